/*
 * Turns one layout resource into a holder of its LinearLayout root and a single required TextView.
 * Both inflate overloads end in bind, which finds the child by id and throws naming the missing
 * id, so an instance is only built when both views exist.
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

public final class ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityUpwwxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks this view before construction, so it is never null in a built instance.
   */
  @NonNull
  public final TextView tvTextBmftdc;

  private ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityUpwwxc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBmftdc) {
    this.rootView = rootView;
    this.tvTextBmftdc = tvTextBmftdc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityUpwwxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityUpwwxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tyjgil11_activity_upwwxc2, parent, false);
    // True here calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityUpwwxc2Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_bmftdc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityUpwwxc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
