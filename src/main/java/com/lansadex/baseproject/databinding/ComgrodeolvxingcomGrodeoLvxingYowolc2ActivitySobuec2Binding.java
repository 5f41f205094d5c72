/*
 * Inflates the layout comgrodeolvxingcom_grodeo_lvxing_yowolc2_activity_sobuec2 and keeps its
 * LinearLayout root and one TextView in final fields. Both inflate paths end in bind, which looks
 * the text view up under the root. Bind throws a NullPointerException naming the id if the view is
 * not there.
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

public final class ComgrodeolvxingcomGrodeoLvxingYowolc2ActivitySobuec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKrozkd;

  private ComgrodeolvxingcomGrodeoLvxingYowolc2ActivitySobuec2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextKrozkd) {
    this.rootView = rootView;
    this.tvTextKrozkd = tvTextKrozkd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivitySobuec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivitySobuec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the same add-then-bind path serves
    // both cases.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_yowolc2_activity_sobuec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivitySobuec2Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_krozkd;
      TextView tvTextKrozkd = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block and skips construction, so no holder is ever built with a
      // missing view.
      if (tvTextKrozkd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ComgrodeolvxingcomGrodeoLvxingYowolc2ActivitySobuec2Binding((LinearLayout) rootView,
          tvTextKrozkd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
