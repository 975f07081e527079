/*
 * Binds the com_complex_item_invitation layout, whose LinearLayout root holds seven required
 * children found by ID, including a CheckBox. inflate builds the tree and delegates to bind. bind
 * either returns a binding with every field set or throws, naming the first missing view.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemInvitationBinding implements ViewBinding {
  /**
   * This is the root given to bind, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  /**
   * Only the reference is stored. The checked state of this CheckBox is neither read nor changed
   * here.
   */
  @NonNull
  public final CheckBox checked;

  @NonNull
  public final LinearLayout linkmanInfoLayout;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final TextView userName;

  /**
   * Private constructor used only by bind. It stores the views without validating them.
   */
  private ComComplexItemInvitationBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull CheckBox checked, @NonNull LinearLayout linkmanInfoLayout,
      @NonNull LinearLayout listItemLeft, @NonNull TextView mobile,
      @NonNull ImageView portraitPhoto, @NonNull TextView userName) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.checked = checked;
    this.linkmanInfoLayout = linkmanInfoLayout;
    this.listItemLeft = listItemLeft;
    this.mobile = mobile;
    this.portraitPhoto = portraitPhoto;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes produce no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false yields proper LayoutParams without adding the
    // view. Attaching happens only in the step below.
    View root = inflater.inflate(R.layout.com_complex_item_invitation, parent, false);
    // attachToParent true assumes a non-null parent; a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.checked;
      // A view with this ID of a type other than CheckBox throws a ClassCastException on this
      // assignment.
      CheckBox checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.linkmanInfo_layout;
      LinearLayout linkmanInfoLayout = rootView.findViewById(id);
      if (linkmanInfoLayout == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. A root that is not a LinearLayout throws a
      // ClassCastException.
      return new ComComplexItemInvitationBinding((LinearLayout) rootView, catalog, checked,
          linkmanInfoLayout, listItemLeft, mobile, portraitPhoto, userName);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
