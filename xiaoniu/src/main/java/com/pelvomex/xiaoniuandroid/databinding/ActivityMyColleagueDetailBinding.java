/*
 * Binds the activity_my_colleague_detail layout. The layout is a LinearLayout root holding three
 * NiuItem rows and an included block wrapped by ComBizUcBinding, and each is exposed as a final
 * non-null field. Both inflate overloads end in bind. bind looks the children up by id in a fixed
 * order, then either builds the instance through the private constructor or throws, naming the
 * first id it could not find.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityMyColleagueDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem CompanyName;

  @NonNull
  public final NiuItem Tel;

  @NonNull
  public final ComBizUcBinding btnActivityUc;

  @NonNull
  public final NiuItem colleagueDesc;

  private ActivityMyColleagueDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem CompanyName, @NonNull NiuItem Tel, @NonNull ComBizUcBinding btnActivityUc,
      @NonNull NiuItem colleagueDesc) {
    this.rootView = rootView;
    this.CompanyName = CompanyName;
    this.Tel = Tel;
    this.btnActivityUc = btnActivityUc;
    this.colleagueDesc = colleagueDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyColleagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyColleagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching. Attaching happens just below, so bind always receives the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_my_colleague_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyColleagueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.CompanyName;
      NiuItem CompanyName = rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.Tel;
      NiuItem Tel = rootView.findViewById(id);
      if (Tel == null) {
        break missingId;
      }

      id = R.id.btn_activity_uc;
      View btnActivityUc = rootView.findViewById(id);
      if (btnActivityUc == null) {
        break missingId;
      }
      // The included view is handed to its own binding, so its children are reached through
      // btnActivityUc rather than through fields here.
      ComBizUcBinding binding_btnActivityUc = ComBizUcBinding.bind(btnActivityUc);

      id = R.id.colleague_desc;
      NiuItem colleagueDesc = rootView.findViewById(id);
      if (colleagueDesc == null) {
        break missingId;
      }

      return new ActivityMyColleagueDetailBinding((LinearLayout) rootView, CompanyName, Tel,
          binding_btnActivityUc, colleagueDesc);
    }
    // Only reached through a break, with id still holding the lookup that failed. If Tel and
    // colleague_desc were both absent, Tel's id is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
