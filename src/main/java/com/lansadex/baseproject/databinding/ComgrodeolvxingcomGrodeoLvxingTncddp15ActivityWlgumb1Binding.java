/*
 * Inflates one layout and keeps its LinearLayout root with a single TextView child. Both inflate
 * overloads feed the fresh root into bind, the only path to the private constructor, which finds
 * the child by id and throws rather than build an instance lacking it.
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

public final class ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityWlgumb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks this view before construction, so once an instance exists the field is never null.
   */
  @NonNull
  public final TextView tvTextOpnjfa;

  private ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityWlgumb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOpnjfa) {
    this.rootView = rootView;
    this.tvTextOpnjfa = tvTextOpnjfa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityWlgumb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityWlgumb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the result is the layout's own root rather than parent, matching
    // what bind expects.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_tncddp15_activity_wlgumb1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityWlgumb1Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_opnjfa;
      TextView tvTextOpnjfa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOpnjfa == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingTncddp15ActivityWlgumb1Binding((LinearLayout) rootView,
          tvTextOpnjfa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
