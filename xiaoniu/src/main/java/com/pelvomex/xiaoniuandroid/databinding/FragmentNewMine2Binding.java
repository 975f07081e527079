/*
 * Wraps an inflated fragment_new_mine2 tree in one object holding twenty-seven required children,
 * all as direct views. They are nine MineNiuItem views, seven Buttons, five TextViews, two
 * ImageViews, two LinearLayouts, one RoundRectLayout and one ProperRatingBar. With no nested
 * bindings, each child is found with a single findViewById and cast to its field type. Both
 * inflate overloads end in bind, which tries the ids in alphabetical field order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor then stores
 * each reference once in a final field.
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
import com.pelvomex.xiaoniuandroid.view.MineNiuItem;
import com.pelvomex.xiaoniuandroid.view.ProperRatingBar;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;

public final class FragmentNewMine2Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to LinearLayout only after all twenty-seven
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBalance;

  /**
   * Each MineNiuItem field is filled by a cast to the app's MineNiuItem class, so the matching XML
   * element must use that class or a subclass of it.
   */
  @NonNull
  public final MineNiuItem adviseItem;

  /**
   * bt1 to bt7 are separate fields rather than an array. Adding an eighth means a new field,
   * constructor parameter, lookup block and constructor argument, all kept in step.
   */
  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final MineNiuItem capitalAccountItem;

  @NonNull
  public final MineNiuItem commitItem;

  @NonNull
  public final MineNiuItem customerItem;

  @NonNull
  public final MineNiuItem driverIdentificationItem;

  @NonNull
  public final LinearLayout driverLl;

  @NonNull
  public final MineNiuItem freightCollectionItem;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final ImageView ivIsCerf;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final MineNiuItem myMessageTitle;

  @NonNull
  public final TextView name;

  /**
   * Typed as the app's RoundRectLayout, so a plain layout under the id rl would pass the lookup
   * and then fail the cast.
   */
  @NonNull
  public final RoundRectLayout rl;

  @NonNull
  public final MineNiuItem settingItem;

  /**
   * Typed as the app's ProperRatingBar; the element under starNum must be that class or a
   * subclass.
   */
  @NonNull
  public final ProperRatingBar starNum;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final MineNiuItem vehicleIdentificationItem;

  /**
   * The twenty-eight parameters are positional and many share a type. Swapping two of them, such
   * as bt3 and bt4 or tvPhone and tvType, still compiles but binds the wrong views. Only bind
   * calls this, after every lookup succeeded.
   */
  private FragmentNewMine2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBalance, @NonNull MineNiuItem adviseItem, @NonNull Button bt1,
      @NonNull Button bt2, @NonNull Button bt3, @NonNull Button bt4, @NonNull Button bt5,
      @NonNull Button bt6, @NonNull Button bt7, @NonNull MineNiuItem capitalAccountItem,
      @NonNull MineNiuItem commitItem, @NonNull MineNiuItem customerItem,
      @NonNull MineNiuItem driverIdentificationItem, @NonNull LinearLayout driverLl,
      @NonNull MineNiuItem freightCollectionItem, @NonNull ImageView headerIv,
      @NonNull ImageView ivIsCerf, @NonNull LinearLayout llYh, @NonNull MineNiuItem myMessageTitle,
      @NonNull TextView name, @NonNull RoundRectLayout rl, @NonNull MineNiuItem settingItem,
      @NonNull ProperRatingBar starNum, @NonNull TextView tvCompanyName, @NonNull TextView tvPhone,
      @NonNull TextView tvType, @NonNull MineNiuItem vehicleIdentificationItem) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.adviseItem = adviseItem;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.capitalAccountItem = capitalAccountItem;
    this.commitItem = commitItem;
    this.customerItem = customerItem;
    this.driverIdentificationItem = driverIdentificationItem;
    this.driverLl = driverLl;
    this.freightCollectionItem = freightCollectionItem;
    this.headerIv = headerIv;
    this.ivIsCerf = ivIsCerf;
    this.llYh = llYh;
    this.myMessageTitle = myMessageTitle;
    this.name = name;
    this.rl = rl;
    this.settingItem = settingItem;
    this.starNum = starNum;
    this.tvCompanyName = tvCompanyName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
    this.vehicleIdentificationItem = vehicleIdentificationItem;
  }

  /**
   * Returns the view passed to bind, narrowed to LinearLayout, the type the cast in bind already
   * guaranteed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the one combination in which omitting a parent is
    // permitted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's root rather than the
    // parent, which bind requires. A non-null parent still supplies fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_mine2, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMine2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Each block stores its id before searching, so after any break id names the missing view.
      // If both accountBalance and tvType are absent, only accountBalance is reported.
      id = R.id.accountBalance;
      TextView accountBalance = (TextView) rootView.findViewById(id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.adviseItem;
      MineNiuItem adviseItem = (MineNiuItem) rootView.findViewById(id);
      if (adviseItem == null) {
        break missingId;
      }

      // Casts come before the null checks. A bt1 element that exists but is not a Button throws
      // ClassCastException instead of the missing-view message.
      id = R.id.bt1;
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      Button bt3 = (Button) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      Button bt4 = (Button) rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      Button bt5 = (Button) rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt6;
      Button bt6 = (Button) rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt7;
      Button bt7 = (Button) rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.capitalAccountItem;
      MineNiuItem capitalAccountItem = (MineNiuItem) rootView.findViewById(id);
      if (capitalAccountItem == null) {
        break missingId;
      }

      id = R.id.commitItem;
      MineNiuItem commitItem = (MineNiuItem) rootView.findViewById(id);
      if (commitItem == null) {
        break missingId;
      }

      id = R.id.customerItem;
      MineNiuItem customerItem = (MineNiuItem) rootView.findViewById(id);
      if (customerItem == null) {
        break missingId;
      }

      id = R.id.driverIdentificationItem;
      MineNiuItem driverIdentificationItem = (MineNiuItem) rootView.findViewById(id);
      if (driverIdentificationItem == null) {
        break missingId;
      }

      id = R.id.driverLl;
      LinearLayout driverLl = (LinearLayout) rootView.findViewById(id);
      if (driverLl == null) {
        break missingId;
      }

      id = R.id.freightCollectionItem;
      MineNiuItem freightCollectionItem = (MineNiuItem) rootView.findViewById(id);
      if (freightCollectionItem == null) {
        break missingId;
      }

      id = R.id.headerIv;
      ImageView headerIv = (ImageView) rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.ivIsCerf;
      ImageView ivIsCerf = (ImageView) rootView.findViewById(id);
      if (ivIsCerf == null) {
        break missingId;
      }

      // ll_yh and my_message_title are the only ids here containing underscores, while the field
      // names stay camelCase. Search the XML by the id form, not the field name.
      id = R.id.ll_yh;
      LinearLayout llYh = (LinearLayout) rootView.findViewById(id);
      if (llYh == null) {
        break missingId;
      }

      id = R.id.my_message_title;
      MineNiuItem myMessageTitle = (MineNiuItem) rootView.findViewById(id);
      if (myMessageTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl;
      RoundRectLayout rl = (RoundRectLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.settingItem;
      MineNiuItem settingItem = (MineNiuItem) rootView.findViewById(id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.starNum;
      ProperRatingBar starNum = (ProperRatingBar) rootView.findViewById(id);
      if (starNum == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup in the alphabetical order, so it is reported only when all twenty-six earlier
      // views were found.
      id = R.id.vehicleIdentificationItem;
      MineNiuItem vehicleIdentificationItem = (MineNiuItem) rootView.findViewById(id);
      if (vehicleIdentificationItem == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups passed; the LinearLayout cast of rootView is
      // the final step that can fail.
      return new FragmentNewMine2Binding((LinearLayout) rootView, accountBalance, adviseItem, bt1,
          bt2, bt3, bt4, bt5, bt6, bt7, capitalAccountItem, commitItem, customerItem,
          driverIdentificationItem, driverLl, freightCollectionItem, headerIv, ivIsCerf, llYh,
          myMessageTitle, name, rl, settingItem, starNum, tvCompanyName, tvPhone, tvType,
          vehicleIdentificationItem);
    }
    // getResourceName turns the failed int into its package:id/entry form, so a missing starNum is
    // reported with :id/starNum at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
