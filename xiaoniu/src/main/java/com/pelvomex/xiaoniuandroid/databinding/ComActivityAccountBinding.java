/*
 * Binds the account activity layout: two text views, an icon, and a go_detail section held as a
 * nested ComBizGoDetailBinding. Callers inflate the layout or pass an existing view to bind. bind
 * looks up four IDs in order, hands the go_detail view to ComBizGoDetailBinding.bind, and builds
 * the holder only when every lookup succeeds. A missing ID ends in a NullPointerException that
 * names it.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final ImageView activityIcon;

  /**
   * Stores the binding made from the go_detail view rather than the raw view.
   */
  @NonNull
  public final ComBizGoDetailBinding goDetail;

  private ComActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountTv,
      @NonNull TextView accountValue, @NonNull ImageView activityIcon,
      @NonNull ComBizGoDetailBinding goDetail) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.accountValue = accountValue;
    this.activityIcon = activityIcon;
    this.goDetail = goDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout itself; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.com_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is account_tv, account_value, activity_icon, go_detail, and the first missing
    // one is the one reported.
    missingId: {
      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.account_value;
      TextView accountValue = rootView.findViewById(id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.go_detail;
      // Typed as a plain View because it is only passed on to ComBizGoDetailBinding.bind.
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      // Runs only after go_detail was found, so the nested bind never receives null from this
      // lookup.
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      // The root is cast to RelativeLayout, which getRoot then returns with that type.
      return new ComActivityAccountBinding((RelativeLayout) rootView, accountTv, accountValue,
          activityIcon, binding_goDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
