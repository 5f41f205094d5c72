/*
 * Wraps the layout comgrodeolvxingcom_grodeo_lvxing_zetoyh7_activity_hfelqc2, giving typed access
 * to its LinearLayout root and one TextView. Both inflate overloads inflate the views and call
 * bind. Bind either returns a filled holder or throws a NullPointerException naming the absent id.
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

public final class ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityHfelqc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIzfpcf;

  private ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityHfelqc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIzfpcf) {
    this.rootView = rootView;
    this.tvTextIzfpcf = tvTextIzfpcf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityHfelqc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityHfelqc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only supplies layout params, and the attach, if asked
    // for, is done manually below.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_zetoyh7_activity_hfelqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityHfelqc2Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_izfpcf;
      TextView tvTextIzfpcf = ViewBindings.findChildViewById(rootView, id);
      // On null, control jumps past the return to the throw below, so the holder is never partly
      // filled.
      if (tvTextIzfpcf == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityHfelqc2Binding((LinearLayout) rootView,
          tvTextIzfpcf);
    }
    // Converts the numeric id to its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
