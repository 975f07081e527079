/*
 * Wraps the activity_user_setting layout, whose root is a RelativeLayout, in typed final fields
 * for six of its views. inflate builds the tree and hands it to bind. bind finds each view by ID
 * and returns a binding only if all are present; otherwise it throws, naming the first ID it could
 * not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityUserSettingBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots in the other bindings, this root is a RelativeLayout, so
   * getRoot's return type and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiuItem announceItem;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final NiuItem secretItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final NiuItem versionItem;

  private ActivityUserSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull NiuItem announceItem, @NonNull Button btnLogout, @NonNull ImageView iv,
      @NonNull NiuItem secretItem, @NonNull TextView tvDesc, @NonNull NiuItem versionItem) {
    this.rootView = rootView;
    this.announceItem = announceItem;
    this.btnLogout = btnLogout;
    this.iv = iv;
    this.secretItem = secretItem;
    this.tvDesc = tvDesc;
    this.versionItem = versionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only shapes its
    // LayoutParams, and the addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.announceItem;
      NiuItem announceItem = rootView.findViewById(id);
      if (announceItem == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      // Lookups are typed by their assignment: the view with ID iv must be an ImageView and tvDesc
      // a TextView, or bind throws ClassCastException.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.secretItem;
      NiuItem secretItem = rootView.findViewById(id);
      if (secretItem == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.versionItem;
      NiuItem versionItem = rootView.findViewById(id);
      if (versionItem == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; another type throws
      // ClassCastException here.
      return new ActivityUserSettingBinding((RelativeLayout) rootView, announceItem, btnLogout, iv,
          secretItem, tvDesc, versionItem);
    }
    // If only versionItem is missing, the five earlier lookups succeed, id ends at
    // R.id.versionItem, and the message ends with ":id/versionItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
