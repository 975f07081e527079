/*
 * Binds a complaint list row: a LinearLayout root holding three TextViews named content, date and
 * name. bind finds them in that order and constructs the binding only when all three are present;
 * otherwise it throws with the missing view's resource name. Both inflate overloads inflate the
 * row layout and route through bind.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  private ComComplexItemComplainBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the row is attached by the explicit addView
    // below instead. A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.com_complex_item_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // name is the last lookup, so reaching the constructor means content and date were found
      // too.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ComComplexItemComplainBinding((LinearLayout) rootView, content, date, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
