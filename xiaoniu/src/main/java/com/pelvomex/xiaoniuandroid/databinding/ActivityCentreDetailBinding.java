/*
 * Binds the activity_centre_detail layout. Bind looks up a go button, a ReboundScrollView, a
 * LinearLayout group, six NiuItem rows and a description TextView by id, and wraps them with the
 * LinearLayout root. Inflate creates the tree from the layout and delegates to bind, so both paths
 * share the same checks. A missing view stops the lookups at that point and throws a
 * NullPointerException naming its resource, so a returned binding holds every field.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityCentreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ReboundScrollView container;

  /**
   * A plain LinearLayout group found by id. Only the group itself is bound, so callers reach
   * anything inside it through this view.
   */
  @NonNull
  public final LinearLayout itemGroupLinePrice;

  @NonNull
  public final NiuItem niCentreAddress;

  @NonNull
  public final NiuItem niCentreBizInfo;

  @NonNull
  public final NiuItem niCentreCity;

  @NonNull
  public final NiuItem niCentreMobile;

  @NonNull
  public final NiuItem niCentreName;

  @NonNull
  public final NiuItem niCentreType;

  @NonNull
  public final TextView tvCentreDesc;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private ActivityCentreDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ReboundScrollView container, @NonNull LinearLayout itemGroupLinePrice,
      @NonNull NiuItem niCentreAddress, @NonNull NiuItem niCentreBizInfo,
      @NonNull NiuItem niCentreCity, @NonNull NiuItem niCentreMobile,
      @NonNull NiuItem niCentreName, @NonNull NiuItem niCentreType, @NonNull TextView tvCentreDesc) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.container = container;
    this.itemGroupLinePrice = itemGroupLinePrice;
    this.niCentreAddress = niCentreAddress;
    this.niCentreBizInfo = niCentreBizInfo;
    this.niCentreCity = niCentreCity;
    this.niCentreMobile = niCentreMobile;
    this.niCentreName = niCentreName;
    this.niCentreType = niCentreType;
    this.tvCentreDesc = tvCentreDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so root is the new view. A non-null parent still supplies the layout
    // params from which the root's layout attributes are read.
    View root = inflater.inflate(R.layout.activity_centre_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Example: a layout with every view except tvCentreDesc passes nine lookups, then breaks with
    // id set to R.id.tvCentreDesc. The error names that view and no binding is returned.
    missingId: {
      id = R.id.btnGo;
      Button btnGo = (Button) rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = (ReboundScrollView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_group_line_price;
      // Cast to LinearLayout; a view of another type under this id throws ClassCastException
      // instead.
      LinearLayout itemGroupLinePrice = (LinearLayout) rootView.findViewById(id);
      if (itemGroupLinePrice == null) {
        break missingId;
      }

      id = R.id.niCentreAddress;
      NiuItem niCentreAddress = (NiuItem) rootView.findViewById(id);
      if (niCentreAddress == null) {
        break missingId;
      }

      id = R.id.niCentreBizInfo;
      NiuItem niCentreBizInfo = (NiuItem) rootView.findViewById(id);
      if (niCentreBizInfo == null) {
        break missingId;
      }

      id = R.id.niCentreCity;
      NiuItem niCentreCity = (NiuItem) rootView.findViewById(id);
      if (niCentreCity == null) {
        break missingId;
      }

      id = R.id.niCentreMobile;
      NiuItem niCentreMobile = (NiuItem) rootView.findViewById(id);
      if (niCentreMobile == null) {
        break missingId;
      }

      id = R.id.niCentreName;
      NiuItem niCentreName = (NiuItem) rootView.findViewById(id);
      if (niCentreName == null) {
        break missingId;
      }

      id = R.id.niCentreType;
      NiuItem niCentreType = (NiuItem) rootView.findViewById(id);
      if (niCentreType == null) {
        break missingId;
      }

      id = R.id.tvCentreDesc;
      TextView tvCentreDesc = (TextView) rootView.findViewById(id);
      if (tvCentreDesc == null) {
        break missingId;
      }

      return new ActivityCentreDetailBinding((LinearLayout) rootView, btnGo, container,
          itemGroupLinePrice, niCentreAddress, niCentreBizInfo, niCentreCity, niCentreMobile,
          niCentreName, niCentreType, tvCentreDesc);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
