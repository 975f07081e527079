/*
 * Wraps the message bar layout by inflating or accepting its LinearLayout root and finding the
 * type icon and the date and content text views once. It keeps those views in final fields for
 * callers. Both inflate overloads end in bind, the one place that checks the view tree. If a view
 * is missing from the layout, bind throws a NullPointerException naming its resource id, and no
 * binding is built.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComMessageBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind gets it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final LinearLayout comMessageBar;

  @NonNull
  public final ImageView iconMessageType;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvMessageContent;

  private ComMessageBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comMessageBar, @NonNull ImageView iconMessageType,
      @NonNull TextView tvDatetime, @NonNull TextView tvMessageContent) {
    this.rootView = rootView;
    this.comMessageBar = comMessageBar;
    this.iconMessageType = iconMessageType;
    this.tvDatetime = tvDatetime;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.com_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComMessageBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout comMessageBar = (LinearLayout) rootView;
      id = R.id.icon_message_type;
      ImageView iconMessageType = rootView.findViewById(id);
      if (iconMessageType == null) {
        break missingId;
      }
      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }
      id = R.id.tv_message_content;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }
      return new ComMessageBarBinding((LinearLayout) rootView, comMessageBar, iconMessageType,
          tvDatetime, tvMessageContent);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
