/*
 * Holds typed references to the views of the activity_group_simle_details layout, so callers look
 * each one up only once. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also be called on a tree that already exists. bind looks up each required id in field order
 * and either builds the immutable holder or throws, naming the first id it could not find. getRoot
 * returns the top LinearLayout, which is the view to place on screen.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityGroupSimleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnAddToGroup;

  @NonNull
  public final LinearLayout emailContanier;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGroupSimleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull Button btnAddToGroup,
      @NonNull LinearLayout emailContanier, @NonNull TextView name, @NonNull TextView tvAdmin,
      @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAddToGroup = btnAddToGroup;
    this.emailContanier = emailContanier;
    this.name = name;
    this.tvAdmin = tvAdmin;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params, while the
    // attach itself happens below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_group_simle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSimleDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, so reaching the
    // return means every view was found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_add_to_group;
      Button btnAddToGroup = rootView.findViewById(R.id.btn_add_to_group);
      if (btnAddToGroup == null) {
        break missingId;
      }

      id = R.id.email_contanier;
      LinearLayout emailContanier = rootView.findViewById(R.id.email_contanier);
      if (emailContanier == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = rootView.findViewById(R.id.tv_admin);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type gives a
      // ClassCastException here even when every child was found.
      return new ActivityGroupSimleDetailsBinding((LinearLayout) rootView, avatar, btnAddToGroup,
          emailContanier, name, tvAdmin, tvIntroduction);
    }
    // Example: if tv_admin is absent, id still holds R.id.tv_admin, so the message ends with
    // "id/tv_admin", which is the resource name and not the field name tvAdmin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
