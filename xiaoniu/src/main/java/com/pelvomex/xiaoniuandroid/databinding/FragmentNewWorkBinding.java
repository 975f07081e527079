/*
 * Binds the fragment_new_work layout. inflate builds the tree and passes its root to bind, which
 * looks up a notice row, a RecyclerView and three TextViews by id and stores them as typed final
 * fields. If bind cannot find an id, it stops with a NullPointerException naming that id, and no
 * partial binding is returned.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class FragmentNewWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noticeItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTime;

  private FragmentNewWorkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noticeItem,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull TextView tvEmpty,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.noticeItem = noticeItem;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root that bind expects. Attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWorkBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. The first null lookup breaks out with id still set to the missing
    // one.
    missingId: {
      id = R.id.noticeItem;
      // Each cast throws ClassCastException if the id belongs to a view of another type.
      LinearLayout noticeItem = (LinearLayout) rootView.findViewById(id);
      if (noticeItem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. rootView must be a LinearLayout or this cast
      // throws.
      return new FragmentNewWorkBinding((LinearLayout) rootView, noticeItem, recyclerView,
          tvContent, tvEmpty, tvTime);
    }
    // For example, a missing tvEmpty yields a name of the form package:id/tvEmpty in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
