/*
 * Binds R.layout.common_expand_item: a LinearLayout root holding two TextViews and an ImageView.
 * inflate builds the tree and passes its root to bind. bind looks up the three children by ID and
 * exposes the root a second time as the ll field, throwing if any lookup fails.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class CommonExpandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView value;

  private CommonExpandItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView img, @NonNull LinearLayout ll, @NonNull TextView value) {
    this.rootView = rootView;
    this.desc = desc;
    this.img = img;
    this.ll = ll;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the root is attached with
   * addView.
   */
  @NonNull
  public static CommonExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up desc, img and value in that order; a missing view ends the search with an exception
   * that names it.
   */
  @NonNull
  public static CommonExpandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no ID is checked, and this cast throws if
      // the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // rootView is passed both as the root and as ll, so getRoot and ll return the same view.
      return new CommonExpandItemBinding((LinearLayout) rootView, desc, img, ll, value);
    }
    // Only reached after a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
