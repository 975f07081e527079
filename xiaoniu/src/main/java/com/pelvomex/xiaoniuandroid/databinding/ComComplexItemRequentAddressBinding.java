/*
 * Binds the com_complex_item_requent_address layout, whose root is a LinearLayout, to four
 * TextViews looked up by id. inflate creates the tree and hands its root to bind, which checks
 * each lookup in turn and throws a NullPointerException naming the first missing id. Otherwise it
 * passes the views to the private constructor.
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

public final class ComComplexItemRequentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  /**
   * Private; bind is the only caller, and it passes references it has already checked for null.
   */
  private ComComplexItemRequentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull TextView contactAddress,
      @NonNull TextView contactName, @NonNull TextView contactPhone) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contactAddress = contactAddress;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemRequentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemRequentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. The attaching happens separately so that
    // root is this layout's top view.
    View root = inflater.inflate(R.layout.com_complex_item_requent_address, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemRequentAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    // The order of the checks decides which id is named: if both contactName and contactPhone are
    // missing, only contactName is reported.
    missingId: {
      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contactAddress;
      TextView contactAddress = rootView.findViewById(id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ComComplexItemRequentAddressBinding((LinearLayout) rootView, companyName,
          contactAddress, contactName, contactPhone);
    }
    // Gives the id in package:type/entry form, for example one ending in id/contactPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
