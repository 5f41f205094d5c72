/*
 * Holds typed references to the views of the activity_choose_cover layout. Both inflate methods
 * pass the inflated root to bind, and bind can also be given a view tree inflated elsewhere. bind
 * finds every child by ID under the root and either returns a fully populated instance or throws,
 * so an instance built by the private constructor never holds a null view.
 */
package com.galvivex.module_travel_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_travel_guide.R;

public final class ActivityChooseCoverBinding implements ViewBinding {
    /**
     * Same object as main; kept so getRoot can return it typed as the layout's ConstraintLayout
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etDiaryName;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvCover;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final View v1;

    private ActivityChooseCoverBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDiaryName,
            @NonNull TextView ivBack, @NonNull ConstraintLayout main, @NonNull RecyclerView rvCover,
            @NonNull TextView tvNext, @NonNull View v1) {
        this.rootView = rootView;
        this.etDiaryName = etDiaryName;
        this.ivBack = ivBack;
        this.main = main;
        this.rvCover = rvCover;
        this.tvNext = tvNext;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, but it still receives parent so it can build layout
        // params for that parent; if attaching is requested, addView below does it.
        View root = inflater.inflate(R.layout.activity_choose_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCoverBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so the error after the block names the missing view;
        // lookups run top to bottom, so only the first absent view is reported.
        int id;
        missingId: {
            id = R.id.et_diary_name;
            EditText etDiaryName = ViewBindings.findChildViewById(rootView, id);
            if (etDiaryName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            TextView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // main is the root itself, not a searched child; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv_cover;
            RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
            if (rvCover == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            return new ActivityChooseCoverBinding((ConstraintLayout) rootView, etDiaryName, ivBack, main, rvCover,
                    tvNext, v1);
        }
        // Reached only through a break. Example: if et_diary_name is found but iv_back is absent,
        // id still equals R.id.iv_back, so the message ends with its package:id/iv_back resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
