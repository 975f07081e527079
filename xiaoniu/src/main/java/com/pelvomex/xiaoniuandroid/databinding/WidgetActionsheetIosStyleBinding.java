/*
 * Holds references into the widget_actionsheet_ios_style layout: a LinearLayout root containing a
 * cancel TextView, a LinearLayout ll and a TextView tv. The inflate overloads create the tree and
 * delegate to bind. bind resolves the three children by id in the order cancel, ll, tv and throws
 * a NullPointerException naming the first one missing.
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

public final class WidgetActionsheetIosStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  private WidgetActionsheetIosStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout ll, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ll = ll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionsheetIosStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionsheetIosStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true, the addView call below
    // attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_actionsheet_ios_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionsheetIosStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // after all three lookups succeed.
      return new WidgetActionsheetIosStyleBinding((LinearLayout) rootView, cancel, ll, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
