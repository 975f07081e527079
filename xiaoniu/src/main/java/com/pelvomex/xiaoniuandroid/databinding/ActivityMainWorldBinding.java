/*
 * Binds the activity_main_world layout, exposing its root, a tab host with its content frame, and
 * two app-defined child views. inflate builds the tree, and bind resolves the children by id,
 * stopping at the first one that is missing. Once built, the holder's fields stay fixed for its
 * lifetime.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityMainWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishLl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainWorldActivity;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  private ActivityMainWorldBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishLl, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout mainWorldActivity, @NonNull FrameLayout tabcontent,
      @NonNull FragmentTabHost tabhost) {
    this.rootView = rootView;
    this.finishLl = finishLl;
    this.fragmentContainer = fragmentContainer;
    this.mainWorldActivity = mainWorldActivity;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWorldBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.finish_ll;
      RelativeLayout finishLl = rootView.findViewById(id);
      if (finishLl == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // mainWorldActivity is the root itself rather than a looked-up child, so it is assigned from
      // the cast root and can never be missing.
      LinearLayout mainWorldActivity = (LinearLayout) rootView;

      // These two lookups use the platform's android.R ids, not the app's, so the layout must
      // declare its tab views as @android:id/tabcontent and @android:id/tabhost for them to be
      // found.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      // The found view is assigned to a FragmentTabHost variable, so a view with this id but of
      // another class fails here with ClassCastException instead of being reported as a missing
      // id.
      FragmentTabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      return new ActivityMainWorldBinding((LinearLayout) rootView, finishLl, fragmentContainer,
          mainWorldActivity, tabcontent, tabhost);
    }
    // If, for example, only the tabhost lookup fails, the three earlier views were found and the
    // message reports the tabhost name from the android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
