/*
 * Wraps the activity_search layout in a holder of typed child references, created either by
 * inflating that layout or by binding an existing view tree. inflate passes its result to bind,
 * which checks that each required view exists under the root before building the instance. A
 * missing view therefore shows up at binding time rather than as a later null dereference.
 */
package com.galvivex.module_travel_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_travel_guide.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Returned by getRoot and also exposed as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdContainer;

    /**
     * Typed as ImageView here, so the view with ID iv_back in this layout must be an ImageView for
     * binding to succeed.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final TextView tvNoResult;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v;

    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdContainer,
            @NonNull ImageView ivBack, @NonNull ConstraintLayout main, @NonNull RecyclerView rvSearchResult,
            @NonNull TextView tvNoResult, @NonNull TextView tvTitle, @NonNull View v) {
        this.rootView = rootView;
        this.flAdContainer = flAdContainer;
        this.ivBack = ivBack;
        this.main = main;
        this.rvSearchResult = rvSearchResult;
        this.tvNoResult = tvNoResult;
        this.tvTitle = tvTitle;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and passes parent only so the layout params suit it; addView
        // below does the optional attach.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. A null result breaks out of the block with id
        // unchanged, and the code after the block turns it into a resource name for the error.
        int id;
        missingId: {
            id = R.id.flAdContainer;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root view also serves as main; the cast assumes the layout's root element is a
            // ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv_search_result;
            RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.tv_no_result;
            TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResult == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            return new ActivitySearchBinding((ConstraintLayout) rootView, flAdContainer, ivBack, main, rvSearchResult,
                    tvNoResult, tvTitle, v);
        }
        // Example: if rv_search_result is absent, id is R.id.rv_search_result here, and
        // getResourceName gives its package:id/rv_search_result form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
