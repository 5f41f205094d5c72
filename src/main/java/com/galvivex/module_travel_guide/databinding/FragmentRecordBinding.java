/*
 * Binds the fragment_record layout and exposes its root and five required child views as final
 * fields. inflate inflates the layout and passes the root to bind. bind looks up each child by ID
 * in a fixed order and builds the instance only if all are found; otherwise it throws, naming the
 * first missing one.
 */
package com.galvivex.module_travel_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_travel_guide.R;

public final class FragmentRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; this class exposes the root through no other field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final RecyclerView rvCover;

    @NonNull
    public final RecyclerView rvDiary;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdContainer,
            @NonNull RecyclerView rvCover, @NonNull RecyclerView rvDiary, @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.flAdContainer = flAdContainer;
        this.rvCover = rvCover;
        this.rvDiary = rvDiary;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // for that parent without adding it; addView below attaches only on request.
        View root = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a null result and break, the throw after the block
        // names the absent view.
        int id;
        missingId: {
            id = R.id.flAdContainer;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.rv_cover;
            RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
            if (rvCover == null) {
                break missingId;
            }

            id = R.id.rv_diary;
            RecyclerView rvDiary = ViewBindings.findChildViewById(rootView, id);
            if (rvDiary == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // The cast assumes the root element of fragment_record is a ConstraintLayout;
            // otherwise it throws ClassCastException.
            return new FragmentRecordBinding((ConstraintLayout) rootView, flAdContainer, rvCover, rvDiary, v1, v2);
        }
        // Example: if rv_diary is missing, flAdContainer and rv_cover are found first, then id
        // stays R.id.rv_diary and its package:id/rv_diary name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
