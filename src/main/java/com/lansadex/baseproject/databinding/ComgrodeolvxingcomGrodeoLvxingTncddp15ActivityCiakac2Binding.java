/*
 * Wraps one inflated layout, exposing its LinearLayout root and one TextView found by id.
 * Inflating goes through the three-argument overload, which passes the new root to bind; bind
 * checks that the child exists, throws with its resource name if not, and only then builds an
 * instance.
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

public final class ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityCiakac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGjlkll;

  private ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityCiakac2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGjlkll) {
    this.rootView = rootView;
    this.tvTextGjlkll = tvTextGjlkll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityCiakac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityCiakac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, not the parent, which
    // bind needs; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tncddp15_activity_ciakac2, parent, false);
    // With this flag true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityCiakac2Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_gjlkll;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityCiakac2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
