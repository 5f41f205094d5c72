/*
 * Wraps the layout comgrodeolvxingcom_grodeo_lvxing_ylsgpv21_activity_lwvpgb1 in a holder with its
 * LinearLayout root and one required TextView. inflate(inflater) becomes inflate(inflater, null,
 * false), which inflates and calls bind, and bind throws if the text view is absent.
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

public final class ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityLwvpgb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZxvwcc;

  private ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityLwvpgb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextZxvwcc) {
    this.rootView = rootView;
    // Never null once built, since bind returns only after finding this view.
    this.tvTextZxvwcc = tvTextZxvwcc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityLwvpgb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityLwvpgb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attach stays false here. Adding the view is left to
    // the check below.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_ylsgpv21_activity_lwvpgb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityLwvpgb1Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zxvwcc;
      TextView tvTextZxvwcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZxvwcc == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityLwvpgb1Binding((LinearLayout) rootView,
          tvTextZxvwcc);
    }
    // On a miss, the numeric id is turned into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
