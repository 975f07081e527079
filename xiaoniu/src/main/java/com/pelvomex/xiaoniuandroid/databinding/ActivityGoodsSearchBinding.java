/*
 * Binds the activity_goods_search layout by collecting seven required views under a LinearLayout
 * root: one LinearLayout, four NiuItem rows and two Buttons. inflate hands a fresh root to bind,
 * and bind can also wrap an existing tree. bind resolves the IDs in declaration order and stops at
 * the first null, throwing NullPointerException that names it, so the constructor only receives
 * views that were found. Each field name is its layout ID with the underscores removed, for
 * example BIZ_EVENT_CITY_FROM becomes BIZEVENTCITYFROM.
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
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than Button, so the view under BIZ_EVENT_CANCEL in the layout
   * must be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout BIZEVENTCANCEL;

  @NonNull
  public final NiuItem BIZEVENTCITYFROM;

  @NonNull
  public final NiuItem BIZEVENTCITYTO;

  @NonNull
  public final Button BIZEVENTCOMMIT;

  @NonNull
  public final NiuItem BIZEVENTGOODSSTATUS;

  @NonNull
  public final NiuItem BIZEVENTGOODSTYPE;

  @NonNull
  public final Button BIZEVENTRESET;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BIZEVENTCANCEL, @NonNull NiuItem BIZEVENTCITYFROM,
      @NonNull NiuItem BIZEVENTCITYTO, @NonNull Button BIZEVENTCOMMIT,
      @NonNull NiuItem BIZEVENTGOODSSTATUS, @NonNull NiuItem BIZEVENTGOODSTYPE,
      @NonNull Button BIZEVENTRESET) {
    this.rootView = rootView;
    this.BIZEVENTCANCEL = BIZEVENTCANCEL;
    this.BIZEVENTCITYFROM = BIZEVENTCITYFROM;
    this.BIZEVENTCITYTO = BIZEVENTCITYTO;
    this.BIZEVENTCOMMIT = BIZEVENTCOMMIT;
    this.BIZEVENTGOODSSTATUS = BIZEVENTGOODSSTATUS;
    this.BIZEVENTGOODSTYPE = BIZEVENTGOODSTYPE;
    this.BIZEVENTRESET = BIZEVENTRESET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a root with no parent, so its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with a non-null parent the inflater still builds the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    // Attaching needs a non-null parent; a true flag with null throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if the layout lacks BIZ_EVENT_CANCEL, the block exits here with id still set to
      // it, and none of the six later IDs are looked up.
      id = R.id.BIZ_EVENT_CANCEL;
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException at this assignment instead of yielding null.
      LinearLayout BIZEVENTCANCEL = rootView.findViewById(R.id.BIZ_EVENT_CANCEL);
      if (BIZEVENTCANCEL == null) {
        break missingId;
      }

      id = R.id.BIZ_EVENT_CITY_FROM;
      NiuItem BIZEVENTCITYFROM = rootView.findViewById(R.id.BIZ_EVENT_CITY_FROM);
      if (BIZEVENTCITYFROM == null) {
        break missingId;
      }

      id = R.id.BIZ_EVENT_CITY_TO;
      NiuItem BIZEVENTCITYTO = rootView.findViewById(R.id.BIZ_EVENT_CITY_TO);
      if (BIZEVENTCITYTO == null) {
        break missingId;
      }

      id = R.id.BIZ_EVENT_COMMIT;
      Button BIZEVENTCOMMIT = rootView.findViewById(R.id.BIZ_EVENT_COMMIT);
      if (BIZEVENTCOMMIT == null) {
        break missingId;
      }

      id = R.id.BIZ_EVENT_GOODS_STATUS;
      NiuItem BIZEVENTGOODSSTATUS = rootView.findViewById(R.id.BIZ_EVENT_GOODS_STATUS);
      if (BIZEVENTGOODSSTATUS == null) {
        break missingId;
      }

      id = R.id.BIZ_EVENT_GOODS_TYPE;
      NiuItem BIZEVENTGOODSTYPE = rootView.findViewById(R.id.BIZ_EVENT_GOODS_TYPE);
      if (BIZEVENTGOODSTYPE == null) {
        break missingId;
      }

      id = R.id.BIZ_EVENT_RESET;
      Button BIZEVENTRESET = rootView.findViewById(R.id.BIZ_EVENT_RESET);
      if (BIZEVENTRESET == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it is
      // reached only after all seven lookups succeed.
      return new ActivityGoodsSearchBinding((LinearLayout) rootView, BIZEVENTCANCEL,
          BIZEVENTCITYFROM, BIZEVENTCITYTO, BIZEVENTCOMMIT, BIZEVENTGOODSSTATUS,
          BIZEVENTGOODSTYPE, BIZEVENTRESET);
    }
    // Builds the message from the ID's full resource name; an ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
