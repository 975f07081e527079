/*
 * Binds the top_status_search_view layout, a LinearLayout root, to eleven child views in four
 * groups. auditStatus, moreSearch and transportStatus each have a TextView, an _img ImageView and
 * a _layout LinearLayout; tv_all has a TextView and a _layout LinearLayout. inflate builds the
 * tree and passes it to bind. bind resolves all eleven ids in a fixed order and either returns a
 * binding holding them or throws naming the first id it did not find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class TopStatusSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in sets keyed by an id stem. For auditStatus the ids are auditStatus,
   * auditStatus_img and auditStatus_layout; moreSearch and transportStatus follow the same
   * pattern.
   */
  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final ImageView auditStatusImg;

  @NonNull
  public final LinearLayout auditStatusLayout;

  @NonNull
  public final TextView moreSearch;

  @NonNull
  public final ImageView moreSearchImg;

  @NonNull
  public final LinearLayout moreSearchLayout;

  @NonNull
  public final TextView transportStatus;

  @NonNull
  public final ImageView transportStatusImg;

  @NonNull
  public final LinearLayout transportStatusLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout tvAllLayout;

  /**
   * Takes the root plus eleven children. Order matters because several arguments share a type:
   * swapping two TextViews would still compile but bind the wrong views.
   */
  private TopStatusSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditStatus, @NonNull ImageView auditStatusImg,
      @NonNull LinearLayout auditStatusLayout, @NonNull TextView moreSearch,
      @NonNull ImageView moreSearchImg, @NonNull LinearLayout moreSearchLayout,
      @NonNull TextView transportStatus, @NonNull ImageView transportStatusImg,
      @NonNull LinearLayout transportStatusLayout, @NonNull TextView tvAll,
      @NonNull LinearLayout tvAllLayout) {
    this.rootView = rootView;
    this.auditStatus = auditStatus;
    this.auditStatusImg = auditStatusImg;
    this.auditStatusLayout = auditStatusLayout;
    this.moreSearch = moreSearch;
    this.moreSearchImg = moreSearchImg;
    this.moreSearchLayout = moreSearchLayout;
    this.transportStatus = transportStatus;
    this.transportStatusImg = transportStatusImg;
    this.transportStatusLayout = transportStatusLayout;
    this.tvAll = tvAll;
    this.tvAllLayout = tvAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStatusSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopStatusSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment, and the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.top_status_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopStatusSearchViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Eleven findViewById calls run one after another, each against this root's subtree. The
    // tv_all id also appears in StatusTopMenuBinding, which does no harm because every search is
    // limited to the given root.
    missingId: {
      id = R.id.auditStatus;
      TextView auditStatus = rootView.findViewById(id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.auditStatus_img;
      ImageView auditStatusImg = rootView.findViewById(id);
      if (auditStatusImg == null) {
        break missingId;
      }

      id = R.id.auditStatus_layout;
      LinearLayout auditStatusLayout = rootView.findViewById(id);
      if (auditStatusLayout == null) {
        break missingId;
      }

      id = R.id.moreSearch;
      TextView moreSearch = rootView.findViewById(id);
      if (moreSearch == null) {
        break missingId;
      }

      id = R.id.moreSearch_img;
      ImageView moreSearchImg = rootView.findViewById(id);
      if (moreSearchImg == null) {
        break missingId;
      }

      id = R.id.moreSearch_layout;
      LinearLayout moreSearchLayout = rootView.findViewById(id);
      if (moreSearchLayout == null) {
        break missingId;
      }

      id = R.id.transportStatus;
      TextView transportStatus = rootView.findViewById(id);
      if (transportStatus == null) {
        break missingId;
      }

      id = R.id.transportStatus_img;
      ImageView transportStatusImg = rootView.findViewById(id);
      if (transportStatusImg == null) {
        break missingId;
      }

      id = R.id.transportStatus_layout;
      LinearLayout transportStatusLayout = rootView.findViewById(id);
      if (transportStatusLayout == null) {
        break missingId;
      }

      // tv_all and tv_all_layout are checked last, so a tree lacking both of them and moreSearch
      // reports moreSearch.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_layout;
      LinearLayout tvAllLayout = rootView.findViewById(id);
      if (tvAllLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which puts each TextView, ImageView
      // and LinearLayout trio before the tv_all pair.
      return new TopStatusSearchViewBinding((LinearLayout) rootView, auditStatus, auditStatusImg,
          auditStatusLayout, moreSearch, moreSearchImg, moreSearchLayout, transportStatus,
          transportStatusImg, transportStatusLayout, tvAll, tvAllLayout);
    }
    // getResourceName turns the int id into its package:type/entry name; it throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
