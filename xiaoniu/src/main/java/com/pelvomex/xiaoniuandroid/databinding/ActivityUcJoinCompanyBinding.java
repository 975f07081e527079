/*
 * Binds the join company layout, whose root is a LinearLayout, to fifteen typed fields. These are
 * NiuItem rows for address, city and company name, a NiuImageItem, five Buttons, a TextView used
 * as btnLater, three inner LinearLayouts and two text views. Both inflate methods build the tree
 * and call bind. bind checks every id in a fixed sequence, from Address through tvMessage. The
 * binding exists only if all fifteen are found; otherwise bind throws, naming the first id that is
 * missing.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityUcJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the layout id's capitalised spelling, as do City and CompanyName below.
   */
  @NonNull
  public final NiuItem Address;

  @NonNull
  public final NiuItem City;

  @NonNull
  public final NiuItem CompanyName;

  /**
   * Held as a plain LinearLayout container; the binding exposes none of its children separately.
   */
  @NonNull
  public final LinearLayout authDesc;

  /**
   * Typed as NiuImageItem, unlike the three NiuItem rows, so the cast in bind fails if the
   * layout's view is another class.
   */
  @NonNull
  public final NiuImageItem bizLicensePhoto;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnJoin;

  /**
   * Declared as a TextView, not a Button, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRegCompany;

  @NonNull
  public final Button btnUsing;

  @NonNull
  public final LinearLayout descLayout;

  /**
   * The name matches the id egistered_company_layout exactly; renaming the field without the id
   * breaks the lookup pairing in bind.
   */
  @NonNull
  public final LinearLayout egisteredCompanyLayout;

  @NonNull
  public final TextView textInfoDesc;

  @NonNull
  public final TextView tvMessage;

  /**
   * Five Button parameters and three LinearLayout parameters sit side by side, so a swapped
   * argument still compiles; the order must match the field assignments.
   */
  private ActivityUcJoinCompanyBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Address,
      @NonNull NiuItem City, @NonNull NiuItem CompanyName, @NonNull LinearLayout authDesc,
      @NonNull NiuImageItem bizLicensePhoto, @NonNull Button btnFinish, @NonNull Button btnJoin,
      @NonNull TextView btnLater, @NonNull Button btnNext, @NonNull Button btnRegCompany,
      @NonNull Button btnUsing, @NonNull LinearLayout descLayout,
      @NonNull LinearLayout egisteredCompanyLayout, @NonNull TextView textInfoDesc,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.Address = Address;
    this.City = City;
    this.CompanyName = CompanyName;
    this.authDesc = authDesc;
    this.bizLicensePhoto = bizLicensePhoto;
    this.btnFinish = btnFinish;
    this.btnJoin = btnJoin;
    this.btnLater = btnLater;
    this.btnNext = btnNext;
    this.btnRegCompany = btnRegCompany;
    this.btnUsing = btnUsing;
    this.descLayout = descLayout;
    this.egisteredCompanyLayout = egisteredCompanyLayout;
    this.textInfoDesc = textInfoDesc;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the LinearLayout root itself comes back; addView then attaches it,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_uc_join_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcJoinCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The lookup order fixes which id the error reports: with both Address and City missing,
      // only Address is named, and City shows up on the next run.
      id = R.id.Address;
      NiuItem Address = (NiuItem) rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.City;
      NiuItem City = (NiuItem) rootView.findViewById(id);
      if (City == null) {
        break missingId;
      }

      id = R.id.CompanyName;
      NiuItem CompanyName = (NiuItem) rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.authDesc;
      LinearLayout authDesc = (LinearLayout) rootView.findViewById(id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.bizLicensePhoto;
      NiuImageItem bizLicensePhoto = (NiuImageItem) rootView.findViewById(id);
      if (bizLicensePhoto == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = (Button) rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = (Button) rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnLater;
      // Cast to TextView, matching the field type; the layout view for btnLater need only be a
      // TextView or subclass.
      TextView btnLater = (TextView) rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRegCompany;
      Button btnRegCompany = (Button) rootView.findViewById(id);
      if (btnRegCompany == null) {
        break missingId;
      }

      id = R.id.btnUsing;
      Button btnUsing = (Button) rootView.findViewById(id);
      if (btnUsing == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = (LinearLayout) rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.egistered_company_layout;
      LinearLayout egisteredCompanyLayout = (LinearLayout) rootView.findViewById(id);
      if (egisteredCompanyLayout == null) {
        break missingId;
      }

      id = R.id.textInfoDesc;
      TextView textInfoDesc = (TextView) rootView.findViewById(id);
      if (textInfoDesc == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityUcJoinCompanyBinding((LinearLayout) rootView, Address, City, CompanyName,
          authDesc, bizLicensePhoto, btnFinish, btnJoin, btnLater, btnNext, btnRegCompany, btnUsing,
          descLayout, egisteredCompanyLayout, textInfoDesc, tvMessage);
    }
    // For example, if the first fourteen views resolve but tvMessage does not, id holds
    // R.id.tvMessage and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
