/*
 * Binds the activity_add_new_contact layout, a LinearLayout root holding a ReboundScrollView, an
 * EmptyLayout, a MiniListView, an ImageView, two LinearLayouts, a ListView and a nested search
 * bar. The search bar differs from the others. The view found under search_bar_view is passed to
 * SearchBarWithPaddingBinding.bind, and that nested binding is stored instead of the raw view, so
 * callers reach the bar's contents through a second binding object. Both inflate overloads end in
 * bind. bind checks eight IDs in order and throws on the first one that is missing.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityAddNewContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final MiniListView listView;

  @NonNull
  public final ImageView myQRCodeImg;

  @NonNull
  public final LinearLayout qrCodeLayout;

  /**
   * Holds a binding, not a View. The view with ID search_bar_view is kept only inside this nested
   * binding, not as a field of its own.
   */
  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ListView searchListView;

  private ActivityAddNewContactBinding(@NonNull LinearLayout rootView,
      @NonNull ReboundScrollView container, @NonNull EmptyLayout errorLayout,
      @NonNull MiniListView listView, @NonNull ImageView myQRCodeImg,
      @NonNull LinearLayout qrCodeLayout, @NonNull SearchBarWithPaddingBinding searchBarView,
      @NonNull LinearLayout searchLayout, @NonNull ListView searchListView) {
    this.rootView = rootView;
    this.container = container;
    this.errorLayout = errorLayout;
    this.listView = listView;
    this.myQRCodeImg = myQRCodeImg;
    this.qrCodeLayout = qrCodeLayout;
    this.searchBarView = searchBarView;
    this.searchLayout = searchLayout;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater choose layout params but is never attached to by the inflater
    // itself. Attaching is done on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewContactBinding bind(@NonNull View rootView) {
    @IdRes int id;

    // Eight lookups run in this order: container, error_layout, listView, myQRCodeImg,
    // qrCode_layout, search_bar_view, search_layout, search_listView. Only the first missing one
    // is reported.
    missingId: {
      id = R.id.container;
      @Nullable ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_layout;
      @Nullable EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      @Nullable MiniListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.myQRCodeImg;
      @Nullable ImageView myQRCodeImg = rootView.findViewById(id);
      if (myQRCodeImg == null) {
        break missingId;
      }

      id = R.id.qrCode_layout;
      @Nullable LinearLayout qrCodeLayout = rootView.findViewById(id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      // Typed as a plain View because here only its presence is tested. Its specific structure is
      // left to SearchBarWithPaddingBinding.bind.
      @Nullable View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      // This nested bind runs before search_layout and search_listView are checked. It therefore
      // happens even when one of those later lookups then fails and this method throws.
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      id = R.id.search_layout;
      @Nullable LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_listView;
      @Nullable ListView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      // Receives binding_searchBarView rather than the searchBarView local, matching the field's
      // SearchBarWithPaddingBinding type. The root is cast to LinearLayout.
      return new ActivityAddNewContactBinding((LinearLayout) rootView, container, errorLayout,
          listView, myQRCodeImg, qrCodeLayout, binding_searchBarView, searchLayout, searchListView);
    }
    // id holds the last ID assigned before the break, so a missing search_listView produces a name
    // ending in "id/search_listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
