/*
 * Binds the views of the activity_user_center_update layout to typed final fields in one step.
 * inflate builds the tree and calls bind, which looks up each view by ID and only then constructs
 * the binding through the private constructor. bind also accepts a tree built elsewhere. A missing
 * view stops binding with an exception naming its ID, so every field of a returned binding is
 * non-null.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityUserCenterUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Address;

  @NonNull
  public final NiuItem City;

  @NonNull
  public final NiuImageItem IDCardBackPhoto;

  @NonNull
  public final NiuImageItem IDCardFrontPhoto;

  @NonNull
  public final NiuItem IDNumber;

  @NonNull
  public final NiuItem Mobile;

  /**
   * A plain ImageView, while the other photo fields are NiuImageItem; the typed lookup in bind
   * means the view with ID Photo must be an ImageView or a subclass, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public final ImageView Photo;

  @NonNull
  public final NiuItem UserName;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ReboundScrollView container;

  /**
   * The XML ID is layout_modify_icon while the field is camelCase, so an error for this view names
   * layout_modify_icon, not the field.
   */
  @NonNull
  public final RelativeLayout layoutModifyIcon;

  /**
   * A LinearLayout child found by ID inside the tree, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final NiuImageItem portraitPhoto;

  private ActivityUserCenterUpdateBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Address,
      @NonNull NiuItem City, @NonNull NiuImageItem IDCardBackPhoto,
      @NonNull NiuImageItem IDCardFrontPhoto, @NonNull NiuItem IDNumber, @NonNull NiuItem Mobile,
      @NonNull ImageView Photo, @NonNull NiuItem UserName, @NonNull Button btnSave,
      @NonNull ReboundScrollView container, @NonNull RelativeLayout layoutModifyIcon,
      @NonNull LinearLayout listItemLeft, @NonNull NiuImageItem portraitPhoto) {
    this.rootView = rootView;
    this.Address = Address;
    this.City = City;
    this.IDCardBackPhoto = IDCardBackPhoto;
    this.IDCardFrontPhoto = IDCardFrontPhoto;
    this.IDNumber = IDNumber;
    this.Mobile = Mobile;
    this.Photo = Photo;
    this.UserName = UserName;
    this.btnSave = btnSave;
    this.container = container;
    this.layoutModifyIcon = layoutModifyIcon;
    this.listItemLeft = listItemLeft;
    this.portraitPhoto = portraitPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, comes back and is bound; parent still shapes
    // the root's LayoutParams. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_user_center_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup and every break follows that assignment, so after the block id
    // names the first view not found. For example, a tree lacking only btnSave leaves id at
    // R.id.btnSave once Address through UserName have succeeded.
    missingId: {
      id = R.id.Address;
      NiuItem Address = rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.City;
      NiuItem City = rootView.findViewById(id);
      if (City == null) {
        break missingId;
      }

      id = R.id.IDCardBackPhoto;
      NiuImageItem IDCardBackPhoto = rootView.findViewById(id);
      if (IDCardBackPhoto == null) {
        break missingId;
      }

      id = R.id.IDCardFrontPhoto;
      NiuImageItem IDCardFrontPhoto = rootView.findViewById(id);
      if (IDCardFrontPhoto == null) {
        break missingId;
      }

      id = R.id.IDNumber;
      NiuItem IDNumber = rootView.findViewById(id);
      if (IDNumber == null) {
        break missingId;
      }

      id = R.id.Mobile;
      NiuItem Mobile = rootView.findViewById(id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.Photo;
      ImageView Photo = rootView.findViewById(id);
      if (Photo == null) {
        break missingId;
      }

      id = R.id.UserName;
      NiuItem UserName = rootView.findViewById(id);
      if (UserName == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_modify_icon;
      RelativeLayout layoutModifyIcon = rootView.findViewById(id);
      if (layoutModifyIcon == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      NiuImageItem portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityUserCenterUpdateBinding((LinearLayout) rootView, Address, City,
          IDCardBackPhoto, IDCardFrontPhoto, IDNumber, Mobile, Photo, UserName, btnSave, container,
          layoutModifyIcon, listItemLeft, portraitPhoto);
    }
    // Resolves the numeric ID to its resource name for the message; a missing modify-icon view
    // yields a message ending in ":id/layout_modify_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
