/*
 * Turns one layout resource into a holder of its LinearLayout root and a single required TextView.
 * The inflate overloads create the view tree and pass its root to bind, which finds the child,
 * throws if it is missing, and otherwise calls the private constructor.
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

public final class ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityChzhba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJsdlkh;

  private ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityChzhba0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJsdlkh) {
    this.rootView = rootView;
    this.tvTextJsdlkh = tvTextJsdlkh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityChzhba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and must be placed into a
    // window by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityChzhba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here false makes inflate return the layout root itself; attaching happens separately below,
    // so bind is always given that root.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tncddp15_activity_chzhba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityChzhba0Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_jsdlkh;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityChzhba0Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
