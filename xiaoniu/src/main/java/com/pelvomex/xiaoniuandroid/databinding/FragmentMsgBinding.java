/*
 * Wraps an inflated fragment_msg tree in one object holding typed references to its eight required
 * children. Five are nested binding objects built through their own bind methods, and three are
 * direct views: an EmptyLayout, a ListView and a SwipeRefreshLayout. Both inflate overloads end in
 * bind, which checks the ids in alphabetical field order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

public final class FragmentMsgBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so only trees with a LinearLayout root can be
   * bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleAddBinding appMsgHeader;

  /**
   * Typed as the app's EmptyLayout, so the element under error_layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ListView msgList;

  @NonNull
  public final RowChatHistoryBinding rlAnnouncement;

  @NonNull
  public final ChatNeterrorItemBinding rlErrorItem;

  @NonNull
  public final ChatNotFinishDispatchBinding rlNoticeItem;

  @NonNull
  public final SearchBarWithPaddingBinding searchBarView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null.
   */
  private FragmentMsgBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTitleAddBinding appMsgHeader, @NonNull EmptyLayout errorLayout,
      @NonNull ListView msgList, @NonNull RowChatHistoryBinding rlAnnouncement,
      @NonNull ChatNeterrorItemBinding rlErrorItem,
      @NonNull ChatNotFinishDispatchBinding rlNoticeItem,
      @NonNull SearchBarWithPaddingBinding searchBarView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.appMsgHeader = appMsgHeader;
    this.errorLayout = errorLayout;
    this.msgList = msgList;
    this.rlAnnouncement = rlAnnouncement;
    this.rlErrorItem = rlErrorItem;
    this.rlNoticeItem = rlNoticeItem;
    this.searchBarView = searchBarView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination in which a null parent is
    // allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    // Attachment is done here rather than by the inflater, so the returned root is always the
    // layout's own root. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.app_msg_header;
      View appMsgHeader = rootView.findViewById(id);
      if (appMsgHeader == null) {
        break missingId;
      }
      HeaderTitleAddBinding binding_appMsgHeader = HeaderTitleAddBinding.bind(appMsgHeader);

      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.msg_list;
      ListView msgList = (ListView) rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = R.id.rl_announcement;
      View rlAnnouncement = rootView.findViewById(id);
      if (rlAnnouncement == null) {
        break missingId;
      }
      RowChatHistoryBinding binding_rlAnnouncement = RowChatHistoryBinding.bind(rlAnnouncement);

      id = R.id.rl_error_item;
      View rlErrorItem = rootView.findViewById(id);
      if (rlErrorItem == null) {
        break missingId;
      }
      ChatNeterrorItemBinding binding_rlErrorItem = ChatNeterrorItemBinding.bind(rlErrorItem);

      id = R.id.rl_notice_item;
      View rlNoticeItem = rootView.findViewById(id);
      if (rlNoticeItem == null) {
        break missingId;
      }
      // Like the other nested bindings, this one is built as soon as its view is found. Anything
      // its bind throws therefore surfaces before search_bar_view and swipe_layout are checked.
      ChatNotFinishDispatchBinding binding_rlNoticeItem = ChatNotFinishDispatchBinding.bind(
          rlNoticeItem);

      id = R.id.search_bar_view;
      View searchBarView = rootView.findViewById(id);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarWithPaddingBinding binding_searchBarView = SearchBarWithPaddingBinding.bind(searchBarView);

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the LinearLayout cast on rootView is the
      // last check that can fail.
      return new FragmentMsgBinding((LinearLayout) rootView, binding_appMsgHeader, errorLayout,
          msgList, binding_rlAnnouncement, binding_rlErrorItem, binding_rlNoticeItem,
          binding_searchBarView, swipeLayout);
    }
    // The resource name has the package:id/entry form, so a missing msg_list is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
