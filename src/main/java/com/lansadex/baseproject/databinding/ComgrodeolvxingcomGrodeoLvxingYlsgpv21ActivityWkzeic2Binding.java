/*
 * Builds a holder for the layout comgrodeolvxingcom_grodeo_lvxing_ylsgpv21_activity_wkzeic2 that
 * exposes its LinearLayout root and one TextView. The inflate overloads create the views and hand
 * them to bind. Bind matches the text view by id and either returns the holder or throws.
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

public final class ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityWkzeic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBwvcdd;

  private ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityWkzeic2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBwvcdd) {
    this.rootView = rootView;
    this.tvTextBwvcdd = tvTextBwvcdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityWkzeic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityWkzeic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_ylsgpv21_activity_wkzeic2, parent, false);
    if (attachToParent) {
      // Runs only when asked. It calls addView on parent, so parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityWkzeic2Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      // Declared before the labelled block so that, after break, the message below can report
      // which id was missing.
      id = R.id.tv_text_bwvcdd;
      TextView tvTextBwvcdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBwvcdd == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityWkzeic2Binding((LinearLayout) rootView,
          tvTextBwvcdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
