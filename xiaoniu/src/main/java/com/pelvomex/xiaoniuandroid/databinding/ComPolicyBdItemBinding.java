/*
 * Binds the com_policy_bd_item layout, whose LinearLayout root is exposed both as the root and as
 * the ll field, plus three TextViews: compangName, mobile and name. inflate creates the layout and
 * hands it to bind. bind resolves the TextViews by ID and throws, naming the first one missing, if
 * any lookup fails.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComPolicyBdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compangName;

  /**
   * This is the same object as rootView, because bind assigns the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  private ComPolicyBdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView compangName,
      @NonNull LinearLayout ll, @NonNull TextView mobile, @NonNull TextView name) {
    this.rootView = rootView;
    this.compangName = compangName;
    this.ll = ll;
    this.mobile = mobile;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComPolicyBdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComPolicyBdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout params during inflation. Attaching, when asked for,
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.com_policy_bd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComPolicyBdItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.compangName;
      TextView compangName = rootView.findViewById(id);
      if (compangName == null) {
        break missingId;
      }

      // No lookup is made here, so id is not updated. A later break still names mobile or name
      // correctly, because id is reassigned before each of those checks.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ComPolicyBdItemBinding((LinearLayout) rootView, compangName, ll, mobile, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
