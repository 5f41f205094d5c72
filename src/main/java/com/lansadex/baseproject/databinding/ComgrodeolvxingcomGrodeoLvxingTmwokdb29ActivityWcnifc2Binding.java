/*
 * Builds a holder for one inflated layout: a LinearLayout root plus one TextView looked up by id.
 * Callers either inflate through the two overloads, which both hand the new root to bind, or call
 * bind on a view they already have; bind throws before construction if the child is absent.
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

public final class ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityWcnifc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXtxyll;

  private ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityWcnifc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXtxyll) {
    this.rootView = rootView;
    this.tvTextXtxyll = tvTextXtxyll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityWcnifc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityWcnifc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so bind
    // receives that root and not the parent.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tmwokdb29_activity_wcnifc2, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityWcnifc2Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_xtxyll;
      TextView tvTextXtxyll = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXtxyll == null) {
        // Breaking out skips the return, and id still holds the sought id for the error message.
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingTmwokdb29ActivityWcnifc2Binding((LinearLayout) rootView,
          tvTextXtxyll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
