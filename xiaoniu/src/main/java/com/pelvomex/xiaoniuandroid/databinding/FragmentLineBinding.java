/*
 * Binds the line layout: inflate creates R.layout.fragment_line, and bind resolves a header, an
 * EmptyLayout and a PullToRefreshListView under its root. The header is found as a plain View and
 * wrapped at once in HeaderAddTitleSearchBinding, so callers reach its children through
 * appLineHeader. Any absent id stops bind with a NullPointerException carrying the resource name.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class FragmentLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the app_line_header subview, not the subview itself.
   */
  @NonNull
  public final HeaderAddTitleSearchBinding appLineHeader;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final PullToRefreshListView lineList;

  private FragmentLineBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderAddTitleSearchBinding appLineHeader, @NonNull EmptyLayout errorLayout,
      @NonNull PullToRefreshListView lineList) {
    this.rootView = rootView;
    this.appLineHeader = appLineHeader;
    this.errorLayout = errorLayout;
    this.lineList = lineList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_line_header;
      View appLineHeader = rootView.findViewById(id);
      if (appLineHeader == null) {
        break missingId;
      }
      // The header is wrapped before error_layout is looked up, so lookups and wrapping run in
      // field order.
      HeaderAddTitleSearchBinding binding_appLineHeader = HeaderAddTitleSearchBinding.bind(appLineHeader);

      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.line_list;
      PullToRefreshListView lineList = rootView.findViewById(id);
      if (lineList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentLineBinding((LinearLayout) rootView, binding_appLineHeader, errorLayout,
          lineList);
    }
    // Reached only through a break, with id naming the lookup that failed; getResourceName makes
    // it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
