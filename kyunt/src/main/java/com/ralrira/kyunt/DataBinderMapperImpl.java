/*
 * Connects the app's data-bound layouts to their generated binding classes. Two static tables do
 * the translating: INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local index, and
 * InnerLayoutIdLookup turns a root-view tag string into a layout resource id. getLayoutId uses the
 * tag table. getDataBinder turns the layout id into a local index, checks that the view's tag
 * names the same layout and then builds the matching binding. convertBrIdToString answers from a
 * third table of binding variable names. collectDependencies adds the androidx base adapters
 * mapper, so lookups this class cannot answer can also go to that mapper.
 */
package com.ralrira.kyunt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.databinding.AcBanklistBindingImpl;
import com.ralrira.kyunt.databinding.AcCarlistBindingImpl;
import com.ralrira.kyunt.databinding.AcComplaintListBindingImpl;
import com.ralrira.kyunt.databinding.AcConsumerlistBindingImpl;
import com.ralrira.kyunt.databinding.AcGoodsDetailBindingImpl;
import com.ralrira.kyunt.databinding.AcMessagelistBindingImpl;
import com.ralrira.kyunt.databinding.AcOrderlistBindingImpl;
import com.ralrira.kyunt.databinding.AcPlanDetailBindingImpl;
import com.ralrira.kyunt.databinding.AcWaybillDetailBindingImpl;
import com.ralrira.kyunt.databinding.AcWaybillErrorDetailBindingImpl;
import com.ralrira.kyunt.databinding.AcWaybillErrorUploadBindingImpl;
import com.ralrira.kyunt.databinding.AcWaybillInnerArrivedBindingImpl;
import com.ralrira.kyunt.databinding.AcWaybillInnerDetailBindingImpl;
import com.ralrira.kyunt.databinding.AcWaybillOnlineDetailBindingImpl;
import com.ralrira.kyunt.databinding.DialogCarLicenseBackBindingImpl;
import com.ralrira.kyunt.databinding.DialogCarLicenseBindingImpl;
import com.ralrira.kyunt.databinding.DialogCarRoadLicenseBindingImpl;
import com.ralrira.kyunt.databinding.DialogCarTrailerLicenseBindingImpl;
import com.ralrira.kyunt.databinding.FragmentContactBindingImpl;
import com.ralrira.kyunt.databinding.FragmentMineBindingImpl;
import com.ralrira.kyunt.databinding.FragmentWaybillNetDetailBindingImpl;
import com.ralrira.kyunt.databinding.FragmentWaybillPhotoDetailBindingImpl;
import com.ralrira.kyunt.databinding.FragmentWorkBindingImpl;
import com.ralrira.kyunt.databinding.ItemBankDetailBindingImpl;
import com.ralrira.kyunt.databinding.ItemCarDictBindingImpl;
import com.ralrira.kyunt.databinding.ItemComplaintBindingImpl;
import com.ralrira.kyunt.databinding.ItemContactBindingImpl;
import com.ralrira.kyunt.databinding.ItemGoodsBindingImpl;
import com.ralrira.kyunt.databinding.ItemGoodsHistoryBindingImpl;
import com.ralrira.kyunt.databinding.ItemMessageBindingImpl;
import com.ralrira.kyunt.databinding.ItemPayWaybillBindingImpl;
import com.ralrira.kyunt.databinding.ItemPeroBindingImpl;
import com.ralrira.kyunt.databinding.ItemWaybillBindingImpl;
import com.ralrira.kyunt.databinding.ItemWaybillErrorBindingImpl;
import com.ralrira.kyunt.databinding.ItemWaybillInnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes for the layouts run from 1 to 35, each distinct and positive. Zero is kept free
   * on purpose: SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0
   * as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACBANKLIST = 1;

  private static final int LAYOUT_ACCARLIST = 2;

  private static final int LAYOUT_ACCOMPLAINTLIST = 3;

  private static final int LAYOUT_ACCONSUMERLIST = 4;

  private static final int LAYOUT_ACGOODSDETAIL = 5;

  private static final int LAYOUT_ACMESSAGELIST = 6;

  private static final int LAYOUT_ACORDERLIST = 7;

  private static final int LAYOUT_ACPLANDETAIL = 8;

  private static final int LAYOUT_ACWAYBILLERRORDETAIL = 9;

  private static final int LAYOUT_ACWAYBILLERRORUPLOAD = 10;

  private static final int LAYOUT_ACWAYBILLINNERARRIVED = 11;

  private static final int LAYOUT_ACWAYBILLINNERDETAIL = 12;

  private static final int LAYOUT_ACWAYBILLONLINEDETAIL = 13;

  private static final int LAYOUT_DIALOGCARLICENSE = 14;

  private static final int LAYOUT_DIALOGCARLICENSEBACK = 15;

  private static final int LAYOUT_DIALOGCARROADLICENSE = 16;

  private static final int LAYOUT_DIALOGCARTRAILERLICENSE = 17;

  private static final int LAYOUT_FRAGMENTCONTACT = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTWAYBILLNETDETAIL = 20;

  private static final int LAYOUT_FRAGMENTWAYBILLPHOTODETAIL = 21;

  private static final int LAYOUT_FRAGMENTWORK = 22;

  private static final int LAYOUT_ITEMBANKDETAIL = 23;

  private static final int LAYOUT_ITEMCARDICT = 24;

  private static final int LAYOUT_ITEMCOMPLAINT = 25;

  private static final int LAYOUT_ITEMCONTACT = 26;

  private static final int LAYOUT_ITEMGOODS = 27;

  private static final int LAYOUT_ITEMGOODSHISTORY = 28;

  private static final int LAYOUT_ITEMMESSAGE = 29;

  private static final int LAYOUT_ITEMPAYWAYBILL = 30;

  private static final int LAYOUT_ITEMPERO = 31;

  private static final int LAYOUT_ITEMWAYBILL = 32;

  private static final int LAYOUT_ITEMWAYBILLERROR = 33;

  private static final int LAYOUT_ITEMWAYBILLINNER = 34;

  /**
   * This index sits last even though its name sorts among the other ac_ layouts. Only distinctness
   * matters, plus the matching entries in the static block below, the switch in getDataBinder and
   * InnerLayoutIdLookup. A new layout needs all four kept in step.
   */
  private static final int LAYOUT_ACWAYBILLDETAIL = 35;

  // Maps layout resource ids to the local indexes used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialised, before any method can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so insertion order
    // here does not affect lookups. The capacity of 35 given above equals the number of put calls,
    // so filling it needs no growth. A duplicate resource id would overwrite the earlier index,
    // but each resource id here comes from a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_banklist, LAYOUT_ACBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_carlist, LAYOUT_ACCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_complaint_list, LAYOUT_ACCOMPLAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_consumerlist, LAYOUT_ACCONSUMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_goods_detail, LAYOUT_ACGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_messagelist, LAYOUT_ACMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_orderlist, LAYOUT_ACORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_plan_detail, LAYOUT_ACPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_waybill_error_detail, LAYOUT_ACWAYBILLERRORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_waybill_error_upload, LAYOUT_ACWAYBILLERRORUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_waybill_inner_arrived, LAYOUT_ACWAYBILLINNERARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_waybill_inner_detail, LAYOUT_ACWAYBILLINNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_waybill_online_detail, LAYOUT_ACWAYBILLONLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.dialog_car_license, LAYOUT_DIALOGCARLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.dialog_car_license_back, LAYOUT_DIALOGCARLICENSEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.dialog_car_road_license, LAYOUT_DIALOGCARROADLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.dialog_car_trailer_license, LAYOUT_DIALOGCARTRAILERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.fragment_waybill_net_detail, LAYOUT_FRAGMENTWAYBILLNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.fragment_waybill_photo_detail, LAYOUT_FRAGMENTWAYBILLPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_bank_detail, LAYOUT_ITEMBANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_car_dict, LAYOUT_ITEMCARDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_goods_history, LAYOUT_ITEMGOODSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_pay_waybill, LAYOUT_ITEMPAYWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_pero, LAYOUT_ITEMPERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_waybill, LAYOUT_ITEMWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_waybill_error, LAYOUT_ITEMWAYBILLERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.item_waybill_inner, LAYOUT_ITEMWAYBILLINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrira.kyunt.R.layout.ac_waybill_detail, LAYOUT_ACWAYBILLDETAIL);
  }

  /**
   * Returns a fresh one-element list on every call, holding a new instance of the base adapters
   * mapper from the androidx data binding library. The runtime can then consult that mapper
   * alongside this one. The capacity of 1 matches the single element added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, with layoutId equal to
   * R.layout.item_goods, the table yields 27. The tag must then equal "layout/item_goods_0", and
   * an ItemGoodsBindingImpl is returned. A layout id absent from the table returns null rather
   * than throwing, so other mappers get their chance. A known layout with a null tag raises
   * RuntimeException, and one with a different tag raises IllegalArgumentException that quotes the
   * tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id missing from the table, including 0 itself. That falls through to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. It compares the tag with the literal
      // "layout/<name>_0" using the literal's equals, so a tag that is not a String, or names
      // another layout, fails the check and throws. A mismatch is never silently accepted, and a
      // binding is never built for the wrong layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACBANKLIST: {
          if ("layout/ac_banklist_0".equals(tag)) {
            return new AcBanklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_banklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCARLIST: {
          if ("layout/ac_carlist_0".equals(tag)) {
            return new AcCarlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_carlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOMPLAINTLIST: {
          if ("layout/ac_complaint_list_0".equals(tag)) {
            return new AcComplaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_complaint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCONSUMERLIST: {
          if ("layout/ac_consumerlist_0".equals(tag)) {
            return new AcConsumerlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_consumerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGOODSDETAIL: {
          if ("layout/ac_goods_detail_0".equals(tag)) {
            return new AcGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMESSAGELIST: {
          if ("layout/ac_messagelist_0".equals(tag)) {
            return new AcMessagelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_messagelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACORDERLIST: {
          if ("layout/ac_orderlist_0".equals(tag)) {
            return new AcOrderlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_orderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPLANDETAIL: {
          if ("layout/ac_plan_detail_0".equals(tag)) {
            return new AcPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWAYBILLERRORDETAIL: {
          if ("layout/ac_waybill_error_detail_0".equals(tag)) {
            return new AcWaybillErrorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_waybill_error_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWAYBILLERRORUPLOAD: {
          if ("layout/ac_waybill_error_upload_0".equals(tag)) {
            return new AcWaybillErrorUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_waybill_error_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWAYBILLINNERARRIVED: {
          if ("layout/ac_waybill_inner_arrived_0".equals(tag)) {
            return new AcWaybillInnerArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_waybill_inner_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWAYBILLINNERDETAIL: {
          if ("layout/ac_waybill_inner_detail_0".equals(tag)) {
            return new AcWaybillInnerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_waybill_inner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWAYBILLONLINEDETAIL: {
          if ("layout/ac_waybill_online_detail_0".equals(tag)) {
            return new AcWaybillOnlineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_waybill_online_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARLICENSE: {
          if ("layout/dialog_car_license_0".equals(tag)) {
            return new DialogCarLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_license is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARLICENSEBACK: {
          if ("layout/dialog_car_license_back_0".equals(tag)) {
            return new DialogCarLicenseBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_license_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARROADLICENSE: {
          if ("layout/dialog_car_road_license_0".equals(tag)) {
            return new DialogCarRoadLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_road_license is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARTRAILERLICENSE: {
          if ("layout/dialog_car_trailer_license_0".equals(tag)) {
            return new DialogCarTrailerLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_trailer_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILLNETDETAIL: {
          if ("layout/fragment_waybill_net_detail_0".equals(tag)) {
            return new FragmentWaybillNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILLPHOTODETAIL: {
          if ("layout/fragment_waybill_photo_detail_0".equals(tag)) {
            return new FragmentWaybillPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKDETAIL: {
          if ("layout/item_bank_detail_0".equals(tag)) {
            return new ItemBankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDICT: {
          if ("layout/item_car_dict_0".equals(tag)) {
            return new ItemCarDictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_dict is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINT: {
          if ("layout/item_complaint_0".equals(tag)) {
            return new ItemComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSHISTORY: {
          if ("layout/item_goods_history_0".equals(tag)) {
            return new ItemGoodsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYWAYBILL: {
          if ("layout/item_pay_waybill_0".equals(tag)) {
            return new ItemPayWaybillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_waybill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERO: {
          if ("layout/item_pero_0".equals(tag)) {
            return new ItemPeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pero is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAYBILL: {
          if ("layout/item_waybill_0".equals(tag)) {
            return new ItemWaybillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waybill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAYBILLERROR: {
          if ("layout/item_waybill_error_0".equals(tag)) {
            return new ItemWaybillErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waybill_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAYBILLINNER: {
          if ("layout/item_waybill_inner_0".equals(tag)) {
            return new ItemWaybillInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waybill_inner is invalid. Received: " + tag);
        }
        // This last case, index 35, completes coverage: every index from 1 to 35 has a case here.
        // So a positive index always either returns a binding or throws, and never reaches the
        // final return.
        case  LAYOUT_ACWAYBILLDETAIL: {
          if ("layout/ac_waybill_detail_0".equals(tag)) {
            return new AcWaybillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_waybill_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of the 35 entries in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Works in the opposite direction from getDataBinder: it maps a root-view tag to a layout
   * resource id. For example, "layout/fragment_work_0" gives R.layout.fragment_work. A null tag or
   * any string not in InnerLayoutIdLookup gives 0. Each tag that succeeds here is the same string
   * that the matching getDataBinder case accepts, so passing the returned id on to getDataBinder
   * with that view reaches a case that builds the binding.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and assigning that straight to an int would
    // throw NullPointerException on unboxing. The boxed Integer is therefore checked before it is
    // returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Version of getDataBinder for a binding spread across several root views. A null or empty array
   * returns null before views[0] is touched, which would otherwise throw. For a layout id this
   * mapper knows, only the first view's tag is checked, and a missing tag still throws. After that
   * check, the method returns null for every layout id, known or not.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view version, so an unknown layout id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a BR id to its binding variable name. For example, 1 gives "bean" and 7 gives "pero". An
   * id outside 0 to 7 gets null, because SparseArray.get returns null for a key it does not hold.
   * The value is returned as stored, with no fallback.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Binding variable names by BR id
  public static final class InnerBrLookup {
    /**
     * Filled once when InnerBrLookup is first used, with eight contiguous ids from 0 to 7. The
     * capacity of 8 equals the number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all", and ids 1 to 7 follow in alphabetical order of their names. The names
      // are returned exactly as written here, spelling included.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dateUtils");
      sKeys.put(3, "errorInfo");
      sKeys.put(4, "imgeUrl");
      sKeys.put(5, "info");
      sKeys.put(6, "localImage");
      sKeys.put(7, "pero");
    }
  }

  // Layout resource ids by view tag
  public static final class InnerLayoutIdLookup {
    /**
     * Keyed by the tag strings that getDataBinder compares against. The initial capacity of 35
     * rounds up to a HashMap table of 64 buckets. With the default load factor of 0.75, the resize
     * threshold is 48, so the 35 entries fit with no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // The static block runs when InnerLayoutIdLookup is first initialised. That happens on the
      // first read of sKeys, which getLayoutId performs only for a non-null tag. Each tag is the
      // layout name wrapped as "layout/<name>_0", matching the literals in the getDataBinder
      // switch.
      sKeys.put("layout/ac_banklist_0", com.ralrira.kyunt.R.layout.ac_banklist);
      sKeys.put("layout/ac_carlist_0", com.ralrira.kyunt.R.layout.ac_carlist);
      sKeys.put("layout/ac_complaint_list_0", com.ralrira.kyunt.R.layout.ac_complaint_list);
      sKeys.put("layout/ac_consumerlist_0", com.ralrira.kyunt.R.layout.ac_consumerlist);
      sKeys.put("layout/ac_goods_detail_0", com.ralrira.kyunt.R.layout.ac_goods_detail);
      sKeys.put("layout/ac_messagelist_0", com.ralrira.kyunt.R.layout.ac_messagelist);
      sKeys.put("layout/ac_orderlist_0", com.ralrira.kyunt.R.layout.ac_orderlist);
      sKeys.put("layout/ac_plan_detail_0", com.ralrira.kyunt.R.layout.ac_plan_detail);
      sKeys.put("layout/ac_waybill_error_detail_0", com.ralrira.kyunt.R.layout.ac_waybill_error_detail);
      sKeys.put("layout/ac_waybill_error_upload_0", com.ralrira.kyunt.R.layout.ac_waybill_error_upload);
      sKeys.put("layout/ac_waybill_inner_arrived_0", com.ralrira.kyunt.R.layout.ac_waybill_inner_arrived);
      sKeys.put("layout/ac_waybill_inner_detail_0", com.ralrira.kyunt.R.layout.ac_waybill_inner_detail);
      sKeys.put("layout/ac_waybill_online_detail_0", com.ralrira.kyunt.R.layout.ac_waybill_online_detail);
      sKeys.put("layout/dialog_car_license_0", com.ralrira.kyunt.R.layout.dialog_car_license);
      sKeys.put("layout/dialog_car_license_back_0", com.ralrira.kyunt.R.layout.dialog_car_license_back);
      sKeys.put("layout/dialog_car_road_license_0", com.ralrira.kyunt.R.layout.dialog_car_road_license);
      sKeys.put("layout/dialog_car_trailer_license_0", com.ralrira.kyunt.R.layout.dialog_car_trailer_license);
      sKeys.put("layout/fragment_contact_0", com.ralrira.kyunt.R.layout.fragment_contact);
      sKeys.put("layout/fragment_mine_0", com.ralrira.kyunt.R.layout.fragment_mine);
      sKeys.put("layout/fragment_waybill_net_detail_0", com.ralrira.kyunt.R.layout.fragment_waybill_net_detail);
      sKeys.put("layout/fragment_waybill_photo_detail_0", com.ralrira.kyunt.R.layout.fragment_waybill_photo_detail);
      sKeys.put("layout/fragment_work_0", com.ralrira.kyunt.R.layout.fragment_work);
      sKeys.put("layout/item_bank_detail_0", com.ralrira.kyunt.R.layout.item_bank_detail);
      sKeys.put("layout/item_car_dict_0", com.ralrira.kyunt.R.layout.item_car_dict);
      sKeys.put("layout/item_complaint_0", com.ralrira.kyunt.R.layout.item_complaint);
      sKeys.put("layout/item_contact_0", com.ralrira.kyunt.R.layout.item_contact);
      sKeys.put("layout/item_goods_0", com.ralrira.kyunt.R.layout.item_goods);
      sKeys.put("layout/item_goods_history_0", com.ralrira.kyunt.R.layout.item_goods_history);
      sKeys.put("layout/item_message_0", com.ralrira.kyunt.R.layout.item_message);
      sKeys.put("layout/item_pay_waybill_0", com.ralrira.kyunt.R.layout.item_pay_waybill);
      sKeys.put("layout/item_pero_0", com.ralrira.kyunt.R.layout.item_pero);
      sKeys.put("layout/item_waybill_0", com.ralrira.kyunt.R.layout.item_waybill);
      sKeys.put("layout/item_waybill_error_0", com.ralrira.kyunt.R.layout.item_waybill_error);
      sKeys.put("layout/item_waybill_inner_0", com.ralrira.kyunt.R.layout.item_waybill_inner);
      // Final entry, for the layout whose local index is 35. This map and
      // INTERNAL_LAYOUT_ID_LOOKUP each hold exactly 35 entries, one per layout. A layout added to
      // one table but not the other would be found by tag yet rejected by getDataBinder, or the
      // reverse.
      sKeys.put("layout/ac_waybill_detail_0", com.ralrira.kyunt.R.layout.ac_waybill_detail);
    }
  }
}
