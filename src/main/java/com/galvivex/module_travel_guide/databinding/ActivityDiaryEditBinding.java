/*
 * Binds the activity_diary_edit layout. The static factories either inflate the layout or accept
 * an existing view tree, look up ten required children by ID, and store them with the root in a
 * holder whose fields are final. Callers use getRoot as the content view and then read the public
 * fields directly. The constructor is private and is reached only after every lookup has
 * succeeded, so each field is non-null for the life of the instance; if any view is absent,
 * binding ends with an exception instead.
 */
package com.galvivex.module_travel_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_travel_guide.R;

public final class ActivityDiaryEditBinding implements ViewBinding {
    /**
     * Returned by getRoot; refers to the same view as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etDiaryName;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View v1;

    private ActivityDiaryEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
            @NonNull EditText etDiaryName, @NonNull TextView ivBack, @NonNull LinearLayout llContent,
            @NonNull ConstraintLayout main, @NonNull RecyclerView rvPhoto, @NonNull TextView tvDate,
            @NonNull TextView tvLength, @NonNull TextView tvLocation, @NonNull TextView tvSave, @NonNull View v1) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etDiaryName = etDiaryName;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.main = main;
        this.rvPhoto = rvPhoto;
        this.tvDate = tvDate;
        this.tvLength = tvLength;
        this.tvLocation = tvLocation;
        this.tvSave = tvSave;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes, because it has no
        // parent type to build layout params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; the explicit addView below does it only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_diary_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiaryEditBinding bind(@NonNull View rootView) {
        // Each lookup below first stores its ID in id and breaks out of the labelled block on a
        // null result. At the throw, id is therefore the first missing view in this order:
        // et_content, et_diary_name, iv_back and onward.
        int id;
        missingId: {
            id = R.id.et_content;
            // findChildViewById casts generically, so a view with this ID but of another class
            // fails with ClassCastException at this assignment rather than returning null.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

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

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // Not looked up: the root serves as main, and the cast assumes the layout's root
            // element is a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv_photo;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_length;
            TextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            return new ActivityDiaryEditBinding((ConstraintLayout) rootView, etContent, etDiaryName, ivBack, llContent,
                    main, rvPhoto, tvDate, tvLength, tvLocation, tvSave, v1);
        }
        // Example: if tv_length is absent, the earlier lookups succeed, id holds R.id.tv_length,
        // and the message names that resource as package:id/tv_length.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
