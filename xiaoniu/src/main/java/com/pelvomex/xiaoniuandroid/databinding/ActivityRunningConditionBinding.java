/*
 * Wraps the running-condition layout, which holds two included sections and an AdvancedWebView.
 * bind finds each included section's root view and passes it to CommonLayoutBinding.bind, so the
 * layoutCar and layoutDrive fields hold nested bindings, not raw views. Both inflate overloads end
 * in bind, and a missing view aborts with a NullPointerException naming its resource.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityRunningConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonLayoutBinding layoutCar;

  @NonNull
  public final CommonLayoutBinding layoutDrive;

  @NonNull
  public final AdvancedWebView wvWebview;

  private ActivityRunningConditionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLayoutBinding layoutCar, @NonNull CommonLayoutBinding layoutDrive,
      @NonNull AdvancedWebView wvWebview) {
    this.rootView = rootView;
    this.layoutCar = layoutCar;
    this.layoutDrive = layoutDrive;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunningConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout itself; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_running_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_car;
      // The view is looked up as a plain View because only its nested binding is kept.
      View layoutCar = rootView.findViewById(id);
      if (layoutCar == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside the layout_car section is
      // raised from CommonLayoutBinding.bind before layout_drive or the web view is checked.
      CommonLayoutBinding binding_layoutCar = CommonLayoutBinding.bind(layoutCar);

      id = R.id.layout_drive;
      View layoutDrive = rootView.findViewById(id);
      if (layoutDrive == null) {
        break missingId;
      }
      // The second include is bound with the same class, so both sections share one binding type.
      CommonLayoutBinding binding_layoutDrive = CommonLayoutBinding.bind(layoutDrive);

      id = R.id.wv_webview;
      AdvancedWebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      return new ActivityRunningConditionBinding((LinearLayout) rootView, binding_layoutCar,
          binding_layoutDrive, wvWebview);
    }
    // The id of the first missing view is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
