/*
 * Holds the LinearLayout root and a single TextView of one inflated layout. Both inflate overloads
 * pass the fresh root into bind, the only caller of the private constructor, which looks up the
 * child by id and throws NullPointerException naming the id if it is missing.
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

public final class ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityOcqflb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAjjxyx;

  private ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityOcqflb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAjjxyx) {
    this.rootView = rootView;
    this.tvTextAjjxyx = tvTextAjjxyx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityOcqflb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityOcqflb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent, so bind gets the view it expects;
    // attaching happens below.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_vqfypbb27_activity_ocqflb1, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityOcqflb1Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_ajjxyx;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Breaking out skips the return, and id still names the missing child for the message.
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityOcqflb1Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
