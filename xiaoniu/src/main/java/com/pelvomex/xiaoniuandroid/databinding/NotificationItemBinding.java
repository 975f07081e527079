/*
 * Binds the notification_item layout, whose LinearLayout root holds two inner LinearLayouts, an
 * image, a title, a percent label and a ProgressBar, so progress rows can be updated through typed
 * fields. inflate builds the view tree and hands it to bind. bind resolves six IDs in declaration
 * order and constructs the binding with all of them. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing view. The instance keeps only final references,
 * so the same views are returned for its whole lifetime.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationPercent;

  /**
   * The view with this ID must be a ProgressBar or a subclass; otherwise the assignment from
   * findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationTitle;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llNotice, @NonNull ImageView notificationImage,
      @NonNull TextView notificationPercent, @NonNull ProgressBar notificationProgress,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.llIcon = llIcon;
    this.llNotice = llNotice;
    this.notificationImage = notificationImage;
    this.notificationPercent = notificationPercent;
    this.notificationProgress = notificationProgress;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root. When attachToParent is true,
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after any break it identifies the view that failed.
    // With six checks, a missing notificationTitle is reported only after the first five succeed.
    missingId: {
      id = R.id.llIcon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationPercent;
      TextView notificationPercent = rootView.findViewById(id);
      if (notificationPercent == null) {
        break missingId;
      }

      id = R.id.notificationProgress;
      ProgressBar notificationProgress = rootView.findViewById(id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((LinearLayout) rootView, llIcon, llNotice,
          notificationImage, notificationPercent, notificationProgress, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
