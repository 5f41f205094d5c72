/*
 * Wraps a single inflated layout, exposing its LinearLayout root and one TextView found by id.
 * Inflation goes through the three-argument overload, which passes the root to bind; bind verifies
 * the child exists and is the only place that calls the private constructor.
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

public final class ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMwbwcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZvgxnc;

  private ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMwbwcb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextZvgxnc) {
    this.rootView = rootView;
    this.tvTextZvgxnc = tvTextZvgxnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMwbwcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent without attaching returns a detached root that the caller must add to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMwbwcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; the optional attach is done
    // separately just below.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tyjgil11_activity_mwbwcb1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMwbwcb1Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_zvgxnc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMwbwcb1Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
