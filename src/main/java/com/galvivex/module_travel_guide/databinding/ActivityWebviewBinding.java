/*
 * Binds the activity_webview layout to a holder with one final field per required view plus the
 * root. Callers get an instance from inflate, which inflates the layout and calls bind, or from
 * bind directly on an existing tree. bind either finds all five children or throws, naming the
 * first absent one.
 */
package com.galvivex.module_travel_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_travel_guide.R;
import com.galvivex.module_travel_guide.widget.RichTextView;

public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * Returned by getRoot as the ConstraintLayout at the top of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdContainer;

    /**
     * Typed as the module's RichTextView, so the view bound to R.id.richText must be that class.
     */
    @NonNull
    public final RichTextView richText;

    @NonNull
    public final LinearLayout richTextSV;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final View v;

    private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdContainer,
            @NonNull RichTextView richText, @NonNull LinearLayout richTextSV, @NonNull TextView tvBack,
            @NonNull View v) {
        this.rootView = rootView;
        this.flAdContainer = flAdContainer;
        this.richText = richText;
        this.richTextSV = richTextSV;
        this.tvBack = tvBack;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed through; parent only guides how layout params are built,
        // and addView below attaches when asked.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // id records the ID being looked up so the throw after the block can name it.
        int id;
        missingId: {
            id = R.id.flAdContainer;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.richText;
            // The generic lookup casts unchecked, so a view with this ID that is not a
            // RichTextView fails here with ClassCastException, not with the missing-view error.
            RichTextView richText = ViewBindings.findChildViewById(rootView, id);
            if (richText == null) {
                break missingId;
            }

            id = R.id.richTextSV;
            LinearLayout richTextSV = ViewBindings.findChildViewById(rootView, id);
            if (richTextSV == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null; the cast assumes the root is
            // a ConstraintLayout.
            return new ActivityWebviewBinding((ConstraintLayout) rootView, flAdContainer, richText, richTextSV,
                    tvBack, v);
        }
        // Example: if richTextSV is absent, id equals R.id.richTextSV and the message names
        // package:id/richTextSV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
