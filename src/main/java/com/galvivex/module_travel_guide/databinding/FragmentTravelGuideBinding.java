/*
 * Binds the fragment_travel_guide layout. It holds typed references to fourteen required child
 * views plus a nested FrameSearchBinding built from the view with ID included. Inflation goes
 * through bind, which looks up each child under the root in a fixed order. It builds the nested
 * binding as soon as the included view is found and creates the instance only when every lookup
 * succeeds. A missing view stops binding with an exception naming the first absent ID.
 */
package com.galvivex.module_travel_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_travel_guide.R;

public final class FragmentTravelGuideBinding implements ViewBinding {
    /**
     * Returned by getRoot; no other field in this class refers to the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cd;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final FrameLayout flSearch;

    /**
     * Holds the FrameSearchBinding built from the view with ID included, not that view itself.
     */
    @NonNull
    public final FrameSearchBinding included;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivStrategyTop;

    @NonNull
    public final RecyclerView rvCountry;

    @NonNull
    public final RecyclerView rvScenic;

    @NonNull
    public final RecyclerView rvStrategy;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvStrategyTopContent;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    private FragmentTravelGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cd,
            @NonNull EditText etSearch, @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flSearch,
            @NonNull FrameSearchBinding included, @NonNull ImageView ivBanner, @NonNull ImageView ivStrategyTop,
            @NonNull RecyclerView rvCountry, @NonNull RecyclerView rvScenic, @NonNull RecyclerView rvStrategy,
            @NonNull TextView tvSearch, @NonNull TextView tvStrategyTopContent, @NonNull View v1, @NonNull View v2,
            @NonNull View v3) {
        this.rootView = rootView;
        this.cd = cd;
        this.etSearch = etSearch;
        this.flAdContainer = flAdContainer;
        this.flSearch = flSearch;
        this.included = included;
        this.ivBanner = ivBanner;
        this.ivStrategyTop = ivStrategyTop;
        this.rvCountry = rvCountry;
        this.rvScenic = rvScenic;
        this.rvStrategy = rvStrategy;
        this.tvSearch = tvSearch;
        this.tvStrategyTopContent = tvStrategyTopContent;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflater has no parent type to build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed for layout params only; the addView below attaches when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_travel_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTravelGuideBinding bind(@NonNull View rootView) {
        // Stores the ID being looked up. A null result breaks out with id unchanged, and after the
        // block id becomes the resource name in the error.
        int id;
        missingId: {
            id = R.id.cd;
            // Generic lookup with an unchecked cast: a view with ID cd that is not a CardView
            // fails here with ClassCastException instead of the missing-view error.
            CardView cd = ViewBindings.findChildViewById(rootView, id);
            if (cd == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flAdContainer;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.included;
            // Looked up as a plain View; its children are resolved by the FrameSearchBinding.bind
            // call that follows.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is created even on attempts
            // that later fail on a missing view below.
            FrameSearchBinding binding_included = FrameSearchBinding.bind(included);

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_strategy_top;
            ImageView ivStrategyTop = ViewBindings.findChildViewById(rootView, id);
            if (ivStrategyTop == null) {
                break missingId;
            }

            id = R.id.rv_country;
            RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
            if (rvCountry == null) {
                break missingId;
            }

            id = R.id.rv_scenic;
            RecyclerView rvScenic = ViewBindings.findChildViewById(rootView, id);
            if (rvScenic == null) {
                break missingId;
            }

            id = R.id.rv_strategy;
            RecyclerView rvStrategy = ViewBindings.findChildViewById(rootView, id);
            if (rvStrategy == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_strategy_top_content;
            TextView tvStrategyTopContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStrategyTopContent == null) {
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

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups and the nested bind have completed.
            // binding_included fills the included field, and the cast assumes the root is a
            // ConstraintLayout.
            return new FragmentTravelGuideBinding((ConstraintLayout) rootView, cd, etSearch, flAdContainer, flSearch,
                    binding_included, ivBanner, ivStrategyTop, rvCountry, rvScenic, rvStrategy, tvSearch,
                    tvStrategyTopContent, v1, v2, v3);
        }
        // Example: if et_search exists but fl_search does not, the lookups of cd, et_search and
        // flAdContainer succeed, id is left at R.id.fl_search, and the message ends with its
        // package:id/fl_search name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
