/*
 * Wraps the inflated tree of one layout, a LinearLayout root with one required TextView, in a
 * holder built only through bind. The inflate methods create the tree and hand the root to bind,
 * which finds the child by ID and throws with the resource name when it is absent.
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

public final class ComgrodeolvxingcomGrodeoLvxingHlhbvm12ActivityOzytha0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once from bind's lookup; because bind throws on a missing child, code reading this
   * field can rely on it being set.
   */
  @NonNull
  public final TextView tvTextHlbbla;

  private ComgrodeolvxingcomGrodeoLvxingHlhbvm12ActivityOzytha0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHlbbla) {
    this.rootView = rootView;
    this.tvTextHlbbla = tvTextHlbbla;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHlhbvm12ActivityOzytha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the three-argument overload never
    // reaches its addView call on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHlhbvm12ActivityOzytha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comgrodeolvxingcom_grodeo_lvxing_hlhbvm12_activity_ozytha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComgrodeolvxingcomGrodeoLvxingHlhbvm12ActivityOzytha0Binding bind(
      @NonNull View rootView) {
    // Leaves the block when a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.tv_text_hlbbla;
      TextView tvTextHlbbla = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHlbbla == null) {
        break missingId;
      }

      return new ComgrodeolvxingcomGrodeoLvxingHlhbvm12ActivityOzytha0Binding((LinearLayout) rootView,
          tvTextHlbbla);
    }
    // The ID stays set from the labelled block, so the exception can report which required view
    // was absent by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
