/*
 * Binds item_car_intention_direction, a LinearLayout whose only required child is the NiuItem
 * toCityValue. inflate creates the layout and passes its root to bind. bind finds the child by id
 * and wraps it together with the root, or throws with the id's resource name if the child is
 * absent.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ItemCarIntentionDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem toCityValue;

  private ItemCarIntentionDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem toCityValue) {
    this.rootView = rootView;
    this.toCityValue = toCityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarIntentionDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarIntentionDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given. Adding the view to the parent happens
    // below, and only if asked.
    View root = inflater.inflate(R.layout.item_car_intention_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarIntentionDirectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its resource name is reported.
    int id;
    missingId: {
      // This is the only lookup, so on failure the id that gets reported is always
      // R.id.toCityValue.
      id = R.id.toCityValue;
      NiuItem toCityValue = rootView.findViewById(id);
      if (toCityValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCarIntentionDirectionBinding((LinearLayout) rootView, toCityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
