/*
 * Binds the jie_suan_status_check layout: a LinearLayout root, a LinearLayout found by the ID
 * jie_suan_status_check, and three CheckBox views, radioJieSuanStatusALL,
 * radioJieSuanStatusAlready and radioJieSuanStatusAwait. The LinearLayout may be the root itself
 * if the root carries that ID, since findViewById also checks the view it is called on. inflate
 * creates the layout and passes it to bind, which resolves the four views in that order, then
 * casts the root and constructs the binding. The binding keeps no state beyond these views.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class JieSuanStatusCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID rather than taken from the root, so it is checked like the check boxes and can be
   * absent, in which case bind throws naming jie_suan_status_check.
   */
  @NonNull
  public final LinearLayout jieSuanStatusCheck;

  @NonNull
  public final CheckBox radioJieSuanStatusALL;

  @NonNull
  public final CheckBox radioJieSuanStatusAlready;

  @NonNull
  public final CheckBox radioJieSuanStatusAwait;

  private JieSuanStatusCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jieSuanStatusCheck, @NonNull CheckBox radioJieSuanStatusALL,
      @NonNull CheckBox radioJieSuanStatusAlready, @NonNull CheckBox radioJieSuanStatusAwait) {
    this.rootView = rootView;
    this.jieSuanStatusCheck = jieSuanStatusCheck;
    this.radioJieSuanStatusALL = radioJieSuanStatusALL;
    this.radioJieSuanStatusAlready = radioJieSuanStatusAlready;
    this.radioJieSuanStatusAwait = radioJieSuanStatusAwait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JieSuanStatusCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JieSuanStatusCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jie_suan_status_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JieSuanStatusCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jie_suan_status_check;
      LinearLayout jieSuanStatusCheck = rootView.findViewById(id);
      if (jieSuanStatusCheck == null) {
        break missingId;
      }

      // The three boxes are separate CheckBox views, and nothing in this class keeps them mutually
      // exclusive.
      id = R.id.radioJieSuanStatusALL;
      CheckBox radioJieSuanStatusALL = rootView.findViewById(id);
      if (radioJieSuanStatusALL == null) {
        break missingId;
      }

      id = R.id.radioJieSuanStatusAlready;
      CheckBox radioJieSuanStatusAlready = rootView.findViewById(id);
      if (radioJieSuanStatusAlready == null) {
        break missingId;
      }

      id = R.id.radioJieSuanStatusAwait;
      CheckBox radioJieSuanStatusAwait = rootView.findViewById(id);
      if (radioJieSuanStatusAwait == null) {
        break missingId;
      }

      return new JieSuanStatusCheckBinding((LinearLayout) rootView, jieSuanStatusCheck,
          radioJieSuanStatusALL, radioJieSuanStatusAlready, radioJieSuanStatusAwait);
    }
    // For example, if only radioJieSuanStatusAwait is absent, the three earlier lookups succeed
    // and the message names radioJieSuanStatusAwait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
