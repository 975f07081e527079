/*
 * Binds the activity_pop_menu layout to final fields: a LinearLayout root with a RelativeLayout
 * and an ImageButton. inflate creates the layout and hands its root to bind. bind finds the two
 * views by ID and throws with the missing one's resource name if either is absent.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityPopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout container found under R.id.title, not a text view.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageButton titleBtn;

  private ActivityPopMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout title,
      @NonNull ImageButton titleBtn) {
    this.rootView = rootView;
    this.title = title;
    this.titleBtn = titleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_btn;
      ImageButton titleBtn = rootView.findViewById(id);
      if (titleBtn == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to LinearLayout, which throws if bind was given a
      // root of another type.
      return new ActivityPopMenuBinding((LinearLayout) rootView, title, titleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
