/*
 * Wraps the com_biz_share layout, a LinearLayout root holding two TextViews, an inner LinearLayout
 * and an ImageView, so callers reach those views through final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each child
 * by ID and only then calls the private constructor. bind can also be called directly on a tree
 * inflated elsewhere.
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

public final class ComBizShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formCity;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final TextView toCity;

  private ComBizShareBinding(@NonNull LinearLayout rootView, @NonNull TextView formCity,
      @NonNull LinearLayout listItemLeft, @NonNull ImageView portraitPhoto,
      @NonNull TextView toCity) {
    this.rootView = rootView;
    this.formCity = formCity;
    this.listItemLeft = listItemLeft;
    this.portraitPhoto = portraitPhoto;
    this.toCity = toCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBizShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBizShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than the parent,
    // and bind needs that view. Any attaching is done afterwards by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.com_biz_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBizShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if formCity is found but listItemLeft is not, the message names
    // listItemLeft and the last two lookups never run.
    missingId: {
      id = R.id.formCity;
      TextView formCity = (TextView) rootView.findViewById(id);
      if (formCity == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = (LinearLayout) rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = (ImageView) rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.toCity;
      TextView toCity = (TextView) rootView.findViewById(id);
      if (toCity == null) {
        break missingId;
      }

      return new ComBizShareBinding((LinearLayout) rootView, formCity, listItemLeft, portraitPhoto,
          toCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
