/*
 * Binds the activity_insurance_policy_add_next layout to typed fields for sixteen required child
 * views: fifteen NiuItem rows and one Button. inflate builds the view tree from that resource and
 * passes its root to bind. bind looks up each child by id and either throws a NullPointerException
 * naming the first one absent, or returns an immutable holder of the root and all children.
 * Several ids come in pairs, one plain and one with a b or bd prefix, such as city and bdCity.
 * Each is a distinct id bound to its own field, so filling one never touches the other.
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

public final class ActivityInsurancePolicyAddNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with city below; the two hold separate views, so reading or writing one leaves the
   * other unchanged.
   */
  @NonNull
  public final NiuItem bdCity;

  @NonNull
  public final NiuItem bdCityAddress;

  @NonNull
  public final NiuItem bdInvoice;

  @NonNull
  public final NiuItem bdlinkMan;

  @NonNull
  public final NiuItem bemailMun;

  @NonNull
  public final NiuItem bphoneNum;

  @NonNull
  public final NiuItem btbPerson;

  /**
   * The invoice binding shares the btnPay id, but each bind searches only its own root, so the two
   * fields never refer to the same view.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final NiuItem city;

  @NonNull
  public final NiuItem cityAddress;

  @NonNull
  public final NiuItem emailMun;

  @NonNull
  public final NiuItem idNumber;

  @NonNull
  public final NiuItem linkMan;

  @NonNull
  public final NiuItem phoneNum;

  @NonNull
  public final NiuItem socialCreditNumber;

  @NonNull
  public final NiuItem tdPerson;

  /**
   * Private, so instances come only from bind, once every one of the sixteen lookups has
   * succeeded.
   */
  private ActivityInsurancePolicyAddNextBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem bdCity, @NonNull NiuItem bdCityAddress, @NonNull NiuItem bdInvoice,
      @NonNull NiuItem bdlinkMan, @NonNull NiuItem bemailMun, @NonNull NiuItem bphoneNum,
      @NonNull NiuItem btbPerson, @NonNull Button btnPay, @NonNull NiuItem city,
      @NonNull NiuItem cityAddress, @NonNull NiuItem emailMun, @NonNull NiuItem idNumber,
      @NonNull NiuItem linkMan, @NonNull NiuItem phoneNum, @NonNull NiuItem socialCreditNumber,
      @NonNull NiuItem tdPerson) {
    this.rootView = rootView;
    this.bdCity = bdCity;
    this.bdCityAddress = bdCityAddress;
    this.bdInvoice = bdInvoice;
    this.bdlinkMan = bdlinkMan;
    this.bemailMun = bemailMun;
    this.bphoneNum = bphoneNum;
    this.btbPerson = btbPerson;
    this.btnPay = btnPay;
    this.city = city;
    this.cityAddress = cityAddress;
    this.emailMun = emailMun;
    this.idNumber = idNumber;
    this.linkMan = linkMan;
    this.phoneNum = phoneNum;
    this.socialCreditNumber = socialCreditNumber;
    this.tdPerson = tdPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsurancePolicyAddNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout_ attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurancePolicyAddNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only shapes the layout parameters, and the
    // explicit addView does the attaching. attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_insurance_policy_add_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurancePolicyAddNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bdCity;
      NiuItem bdCity = rootView.findViewById(id);
      if (bdCity == null) {
        break missingId;
      }

      id = R.id.bdCityAddress;
      NiuItem bdCityAddress = rootView.findViewById(id);
      if (bdCityAddress == null) {
        break missingId;
      }

      id = R.id.bdInvoice;
      NiuItem bdInvoice = rootView.findViewById(id);
      if (bdInvoice == null) {
        break missingId;
      }

      id = R.id.bdlinkMan;
      NiuItem bdlinkMan = rootView.findViewById(id);
      if (bdlinkMan == null) {
        break missingId;
      }

      id = R.id.bemailMun;
      NiuItem bemailMun = rootView.findViewById(id);
      if (bemailMun == null) {
        break missingId;
      }

      id = R.id.bphoneNum;
      NiuItem bphoneNum = rootView.findViewById(id);
      if (bphoneNum == null) {
        break missingId;
      }

      id = R.id.btbPerson;
      NiuItem btbPerson = rootView.findViewById(id);
      if (btbPerson == null) {
        break missingId;
      }

      id = R.id.btnPay;
      // The generic findViewById result is cast to Button on assignment, so a non-Button view with
      // this id throws a ClassCastException instead of breaking out.
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.city;
      NiuItem city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityAddress;
      NiuItem cityAddress = rootView.findViewById(id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.emailMun;
      NiuItem emailMun = rootView.findViewById(id);
      if (emailMun == null) {
        break missingId;
      }

      id = R.id.idNumber;
      NiuItem idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.linkMan;
      NiuItem linkMan = rootView.findViewById(id);
      if (linkMan == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      NiuItem phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.socialCreditNumber;
      NiuItem socialCreditNumber = rootView.findViewById(id);
      if (socialCreditNumber == null) {
        break missingId;
      }

      id = R.id.tdPerson;
      NiuItem tdPerson = rootView.findViewById(id);
      if (tdPerson == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast then requires the layout's top
      // element to be a LinearLayout.
      return new ActivityInsurancePolicyAddNextBinding((LinearLayout) rootView, bdCity,
          bdCityAddress, bdInvoice, bdlinkMan, bemailMun, bphoneNum, btbPerson, btnPay, city,
          cityAddress, emailMun, idNumber, linkMan, phoneNum, socialCreditNumber, tdPerson);
    }
    // Entered only by a break, with id set to the failing lookup. For example, if both bdInvoice
    // and tdPerson are missing, bdInvoice is reported because it is third in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
