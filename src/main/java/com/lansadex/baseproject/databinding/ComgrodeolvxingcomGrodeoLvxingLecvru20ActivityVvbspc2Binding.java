/*
 * Maps one layout resource onto a holder with a LinearLayout root and a single required TextView.
 * Both inflate overloads build the tree and then call bind, which checks for the text view by id.
 * When the check fails, bind throws instead of returning a partially filled holder.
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

public final class ComgrodeolvxingcomGrodeoLvxingLecvru20ActivityVvbspc2Binding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout and later handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRtbjbu;

  private ComgrodeolvxingcomGrodeoLvxingLecvru20ActivityVvbspc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRtbjbu) {
    this.rootView = rootView;
    this.tvTextRtbjbu = tvTextRtbjbu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingLecvru20ActivityVvbspc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingLecvru20ActivityVvbspc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_lecvru20_activity_vvbspc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingLecvru20ActivityVvbspc2Binding bind(
      @NonNull View rootView) {
    // Leaves the labeled block to report the missing view when a required child is absent.
    int id;
    missingId: {
      id = R.id.tv_text_rtbjbu;
      TextView tvTextRtbjbu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRtbjbu == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingLecvru20ActivityVvbspc2Binding((LinearLayout) rootView,
          tvTextRtbjbu);
    }
    // Runs only when the text view was not found; the id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
