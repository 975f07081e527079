/*
 * Wraps the activity_contacts_detail layout in a typed reference to its LinearLayout root and one
 * scroll container. inflate builds the tree and passes it to bind, which finds the container by id
 * and throws, naming the id, if it is absent.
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
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityContactsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReboundScrollView container;

  private ActivityContactsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ReboundScrollView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path is taken only when the container is missing, and id
    // then holds R.id.container for the message below.
    missingId: {
      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityContactsDetailBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
