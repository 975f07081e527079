/*
 * Binds the activity_dispatch_process layout to typed fields. inflate creates the view tree from
 * the layout resource and hands it to bind, which looks up each required child by id in field
 * order before passing them all to the private constructor. The first absent id ends binding with
 * a NullPointerException carrying its resource name, so a returned object has every field set. No
 * child here is wrapped in a nested binding; every field is a plain view.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityDispatchProcessBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, assigned once from a lookup that bind has already
   * checked.
   */
  @NonNull
  public final TextView CargoDesc;

  /**
   * Typed as EditText, so the element under R.id.Desc must be an EditText or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText Desc;

  @NonNull
  public final TextView PhotoHelp;

  @NonNull
  public final NiuItem SingePassword;

  @NonNull
  public final TextView SingePasswordHelp;

  @NonNull
  public final Button btnOK;

  /**
   * Several fields drop the underscores of their ids, for example cb_breakage becomes cbBreakage,
   * so look up the layout by id rather than by field name.
   */
  @NonNull
  public final CheckBox cbBreakage;

  @NonNull
  public final CheckBox cbDeficiency;

  @NonNull
  public final CheckBox cbDelay;

  @NonNull
  public final CheckBox cbRejection;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final LinearLayout dispatchProcessGoods;

  @NonNull
  public final ImageView ds;

  @NonNull
  public final TextView dsBottom;

  @NonNull
  public final LinearLayout dsLayout;

  @NonNull
  public final LinearLayout execResultLayout;

  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final NiuItem operationTime;

  @NonNull
  public final NiuItem signPerson;

  @NonNull
  public final NiuItem signPhone;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTotalGoods;

  /**
   * Private so that only bind creates instances; it stores the references without checking them.
   */
  private ActivityDispatchProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CargoDesc, @NonNull EditText Desc, @NonNull TextView PhotoHelp,
      @NonNull NiuItem SingePassword, @NonNull TextView SingePasswordHelp, @NonNull Button btnOK,
      @NonNull CheckBox cbBreakage, @NonNull CheckBox cbDeficiency, @NonNull CheckBox cbDelay,
      @NonNull CheckBox cbRejection, @NonNull ReboundScrollView container,
      @NonNull LinearLayout dispatchProcessGoods, @NonNull ImageView ds,
      @NonNull TextView dsBottom, @NonNull LinearLayout dsLayout,
      @NonNull LinearLayout execResultLayout, @NonNull LinearLayout expandLl, @NonNull ImageView iv,
      @NonNull NiuItem operationTime, @NonNull NiuItem signPerson, @NonNull NiuItem signPhone,
      @NonNull TextView tv, @NonNull TextView tvBottom, @NonNull TextView tvTotalGoods) {
    this.rootView = rootView;
    this.CargoDesc = CargoDesc;
    this.Desc = Desc;
    this.PhotoHelp = PhotoHelp;
    this.SingePassword = SingePassword;
    this.SingePasswordHelp = SingePasswordHelp;
    this.btnOK = btnOK;
    this.cbBreakage = cbBreakage;
    this.cbDeficiency = cbDeficiency;
    this.cbDelay = cbDelay;
    this.cbRejection = cbRejection;
    this.container = container;
    this.dispatchProcessGoods = dispatchProcessGoods;
    this.ds = ds;
    this.dsBottom = dsBottom;
    this.dsLayout = dsLayout;
    this.execResultLayout = execResultLayout;
    this.expandLl = expandLl;
    this.iv = iv;
    this.operationTime = operationTime;
    this.signPerson = signPerson;
    this.signPhone = signPhone;
    this.tv = tv;
    this.tvBottom = tvBottom;
    this.tvTotalGoods = tvTotalGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout parameters on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams suited to parent while
    // leaving the attach step here.
    View root = inflater.inflate(R.layout.activity_dispatch_process, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids; findViewById also checks the root
   * itself.
   */
  @NonNull
  public static ActivityDispatchProcessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried; the success
    // path returns inside it, so the code after it runs only on failure.
    missingId: {
      id = R.id.CargoDesc;
      // A view with this id but of another class throws ClassCastException here rather than the
      // missing-view message; every typed lookup below behaves the same.
      TextView CargoDesc = rootView.findViewById(id);
      if (CargoDesc == null) {
        break missingId;
      }

      id = R.id.Desc;
      EditText Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.PhotoHelp;
      TextView PhotoHelp = rootView.findViewById(id);
      if (PhotoHelp == null) {
        break missingId;
      }

      id = R.id.SingePassword;
      NiuItem SingePassword = rootView.findViewById(id);
      if (SingePassword == null) {
        break missingId;
      }

      id = R.id.SingePasswordHelp;
      TextView SingePasswordHelp = rootView.findViewById(id);
      if (SingePasswordHelp == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      // Example: if cb_breakage is absent, the six lookups CargoDesc through btnOK succeed, id
      // stays R.id.cb_breakage, and the message names the entry cb_breakage, not cbBreakage.
      id = R.id.cb_breakage;
      CheckBox cbBreakage = rootView.findViewById(id);
      if (cbBreakage == null) {
        break missingId;
      }

      id = R.id.cb_deficiency;
      CheckBox cbDeficiency = rootView.findViewById(id);
      if (cbDeficiency == null) {
        break missingId;
      }

      id = R.id.cb_delay;
      CheckBox cbDelay = rootView.findViewById(id);
      if (cbDelay == null) {
        break missingId;
      }

      id = R.id.cb_rejection;
      CheckBox cbRejection = rootView.findViewById(id);
      if (cbRejection == null) {
        break missingId;
      }

      // findViewById searches only this root's subtree, so this container lookup cannot pick up a
      // view of the same id from another layout that is not inside it.
      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dispatch_process_goods;
      LinearLayout dispatchProcessGoods = rootView.findViewById(id);
      if (dispatchProcessGoods == null) {
        break missingId;
      }

      id = R.id.ds;
      ImageView ds = rootView.findViewById(id);
      if (ds == null) {
        break missingId;
      }

      id = R.id.ds_bottom;
      TextView dsBottom = rootView.findViewById(id);
      if (dsBottom == null) {
        break missingId;
      }

      id = R.id.ds_layout;
      LinearLayout dsLayout = rootView.findViewById(id);
      if (dsLayout == null) {
        break missingId;
      }

      id = R.id.execResultLayout;
      LinearLayout execResultLayout = rootView.findViewById(id);
      if (execResultLayout == null) {
        break missingId;
      }

      id = R.id.expandLl;
      LinearLayout expandLl = rootView.findViewById(id);
      if (expandLl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.operationTime;
      NiuItem operationTime = rootView.findViewById(id);
      if (operationTime == null) {
        break missingId;
      }

      id = R.id.signPerson;
      NiuItem signPerson = rootView.findViewById(id);
      if (signPerson == null) {
        break missingId;
      }

      id = R.id.signPhone;
      NiuItem signPhone = rootView.findViewById(id);
      if (signPhone == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvTotalGoods;
      TextView tvTotalGoods = rootView.findViewById(id);
      if (tvTotalGoods == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters; runs of TextView, CheckBox
      // and NiuItem arguments share types, so a swap would compile and bind the wrong view. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDispatchProcessBinding((LinearLayout) rootView, CargoDesc, Desc, PhotoHelp,
          SingePassword, SingePasswordHelp, btnOK, cbBreakage, cbDeficiency, cbDelay, cbRejection,
          container, dispatchProcessGoods, ds, dsBottom, dsLayout, execResultLayout, expandLl, iv,
          operationTime, signPerson, signPhone, tv, tvBottom, tvTotalGoods);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
