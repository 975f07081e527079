/*
 * Holds typed references into the com_activity_niudun layout: an icon, a go_detail block and two
 * text views. inflate creates the tree and delegates to bind, which searches the root and its
 * descendants for four ids in turn. bind wraps go_detail with ComBizGoDetailBinding.bind and
 * either returns a holder or throws, naming the first missing id.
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

public final class ComActivityNiudunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ComBizGoDetailBinding goDetail;

  @NonNull
  public final TextView niudunTv;

  @NonNull
  public final TextView niudunValue;

  private ComActivityNiudunBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIcon, @NonNull ComBizGoDetailBinding goDetail,
      @NonNull TextView niudunTv, @NonNull TextView niudunValue) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.goDetail = goDetail;
    this.niudunTv = niudunTv;
    this.niudunValue = niudunValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityNiudunBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent that never attaches, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComActivityNiudunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets inflation use the parent for layout params while leaving root
    // as the layout's top view for bind.
    View root = inflater.inflate(R.layout.com_activity_niudun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComActivityNiudunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still set to that view's id, while success returns
    // inside the block.
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }
      ComBizGoDetailBinding binding_goDetail = ComBizGoDetailBinding.bind(goDetail);

      id = R.id.niudun_tv;
      TextView niudunTv = rootView.findViewById(id);
      if (niudunTv == null) {
        break missingId;
      }

      id = R.id.niudun_value;
      TextView niudunValue = rootView.findViewById(id);
      if (niudunValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ComActivityNiudunBinding((RelativeLayout) rootView, activityIcon, binding_goDetail,
          niudunTv, niudunValue);
    }
    // Example: with niudun_value missing, id is R.id.niudun_value and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
