/*
 * Inflates the layout comgrodeolvxingcom_grodeo_lvxing_zetoyh7_activity_qmwlfb1 and exposes its
 * LinearLayout root and one TextView. Each inflate overload ends in bind, which checks that the
 * text view exists under the root before building the holder, and throws otherwise.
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

public final class ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityQmwlfb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since bind throws rather than construct without it.
   */
  @NonNull
  public final TextView tvTextYhanvo;

  private ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityQmwlfb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYhanvo) {
    this.rootView = rootView;
    this.tvTextYhanvo = tvTextYhanvo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityQmwlfb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityQmwlfb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the addView below is the single attach
    // step.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_zetoyh7_activity_qmwlfb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityQmwlfb1Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    // Declared ahead of the labelled block so that, after break, the message can name the id that
    // was not found.
    missingId: {
      id = R.id.tv_text_yhanvo;
      TextView tvTextYhanvo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYhanvo == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityQmwlfb1Binding((LinearLayout) rootView,
          tvTextYhanvo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
