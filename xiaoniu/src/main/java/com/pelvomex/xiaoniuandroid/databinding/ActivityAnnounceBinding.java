/*
 * Gives typed access to the three NiuItem views of the activity_announce layout, which sit under a
 * RelativeLayout root. inflate produces the view tree and delegates to bind. bind fetches oneItem,
 * threeItem and twoItem by ID and constructs the object only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityAnnounceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiuItem oneItem;

  @NonNull
  public final NiuItem threeItem;

  @NonNull
  public final NiuItem twoItem;

  private ActivityAnnounceBinding(@NonNull RelativeLayout rootView, @NonNull NiuItem oneItem,
      @NonNull NiuItem threeItem, @NonNull NiuItem twoItem) {
    this.rootView = rootView;
    this.oneItem = oneItem;
    this.threeItem = threeItem;
    this.twoItem = twoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added explicitly, so
    // a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.activity_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceBinding bind(@NonNull View rootView) {
    @IdRes int id;

    missingId: {
      // Checked in the order oneItem, threeItem, twoItem. If threeItem and twoItem are both
      // missing, the message names only threeItem.
      id = R.id.oneItem;
      @Nullable NiuItem oneItem = rootView.findViewById(id);
      if (oneItem == null) {
        break missingId;
      }

      id = R.id.threeItem;
      @Nullable NiuItem threeItem = rootView.findViewById(id);
      if (threeItem == null) {
        break missingId;
      }

      id = R.id.twoItem;
      @Nullable NiuItem twoItem = rootView.findViewById(id);
      if (twoItem == null) {
        break missingId;
      }

      // A RelativeLayout root is required by this cast. All three items passed to the constructor
      // are non-null at this point.
      return new ActivityAnnounceBinding((RelativeLayout) rootView, oneItem, threeItem, twoItem);
    }
    // getResourceName resolves the failing ID stored in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
