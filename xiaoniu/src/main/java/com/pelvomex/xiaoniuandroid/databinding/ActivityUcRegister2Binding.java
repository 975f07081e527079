/*
 * Binds the activity_uc_register_2 layout, whose root is a LinearLayout, to one typed field per
 * required child: an EditText, three Buttons, a ReboundScrollView, two ImageViews and a
 * RelativeLayout. The two inflate overloads build the view tree from that layout and pass it to
 * bind, and bind can also be used alone on a tree inflated elsewhere. bind resolves the children
 * in a fixed order. It either returns a complete instance or throws an exception that names the
 * first id it could not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityUcRegister2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText UserName;

  @NonNull
  public final Button btnDriver;

  @NonNull
  public final Button btnLogisticsComapny;

  @NonNull
  public final Button btnShipper;

  /**
   * ReboundScrollView is a custom scroll view from the app's widgets package, and this class only
   * keeps the reference to it.
   */
  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final ImageView imgCameraDefault;

  @NonNull
  public final ImageView portraitImg;

  @NonNull
  public final RelativeLayout portraitLayout;

  private ActivityUcRegister2Binding(@NonNull LinearLayout rootView, @NonNull EditText UserName,
      @NonNull Button btnDriver, @NonNull Button btnLogisticsComapny, @NonNull Button btnShipper,
      @NonNull ReboundScrollView container, @NonNull ImageView imgCameraDefault,
      @NonNull ImageView portraitImg, @NonNull RelativeLayout portraitLayout) {
    this.rootView = rootView;
    this.UserName = UserName;
    this.btnDriver = btnDriver;
    this.btnLogisticsComapny = btnLogisticsComapny;
    this.btnShipper = btnShipper;
    this.container = container;
    this.imgCameraDefault = imgCameraDefault;
    this.portraitImg = portraitImg;
    this.portraitLayout = portraitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets its layout params from whatever container later adds it.
   */
  @NonNull
  public static ActivityUcRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the view is added exactly
    // once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_uc_register_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcRegister2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks to the code after the block and skips the constructor
    // call.
    missingId: {
      id = R.id.UserName;
      EditText UserName = (EditText) rootView.findViewById(id);
      if (UserName == null) {
        break missingId;
      }

      id = R.id.btnDriver;
      Button btnDriver = (Button) rootView.findViewById(id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.btnLogisticsComapny;
      Button btnLogisticsComapny = (Button) rootView.findViewById(id);
      if (btnLogisticsComapny == null) {
        break missingId;
      }

      id = R.id.btnShipper;
      Button btnShipper = (Button) rootView.findViewById(id);
      if (btnShipper == null) {
        break missingId;
      }

      id = R.id.container;
      // If this id belongs to a view of another type, the cast fails with ClassCastException
      // rather than the missing-view exception.
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The layout id img_camera_default differs from the field name imgCameraDefault; the lookup
      // depends only on the id.
      id = R.id.img_camera_default;
      ImageView imgCameraDefault = (ImageView) rootView.findViewById(id);
      if (imgCameraDefault == null) {
        break missingId;
      }

      id = R.id.portraitImg;
      ImageView portraitImg = (ImageView) rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      id = R.id.portraitLayout;
      RelativeLayout portraitLayout = (RelativeLayout) rootView.findViewById(id);
      if (portraitLayout == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null, and the cast of rootView to
      // LinearLayout throws if the root has another type.
      return new ActivityUcRegister2Binding((LinearLayout) rootView, UserName, btnDriver,
          btnLogisticsComapny, btnShipper, container, imgCameraDefault, portraitImg, portraitLayout
          );
    }
    // Reached only after a break. For example, if only portraitLayout is absent, the seven earlier
    // lookups succeed and the message ends in id/portraitLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
