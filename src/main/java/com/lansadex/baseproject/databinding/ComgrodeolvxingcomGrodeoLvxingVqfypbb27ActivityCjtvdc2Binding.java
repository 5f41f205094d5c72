/*
 * Inflates one layout and keeps its LinearLayout root and one TextView child in final fields.
 * Callers either inflate, which hands the new root to bind, or call bind on an existing view; bind
 * finds the child by id and throws before construction if it is absent.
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

public final class ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityCjtvdc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQxkyes;

  private ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityCjtvdc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQxkyes) {
    this.rootView = rootView;
    this.tvTextQxkyes = tvTextQxkyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityCjtvdc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a detached root that the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityCjtvdc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not parent, which bind expects;
    // parent still sets layout params.
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_vqfypbb27_activity_cjtvdc2, parent, false);
    // When this is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityCjtvdc2Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view if it is absent.
    int id;
    missingId: {
      id = R.id.tv_text_qxkyes;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other type throws ClassCastException.
      return new ComgrodeolvxingcomGrodeoLvxingVqfypbb27ActivityCjtvdc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
