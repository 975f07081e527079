/*
 * Binds the com_complex_item_log layout, finding nine required children under its LinearLayout
 * root. Among them are a FrameLayout and a CustomGridView from the app's widgets package. inflate
 * builds the tree and always delegates to bind. bind either fills every public field or throws,
 * naming the first missing view, so a returned binding never has a null field.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;

public final class ComComplexItemLogBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout flameImage;

  /**
   * Typed as CustomGridView, so the view with the gridLogPhoto ID must be of that class or a
   * subclass.
   */
  @NonNull
  public final CustomGridView gridLogPhoto;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView logPhoto;

  @NonNull
  public final ImageView portraitPhoto;

  /**
   * Only bind calls this, after verifying every view is non-null.
   */
  private ComComplexItemLogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView companyName, @NonNull TextView content, @NonNull TextView date,
      @NonNull FrameLayout flameImage, @NonNull CustomGridView gridLogPhoto,
      @NonNull LinearLayout listItemLeft, @NonNull ImageView logPhoto,
      @NonNull ImageView portraitPhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.companyName = companyName;
    this.content = content;
    this.date = date;
    this.flameImage = flameImage;
    this.gridLogPhoto = gridLogPhoto;
    this.listItemLeft = listItemLeft;
    this.logPhoto = logPhoto;
    this.portraitPhoto = portraitPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout_ attributes yield no LayoutParams, and the view stays
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams while false blocks automatic attaching, which the step below
    // handles.
    View root = inflater.inflate(R.layout.com_complex_item_log, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemLogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that failed.
    // For example, if only logPhoto is missing, id equals R.id.logPhoto.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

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

      id = R.id.flame_image;
      FrameLayout flameImage = rootView.findViewById(id);
      if (flameImage == null) {
        break missingId;
      }

      id = R.id.gridLogPhoto;
      // The assignment casts implicitly. If the view with this ID exists but is not a
      // CustomGridView, a ClassCastException is thrown instead of the missing-view error.
      CustomGridView gridLogPhoto = rootView.findViewById(id);
      if (gridLogPhoto == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.logPhoto;
      ImageView logPhoto = rootView.findViewById(id);
      if (logPhoto == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ComComplexItemLogBinding((LinearLayout) rootView, cancel, companyName, content,
          date, flameImage, gridLogPhoto, listItemLeft, logPhoto, portraitPhoto);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
