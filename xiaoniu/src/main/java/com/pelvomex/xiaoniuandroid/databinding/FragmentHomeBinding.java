/*
 * Holds the home layout's three id'd views, an ImageView, a LinearLayout and a ViewPager, after
 * inflate builds R.layout.fragment_home and bind checks each id in turn. A missing id ends bind
 * with a NullPointerException naming that resource, and the final cast requires the root to be a
 * LinearLayout.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names begin with a capital letter because they match the layout ids one-to-one, such
   * as R.id.HomeAdvImage.
   */
  @NonNull
  public final ImageView HomeAdvImage;

  @NonNull
  public final LinearLayout HomeAdvPointContainer;

  @NonNull
  public final ViewPager HomeAdvViewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView HomeAdvImage,
      @NonNull LinearLayout HomeAdvPointContainer, @NonNull ViewPager HomeAdvViewPager) {
    this.rootView = rootView;
    this.HomeAdvImage = HomeAdvImage;
    this.HomeAdvPointContainer = HomeAdvPointContainer;
    this.HomeAdvViewPager = HomeAdvViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params without attaching; addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Example: if HomeAdvPointContainer is absent, id holds R.id.HomeAdvPointContainer when the
    // break jumps past the return, and that name appears in the exception.
    missingId: {
      id = R.id.HomeAdvImage;
      ImageView HomeAdvImage = rootView.findViewById(id);
      if (HomeAdvImage == null) {
        break missingId;
      }

      id = R.id.HomeAdvPointContainer;
      LinearLayout HomeAdvPointContainer = rootView.findViewById(id);
      if (HomeAdvPointContainer == null) {
        break missingId;
      }

      id = R.id.HomeAdvViewPager;
      ViewPager HomeAdvViewPager = rootView.findViewById(id);
      if (HomeAdvViewPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new FragmentHomeBinding((LinearLayout) rootView, HomeAdvImage, HomeAdvPointContainer,
          HomeAdvViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
