/*
 * Binds the com_complex_item_line layout by finding eight required children under its LinearLayout
 * root. There are paired price and unit TextViews plus three ImageViews and a LinearLayout.
 * inflate creates the view tree and always finishes in bind, which fills every field or throws on
 * the first missing ID.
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

public final class ComComplexItemLineBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CertificationImg;

  @NonNull
  public final TextView heavyPrice;

  @NonNull
  public final TextView heavyUnitTv;

  @NonNull
  public final TextView lightPrice;

  @NonNull
  public final TextView lightUnitTv;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final ImageView vipImg;

  /**
   * Only bind constructs instances, after checking each view is non-null. The fields therefore
   * never hold null.
   */
  private ComComplexItemLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CertificationImg, @NonNull TextView heavyPrice,
      @NonNull TextView heavyUnitTv, @NonNull TextView lightPrice, @NonNull TextView lightUnitTv,
      @NonNull LinearLayout listItemLeft, @NonNull ImageView portraitPhoto,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.CertificationImg = CertificationImg;
    this.heavyPrice = heavyPrice;
    this.heavyUnitTv = heavyUnitTv;
    this.lightPrice = lightPrice;
    this.lightUnitTv = lightUnitTv;
    this.listItemLeft = listItemLeft;
    this.portraitPhoto = portraitPhoto;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout_ attributes are not applied as LayoutParams, and the caller
    // must add the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, provides LayoutParams for the root. false keeps the inflater from
    // attaching it.
    View root = inflater.inflate(R.layout.com_complex_item_line, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order, with id updated before each one. If both heavyPrice and vipImg
    // were missing, the error would name heavyPrice, since the block is left at the first failure.
    missingId: {
      id = R.id.CertificationImg;
      // The implicit cast on assignment throws a ClassCastException if the view with this ID is
      // not an ImageView.
      ImageView CertificationImg = rootView.findViewById(id);
      if (CertificationImg == null) {
        break missingId;
      }

      id = R.id.heavyPrice;
      TextView heavyPrice = rootView.findViewById(id);
      if (heavyPrice == null) {
        break missingId;
      }

      id = R.id.heavy_unit_tv;
      TextView heavyUnitTv = rootView.findViewById(id);
      if (heavyUnitTv == null) {
        break missingId;
      }

      id = R.id.lightPrice;
      TextView lightPrice = rootView.findViewById(id);
      if (lightPrice == null) {
        break missingId;
      }

      id = R.id.light_unit_tv;
      TextView lightUnitTv = rootView.findViewById(id);
      if (lightUnitTv == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = rootView.findViewById(id);
      if (vipImg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ComComplexItemLineBinding((LinearLayout) rootView, CertificationImg, heavyPrice,
          heavyUnitTv, lightPrice, lightUnitTv, listItemLeft, portraitPhoto, vipImg);
    }
    // Turns the numeric ID of the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
