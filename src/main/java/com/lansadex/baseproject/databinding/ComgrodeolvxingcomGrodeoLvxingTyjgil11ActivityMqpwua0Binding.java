/*
 * Holds the LinearLayout root and one TextView of a single inflated layout. The inflate overloads
 * build the tree and hand its root to bind; bind looks up the child by id, throws
 * NullPointerException naming the missing id, and otherwise calls the private constructor.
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

public final class ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMqpwua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEtgoei;

  private ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMqpwua0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEtgoei) {
    this.rootView = rootView;
    this.tvTextEtgoei = tvTextEtgoei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMqpwua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMqpwua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not parent, so bind gets the root;
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tyjgil11_activity_mqpwua0, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMqpwua0Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_etgoei;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Leaving the block skips the return, with id still set for the message below.
        break missingId;
      }

      // The root must be a LinearLayout; other types throw ClassCastException here.
      return new ComgrodeolvxingcomGrodeoLvxingTyjgil11ActivityMqpwua0Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
