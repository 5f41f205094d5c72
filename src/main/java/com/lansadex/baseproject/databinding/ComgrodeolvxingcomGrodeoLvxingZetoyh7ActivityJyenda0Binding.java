/*
 * Produces a holder for the layout comgrodeolvxingcom_grodeo_lvxing_zetoyh7_activity_jyenda0
 * holding its LinearLayout root and one TextView. The inflate methods create the tree, then bind
 * finds the text view by id. Bind is the only way to reach the private constructor.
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

public final class ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityJyenda0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGvrbjz;

  private ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityJyenda0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGvrbjz) {
    this.rootView = rootView;
    this.tvTextGvrbjz = tvTextGvrbjz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityJyenda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: same as inflate(inflater, null, false), so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityJyenda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_zetoyh7_activity_jyenda0, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because this add is the only place attaching happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityJyenda0Binding bind(
      @NonNull View rootView) {
    // Leaves the labelled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_gvrbjz;
      TextView tvTextGvrbjz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGvrbjz == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingZetoyh7ActivityJyenda0Binding((LinearLayout) rootView,
          tvTextGvrbjz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
