/*
 * Binds the views of layout activity_news: inflate builds the view tree and hands its root to
 * bind, which looks up two child views by id and wraps them, with the root cast to LinearLayout,
 * in an immutable holder. bind either returns a fully populated binding or throws, so callers
 * never see a null field.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.myview.ProgressWebView;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final ProgressWebView wb;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull ProgressWebView wb) {
    this.rootView = rootView;
    this.bt = bt;
    this.wb = wb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // addView below does the attaching, and it needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.wb;
      ProgressWebView wb = rootView.findViewById(id);
      if (wb == null) {
        break missingId;
      }

      return new ActivityNewsBinding((LinearLayout) rootView, bt, wb);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
