/*
 * Binds the activity_group_details layout by gathering fifteen required views under a LinearLayout
 * root: two Buttons, six RelativeLayouts, a ReboundScrollView, an ExpandGridView, two ImageViews
 * and three TextViews. Both inflate overloads inflate the layout and finish in bind, which can
 * also wrap a tree that was inflated elsewhere. bind looks the IDs up in declaration order and
 * throws NullPointerException naming the first one it cannot find. Only when all fifteen are found
 * does it cast the root and call the private constructor, so each field is non-null for the
 * holder's whole life.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ExpandGridView;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitGrp;

  @NonNull
  public final Button btnExitdelGrp;

  @NonNull
  public final RelativeLayout clearAllHistory;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final ExpandGridView gridview;

  /**
   * Both this view and ivSwitchUnblockGroupmsg are required, so the layout must contain both IDs
   * even if only one is shown at a time.
   */
  @NonNull
  public final ImageView ivSwitchBlockGroupmsg;

  @NonNull
  public final ImageView ivSwitchUnblockGroupmsg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlBlacklist;

  @NonNull
  public final RelativeLayout rlChangeGroupName;

  @NonNull
  public final RelativeLayout rlGroupId;

  @NonNull
  public final RelativeLayout rlSwitchBlockGroupmsg;

  /**
   * Found by a search of the whole subtree, so top_bar may sit at any depth under the root.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupIdValue;

  /**
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityGroupDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitGrp,
      @NonNull Button btnExitdelGrp, @NonNull RelativeLayout clearAllHistory,
      @NonNull ReboundScrollView container, @NonNull ExpandGridView gridview,
      @NonNull ImageView ivSwitchBlockGroupmsg, @NonNull ImageView ivSwitchUnblockGroupmsg,
      @NonNull TextView name, @NonNull RelativeLayout rlBlacklist,
      @NonNull RelativeLayout rlChangeGroupName, @NonNull RelativeLayout rlGroupId,
      @NonNull RelativeLayout rlSwitchBlockGroupmsg, @NonNull RelativeLayout topBar,
      @NonNull TextView tvGroupId, @NonNull TextView tvGroupIdValue) {
    this.rootView = rootView;
    this.btnExitGrp = btnExitGrp;
    this.btnExitdelGrp = btnExitdelGrp;
    this.clearAllHistory = clearAllHistory;
    this.container = container;
    this.gridview = gridview;
    this.ivSwitchBlockGroupmsg = ivSwitchBlockGroupmsg;
    this.ivSwitchUnblockGroupmsg = ivSwitchUnblockGroupmsg;
    this.name = name;
    this.rlBlacklist = rlBlacklist;
    this.rlChangeGroupName = rlChangeGroupName;
    this.rlGroupId = rlGroupId;
    this.rlSwitchBlockGroupmsg = rlSwitchBlockGroupmsg;
    this.topBar = topBar;
    this.tvGroupId = tvGroupId;
    this.tvGroupIdValue = tvGroupIdValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when a parent is given, the inflater uses it only to build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_group_details, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failure here leaves the already-added root inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Any null lookup jumps past this block to the throw; the return inside is reached only when
    // all fifteen lookups succeed.
    missingId: {
      id = R.id.btn_exit_grp;
      Button btnExitGrp = rootView.findViewById(R.id.btn_exit_grp);
      if (btnExitGrp == null) {
        break missingId;
      }

      id = R.id.btn_exitdel_grp;
      Button btnExitdelGrp = rootView.findViewById(R.id.btn_exitdel_grp);
      if (btnExitdelGrp == null) {
        break missingId;
      }

      id = R.id.clear_all_history;
      RelativeLayout clearAllHistory = rootView.findViewById(R.id.clear_all_history);
      if (clearAllHistory == null) {
        break missingId;
      }

      // R.id.container is also looked up by the quote detail binding; IDs are shared app-wide, but
      // each bind searches only the tree under its own root.
      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.gridview;
      ExpandGridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_switch_block_groupmsg;
      ImageView ivSwitchBlockGroupmsg = rootView.findViewById(R.id.iv_switch_block_groupmsg);
      if (ivSwitchBlockGroupmsg == null) {
        break missingId;
      }

      id = R.id.iv_switch_unblock_groupmsg;
      ImageView ivSwitchUnblockGroupmsg = rootView.findViewById(R.id.iv_switch_unblock_groupmsg);
      if (ivSwitchUnblockGroupmsg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_blacklist;
      RelativeLayout rlBlacklist = rootView.findViewById(R.id.rl_blacklist);
      if (rlBlacklist == null) {
        break missingId;
      }

      id = R.id.rl_change_group_name;
      RelativeLayout rlChangeGroupName = rootView.findViewById(R.id.rl_change_group_name);
      if (rlChangeGroupName == null) {
        break missingId;
      }

      id = R.id.rl_group_id;
      RelativeLayout rlGroupId = rootView.findViewById(R.id.rl_group_id);
      if (rlGroupId == null) {
        break missingId;
      }

      id = R.id.rl_switch_block_groupmsg;
      RelativeLayout rlSwitchBlockGroupmsg = rootView.findViewById(R.id.rl_switch_block_groupmsg);
      if (rlSwitchBlockGroupmsg == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = rootView.findViewById(R.id.tv_group_id);
      if (tvGroupId == null) {
        break missingId;
      }

      // Example: if the first fourteen IDs all resolve and only tv_group_id_value is missing, the
      // break leaves id at R.id.tv_group_id_value and the message names it.
      id = R.id.tv_group_id_value;
      TextView tvGroupIdValue = rootView.findViewById(R.id.tv_group_id_value);
      if (tvGroupIdValue == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another view class.
      return new ActivityGroupDetailsBinding((LinearLayout) rootView, btnExitGrp, btnExitdelGrp,
          clearAllHistory, container, gridview, ivSwitchBlockGroupmsg, ivSwitchUnblockGroupmsg,
          name, rlBlacklist, rlChangeGroupName, rlGroupId, rlSwitchBlockGroupmsg, topBar, tvGroupId,
          tvGroupIdValue);
    }
    // Converts the failing ID to its full resource name for the message; an ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
