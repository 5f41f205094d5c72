/*
 * Inflates the layout comgrodeolvxingcom_grodeo_lvxing_ylsgpv21_activity_awazda0 and holds typed
 * references to its LinearLayout root and one TextView. Both inflate overloads pass the new view
 * to bind, which finds the text view by id and builds the holder, so each instance comes from
 * bind.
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

public final class ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityAwazda0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHfqiya;

  private ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityAwazda0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHfqiya) {
    this.rootView = rootView;
    this.tvTextHfqiya = tvTextHfqiya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityAwazda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityAwazda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params and the next step
    // does the add. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_ylsgpv21_activity_awazda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityAwazda0Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      // Assigned inside the block but declared outside it, so the id is still known after the
      // break and can name the missing view.
      id = R.id.tv_text_hfqiya;
      TextView tvTextHfqiya = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHfqiya == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingYlsgpv21ActivityAwazda0Binding((LinearLayout) rootView,
          tvTextHfqiya);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
