/*
 * Inflates the layout comgrodeolvxingcom_grodeo_lvxing_yowolc2_activity_yotfgb1 into a holder that
 * exposes its LinearLayout root and one TextView. Each inflate call flows through bind, which
 * resolves the text view by id and then constructs the holder.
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

public final class ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityYotfgb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAojovi;

  private ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityYotfgb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAojovi) {
    this.rootView = rootView;
    this.tvTextAojovi = tvTextAojovi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityYotfgb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so nothing is added and no container
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityYotfgb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_yowolc2_activity_yotfgb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityYotfgb1Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      // The id is kept outside the block for the error path after break.
      id = R.id.tv_text_aojovi;
      TextView tvTextAojovi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAojovi == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout. Otherwise a ClassCastException is thrown
      // instead of the missing-view NullPointerException.
      return new ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityYotfgb1Binding((LinearLayout) rootView,
          tvTextAojovi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
