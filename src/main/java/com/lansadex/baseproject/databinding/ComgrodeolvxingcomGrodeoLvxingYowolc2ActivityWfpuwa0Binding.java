/*
 * Holds the inflated layout comgrodeolvxingcom_grodeo_lvxing_yowolc2_activity_wfpuwa0 as a
 * LinearLayout root plus one TextView. The static inflate methods create the view tree and pass it
 * to bind. Bind is the only path to the private constructor and checks that the text view exists.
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

public final class ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityWfpuwa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind after the lookup succeeds and never reassigned.
   */
  @NonNull
  public final TextView tvTextUnoxqi;

  private ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityWfpuwa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUnoxqi) {
    this.rootView = rootView;
    this.tvTextUnoxqi = tvTextUnoxqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityWfpuwa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityWfpuwa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and parent used for layout params. A true attachToParent with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_yowolc2_activity_wfpuwa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityWfpuwa0Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_unoxqi;
      TextView tvTextUnoxqi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUnoxqi == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingYowolc2ActivityWfpuwa0Binding((LinearLayout) rootView,
          tvTextUnoxqi);
    }
    // Reached only via break. The resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
