/*
 * Wraps the fragment_world_goods layout in typed fields: three header sections, each held through
 * its own binding class, and a NiuViewPager, all under a LinearLayout root. Both inflate overloads
 * build the view tree and hand it to bind. bind finds each child in a fixed order, wraps each
 * header as soon as it is found, and throws on the first missing id. Fields are final and set
 * once, so a new view tree needs a new bind call.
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
import com.pelvomex.xiaoniuandroid.fragment.NiuViewPager;

public final class FragmentWorldGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderGoodsTopMenuBinding appGoodsHeader;

  @NonNull
  public final HeaderGoodsTopBinding appWorldGoodsHeader;

  @NonNull
  public final HeaderTitleBinding appWorldGoodsHeaderShip;

  @NonNull
  public final NiuViewPager vGoodsPager;

  private FragmentWorldGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderGoodsTopMenuBinding appGoodsHeader,
      @NonNull HeaderGoodsTopBinding appWorldGoodsHeader,
      @NonNull HeaderTitleBinding appWorldGoodsHeaderShip, @NonNull NiuViewPager vGoodsPager) {
    this.rootView = rootView;
    this.appGoodsHeader = appGoodsHeader;
    this.appWorldGoodsHeader = appWorldGoodsHeader;
    this.appWorldGoodsHeaderShip = appWorldGoodsHeaderShip;
    this.vGoodsPager = vGoodsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout params. Attaching happens below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_world_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_goods_header;
      View appGoodsHeader = rootView.findViewById(id);
      if (appGoodsHeader == null) {
        break missingId;
      }
      // The header is wrapped by its own binding before the next lookup runs, so this class
      // exposes the binding object rather than the raw header view.
      HeaderGoodsTopMenuBinding binding_appGoodsHeader = HeaderGoodsTopMenuBinding.bind(appGoodsHeader);

      id = R.id.app_world_goods_header;
      View appWorldGoodsHeader = rootView.findViewById(id);
      if (appWorldGoodsHeader == null) {
        break missingId;
      }
      HeaderGoodsTopBinding binding_appWorldGoodsHeader = HeaderGoodsTopBinding.bind(appWorldGoodsHeader);

      id = R.id.app_world_goods_header_ship;
      View appWorldGoodsHeaderShip = rootView.findViewById(id);
      if (appWorldGoodsHeaderShip == null) {
        break missingId;
      }
      HeaderTitleBinding binding_appWorldGoodsHeaderShip = HeaderTitleBinding.bind(appWorldGoodsHeaderShip);

      id = R.id.vGoodsPager;
      NiuViewPager vGoodsPager = rootView.findViewById(id);
      if (vGoodsPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // after all four lookups pass.
      return new FragmentWorldGoodsBinding((LinearLayout) rootView, binding_appGoodsHeader,
          binding_appWorldGoodsHeader, binding_appWorldGoodsHeaderShip, vGoodsPager);
    }
    // If app_world_goods_header is absent, the first header has already bound, id holds
    // R.id.app_world_goods_header, and the message ends with id/app_world_goods_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
