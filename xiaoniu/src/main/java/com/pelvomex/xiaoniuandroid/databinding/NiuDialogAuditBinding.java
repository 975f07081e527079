/*
 * Gives typed access to the niu_dialog_audit layout: a LinearLayout root holding a NiuItem and a
 * RadioGroup with pass and no-pass RadioButtons. Both inflate overloads end in bind, which finds
 * the four views by ID in a fixed order. It constructs the binding only after all four are found;
 * otherwise it throws with the resource name of the first one absent.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class NiuDialogAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem EntrustAuditExplain;

  @NonNull
  public final RadioButton radioNoPass;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final RadioGroup rgAuditGroup;

  private NiuDialogAuditBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem EntrustAuditExplain, @NonNull RadioButton radioNoPass,
      @NonNull RadioButton radioPass, @NonNull RadioGroup rgAuditGroup) {
    this.rootView = rootView;
    this.EntrustAuditExplain = EntrustAuditExplain;
    this.radioNoPass = radioNoPass;
    this.radioPass = radioPass;
    this.rgAuditGroup = rgAuditGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiuDialogAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiuDialogAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout root rather than
    // parent. Attaching is then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.niu_dialog_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiuDialogAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this labeled block, and id still holds the ID tried last.
    // getResourceName below therefore reports that view, for example radioPass when only radioPass
    // is absent.
    missingId: {
      id = R.id.EntrustAuditExplain;
      NiuItem EntrustAuditExplain = rootView.findViewById(id);
      if (EntrustAuditExplain == null) {
        break missingId;
      }

      id = R.id.radioNoPass;
      RadioButton radioNoPass = rootView.findViewById(id);
      if (radioNoPass == null) {
        break missingId;
      }

      id = R.id.radioPass;
      RadioButton radioPass = rootView.findViewById(id);
      if (radioPass == null) {
        break missingId;
      }

      id = R.id.rg_audit_group;
      RadioGroup rgAuditGroup = rootView.findViewById(id);
      if (rgAuditGroup == null) {
        break missingId;
      }

      return new NiuDialogAuditBinding((LinearLayout) rootView, EntrustAuditExplain, radioNoPass,
          radioPass, rgAuditGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry form, and that name is used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
