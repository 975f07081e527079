/*
 * Binds the com_radio_btn layout: a LinearLayout root holding the rg_tab_group RadioGroup and the
 * radioListDriver and radioListVehicle RadioButtons. inflate builds the view tree and passes it to
 * bind. bind finds each of the three views by ID in turn and returns a binding only when all of
 * them exist. A failed lookup ends the labelled block, and the method throws with the resource
 * name of that ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComRadioBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioListDriver;

  @NonNull
  public final RadioButton radioListVehicle;

  @NonNull
  public final RadioGroup rgTabGroup;

  private ComRadioBtnBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioListDriver,
      @NonNull RadioButton radioListVehicle, @NonNull RadioGroup rgTabGroup) {
    this.rootView = rootView;
    this.radioListDriver = radioListDriver;
    this.radioListVehicle = radioListVehicle;
    this.rgTabGroup = rgTabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached to it through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.com_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComRadioBtnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in the order driver, vehicle, group. If both buttons are missing, only
      // radioListDriver is reported, because the first break ends the search.
      id = R.id.radioListDriver;
      RadioButton radioListDriver = rootView.findViewById(id);
      if (radioListDriver == null) {
        break missingId;
      }

      id = R.id.radioListVehicle;
      RadioButton radioListVehicle = rootView.findViewById(id);
      if (radioListVehicle == null) {
        break missingId;
      }

      id = R.id.rg_tab_group;
      RadioGroup rgTabGroup = rootView.findViewById(id);
      if (rgTabGroup == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed. Otherwise the call fails
      // with ClassCastException rather than the missing-view message.
      return new ComRadioBtnBinding((LinearLayout) rootView, radioListDriver, radioListVehicle,
          rgTabGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
