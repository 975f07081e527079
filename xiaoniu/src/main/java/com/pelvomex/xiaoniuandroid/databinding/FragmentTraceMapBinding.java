package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.pelvomex.xiaoniuandroid.R;

/**
 * Binding for fragment_trace_map. All five views, including the map, are required.
 */
public final class FragmentTraceMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bofang;

  @NonNull
  public final ImageView ivChangeLine;

  /**
   * MapView comes from the AMap SDK. The view with id map must be of that class, or the cast in
   * bind throws.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapDetail;

  @NonNull
  public final ImageView pause;

  private FragmentTraceMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bofang,
      @NonNull ImageView ivChangeLine, @NonNull MapView map, @NonNull ImageView mapDetail,
      @NonNull ImageView pause) {
    this.rootView = rootView;
    this.bofang = bofang;
    this.ivChangeLine = ivChangeLine;
    this.map = map;
    this.mapDetail = mapDetail;
    this.pause = pause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root for bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_trace_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraceMapBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, id still holds that lookup's id for the exception message.
    missingId: {
      id = R.id.bofang;
      ImageView bofang = (ImageView) rootView.findViewById(id);
      if (bofang == null) {
        break missingId;
      }

      id = R.id.iv_change_line;
      ImageView ivChangeLine = (ImageView) rootView.findViewById(id);
      if (ivChangeLine == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = (MapView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_detail;
      ImageView mapDetail = (ImageView) rootView.findViewById(id);
      if (mapDetail == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = (ImageView) rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      return new FragmentTraceMapBinding((RelativeLayout) rootView, bofang, ivChangeLine, map,
          mapDetail, pause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
