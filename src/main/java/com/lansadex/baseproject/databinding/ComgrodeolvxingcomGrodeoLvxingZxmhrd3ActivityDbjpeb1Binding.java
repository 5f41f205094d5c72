/*
 * Holds views of the layout comgrodeolvxingcom_grodeo_lvxing_zxmhrd3_activity_dbjpeb1: its
 * LinearLayout root and one TextView. The inflate overloads build the views and pass them to bind.
 * Bind resolves the text view by id and returns the holder, or throws a NullPointerException
 * naming the missing id.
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

public final class ComgrodeolvxingcomGrodeoLvxingZxmhrd3ActivityDbjpeb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJgxcas;

  private ComgrodeolvxingcomGrodeoLvxingZxmhrd3ActivityDbjpeb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJgxcas) {
    this.rootView = rootView;
    this.tvTextJgxcas = tvTextJgxcas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZxmhrd3ActivityDbjpeb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZxmhrd3ActivityDbjpeb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_zxmhrd3_activity_dbjpeb1, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZxmhrd3ActivityDbjpeb1Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_jgxcas;
      TextView tvTextJgxcas = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJgxcas == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingZxmhrd3ActivityDbjpeb1Binding((LinearLayout) rootView,
          tvTextJgxcas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
