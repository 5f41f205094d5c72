/*
 * Creates a holder for one layout, a LinearLayout root with one required TextView, through a
 * single path: inflate builds the tree, then bind looks up the child by ID. The holder keeps both
 * views in final fields, so they never change after bind returns.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityDsugza0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from a successful lookup in bind, which throws instead of building the holder when
   * this child is absent.
   */
  @NonNull
  public final TextView tvTextVkaodt;

  private ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityDsugza0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVkaodt) {
    this.rootView = rootView;
    this.tvTextVkaodt = tvTextVkaodt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityDsugza0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container, so the caller must
    // attach it and supply any params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityDsugza0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_hnfbhab26_activity_dsugza0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityDsugza0Binding bind(
      @NonNull View rootView) {
    // Leaves the block when a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.tv_text_vkaodt;
      TextView tvTextVkaodt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVkaodt == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityDsugza0Binding((LinearLayout) rootView,
          tvTextVkaodt);
    }
    // Converts the integer ID into its resource name so the exception message names the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
