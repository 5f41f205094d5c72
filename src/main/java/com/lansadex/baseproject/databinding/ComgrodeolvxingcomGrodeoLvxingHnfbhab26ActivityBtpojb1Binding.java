/*
 * Binds one layout with a LinearLayout root and a single required TextView to a typed holder. Both
 * inflate methods inflate the layout and pass the root to bind; bind performs the one ID lookup,
 * then either builds the holder from root and child or throws naming the missing view.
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

public final class ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityBtpojb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXnmrpy;

  private ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityBtpojb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXnmrpy) {
    this.rootView = rootView;
    this.tvTextXnmrpy = tvTextXnmrpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityBtpojb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityBtpojb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even though the inflater does not attach;
    // attaching happens in the next step, only when attachToParent is true.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_hnfbhab26_activity_btpojb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityBtpojb1Binding bind(
      @NonNull View rootView) {
    // Leaves the block when a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.tv_text_xnmrpy;
      TextView tvTextXnmrpy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXnmrpy == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects the view it was given to be this
      // layout's LinearLayout root; any other type throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingHnfbhab26ActivityBtpojb1Binding((LinearLayout) rootView,
          tvTextXnmrpy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
