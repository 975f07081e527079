/*
 * Binds the trace detail layout, whose root is a LinearLayout, to typed fields for two radio
 * buttons, their radio group and a NiuViewPager. Both inflate methods build the view tree and end
 * in bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each required id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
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
import com.pelvomex.xiaoniuandroid.fragment.NiuViewPager;

public final class ActivityTraceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioList;

  @NonNull
  public final RadioButton radioMap;

  @NonNull
  public final RadioGroup rgTabGroup;

  @NonNull
  public final NiuViewPager vPager;

  private ActivityTraceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioList, @NonNull RadioButton radioMap,
      @NonNull RadioGroup rgTabGroup, @NonNull NiuViewPager vPager) {
    this.rootView = rootView;
    this.radioList = radioList;
    this.radioMap = radioMap;
    this.rgTabGroup = rgTabGroup;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so the call returns the layout's own root instead of the
    // parent, while parent still supplies layout params. Attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trace_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.radioList;
      RadioButton radioList = (RadioButton) rootView.findViewById(id);
      if (radioList == null) {
        break missingId;
      }

      id = R.id.radioMap;
      RadioButton radioMap = (RadioButton) rootView.findViewById(id);
      if (radioMap == null) {
        break missingId;
      }

      id = R.id.rg_tab_group;
      RadioGroup rgTabGroup = (RadioGroup) rootView.findViewById(id);
      if (rgTabGroup == null) {
        break missingId;
      }

      id = R.id.vPager;
      NiuViewPager vPager = (NiuViewPager) rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityTraceDetailBinding((LinearLayout) rootView, radioList, radioMap,
          rgTabGroup, vPager);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if both radio buttons are found but rg_tab_group is not, the message names
    // rg_tab_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
