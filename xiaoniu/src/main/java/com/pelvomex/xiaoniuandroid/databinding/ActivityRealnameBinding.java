/*
 * Wraps the real-name layout by inflating it, or taking a root that already exists, and finding
 * three photo items, the ID number item, the confirm button and the scroll container. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * holds all six views non-null. If a view cannot be found, bind throws a NullPointerException that
 * names that view's resource.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuImageItem DrivingLicensePhoto;

  @NonNull
  public final NiuImageItem IDCardBackPhoto;

  @NonNull
  public final NiuImageItem IDCardFrontPhoto;

  @NonNull
  public final NiuItem IDNumber;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ReboundScrollView container;

  private ActivityRealnameBinding(@NonNull LinearLayout rootView,
      @NonNull NiuImageItem DrivingLicensePhoto, @NonNull NiuImageItem IDCardBackPhoto,
      @NonNull NiuImageItem IDCardFrontPhoto, @NonNull NiuItem IDNumber, @NonNull Button btnConfirm,
      @NonNull ReboundScrollView container) {
    this.rootView = rootView;
    this.DrivingLicensePhoto = DrivingLicensePhoto;
    this.IDCardBackPhoto = IDCardBackPhoto;
    this.IDCardFrontPhoto = IDCardFrontPhoto;
    this.IDNumber = IDNumber;
    this.btnConfirm = btnConfirm;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes take effect only once some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and uses parent only to build layout params, so
    // the inflater returns the layout root rather than the parent; attaching is then done by hand.
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before searching. For example, if DrivingLicensePhoto is found and
    // IDCardBackPhoto is not, the break leaves id equal to R.id.IDCardBackPhoto, and the later
    // four views are never looked up.
    missingId: {
      id = R.id.DrivingLicensePhoto;
      NiuImageItem DrivingLicensePhoto = rootView.findViewById(id);
      if (DrivingLicensePhoto == null) {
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

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all six views were found.
      return new ActivityRealnameBinding((LinearLayout) rootView, DrivingLicensePhoto,
          IDCardBackPhoto, IDCardFrontPhoto, IDNumber, btnConfirm, container);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
