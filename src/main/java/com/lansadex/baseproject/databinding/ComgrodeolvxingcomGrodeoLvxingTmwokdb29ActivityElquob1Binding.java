/*
 * Inflates one layout resource and keeps its LinearLayout root and a single TextView child in
 * final fields. Both inflate overloads end in bind, which finds the child by id and is the only
 * caller of the private constructor, so every instance holds two non-null views.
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

public final class ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityElquob1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXrzlff;

  private ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityElquob1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXrzlff) {
    this.rootView = rootView;
    this.tvTextXrzlff = tvTextXrzlff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityElquob1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityElquob1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tmwokdb29_activity_elquob1, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityElquob1Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_xrzlff;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityElquob1Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
