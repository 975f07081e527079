/*
 * Binds the tab_item_view layout, whose root is a RelativeLayout, to an ImageView, a LinearLayout
 * and two TextViews, one of them unread_number. bind looks up imageview, ll, textview and
 * unread_number in that order and returns a binding only when all four resolve. The first null
 * lookup ends the search, and its id is the one named in the thrown exception.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class TabItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView unreadNumber;

  private TabItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull LinearLayout ll, @NonNull TextView textview, @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ll = ll;
    this.textview = textview;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent to take layout params from
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // For example, if ll is missing, imageview is found first, then the block exits with id equal
    // to R.id.ll, so textview and unread_number are never looked up.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.unread_number;
      TextView unreadNumber = rootView.findViewById(id);
      if (unreadNumber == null) {
        break missingId;
      }

      // No lookup failed by this point, but the root must still be a RelativeLayout for the cast
      // to succeed.
      return new TabItemViewBinding((RelativeLayout) rootView, imageview, ll, textview,
          unreadNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
