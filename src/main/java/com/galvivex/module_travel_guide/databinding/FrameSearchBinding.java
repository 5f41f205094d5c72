/*
 * Finds the two lists of the search panel in an inflated view and keeps typed references to them.
 * inflate creates the view tree and passes it to bind, which looks up each required id in turn and
 * builds the holder only when both are present; otherwise the exception names the first id that is
 * missing.
 */
package com.galvivex.module_travel_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_travel_guide.R;

/**
 * Holds the views of R.layout.frame_search, the search panel included in fragment_travel_guide:
 * the hot words and the search history.
 */
public final class FrameSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHotSearch;

    @NonNull
    public final RecyclerView rvSearchHistory;

    private FrameSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHotSearch,
            @NonNull RecyclerView rvSearchHistory) {
        this.rootView = rootView;
        this.rvHotSearch = rvHotSearch;
        this.rvSearchHistory = rvSearchHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; with attachToParent true it is added by
        // hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.frame_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_hot_search;
            RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvHotSearch == null) {
                break missingId;
            }

            id = R.id.rv_search_history;
            RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchHistory == null) {
                break missingId;
            }

            // The cast holds only while the layout's root is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new FrameSearchBinding((LinearLayout) rootView, rvHotSearch, rvSearchHistory);
        }
        // id still holds the last id searched, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
