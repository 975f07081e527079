/*
 * Builds one list row whose layout and data binding both depend on an integer service code. A
 * constructor records the code and inflates the matching layout into this LinearLayout;
 * getView(Object) then casts the object to the model type that code expects, fills the inflated
 * views, and wires click handlers that start activities or send requests. _nService, _context,
 * _fromActivity and mPosition are shared between construction, binding and the click handlers.
 * Call a constructor first, then setPosition where delete buttons exist, then getView. The
 * dispatch-batch row sends its batch pick-up and batch sign-off requests through pickGoods and
 * sendGoods.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.AddContactVerifyActivity;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionPersonSettingActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchBottomDsTextActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsQuoteListActivity;
import com.pelvomex.xiaoniuandroid.activity.InsurancePolicyAddActivity;
import com.pelvomex.xiaoniuandroid.activity.LogActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderAddActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.TraceDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.CircleItemGVPicAdapter;
import com.pelvomex.xiaoniuandroid.databridge.DispatchAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CentreAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySupplyInfo;
import com.pelvomex.xiaoniuandroid.model.ComplainInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchExecInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.OrderChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.OtherLogInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.model.RouteInfo;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.NoUnderlineSpan;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NiuComplexItem extends LinearLayout {
    /**
     * Service code fixed by the constructor. It selects both the inflated layout and the getView
     * branch, so the two must agree. It stays -1 only if no constructor has run.
     */
    private int _nService = -1;
    /**
     * Row index used by the cancel handlers of the rating (906) and log (507) rows. It stays -2
     * until setPosition is called. It is read when the button is clicked, not when the row is
     * bound.
     */
    private int mPosition = -2;
    /**
     * Context given to the constructor. Several branches cast it to a specific activity
     * (GoodsQuoteListActivity, LogActivity, DispatchListActivity, OrderDetailActivity). Those rows
     * must be created with that activity as context, or the cast throws ClassCastException.
     */
    private Context _context = null;
    private String mobile = null;
    /**
     * Shared image-loader singleton. Each branch that shows a portrait or vehicle photo loads it
     * asynchronously into an ImageView through this loader.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();
    /**
     * Set only by the three-argument constructor. The four-argument constructor uses a local
     * inflater instead, so this field stays null for rows built that way.
     */
    private LayoutInflater inflater;
    /**
     * Name of the calling screen, set only by the four-argument constructor and null otherwise.
     * The dispatch-batch branch compares it with "InsurancePolicyListActivity" and forwards it to
     * DispatchAdapter and DispatchDetailActivity.
     */
    private String _fromActivity;

    /**
     * Inflates the layout for nService directly into this view, because this view is passed as the
     * root. A code with no case inflates nothing, and getView's default branch then binds nothing.
     * Unlike the four-argument constructor, 503 gets com_complex_item_order here and 7105 has no
     * case, so a 7105 row built this way has no child views.
     */
    public NiuComplexItem(int nService, Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        _nService = nService;
        _context = context;
        // Some codes share a layout: 211/2000 use the quote layout, 802/7106 the driver layout,
        // 403/2020/7111 the vehicle layout, and 1100/2070 the company selector. Any layout chosen
        // here must contain every view id that getView reads for that code, or findViewById
        // returns null and the cast call throws.
        switch (nService) {
            case 116:
                inflater.inflate(R.layout.com_add_friend_item, this);
                break;
            case 203:
                inflater.inflate(R.layout.common_goods_list, this);
                break;
            case 211:
            case 2000:
                inflater.inflate(R.layout.com_complex_item_good_quotes, this);
                break;
            case 303:
                inflater.inflate(R.layout.com_complex_item_line, this);
                break;
            case 403:
                inflater.inflate(R.layout.com_complex_item_vehicle, this);
                break;
            case 503:
                inflater.inflate(R.layout.com_complex_item_order, this);
                break;
            case 507:
                inflater.inflate(R.layout.com_complex_item_log, this);
                break;
            case 602:
                inflater.inflate(R.layout.com_complex_item_dispatch_cargo, this);
                break;
            case 612:
                inflater.inflate(R.layout.dispatch_list_item, this);
                break;
            case 703:
                inflater.inflate(R.layout.com_complex_item_centre, this);
                break;
            case 802:
            case 7106:
                inflater.inflate(R.layout.com_complex_item_driver, this);
                break;
            case 906:
                inflater.inflate(R.layout.com_complex_item_evaluate, this);
                break;
            case 2030:
                inflater.inflate(R.layout.com_complex_item_centre_selector, this);
                break;
            case 1001:
                inflater.inflate(R.layout.com_complex_item_message, this);
                break;
            case 1100:
                inflater.inflate(R.layout.com_complex_item_company_selector, this);
                break;
            case 1202:
                inflater.inflate(R.layout.com_biz_uc, this);
                break;
            case 1218:
                inflater.inflate(R.layout.com_complex_item_complain, this);
                break;
            case 1600:
                inflater.inflate(R.layout.com_complex_item_requent_address, this);
                break;
            case 1700:
                inflater.inflate(R.layout.com_complex_invoice_item, this);
                break;
            case 2020:
                inflater.inflate(R.layout.com_complex_item_vehicle, this);
                break;
            case 2040:
                inflater.inflate(R.layout.com_complex_item_driver_selector, this);
                break;
            case 2050:
                inflater.inflate(R.layout.com_complex_item_vehicle_selector, this);
                break;
            case 2060:
                inflater.inflate(R.layout.com_complex_item_order_selector, this);
                break;
            case 2070:
                inflater.inflate(R.layout.com_complex_item_company_selector, this);
                break;
            case 4000:
                inflater.inflate(R.layout.com_insurance_list_item, this);
                break;
            case 5040:
                inflater.inflate(R.layout.com_company_selector_item, this);
                break;
            case 6020:
                inflater.inflate(R.layout.oil_gas_item, this);
                break;
            case 7111:
                inflater.inflate(R.layout.com_complex_item_vehicle, this);
                break;
            default:
                break;
        }
    }

    /**
     * Same code-to-layout mapping as the other constructor, but it also stores fromActivity. It
     * differs in two cases: 503 inflates the goods-list layout, and 7105 inflates the order
     * layout. It uses a local inflater, so the inflater field is left null.
     */
    public NiuComplexItem(int nService, Context context,
                          AttributeSet attrs, String fromActivity) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        _fromActivity = fromActivity;
        _nService = nService;
        _context = context;
        switch (nService) {
            case 116:
                inflater.inflate(R.layout.com_add_friend_item, this);
                break;
            case 203:
                inflater.inflate(R.layout.common_goods_list, this);
                break;
            case 211:
            case 2000:
                inflater.inflate(R.layout.com_complex_item_good_quotes, this);
                break;
            case 303:
                inflater.inflate(R.layout.com_complex_item_line, this);
                break;
            case 403:
                inflater.inflate(R.layout.com_complex_item_vehicle, this);
                break;
            case 503:
                // 503 reuses the goods-list layout of code 203. getView's 503 branch therefore
                // writes into the same ids (goodsCode, tv, deliveryCity, status, tvPayMoney) and
                // relabels the code prefix.
                inflater.inflate(R.layout.common_goods_list, this);
                break;
            case 507:
                inflater.inflate(R.layout.com_complex_item_log, this);
                break;
            case 602:
                inflater.inflate(R.layout.com_complex_item_dispatch_cargo, this);
                break;
            case 612:
                inflater.inflate(R.layout.dispatch_list_item, this);
                break;
            case 703:
                inflater.inflate(R.layout.com_complex_item_centre, this);
                break;
            case 802:
            case 7106:
                inflater.inflate(R.layout.com_complex_item_driver, this);
                break;
            case 906:
                inflater.inflate(R.layout.com_complex_item_evaluate, this);
                break;
            case 2030:
                inflater.inflate(R.layout.com_complex_item_centre_selector, this);
                break;
            case 1001:
                inflater.inflate(R.layout.com_complex_item_message, this);
                break;
            case 1100:
                inflater.inflate(R.layout.com_complex_item_company_selector, this);
                break;
            case 1202:
                inflater.inflate(R.layout.com_biz_uc, this);
                break;
            case 1218:
                inflater.inflate(R.layout.com_complex_item_complain, this);
                break;
            case 1600:
                inflater.inflate(R.layout.com_complex_item_requent_address, this);
                break;
            case 1700:
                inflater.inflate(R.layout.com_complex_invoice_item, this);
                break;
            case 2020:
                inflater.inflate(R.layout.com_complex_item_vehicle, this);
                break;
            case 2040:
                inflater.inflate(R.layout.com_complex_item_driver_selector, this);
                break;
            case 2050:
                inflater.inflate(R.layout.com_complex_item_vehicle_selector, this);
                break;
            case 2060:
                inflater.inflate(R.layout.com_complex_item_order_selector, this);
                break;
            case 2070:
                inflater.inflate(R.layout.com_complex_item_company_selector, this);
                break;
            case 4000:
                inflater.inflate(R.layout.com_insurance_list_item, this);
                break;
            case 5040:
                inflater.inflate(R.layout.com_company_selector_item, this);
                break;
            case 6020:
                inflater.inflate(R.layout.oil_gas_item, this);
                break;
            // 7105 is mapped only here. Its getView branch fills orderCode, status, CargoName and
            // cargoInfoAmountDesc from a RouteInfo using the order layout.
            case 7105:
                inflater.inflate(R.layout.com_complex_item_order, this);
                break;
            case 7111:
                inflater.inflate(R.layout.com_complex_item_vehicle, this);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the inflated views from obj. obj must be the model type that the current service code
     * expects, or the cast throws ClassCastException. Many branches set a view only under a
     * condition, so a view left untouched keeps the layout's value or whatever an earlier call
     * wrote. Some branches also mutate the model, and some handlers read _context or mPosition
     * when clicked.
     */
    public void getView(Object obj) {
        switch (_nService) {
            // Company selector row: company name, linkman mobile and linkman name are written as
            // they are, with no empty-value fallback.
            case 5040: {
                CompanyInfo usr = (CompanyInfo) obj;

                ((TextView) findViewById(R.id.companyName)).setText(usr.getCompanyName());
                ((TextView) findViewById(R.id.mobile)).setText(usr.getLinkmanMobile());
                ((TextView) findViewById(R.id.userName)).setText(usr.getLinkmanName());
                break;
            }
            // Supply row with text placeholders. An empty price shows "¥-" and any other value
            // gets a "¥" prefix, so "7.5" becomes "¥7.5". An empty distance shows "-", otherwise
            // "km" is appended, so "3.2" becomes "3.2km".
            case 6020: {
                CompanySupplyInfo csi = (CompanySupplyInfo) obj;
                ((TextView) findViewById(R.id.companySupplyName)).setText(csi.getCompanySupplyName());
                ((TextView) findViewById(R.id.oilGasPrice)).setText(TextUtils.isEmpty(csi.getOilGasPrice()) ? "¥-" : "¥" + csi.getOilGasPrice());
                ((TextView) findViewById(R.id.distance)).setText(TextUtils.isEmpty(csi.getDistance()) ? "-" : csi.getDistance() + "km");
                // The address view is written only when both the linkman and its address info
                // exist. An empty address shows "-". Without address info, the view keeps its
                // previous text.
                if (csi.getLinkmanInfo() != null && csi.getLinkmanInfo().getAddressInfo() != null) {
                    if (TextUtils.isEmpty(csi.getLinkmanInfo().getAddressInfo().getAddress())) {
                        ((TextView) findViewById(R.id.address)).setText("-");
                    } else {
                        ((TextView) findViewById(R.id.address)).setText(csi.getLinkmanInfo().getAddressInfo().getAddress());
                    }
                }
                break;
            }
            // User-info row. The image options use header_none while loading, for an empty URL and
            // on failure. They cache in memory and on disk, round the corners with radius 10 and
            // decode as RGB_565, which uses two bytes per pixel.
            case 1202: {// 个人信息
                UserInfo mi = (UserInfo) obj;
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.header_none).showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none)
                        .cacheInMemory(true).cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(10))
                        .bitmapConfig(Bitmap.Config.RGB_565).build();
                _imageLoader.displayImage(mi.getPortraitPhotoUrl(),
                        (ImageView) findViewById(R.id.Photo), options);
                findViewById(R.id.del_layout).setVisibility(VISIBLE);
                findViewById(R.id.del_layout).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                ((TextView) findViewById(R.id.Name)).setText(mi.getUserName());
                ((TextView) findViewById(R.id.UserDesc)).setText("注册时间：" + mi.getCreateTime());
                // getCompanyInfo() must be non-null here. A certification status of 1 makes
                // displayRealname show the badge, and any other value hides it.
                int auth = mi.getCompanyInfo().getCertificationStatus();
                ViewUtils.displayRealname(this.findViewById(R.id.vipImg), auth == 1);
                break;
            }
            // Vehicle rows for four codes share one VehicleAbstractInfo2 binding. Later checks on
            // _nService switch individual parts on or off: the certificate badge, the car-info
            // source and the selector background.
            case 403:
            case 2020:
            case 7111:
            case 2050: {
                VehicleAbstractInfo2 vehicleInfo = (VehicleAbstractInfo2) obj;

                ViewUtils.displayVehicleStatus(findViewById(R.id.status_tv), vehicleInfo.isFree());

                if (isShowSJKLine(vehicleInfo)) {
                    findViewById(R.id.shijiao_img).setVisibility(VISIBLE);
                } else {
                    findViewById(R.id.shijiao_img).setVisibility(GONE);
                }

                // The certificate badge is handled only for 403 and 2020. An empty status hides
                // it. "4590020" shows yellow 证件即将到期 (certificate expiring soon), and "4590030"
                // shows red 证件已到期 (certificate expired). Any other non-empty status keeps the
                // badge visible with empty text.
                if (_nService == 403 || _nService == 2020) {
                    TextView tv = (TextView) findViewById(R.id.card_iv);
                    if (!TextUtils.isEmpty(vehicleInfo.getCertificateOverdueStatus())) {
                        tv.setVisibility(VISIBLE);
                        if (vehicleInfo.getCertificateOverdueStatus().equals("4590020")) {
                            tv.setText("证件即将到期");
                            tv.setTextColor(getResources().getColor(R.color.flag_yellow));
                        } else if (vehicleInfo.getCertificateOverdueStatus().equals("4590030")) {
                            tv.setText("证件已到期");
                            tv.setTextColor(getResources().getColor(R.color.flag_red_4));
                        } else {
                            tv.setText("");
                        }
                    } else {
                        tv.setVisibility(GONE);
                    }
                }

                // Vehicle mode "1071000" takes the car fields and every other mode takes the ship
                // fields. getVehicleMode() must therefore be non-null. For 7111, the car data
                // comes from getCarInfo2() instead of getCarInfo(). Ship rows put their zone into
                // the length view. Empty tonnage gives empty text; otherwise the value is passed
                // through DisplayUtils.subZeroAndDot and 吨 is appended.
                if (vehicleInfo.getVehicleMode().equalsIgnoreCase("1071000")) {
                    if (_nService == 7111) {
                        ((TextView) findViewById(R.id.vehicleCode)).setText(StringUtils.getString(vehicleInfo.getCarInfo2().getVehicleCode(), ""));
                        ((TextView) findViewById(R.id.type)).setText(StringUtils.getString(vehicleInfo.getCarInfo2().getType(), ""));
                        ((TextView) findViewById(R.id.length)).setText(StringUtils.getString(vehicleInfo.getCarInfo2().getLength(), ""));
                        ((TextView) findViewById(R.id.tonnage)).setText(TextUtils.isEmpty(vehicleInfo.getCarInfo2().getTonnage()) ? "" : DisplayUtils.subZeroAndDot(vehicleInfo.getCarInfo2().getTonnage()) + "吨");
                    } else {
                        ((TextView) findViewById(R.id.vehicleCode)).setText(StringUtils.getString(vehicleInfo.getCarInfo().getVehicleCode(), ""));
                        ((TextView) findViewById(R.id.type)).setText(StringUtils.getString(vehicleInfo.getCarInfo().getType(), ""));
                        ((TextView) findViewById(R.id.length)).setText(StringUtils.getString(vehicleInfo.getCarInfo().getLength(), ""));
                        ((TextView) findViewById(R.id.tonnage)).setText(TextUtils.isEmpty(vehicleInfo.getCarInfo().getTonnage()) ? "" : DisplayUtils.subZeroAndDot(vehicleInfo.getCarInfo().getTonnage()) + "吨");
                    }
                } else {
                    ((TextView) findViewById(R.id.vehicleCode)).setText(StringUtils.getString(vehicleInfo.getShipInfo().getVehicleCode(), ""));
                    ((TextView) findViewById(R.id.type)).setText(StringUtils.getString(vehicleInfo.getShipInfo().getType(), ""));
                    ((TextView) findViewById(R.id.length)).setText(StringUtils.getString(vehicleInfo.getShipInfo().getZone(), ""));
                    ((TextView) findViewById(R.id.tonnage)).setText(TextUtils.isEmpty(vehicleInfo.getShipInfo().getTonnage()) ? "" : DisplayUtils.subZeroAndDot(vehicleInfo.getShipInfo().getTonnage()) + "吨");
                }

                // The current city is the level-1 name, shortened by getCityShortName. It is
                // hidden when there is no location info or the name is empty. This must run before
                // the arrival-city loop, because that loop compares against the text this step
                // writes.
                if (vehicleInfo.getLocationCityInfo() != null) {
                    String cityName = vehicleInfo
                            .getLocationCityInfo().getCityNameByLevel(1);
                    if (TextUtils.isEmpty(cityName)) {
                        ((TextView) findViewById(R.id.locationCity))
                                .setVisibility(GONE);
                    } else {
                        ((TextView) findViewById(R.id.locationCity))
                                .setVisibility(VISIBLE);
                        ((TextView) findViewById(R.id.locationCity))
                                .setText(DisplayUtils
                                        .getCityShortName(cityName));
                    }
                } else {
                    ((TextView) findViewById(R.id.locationCity))
                            .setVisibility(GONE);
                }

                // Builds a space-separated list of arrival cities. A name containing a comma is
                // replaced by its level-1 name. A name equal to the location text (trimmed,
                // ignoring case) is skipped. The separator is added before the skip check. So with
                // location "A", the list A, B, C gives "B C", while the list B, A gives "B " with
                // a trailing space.
                String cityArray = "";
                if (null != vehicleInfo.getArrCityInfo()) {
                    for (int i = 0; i < vehicleInfo.getArrCityInfo().size(); i++) {
                        if (cityArray.length() > 0) {
                            cityArray += " ";
                        }
                        String aCityName = vehicleInfo.getArrCityInfo().get(i)
                                .getCityName();
                        if (aCityName.indexOf(",") != -1) {
                            aCityName = vehicleInfo.getArrCityInfo().get(i)
                                    .getCityNameByLevel(1);
                        }

                        if (!TextUtils.isEmpty(aCityName)) {
                            // The location text is read even when the view was set to GONE above.
                            // In that case it holds whatever text was last set on it, or the
                            // layout default.
                            String locCityName = ((TextView) findViewById(R.id.locationCity)).getText()
                                    .toString().trim();
                            if (TextUtils.isEmpty(locCityName)
                                    || !locCityName.equalsIgnoreCase(aCityName.trim())) {
                                cityArray += aCityName;
                            }
                        }
                    }
                }

                // If no arrival city survives the filter, or there are none, the row shows 任意方向
                // (any direction).
                if (TextUtils.isEmpty(cityArray)) {
                    cityArray = "任意方向";
                }

                ((TextView) findViewById(R.id.cityArray)).setText(cityArray);

                // The car or ship icon is chosen with the same "1071000" test. It serves as the
                // loading, empty-URL and failure image for the front photo.
                int iconId = vehicleInfo.getVehicleMode().equalsIgnoreCase(
                        "1071000") ? R.drawable.icon_car : R.drawable.icon_ship;

                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(iconId)
                        .showImageForEmptyUri(iconId)
                        .showImageOnFail(iconId).cacheInMemory(true).cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(10))
                        .bitmapConfig(Bitmap.Config.RGB_565).build();
                _imageLoader.displayImage(vehicleInfo.getFrontPhotoUrl(),
                        (ImageView) findViewById(R.id.portraitPhoto), options);

                if (vehicleInfo.getIsCertification()) {
                    findViewById(R.id.CertificationImg).setVisibility(
                            View.VISIBLE);
                } else {
                    findViewById(R.id.CertificationImg).setVisibility(
                            View.GONE);
                }
                // Only the vehicle selector (2050) changes the background. A vehicle that needs
                // certification but has none gets the grey g5 colour. A vehicle that needs no
                // certification gets the list selector drawable. A certified vehicle that needs it
                // keeps the current background.
                if (_nService == 2050) {
                    if (vehicleInfo.getNeedCertification()) {
                        if (!vehicleInfo.getIsCertification()) {
                            findViewById(R.id.ll).setBackgroundColor(
                                    getResources().getColor(R.color.g5));
                        }
                    } else {
                        findViewById(R.id.ll).setBackground(
                                getResources().getDrawable(R.drawable.list_item_selector));
                    }
                }

                break;
            }
            // Line row. A heavy price whose doubleValue() is 0, including 0.00, shows 面议
            // (negotiable) in g2 and hides the unit label. Other prices are formatted by
            // getDecimalFormatStrDisplay in the money colour, with the unit shown. getHeavyPrice()
            // must be non-null.
            case 303: {
                LineAbstractInfo li = (LineAbstractInfo) obj;
                if (li.getHeavyPrice().doubleValue() == 0) {
                    ((TextView) findViewById(R.id.heavyPrice)).setTextColor(getResources().getColor(R.color.g2));
                    ((TextView) findViewById(R.id.heavyPrice)).setText("面议");
                    ((TextView) findViewById(R.id.heavy_unit_tv)).setVisibility(GONE);

                } else {
                    ((TextView) findViewById(R.id.heavyPrice)).setTextColor(getResources().getColor(R.color.money));
                    ((TextView) findViewById(R.id.heavyPrice)).setText(DisplayUtils.getDecimalFormatStrDisplay(li.getHeavyPrice()));
                    ((TextView) findViewById(R.id.heavy_unit_tv)).setVisibility(VISIBLE);
                }

                // The light price follows the same zero rule as the heavy price, using its own
                // text and unit views.
                if (li.getLightPrice().doubleValue() == 0) {
                    ((TextView) findViewById(R.id.lightPrice)).setTextColor(getResources().getColor(R.color.g2));
                    ((TextView) findViewById(R.id.lightPrice)).setText("面议");
                    ((TextView) findViewById(R.id.light_unit_tv)).setVisibility(GONE);
                } else {
                    ((TextView) findViewById(R.id.lightPrice)).setTextColor(getResources().getColor(R.color.money));
                    ((TextView) findViewById(R.id.lightPrice)).setText(DisplayUtils.getDecimalFormatStrDisplay(li.getLightPrice()));
                    ((TextView) findViewById(R.id.light_unit_tv)).setVisibility(VISIBLE);
                }

                ((TextView) findViewById(R.id.deliveryCity)).setText(DisplayUtils
                        .getCityShortName(li.getDeliveryCity()));
                ((TextView) findViewById(R.id.destinationCity)).setText(DisplayUtils
                        .getCityShortName(li.getDestinationCity()));

                // The certification status is an Integer, unboxed with intValue(), so it must be
                // non-null. The value 1 shows the VIP badge and anything else hides it.
                if (li.getUserAbstractInfo().getCompanyAbstractInfo()
                        .getCertificationStatus().intValue() == 1) {
                    findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.vipImg).setVisibility(View.GONE);
                }
                DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.header_none)
                        .showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none)
                        .cacheInMemory(true).cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(10))
                        .bitmapConfig(Bitmap.Config.RGB_565).build();
                _imageLoader.displayImage(li.getUserAbstractInfo().getPortraitPhotoUrl(),
                        (ImageView) findViewById(R.id.portraitPhoto), imageOptions);

                break;
            }
            // Frequent-address row. A null object returns at once and leaves the views as
            // inflated. getCompanyAbstractInfo() must be non-null. The contact views are written
            // only when linkman info exists, and the address view only when the linkman also has
            // address info.
            case 1600: {
                MemberInfo contact = (MemberInfo) obj;
                if (contact == null) {
                    return;
                }

                ((TextView) findViewById(R.id.companyName)).setText(TextUtils.isEmpty(contact.getCompanyAbstractInfo().getCompanyName()) ? "" : contact.getCompanyAbstractInfo().getCompanyName());

                if (contact.getLinkmanInfo() != null) {
                    ((TextView) findViewById(R.id.contactName)).setText(TextUtils.isEmpty(contact.getLinkmanInfo().getName()) ? "" : contact.getLinkmanInfo().getName());
                    ((TextView) findViewById(R.id.contactPhone)).setText(TextUtils.isEmpty(contact.getLinkmanInfo().getMobile()) ? "" : contact.getLinkmanInfo().getMobile());
                    if (contact.getLinkmanInfo().getAddressInfo() != null) {
                        ((TextView) findViewById(R.id.contactAddress)).setText(!TextUtils.isEmpty(contact.getLinkmanInfo().getAddressInfo().getFullAddress()) ? contact.getLinkmanInfo().getAddressInfo().getFullAddress() : "");
                    }

                }

                break;
            }
            // Company selector rows. Each field falls back to an empty string when empty.
            // getAnyCompanyName() supplies the shown name.
            case 1100:
            case 2070: {
                CompanyInfo contact = (CompanyInfo) obj;
                if (contact == null) {
                    return;
                }

                ((TextView) findViewById(R.id.companyName)).setText(TextUtils.isEmpty(contact.getAnyCompanyName()) ? "" : contact.getAnyCompanyName());
                ((TextView) findViewById(R.id.companyAddress)).setText(TextUtils.isEmpty(contact.getFullAddress()) ? "" : contact.getFullAddress());
                ((TextView) findViewById(R.id.userName)).setText(TextUtils.isEmpty(contact.getLinkmanName()) ? "" : contact.getLinkmanName());
                ((TextView) findViewById(R.id.mobile)).setText(!TextUtils.isEmpty(contact.getLinkmanMobile()) ? contact.getLinkmanMobile() : "");

                break;
            }
            // Goods row. The goods code is written through Utils.setViewInfo. The "tv" label is
            // set further down, because code 503 reuses this layout with a different prefix.
            case 203: {
                GoodsAbstractInfo4 goodsAbstractinfo = (GoodsAbstractInfo4) obj;
                Utils.setViewInfo(findViewById(R.id.goodsCode),
                        goodsAbstractinfo.getGoodsCode());

                // Only the owner_price mode labels the money as 定价 (fixed price) and shows the
                // money row. Every other mode, including a null mode, hides the row. The amount is
                // still written into the hidden view.
                if (goodsAbstractinfo.getPriceMode() != null && goodsAbstractinfo.getPriceMode().equals(PriceModeInfo.owner_price)) {
                    ((TextView) findViewById(R.id.tvPayMoneyDesc)).setText("定价 ");
                    findViewById(R.id.llMoney).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.llMoney).setVisibility(View.GONE);
                }


                // An empty consignor total shows 无 (none). Any other value gets a "¥" prefix, so
                // "1200" becomes "¥1200".
                Utils.setViewInfo(findViewById(R.id.tvPayMoney),
                        TextUtils.isEmpty(goodsAbstractinfo
                                .getConsignorTotalPrice()) ? "无" : "¥"
                                + goodsAbstractinfo.getConsignorTotalPrice());

                ((TextView) findViewById(R.id.tv)).setText("货源号：");

                if (goodsAbstractinfo.getConsignorInfo() != null) {
                    Utils.setViewInfo(
                            findViewById(R.id.deliveryCity),
                            Utils.getAddressText(goodsAbstractinfo.getConsignorInfo().getAddressInfo(), _context));
                }
                if (goodsAbstractinfo.getConsigneeInfo() != null) {
                    Utils.setViewInfo(findViewById(R.id.destinationCity),
                            Utils.getAddressText(goodsAbstractinfo.getConsigneeInfo().getAddressInfo(), _context));
                }

                // Cargo amounts are drawn only for a non-empty list. The goods row passes mode 1,
                // while the order row (503) passes 2 to the same helper.
                ArrayList<CargoInfo> arrCargoInfo = goodsAbstractinfo.getArrCargoInfo();
                if (null != arrCargoInfo && arrCargoInfo.size() > 0) {
                    ViewUtils.displayCargoAmountNew(this, arrCargoInfo, 1, true);
                }
                if (!TextUtils.isEmpty(goodsAbstractinfo.getCreateTime())) {
                    ((TextView) findViewById(R.id.tvTime)).setText(DateUtils.getStringByDateMMDDHHMM(goodsAbstractinfo.getCreateTime()));
                }
                // When the current user is the goods' trustor, the status comes from the quotation
                // count and the goods status. Otherwise curUserQuoted() decides: a value above 0
                // means the user quoted, and 2 is shown as 已中标 (bid won). getTrustorInfo() and
                // getGoodsStatus() must be non-null.
                if (goodsAbstractinfo.getTrustorInfo().getUserID().equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserID())) {
                    ViewUtils.displayGoodsQuoteOrStatusNew(this.findViewById(R.id.status), goodsAbstractinfo.getQuotationCount(), goodsAbstractinfo.getGoodsStatus());
                } else {
                    int status = goodsAbstractinfo.curUserQuoted();
                    // For status "2131000": a winning quote shows 已中标, another quote 已报价 (quoted),
                    // and no quote 报价中 (quoting). "2131040" shows 已流标 (bidding failed) and
                    // "2131020" shows 已作废 (voided). Any status with no case leaves the status view
                    // unchanged.
                    if (goodsAbstractinfo.getGoodsStatus().equalsIgnoreCase("2131000")) {
                        if (status > 0) {
                            ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                            if (status == 2) {
                                ((TextView) findViewById(R.id.status)).setText("已中标");
                            } else {
                                ((TextView) findViewById(R.id.status)).setText("已报价");
                            }
                        } else {
                            ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                            ((TextView) findViewById(R.id.status)).setText("报价中");

                        }
                    } else if (goodsAbstractinfo.getGoodsStatus().equalsIgnoreCase("2131040")) {
                        ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                        ((TextView) findViewById(R.id.status)).setText("已流标");
                    } else if (goodsAbstractinfo.getGoodsStatus().equalsIgnoreCase("2131020")) {
                        ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                        ((TextView) findViewById(R.id.status)).setText("已作废");
                    } else if (goodsAbstractinfo.getGoodsStatus().equalsIgnoreCase("2131010") || goodsAbstractinfo.getGoodsStatus().equalsIgnoreCase("2131050")) {
                        // For "2131010" and "2131050", users who quoted see 已中标 or 未中标 (not won).
                        // Users who did not quote see 已完成 (completed) for 2131010 and 已完结 (closed)
                        // for 2131050.
                        if (status > 0) {
                            if (status == 2) {
                                ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                                ((TextView) findViewById(R.id.status)).setText("已中标");
                            } else {

                                ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                                ((TextView) findViewById(R.id.status)).setText("未中标");
                            }

                        } else {
                            if (goodsAbstractinfo.getGoodsStatus().equalsIgnoreCase("2131010")) {
                                ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                                ((TextView) findViewById(R.id.status)).setText("已完成");
                            } else {
                                ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                                ((TextView) findViewById(R.id.status)).setText("已完结");
                            }
                        }
                    }
                }
                break;
            }
            // Add-friend row. The add button is always made visible before its state is decided.
            case 116: {
                final UserAbstractInfo item = (UserAbstractInfo) obj;
                TextView itemTv = (TextView) findViewById(R.id.itemTv);
                TextView itemDescTv = (TextView) findViewById(R.id.itemDescTv);
                ImageView avatar_iv = (ImageView) findViewById(R.id.avatar);
                ImageView iv = (ImageView) findViewById(R.id.operationIcon);
                Button b = (Button) findViewById(R.id.agreeBtn);
                b.setVisibility(VISIBLE);

                TextView tv2 = (TextView) findViewById(R.id.added_tv);
                DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none).build();

                _imageLoader.displayImage(item.getPortraitPhotoUrl(),
                        avatar_iv, options);

                itemTv.setText(item.getUserName());
                itemDescTv.setText("手机号:" + item.getMobile());
                String desc = getResources().getString(R.string.desc_added);
                // The contact list comes from the helper singleton cast to NiuHXSDKHelper, and its
                // keys are compared in lower case. If the list exists and lacks the user, the
                // button is enabled with the add label. If the list exists and has the user, the
                // button is left as it was. If the list is null, the button is restyled as
                // disabled grey text desc_added with no background.
                if (((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList() != null) {
                    if (!((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().containsKey(item.getUserID().toLowerCase())) {
                        b.setEnabled(true);
                        b.setText(getResources().getString(R.string.button_add_1));
                    }
                } else {
                    b.setText(desc);
                    b.setTextSize(14);
                    b.setTextColor(getResources().getColor(R.color.g3_1));
                    b.setBackgroundDrawable(null);
                    b.setEnabled(false);
                }

                // The listener is attached in every case, but a disabled button delivers no
                // clicks. A click opens the verify screen with the user ID lower-cased, matching
                // the contact-list keys.
                b.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(_context, AddContactVerifyActivity.class);
                        intent.putExtra("userId", item.getUserID().toLowerCase());
                        _context.startActivity(intent);

                    }
                });
                break;
            }
            // Quote row. Null traded and complaint counts show "0". The service star value drives
            // the star images, and an empty description hides its view.
            case 211:
            case 2000: {
                final QuotationInfo3 quota = (QuotationInfo3) obj;
                ((TextView) findViewById(R.id.good_quote_company_name))
                        .setText(quota.getUserInfo().getCompanyInfo()
                                .getAnyCompanyName());
                ((TextView) findViewById(R.id.good_quote_turnover_count)).setText(quota
                        .getUserInfo().getCompanyInfo().getTradedCount() == null ? "0" : quota
                        .getUserInfo().getCompanyInfo().getTradedCount()
                        .toString());
                ((TextView) findViewById(R.id.good_quote_complain_count)).setText(quota
                        .getUserInfo().getCompanyInfo().getComplainCount() == null ? "0" : quota
                        .getUserInfo().getCompanyInfo().getComplainCount().toString());

                int nScore = quota.getUserInfo().getCompanyInfo().getServiceStar();
                ViewUtils.displayStarImgByInt(this.findViewById(R.id.evaluate_img), nScore);

                if (TextUtils.isEmpty(quota.getDesc())) {
                    ((TextView) findViewById(R.id.good_quote_desc)).setVisibility(GONE);
                } else {
                    ((TextView) findViewById(R.id.good_quote_desc)).setVisibility(VISIBLE);
                    ((TextView) findViewById(R.id.good_quote_desc)).setText(quota.getDesc());
                }

                DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.header_none)
                        .showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none).displayer(new RoundedBitmapDisplayer(10))
                        .build();

                _imageLoader.displayImage(quota.getUserInfo().getPortraitPhotoUrl(),
                        (ImageView) findViewById(R.id.portraitPhoto), imageOptions);

                if (quota.getUserInfo().getCompanyInfo()
                        .getCertificationStatus().intValue() == 1) {
                    findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.vipImg).setVisibility(View.GONE);
                }


                // gi and goodsStatus are filled only when the context is GoodsQuoteListActivity.
                // This branch therefore needs that activity as context, because gi is dereferenced
                // unconditionally further down.
                GoodsInfo gi = null;
                String goodsStatus = null;
                // 寻找该报价对应的货源信息
                if (_context instanceof GoodsQuoteListActivity) {
                    gi = ((GoodsQuoteListActivity) _context).getGoodsInfo();
                    goodsStatus = ((GoodsQuoteListActivity) _context).getGoodsStatus();
                }

                //AmountInfo -- ni承运量
                AmountInfo amountInfo = quota.getAmountInfo();
                if (amountInfo != null) {
                    String amountInfoDesc = DisplayUtils.getCountDesc(amountInfo, "all");

                    ((TextView) findViewById(R.id.good_quote_ni_chengyunliang)).setText(amountInfoDesc);
                    ((TextView) findViewById(R.id.good_quote_ni_chengyunliang)).setVisibility(VISIBLE);
                } else {
                    ((TextView) findViewById(R.id.good_quote_ni_chengyunliang)).setVisibility(GONE);
                }

                //发票相关信息
                InvoiceInfo mInvoiceInfo = gi.getInvoiceInfo();
                // Only invoice type "1031010" adds a bracketed includes-tax note to the total
                // label, and other types leave it null. The switch on a String throws on null, so
                // an invoice that exists must have a type.
                String addTaxDesc = null;
                if (mInvoiceInfo != null) {
                    String str = mInvoiceInfo.getInvoiceType();
                    switch (str) {
                        case "1031010":
                            addTaxDesc = "（" + getResources().getString(R.string.desc_price_includes_tax) + "）";
                            break;
                    }
                }

                //报价截止时间
                String quotationClosingTime = null;
                // A goods item belonging to a group uses the group's quotation closing time.
                // Otherwise it uses its own closing time. Both stay null when gi is null.
                if (gi != null) {
                    if (!TextUtils.isEmpty(gi.getGoodsGroupID())) {
                        quotationClosingTime = gi.getGroupQuotationClosingTime();
                    } else {
                        quotationClosingTime = gi.getQuotationClosingTime();
                    }
                }

                // The total is masked as "总价--" in g1 when four conditions hold: the quote belongs
                // to another company, gi exists, a closing time exists, and dateDiff(now, closing
                // time) divided by 1000 is positive. Otherwise the label gets the tax note and the
                // price is shown with "￥". A null total price leaves the price view unchanged.
                String compID = quota.getUserInfo().getCompanyInfo().getCompanyID();
                //如果此报价信息不是自己的； 并且没有截止， 就隐藏总报价
                if (!TextUtils.isEmpty(compID)
                        && !compID.equals(NiuApplication.getInstance().getCurrentUserCompanyID())
                        && gi != null
                        && !TextUtils.isEmpty(quotationClosingTime)
                        && DateUtils.dateDiff(DateUtils.getStringByDate(new Date()),quotationClosingTime)/1000 > 0) {
                    ((TextView) findViewById(R.id.good_quote_totalPrice_desc)).setText(getResources().getString(R.string.desc_zongjia) + "--");
                    ((TextView) findViewById(R.id.good_quote_totalPrice)).setTextColor(getResources().getColor(R.color.g1));
                } else {
                    ((TextView) findViewById(R.id.good_quote_totalPrice_desc)).setText(getResources().getString(R.string.desc_zongjia) + (!TextUtils.isEmpty(addTaxDesc) ? addTaxDesc : ""));
                    if (quota.getTotalPrice() != null) {
                        String totalprice = DisplayUtils.getDecimalFormatStrDisplay(quota.getTotalPrice());
                        totalprice = "￥" + totalprice;
                        ((TextView) findViewById(R.id.good_quote_totalPrice)).setText(totalprice);
                    }
                }

                // A final copy of gi, because the dispatch-detail click handler below needs an
                // effectively final reference.
                final GoodsInfo finalGoodsInfo = gi;
                // Because && binds tighter than ||, style one (phone plus action) is chosen when
                // the trustor company is the user's company, or when the bid type is
                // bid_type_jing. Every other case gets style two, a status text only.
                if (gi.getTrustorInfo().getCompanyInfo() != null && gi.getTrustorInfo().getCompanyInfo().getCompanyID().equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserCompanyID())
                        || gi.getBidType().toString().equals(GoodsInfo.bid_type_jing)){
                    findViewById(R.id.item_menu_style_one).setVisibility(VISIBLE);
                    findViewById(R.id.item_menu_style_two).setVisibility(GONE);
                    ((TextView) findViewById(R.id.menu_layout_1_text)).setTextColor(getResources().getColor(R.color.g3));
                    ((TextView) findViewById(R.id.menu_layout_1_text)).setText(quota.getUserInfo().getUserName());
                    findViewById(R.id.menu_layout_1).setOnClickListener(new OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL only opens the dialer with the quoter's number filled
                            // in. It places no call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + quota.getUserInfo().getMobile()));
                            _context.startActivity(intent);
                        }
                    });
                    findViewById(R.id.menu_layout_1_icon).setBackgroundResource(R.drawable.phone_blue);

                    //竞价货源，非发布方看不到委托按钮
                    if(gi.getBidType().toString().equals(GoodsInfo.bid_type_jing) && !NiuApplication.getInstance().getCurrentUserCompanyID().equals(gi.getCreaterCompanyID())){
                        findViewById(R.id.menu_layout_2).setVisibility(GONE);
                        return;
                    }
                    findViewById(R.id.menu_layout_2).setVisibility(VISIBLE);
                    // Quote status 1 (open quote): the red 委托 (entrust) button appears only while
                    // the goods status is 2131000 or 2131050. If a closing time exists,
                    // compare_date(closing, now) must also return -1; otherwise the button is
                    // hidden. With no closing time, the button always shows. goodsStatus must be
                    // non-null here.
                    switch (quota.getStatus()) {
                        case 1:
                            if (goodsStatus.equalsIgnoreCase("2131000")
                                    || goodsStatus.equalsIgnoreCase("2131050")) {
                                if (!TextUtils.isEmpty(quotationClosingTime)) {
                                    if (DateUtils.compare_date(
                                            quotationClosingTime,
                                            DateUtils.getStringByDate(new Date())) == -1) {
                                        ((TextView) findViewById(R.id.menu_layout_2_text)).setText("委托");
                                        ((TextView) findViewById(R.id.menu_layout_2_text)).setTextColor(getResources().getColor(R.color.flag_white));
                                        findViewById(R.id.menu_layout_2).setBackgroundColor(getResources().getColor(R.color.flag_red_2));
                                        findViewById(R.id.menu_layout_2_icon).setVisibility(VISIBLE);
                                        findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_order_default_w);
                                    } else {
                                        findViewById(R.id.menu_layout_2).setVisibility(GONE);
                                    }
                                } else {
                                    //截止时间为空，显示"委托"
                                    ((TextView) findViewById(R.id.menu_layout_2_text)).setText("委托");
                                    ((TextView) findViewById(R.id.menu_layout_2_text)).setTextColor(getResources().getColor(R.color.flag_white));
                                    findViewById(R.id.menu_layout_2).setBackgroundColor(getResources().getColor(R.color.flag_red_2));
                                    findViewById(R.id.menu_layout_2_icon).setVisibility(VISIBLE);
                                    findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_order_default_w);
                                }
                            } else {
                                findViewById(R.id.menu_layout_2).setVisibility(GONE);
                            }

                            // The click listener is set even when the button was hidden above. A
                            // GONE view receives no clicks, so it only fires for a visible button.
                            final String finalQuotationClosingTime = quotationClosingTime;
                            findViewById(R.id.menu_layout_2).setOnClickListener(
                                    new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            GoodsQuoteListActivity gql = (GoodsQuoteListActivity) _context;
                                            // The goods info is read again from the activity at
                                            // click time. The jing check and the amount check
                                            // therefore use the activity's current goods, not the
                                            // copy captured when the row was bound.
                                            GoodsInfo gi = ((GoodsQuoteListActivity) _context).getGoodsInfo();

                                            if(gi.getBidType().toString().equals(GoodsInfo.bid_type_jing)){
                                                ToastUtils.showToast("请至WEB端委托。");
                                                return;
                                            }

                                            // 报价承运量少于货源承运量时需在WEB端操作
                                            String yiJiaPrice = DisplayUtils.getCountDesc(quota.getAmountInfo(),gi.getValuationMode());
                                            String yichengyunliang = DisplayUtils.getAmountDesc(gi.getArrCargoInfo(), 1, DisplayUtils.CARGOINFO_COUNT, false, gi.getValuationMode());
                                            if(!StringUtils.isEmpty(yiJiaPrice)
                                                    &&Double.parseDouble(StringUtils.getDecimal(yiJiaPrice)) < Double.parseDouble(StringUtils.getDecimal(yichengyunliang))){
                                                ToastUtils.showToast("该操作需要在WEB上进行！");
                                                return;
                                            }

                                            // Without the "Q010030" property, the user gets a
                                            // no-permission toast. With a closing time and a bid
                                            // type other than bid_type_time, request 206 is sent
                                            // with the quotation ID. Otherwise the goods audit
                                            // status must be "2141010". If it is, OrderAddActivity
                                            // starts with request code 4 and the list activity
                                            // finishes.
                                            if (TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q010030"))) {
                                                ToastUtils.showToast(_context.getString(R.string.desc_no_auth));
                                            } else {
                                                if (!TextUtils.isEmpty(finalQuotationClosingTime) && !gi.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_time)) {
                                                    NiuDataParser dataParser = new NiuDataParser(206);
                                                    dataParser.setData("quotationID", quota.getQuotationID());
                                                    NiuAsyncHttp nah = new NiuAsyncHttp(206, _context);
                                                    nah.doCommunicate(dataParser.getData());
                                                } else {
                                                    if (TextUtils.isEmpty(gi.getAuditStatus())
                                                            || !gi.getAuditStatus().equals("2141010")) {
                                                        ToastUtils.showToast("货源暂未审核通过，无法下单，请联系平台管理员");
                                                        return;
                                                    }
                                                    Intent it = new Intent(_context, OrderAddActivity.class);
                                                    it.putExtra("quotationInfo", quota);
                                                    it.putExtra("goodsInfo", gi);
                                                    ((Activity) _context).startActivityForResult(it, 4);
                                                    ((Activity) _context).overridePendingTransition(R.anim.slide_right_in,
                                                            R.anim.slide_left_out);
                                                    ((Activity) _context).finish();
                                                }
                                            }
                                        }
                                    });
                            break;
                        // Quote status 2 (won) gets a grey button. Monthly bids show 已中标 with no
                        // icon and no clicks. Jing bids show 查看运单 (view waybill) and open the
                        // goods' settlement dispatch. Other bids show 查看订单 (view order) and open
                        // OrderDetailActivity with the quote's order ID.
                        case 2:
                            findViewById(R.id.menu_layout_2).setVisibility(VISIBLE);
                            findViewById(R.id.menu_layout_2).setBackgroundColor(getResources().getColor(R.color.complex_item_btn_bg));
                            ((TextView) findViewById(R.id.menu_layout_2_text)).setTextColor(getResources().getColor(R.color.g3));
                            if (gi.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_month)) {
                                findViewById(R.id.menu_layout_2_icon).setVisibility(GONE);
                                ((TextView) findViewById(R.id.menu_layout_2_text)).setText("已中标");
                                findViewById(R.id.menu_layout_2).setClickable(false);
                            } else {
                                findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_order_default);
                                if(gi.getBidType().toString().equals(GoodsInfo.bid_type_jing)){
                                    ((TextView) findViewById(R.id.menu_layout_2_text)).setText("查看运单");
                                    findViewById(R.id.menu_layout_2).setOnClickListener(
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(_context,DispatchDetailActivity.class);
                                                    intent.putExtra("dispatchID",finalGoodsInfo.getBidSettlementDispatchID());
                                                    ((Activity) _context).startActivity(intent);
                                                    ((Activity) _context).overridePendingTransition(R.anim.slide_right_in,
                                                            R.anim.slide_left_out);
                                                }
                                            });
                                }else {
                                    ((TextView) findViewById(R.id.menu_layout_2_text)).setText("查看订单");
                                    findViewById(R.id.menu_layout_2).setOnClickListener(
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent it = new Intent(_context,
                                                            OrderDetailActivity.class);
                                                    it.putExtra("orderID", quota.getOrderID());
                                                    ((Activity) _context).startActivity(it);
                                                    ((Activity) _context).overridePendingTransition(R.anim.slide_right_in,
                                                            R.anim.slide_left_out);
                                                }
                                            });
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }else{

                    // Style two shows status text only. For status 1, goods status 2131000 shows
                    // 等待货主委托 (waiting for the owner to entrust), and other statuses show 已成交，未中标
                    // (closed, not won). For status 2, monthly bids show 已中标, and others show 查看订单
                    // with the order icon. Any other quote status leaves the text unchanged.
                    findViewById(R.id.item_menu_style_one).setVisibility(GONE);
                    findViewById(R.id.item_menu_style_two).setVisibility(VISIBLE);
                    ((TextView) findViewById(R.id.menu_layout_3_text)).setTextColor(getResources().getColor(R.color.g3));
                    switch (quota.getStatus()) {
                        case 1:
                            if (gi.getGoodsStatus().equalsIgnoreCase("2131000")) {
                                ((TextView) findViewById(R.id.menu_layout_3_text)).setText("等待货主委托");
                            } else {
                                ((TextView) findViewById(R.id.menu_layout_3_text)).setText("已成交，未中标");
                            }
                            findViewById(R.id.menu_layout_3).setClickable(false);
                            break;
                        case 2:
                            if (gi.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_month)) {
                                ((TextView) findViewById(R.id.menu_layout_3_text)).setText("已中标");
                                findViewById(R.id.menu_layout_3).setClickable(false);
                            } else {
                                ((TextView) findViewById(R.id.menu_layout_3_text)).setText("查看订单");
                                findViewById(R.id.menu_layout_3_icon).setBackgroundResource(R.drawable.btn_order_default);
                                findViewById(R.id.menu_layout_3).setClickable(true);
                                findViewById(R.id.menu_layout_3).setOnClickListener(
                                        new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            // Driver rows. Stars are drawn only for 802, when a service star value exists.
            // Integer.parseInt throws if that value is not an integer.
            case 802:
            case 2040:
            case 7106: {
                final DriverAbstractInfo di = (DriverAbstractInfo) obj;
                if (!TextUtils.isEmpty(di.getServiceStar()) && _nService == 802) {
                    ViewUtils.displayStarImgByInt(findViewById(R.id.iv), Integer.parseInt(di.getServiceStar()));
                }
                // The driver certificate badge appears only for 802, with the same mapping as
                // vehicles. Empty hides it, "4590020" shows yellow expiring text, "4590030" shows
                // red expired text, and other values show an empty badge.
                if (_nService == 802) {
                    //司机证件即将到期
                    TextView tv = (TextView)findViewById(R.id.card_iv);
                    if(!TextUtils.isEmpty(di.getCertificateOverdueStatus())){
                        tv.setVisibility(VISIBLE);
                        if(di.getCertificateOverdueStatus().equals("4590020")){
                            tv.setText("证件即将到期");
                            tv.setTextColor(getResources().getColor(R.color.flag_yellow));
                        }else if(di.getCertificateOverdueStatus().equals("4590030")){
                            tv.setText("证件已到期");
                            tv.setTextColor(getResources().getColor(R.color.flag_red_4));
                        }else{
                            tv.setText("");
                        }
                    }else{
                        tv.setVisibility(GONE);}
                }

                // A face-recognition result of "1" shows the police_yan badge. Any other result
                // makes it INVISIBLE rather than GONE, so the row keeps its space.
                if (!TextUtils.isEmpty(di.getFaceRecognitionResult()) && di.getFaceRecognitionResult().equals("1")) {
                    findViewById(R.id.police_yan).setVisibility(VISIBLE);
                } else {
                    findViewById(R.id.police_yan).setVisibility(INVISIBLE);
                }

                ((TextView) findViewById(R.id.name)).setText(di.getName());
                ((TextView) findViewById(R.id.mobile)).setText(di.getMobile());
                // The mobile number's underline is removed by covering the whole text with a
                // NoUnderlineSpan. This happens only when the TextView stores its text as a
                // Spannable; a plain String text is left alone.
                NoUnderlineSpan usSpan = new NoUnderlineSpan();
                if (((TextView) findViewById(R.id.mobile)).getText() instanceof Spannable) {
                    Spannable span = (Spannable) ((TextView) findViewById(R.id.mobile)).getText();
                    span.setSpan(usSpan, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                //外协司机还是挂靠司机
                if (di.getRelationType() != null) {
                    findViewById(R.id.other).setVisibility(VISIBLE);
                    ((TextView) findViewById(R.id.other)).setText(di.getRelationType().intValue() == 1 ? getResources().getString(R.string.desc_waixie) : getResources().getString(R.string.desc_ts));
                } else {
                    findViewById(R.id.other).setVisibility(GONE);
                }

                // An empty portrait URL sets header_none directly without the loader. A non-empty
                // URL loads with the loader's default options, which set no placeholder.
                if (!TextUtils.isEmpty(di.getPortraitPhotoUrl())) {
                    _imageLoader.displayImage(di.getPortraitPhotoUrl(), (ImageView) findViewById(R.id.portraitPhoto));
                } else {
                    ((ImageView) findViewById(R.id.portraitPhoto)).setImageDrawable(getResources().getDrawable(R.drawable.header_none));
                }
                break;
            }
            // Centre rows. The address info and linkman info must both be non-null; neither is
            // checked before use.
            case 703:
            case 2030: {
                CentreAbstractInfo cai = (CentreAbstractInfo) obj;

                ((TextView) findViewById(R.id.centreName)).setText(cai.getCentreName());
                ((TextView) findViewById(R.id.centreAddress)).setText(cai.getAddressInfo().getFullAddress());
                ((TextView) findViewById(R.id.userName)).setText(cai.getLinkmanInfo().getName());
                ((TextView) findViewById(R.id.mobile)).setText(cai.getLinkmanInfo().getMobile());

                break;
            }
            // Order row drawn in the goods-list layout. The code label is changed to 订单号：, and the
            // cargo amount helper runs in mode 2.
            case 503: {
                OrderAbstractInfo ordelInfo = (OrderAbstractInfo) obj;

                Utils.setViewInfo(findViewById(R.id.goodsCode),
                        ordelInfo.getOrderCode());

                if (ordelInfo.getConsignorInfo() != null) {
                    Utils.setViewInfo(
                            findViewById(R.id.deliveryCity),
                            Utils.getAddressText(ordelInfo.getConsignorInfo().getAddressInfo(), _context));
                }
                if (ordelInfo.getConsigneeInfo() != null) {
                    Utils.setViewInfo(findViewById(R.id.destinationCity),
                            Utils.getAddressText(ordelInfo.getConsigneeInfo().getAddressInfo(), _context));
                }

                ((TextView) findViewById(R.id.tv)).setText("订单号：");

                ArrayList<CargoInfo> arrCargoInfo = ordelInfo.getArrCargoInfo();
                if (null != arrCargoInfo && arrCargoInfo.size() > 0) {
                    ViewUtils.displayCargoAmountNew(this, arrCargoInfo, 2, true);
                }
                if (!TextUtils.isEmpty(ordelInfo.getCreateTime())) {
                    ((TextView) findViewById(R.id.tvTime)).setText(DateUtils.getStringByDateMMDDHHMM(ordelInfo.getCreateTime()));
                }
                ((TextView) findViewById(R.id.status)).setVisibility(VISIBLE);
                // The status view is always made visible, and the text comes from the order
                // status.
                ViewUtils.displayOrderStatusNew(this.findViewById(R.id.status), ordelInfo.getOrderStatus());
                ((TextView) findViewById(R.id.tvPayMoneyDesc)).setText("结算金额 ");
                String payMoney = "";
                // Null or zero (0.00 too) shows "无". The rest is rounded half-up to 2 places and
                // then passed through double: 12.345 becomes "12.35", while 12.5 becomes "12.5"
                // because the double drops the trailing zero.
                if (ordelInfo.getSettleMoney() != null && ordelInfo.getSettleMoney().compareTo(BigDecimal.ZERO) != 0) {
                    payMoney = String.valueOf(ordelInfo.getSettleMoney().setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
                }

                ((TextView) findViewById(R.id.tvPayMoney)).setText(payMoney.equals("") == true ? "无" : "¥" + Utils.showMoneyNumber(payMoney));

                // The audit icon is shared with the dispatch-batch row: "2522200" shows the pass
                // image and "2522201" the fail image. Any other value, or an empty one, hides the
                // icon.
                ImageView ivExamine = (ImageView) findViewById(R.id.ivExamine);
                if (!TextUtils.isEmpty(ordelInfo.getOrderAuditorStatus())) {
                    ivExamine.setVisibility(VISIBLE);
                    if ("2522200".equals(ordelInfo.getOrderAuditorStatus())) {
                        ivExamine.setImageResource(R.drawable.examine_pass);
                    } else if ("2522201".equals(ordelInfo.getOrderAuditorStatus())) {
                        ivExamine.setImageResource(R.drawable.examine_no_pass);
                    } else {
                        ivExamine.setVisibility(GONE);
                    }
                } else {
                    ivExamine.setVisibility(GONE);
                }
                // The outer-code row appears only when the order has an outer code. Otherwise the
                // whole row is hidden.
                if (!TextUtils.isEmpty(ordelInfo.getOuterCode())) {
                    ((TextView) findViewById(R.id.tvOuterCode)).setText(ordelInfo.getOuterCode());
                    findViewById(R.id.outerCodeLl).setVisibility(VISIBLE);
                } else {
                    findViewById(R.id.outerCodeLl).setVisibility(GONE);
                }
                break;
            }
            // Rating row. A null company shows an empty name. A null score is passed as "".
            // getRatingType() must be non-null: type 1 gets green with the evaluate label, and
            // anything else gets yellow with the complaint label.
            case 906: {
                final RatingInfo ratingInfo = (RatingInfo) obj;
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.header_none)
                        .showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none).displayer(new RoundedBitmapDisplayer(10))
                        .build();

                _imageLoader.displayImage(ratingInfo.getRatingUserAbstractInfo().getPortraitPhotoUrl(),
                        (ImageView) findViewById(R.id.portraitPhoto), options);
                CompanyAbstractInfo compAbsInfo = ratingInfo.getRatingUserAbstractInfo().getCompanyAbstractInfo();
                ((TextView) findViewById(R.id.companyName)).setText(compAbsInfo==null?"":compAbsInfo.getCompanyName());
                ViewUtils.displayStarImg(this.findViewById(R.id.scale_icon), ratingInfo.getScore()==null?"":ratingInfo.getScore());
                ((TextView) findViewById(R.id.date)).setText(TextUtils.isEmpty(ratingInfo.getRatingTime()) ? "" : DateUtils.getStringByDateYYMMDDHHMM(ratingInfo.getRatingTime()));
                ((TextView) findViewById(R.id.content)).setText(!TextUtils.isEmpty(ratingInfo.getComment()) ? ratingInfo.getComment() : "");

                TextView ec_flag = (TextView) findViewById(R.id.evaluate_complaint_flag);
                ec_flag.setBackgroundColor(ratingInfo.getRatingType().intValue() == 1 ? getResources().getColor(R.color.flag_green) : getResources().getColor(R.color.flag_yellow));
                ((TextView) findViewById(R.id.evaluate_complaint_flag)).setText(ratingInfo.getRatingType().intValue() == 1 ? R.string.desc_evaluate : R.string.desc_complaint);

                //判断是否显示取消的按钮
                ((TextView) findViewById(R.id.cancel)).setVisibility(ratingInfo.getRatingUserAbstractInfo().getUserID().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getUserID()) ? VISIBLE : GONE);
                ((TextView) findViewById(R.id.cancel)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除当前评价或者投诉
                        if (_context instanceof OrderDetailActivity) {
                            ((OrderDetailActivity) _context).notifyDataSetChanged(mPosition, ratingInfo.getRatingID());
                        } else if (_context instanceof DispatchDetailActivity) {
                            ((DispatchDetailActivity) _context).notifyDataSetChanged(mPosition, ratingInfo.getRatingID());
                        }
                    }
                });

                break;
            }
            // Log-entry row. Creator info must be non-null, because both the portrait URL and the
            // cancel check read it without a test.
            case 507: {
                final OtherLogInfo ologInfo = (OtherLogInfo) obj;

                DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.header_none)
                        .showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none).displayer(new RoundedBitmapDisplayer(10))
                        .build();

                _imageLoader.displayImage(ologInfo.getCreaterInfo().getPortraitPhotoUrl(),
                        (ImageView) findViewById(R.id.portraitPhoto), imageOptions);
                ((TextView) findViewById(R.id.companyName)).setText(ologInfo.getCreaterInfo() != null ? ologInfo.getCreaterInfo().getUserName() : "");
                ((TextView) findViewById(R.id.date)).setText(TextUtils.isEmpty(ologInfo.getCreateDate()) ? "" : DateUtils.getStringByDateYYMMDDHHMM(ologInfo.getCreateDate()));
                ((TextView) findViewById(R.id.content)).setText(!TextUtils.isEmpty(ologInfo.getContent()) ? ologInfo.getContent() : "");
                FrameLayout flame_image = (FrameLayout) findViewById(R.id.flame_image);
                CustomGridView gridLogPhoto = (CustomGridView) findViewById(R.id.gridLogPhoto);
                ImageView img_logPhoto = (ImageView) findViewById(R.id.logPhoto);

                // With photos, every photo URL is collected in order into a grid adapter, and the
                // single-image view is hidden. The adapter casts _context to LogActivity, so photo
                // rows need that activity. Without photos, the whole image frame is hidden.
                if (ologInfo.getArrOtherPhoto() != null && ologInfo.getArrOtherPhoto().size() > 0) {
                    flame_image.setVisibility(VISIBLE);

                    ArrayList<String> arrLogPhotoUrl = new ArrayList<String>();
                    for (int i = 0; i < ologInfo.getArrOtherPhoto().size(); i++) {
                        OtherPhotoInfo opinfo = ologInfo.getArrOtherPhoto().get(i);
                        arrLogPhotoUrl.add(opinfo.getOtherPhotoUrl());
                    }
                    gridLogPhoto.setAdapter(new CircleItemGVPicAdapter(
                            ((LogActivity) _context), arrLogPhotoUrl, true));
                    gridLogPhoto.setVisibility(VISIBLE);
                    img_logPhoto.setVisibility(GONE);
                } else {
                    flame_image.setVisibility(GONE);
                }

                ((TextView) findViewById(R.id.cancel)).setVisibility(ologInfo.getCreaterInfo().getUserID().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getUserID()) ? VISIBLE : GONE);
                ((TextView) findViewById(R.id.cancel)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除当前留痕
                        if (_context instanceof LogActivity) {
                            ((LogActivity) _context).notifyDataSetChanged(mPosition, ologInfo.getOtherLogID());
                        }
                    }
                });


                break;
            }
            // Complaint row. The name is always 匿名客户 (anonymous customer). The complaint time is
            // shown as received, with no date formatting.
            case 1218: {
                ComplainInfo complainInfo = (ComplainInfo) obj;
                ((TextView) findViewById(R.id.name)).setText("匿名客户");
                ((TextView) findViewById(R.id.date)).setText(TextUtils.isEmpty(complainInfo.getComplainTime()) ? "" : complainInfo.getComplainTime());
                ((TextView) findViewById(R.id.content)).setText(!TextUtils.isEmpty(complainInfo.getComment()) ? complainInfo.getComment() : "");
                break;
            }
            // Dispatch-batch row. _context is cast to DispatchListActivity without a check, so
            // this row needs that activity. getChiefDriver() must be non-null.
            case 612: {
                final DispatchBatchInfo dispathBathcInfo = (DispatchBatchInfo) obj;
                ((TextView) findViewById(R.id.code)).setText(dispathBathcInfo.getDispatchBatchCode());

                if (!TextUtils.isEmpty(dispathBathcInfo.getCreateTime())) {
                    ((TextView) findViewById(R.id.tvTime)).setText(DateUtils.getStringByDateMMDDHHMM(dispathBathcInfo.getCreateTime()));
                }

                String driverName = dispathBathcInfo.getChiefDriver().getName();
                if (!TextUtils.isEmpty(driverName)) {
                    ((TextView) findViewById(R.id.driverName)).setText(driverName);
                }

                // A settlement type starting with "277" shows the agreement row, and a tap opens
                // DispatchBottomDsTextActivity with the batch ID and code. Other types leave the
                // row's visibility unchanged.
                if(!TextUtils.isEmpty(dispathBathcInfo.getSettlementType()) && dispathBathcInfo.getSettlementType().startsWith("277")){
                    findViewById(R.id.jieSuanXyLayout).setVisibility(VISIBLE);
                    findViewById(R.id.tvJieSuanXy).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(_context, DispatchBottomDsTextActivity.class);
                            intent.putExtra("documentID", dispathBathcInfo.getDispatchBatchID());
                            intent.putExtra("documentCode", dispathBathcInfo.getDispatchBatchCode());
                            _context.startActivity(intent);
                            ((Activity)_context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                        }
                    });
                }

                ImageView ivExamine = (ImageView) findViewById(R.id.ivExamine);
                if (!TextUtils.isEmpty(dispathBathcInfo.getBusinessAudit())) {
                    ivExamine.setVisibility(VISIBLE);
                    if ("2522200".equals(dispathBathcInfo.getBusinessAudit())) {
                        ivExamine.setImageResource(R.drawable.examine_pass);
                    } else if ("2522201".equals(dispathBathcInfo.getBusinessAudit())) {
                        ivExamine.setImageResource(R.drawable.examine_no_pass);
                    } else {
                        ivExamine.setVisibility(GONE);
                    }
                } else {
                    ivExamine.setVisibility(GONE);
                }

                // getVehicleAbstractInfo() must be non-null. The car code is written only when car
                // info exists and the code is non-empty; otherwise the view keeps its text.
                String carCode = "";
                if(dispathBathcInfo.getVehicleAbstractInfo().getCarInfo() != null){
                    carCode = dispathBathcInfo.getVehicleAbstractInfo().getCarInfo().getVehicleCode();
                }

                if (!TextUtils.isEmpty(carCode)) {
                    ((TextView) findViewById(R.id.carCode)).setText(carCode);
                }

                // Payment amounts appear only when the company type is non-null and not "2541010".
                // Each non-zero amount is appended as its description, "：" and a red "¥" amount,
                // and added to the total. With amounts 100, 0 and 50.5, the 0 is skipped and the
                // total is 150.5. Html.fromHtml renders the font colour.
                String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
                if (companyType != null && !"2541010".equalsIgnoreCase(NiuApplication.getInstance().getCompanyInfo().getCompanyType())) {
                    ArrayList<PaymentModeInfo> arrPaymentModeInfo = dispathBathcInfo.getArrPaymentModeInfo();
                    if (arrPaymentModeInfo != null && arrPaymentModeInfo.size() > 0) {
                        StringBuffer buffer = new StringBuffer();
                        BigDecimal bigDecimal = new BigDecimal("0");
                        for (int i = 0; i < arrPaymentModeInfo.size(); i++) {
                            BigDecimal mon = arrPaymentModeInfo.get(i).getMoney();
                            if (mon != null && mon.compareTo(BigDecimal.ZERO) != 0) {
                                buffer.append(arrPaymentModeInfo.get(i).getPaymentModeDesc() + "：");
                                buffer.append("<font color='#b73840'>" + "¥" + Utils.showMoneyNumber((String.valueOf(mon))) + "</font> ");
                                bigDecimal = bigDecimal.add(mon);

                            }
                        }
                        // Both money rows stay untouched when every amount is null or zero,
                        // because the buffer is then empty.
                        if(buffer.toString().length() > 0){
                            ((TextView) findViewById(R.id.tvMoney)).setVisibility(VISIBLE);
                            ((TextView) findViewById(R.id.tvMoney)).setText(Html.fromHtml(buffer.toString()));
                            findViewById(R.id.jieSuanMoneyLayout).setVisibility(VISIBLE);
                            ((TextView) findViewById(R.id.tvJieSuanMoney)).setText(bigDecimal.equals(BigDecimal.ZERO) == true ? "无" : "¥" + Utils.showMoneyNumber(String.valueOf(bigDecimal)));
                        }
                    }
                }

                MiniListView dispatchListview = (MiniListView) findViewById(R.id.dispatchlistView);
                final ArrayList<DispatchAbstractInfo2> arrDispatchInfo = dispathBathcInfo.getArrDispatchAbstractInfo();

                //******************************* 代收人设置 *****************************
                if(dispathBathcInfo.getDispatchBatchChargeCollectionInfo() != null){
                    OrderChargeCollectionInfo dtccf = dispathBathcInfo.getDispatchBatchChargeCollectionInfo();
                   if( !TextUtils.isEmpty(dtccf.getCollectionAccountType())) {
                       if (dtccf.getCollectionAccountType().equals("4500010")) {
                           ((TextView) findViewById(R.id.collection_name)).setText(TextUtils.isEmpty(dtccf.getCollectionUserName()) ? "代收人：无" : "代收人：" + dtccf.getCollectionUserName());
                       } else {
                           ((TextView) findViewById(R.id.collection_name)).setText(TextUtils.isEmpty(dtccf.getCollectionCompanyName()) ? "代收人：无" : "代收人：" + dtccf.getCollectionCompanyName());
                       }
                   }else{
                       ((TextView) findViewById(R.id.collection_name)).setText(getResources().getString(R.string.no_chollction_desc));
                   }
                }else{
                    ((TextView) findViewById(R.id.collection_name)).setText(getResources().getString(R.string.no_chollction_desc));
                }

                //如果货款代收已开通并且是承运公司主驾驶，可设置代收
                LinearLayout collection_ll = (LinearLayout) findViewById(R.id.collection_ll);
                DispatchListActivity dispatchListActivity = (DispatchListActivity)_context;
                String psettleFreight = DispatchListActivity.freightSettleSwitch();
                // The collection person can be set only when freightSettleSwitch() returns "1",
                // the chief driver is the current user's driver ID, and the settlement object is
                // that same driver ID. In that case the layout is enabled, unless the business
                // audit is "2522200", and the indicator is shown. Otherwise the layout is disabled
                // and the indicator hidden.
                if(psettleFreight!=null && psettleFreight.equals("1") && dispathBathcInfo.getChiefDriver()!=null && dispathBathcInfo.getChiefDriver().getDriverID()!=null && NiuApplication.getInstance().getUserInfo().getDriverID() != null
                && dispathBathcInfo.getChiefDriver().getDriverID().equals(NiuApplication.getInstance().getUserInfo().getDriverID())
                && dispathBathcInfo.getSettlementObject() != null && dispathBathcInfo.getSettlementObject().equals(NiuApplication.getInstance().getUserInfo().getDriverID()) ){
                    if(!TextUtils.isEmpty(dispathBathcInfo.getBusinessAudit()) && dispathBathcInfo.getBusinessAudit().equals("2522200")){
                        collection_ll.setEnabled(false);
                    }else {
                        collection_ll.setEnabled(true);
                    }
                    findViewById(R.id.iv).setVisibility(VISIBLE);
                }else{
                    collection_ll.setEnabled(false);
                    findViewById(R.id.iv).setVisibility(GONE);
                }

                // The listener is attached even when the layout is disabled, but a disabled layout
                // receives no clicks. A click opens the collection setting screen with request
                // code 18, the batch ID and the current collection info.
                collection_ll.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(_context, ChargeCollectionPersonSettingActivity.class);
                        intent.putExtra("chargeCollectinTypeId", DriverChargeCollectionInfo.order_charge_collectioninfo);
                        intent.putExtra("dispatchBatchID", dispathBathcInfo.getDispatchBatchID() );
                        intent.putExtra("chargeCollect", dispathBathcInfo.getDispatchBatchChargeCollectionInfo());
                        ((DispatchListActivity)_context).startActivityForResult(intent, 18);
                        ((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                });

//*****************************  结束  *****************************

                final TextView tvBatch = (TextView) findViewById(R.id.tvBatch);
                TextView tvPay = (TextView) findViewById(R.id.pay);
                // The batch button appears only when the batch has more than one dispatch, and the
                // first dispatch's carrier is the current company or the current user. Status
                // "1142000" shows the pick-up label, "1142010" and "1142020" show the sign-off
                // label, and any other status hides it.
                if (arrDispatchInfo != null && arrDispatchInfo.size() > 1) {
                    if (dispathBathcInfo.getArrDispatchAbstractInfo().get(0).getCarrierInfo().getCompanyInfo().getCompanyID().equals(NiuApplication.getInstance().getCurrentUserCompanyID())
                            || (!TextUtils.isEmpty(dispathBathcInfo.getArrDispatchAbstractInfo().get(0).getCarrierInfo().getUserID())
                                    && dispathBathcInfo.getArrDispatchAbstractInfo().get(0).getCarrierInfo().getUserID().equals(NiuApplication.getInstance().getCurrentUserID()))) {
                        if ("1142000".equals(dispathBathcInfo.getDispatchBatchStatus())) {
                            tvBatch.setText(getResources().getString(R.string.batch_take_good_desc));
                        } else if ("1142020".equals(dispathBathcInfo.getDispatchBatchStatus()) || "1142010".equals(dispathBathcInfo.getDispatchBatchStatus())) {
                            tvBatch.setText(getResources().getString(R.string.batch_sign_desc));
                        } else {
                            tvBatch.setVisibility(GONE);
                        }
                    } else {
                        tvBatch.setVisibility(GONE);
                    }
                } else {
                    tvBatch.setVisibility(GONE);
                }

                // The pay button needs all of the following: permission "Q081040", finance audit
                // "2522200", a carrier company equal to the current company, and verification
                // status "1134000". Anything else hides it.
                if(Utils.isAuth("Q081040")) {
                    if (!TextUtils.isEmpty(dispathBathcInfo.getFinanceAudit()) && dispathBathcInfo.getFinanceAudit().equals("2522200")
                            && dispathBathcInfo.getCarrierInfo() != null && dispathBathcInfo.getCarrierInfo().getCompanyInfo() != null
                            && !TextUtils.isEmpty(dispathBathcInfo.getCarrierInfo().getCompanyInfo().getCompanyID()) &&
                            dispathBathcInfo.getCarrierInfo().getCompanyInfo().getCompanyID().equals(NiuApplication.getInstance().getCurrentUserCompanyID())
                            && !TextUtils.isEmpty(dispathBathcInfo.getVerificationStatus()) && dispathBathcInfo.getVerificationStatus().equals("1134000")) {
                        tvPay.setVisibility(VISIBLE);
                    } else {
                        tvPay.setVisibility(GONE);
                    }
                }else{
                    tvPay.setVisibility(GONE);
                }

                tvPay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The query is joined without URL-encoding. For batch ID B1, code C1 and
                        // amount 10, it becomes
                        // "?documentId=B1&documentCode=C1&documentType=1133030&verificationAmount=10".
                        // The page opens in NewsActivity with request code 1.
                        String id =  "?documentId=" +  dispathBathcInfo.getDispatchBatchID();
                        String code = "documentCode=" + dispathBathcInfo.getDispatchBatchCode();
                        String sum = "verificationAmount=" + dispathBathcInfo.getVerificationAmount();
                        Intent intent = new Intent(_context, NewsActivity.class);
                        intent.putExtra("name", "notitle");
                        intent.putExtra("url", "https://www.payment-host.example//api/appApi/huaXiaBank/payment" + id + "&" + code + "&documentType=1133030&" + sum);
                        intent.putExtra("payType", "dispatch");
                        ((DispatchListActivity) _context).startActivityForResult(intent, 1);
                        ((DispatchListActivity) _context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                });

                tvBatch.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is chosen by comparing the button's current text with
                        // batch_sign_desc. The sign-off label calls sendGoods, and any other label
                        // calls pickGoods. Both first hand the batch to the activity through
                        // getClickDispatchBatchInfo.
                        if (tvBatch.getText().equals(getResources().getString(R.string.batch_sign_desc))) {
                            ((DispatchListActivity)_context).getClickDispatchBatchInfo(dispathBathcInfo);
                            sendGoods(dispathBathcInfo, _context);

                        } else {
                            ((DispatchListActivity)_context).getClickDispatchBatchInfo(dispathBathcInfo);
                            pickGoods(dispathBathcInfo, _context);
                        }
                    }
                });

                // The biz value is read once at bind time. "TRACE" opens the trace screen; opened
                // from the policy list, a row insures its batch; anything else opens dispatch
                // detail with request code 1.
                final String biz = ((DispatchListActivity)_context).getClickBIZ();
                if (arrDispatchInfo != null && arrDispatchInfo.size() > 0) {
                    dispatchListview.setVisibility(VISIBLE);
                    // Child dispatches are drawn by DispatchAdapter using the goods-list layout.
                    // Item clicks index the captured list with the clicked position.
                    dispatchListview.setAdapter(new DispatchAdapter(_context,
                            arrDispatchInfo, R.layout.common_goods_list, _fromActivity));
                    dispatchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (biz != null && biz.equalsIgnoreCase("TRACE")) {
                                Intent it = new Intent(_context, TraceDetailActivity.class);
                                it.putExtra("ABSTRACT_DISPATCH_INFO",
                                        (DispatchAbstractInfo2) arrDispatchInfo.get(position));
                                ((DispatchListActivity)_context).startActivity(it);
                                ((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in,
                                        R.anim.slide_left_out);
                            } else if ("InsurancePolicyListActivity".equals(_fromActivity)) {
                                Intent it = new Intent(_context, InsurancePolicyAddActivity.class);
                                it.putExtra("dispatchBatchInfo", dispathBathcInfo);
                                ((DispatchListActivity)_context).startActivity(it);
                                ((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in,
                                        R.anim.slide_left_out);
                            } else {
                                Intent it = new Intent(_context, DispatchDetailActivity.class);
                                it.putExtra("fromActivity", _fromActivity);
                                it.putExtra("dispatchID", arrDispatchInfo
                                        .get(position).getDispatchID());
                                ((DispatchListActivity)_context).startActivityForResult(it, 1);
                                ((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in,
                                        R.anim.slide_left_out);
                            }
                        }
                    });
                } else {
                    // A batch with no dispatches hides the child list. No item listener is
                    // attached in that case.
                    dispatchListview.setVisibility(GONE);
                }
                break;
            }
            // Dispatch-cargo row. Any cargo that has no biz-type 6 amount first gets a copy of its
            // type 5 amount. This mutates the model itself, so a later binding finds the type 6
            // amount already present.
            case 602: {
                DispatchCargoInfo dispatchCargoInfo = (DispatchCargoInfo) obj;
                ArrayList<CargoInfo> arrCargoInfo = dispatchCargoInfo.getArrCargoInfo();
                for (int j = 0; j < dispatchCargoInfo.getArrCargoInfo().size(); j++) {
                    CargoInfo cargoInfo = arrCargoInfo.get(j);
                    if (!cargoInfo.haveAmountBizType(6)) {
                        cargoInfo.copyAmount(5, 6);
                    }
                }

                ((TextView) findViewById(R.id.orderCode)).setText("订单" + "  " + dispatchCargoInfo.getOrderCode());
                ViewUtils.displayPercent(this.findViewById(R.id.com_biz_percent), dispatchCargoInfo.getExecutePercent());
                ((TextView) findViewById(R.id.DeliveryAddress)).setText(dispatchCargoInfo.getConsignorInfo().getAddressInfo().getFullAddress());
                ((TextView) findViewById(R.id.DestinationAddress)).setText(dispatchCargoInfo.getConsigneeInfo().getAddressInfo().getFullAddress());

                // With one cargo, type 5 amounts fill the Max views and type 6 amounts fill the
                // current views. Volume and quantity views are blanked when the description is
                // null, "0.00" or "0". Weight is always written.
                int size = arrCargoInfo.size();
                if (size == 1) {
                    CargoInfo cargoInfo = arrCargoInfo.get(0);
                    String maxweight = DisplayUtils.getCountDesc(cargoInfo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, CargoInfo.VALUATION_MODE_HEAVY);
                    String max_volume = DisplayUtils.getCountDesc(cargoInfo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, CargoInfo.VALUATION_MODE_LIGHT);
                    String yichengyunliang = DisplayUtils.getCountDesc(cargoInfo,
                            -1,
                            DisplayUtils.CARGOINFO_NAME, true, dispatchCargoInfo.getValuationMode());
                    String max_quantity = DisplayUtils.getCountDesc(cargoInfo, 5, DisplayUtils.CARGOINFO_QUANTITY, true, dispatchCargoInfo.getValuationMode());
                    String weight = DisplayUtils.getCountDesc(cargoInfo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, CargoInfo.VALUATION_MODE_HEAVY);
                    String volume = DisplayUtils.getCountDesc(cargoInfo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, CargoInfo.VALUATION_MODE_LIGHT);
                    String quantity = DisplayUtils.getCountDesc(cargoInfo, 6, DisplayUtils.CARGOINFO_QUANTITY, true, dispatchCargoInfo.getValuationMode());
                    ((TextView) findViewById(R.id.CargoName)).setText(ViewUtils.DispalyCarName(yichengyunliang));
                    ((TextView) findViewById(R.id.MaxWeightOrVolume)).setText(maxweight + cargoInfo.getAmoutDescUnit(5, CargoInfo.VALUATION_MODE_HEAVY));
                    if (max_volume != null && !max_volume.equals("0.00") && !max_volume.equals("0")) {
                        ((TextView) findViewById(R.id.MaxVolume)).setText(max_volume + cargoInfo.getAmoutDescUnit(5, CargoInfo.VALUATION_MODE_LIGHT));
                    } else {
                        ((TextView) findViewById(R.id.MaxVolume)).setText("");
                    }
                    if (max_quantity != null && !max_quantity.equals("0.00") && !max_quantity.equals("0")) {
                        ((TextView) findViewById(R.id.MaxQuantity)).setText(max_quantity + cargoInfo.getDisplayQuantityUnit(5));
                    } else {
                        ((TextView) findViewById(R.id.MaxQuantity)).setText("");
                    }
                    ((TextView) findViewById(R.id.WeightOrVolume)).setText(weight + cargoInfo.getAmoutDescUnit(6, CargoInfo.VALUATION_MODE_HEAVY));
                    if (volume != null && !volume.equals("0.00") && !volume.equals("0")) {
                        ((TextView) findViewById(R.id.volume)).setText(volume + cargoInfo.getAmoutDescUnit(6, CargoInfo.VALUATION_MODE_LIGHT));
                    } else {
                        ((TextView) findViewById(R.id.volume)).setText("");
                    }

                    if (quantity != null && !quantity.equals("0.00") && !quantity.equals("0")) {
                        ((TextView) findViewById(R.id.Quantity)).setText(quantity + cargoInfo.getDisplayQuantityUnit(6));
                    } else {
                        ((TextView) findViewById(R.id.Quantity)).setText("");
                    }

                } else if (size > 1) {
                    // With several cargos, each description string is parsed with Double.valueOf
                    // and summed, so every description must parse as a number. Names are joined
                    // with three spaces, and units come from the first cargo. Doubles print with
                    // Java's formatting: 2 and 3 give "5.0", and 1.5 and 2 give "3.5". Zero volume
                    // totals blank their views.
                    double total_quantity_value = 0;
                    double total_max_volume_value = 0;
                    double total_weight_value = 0;
                    double total_max_quantity_value = 0;
                    double total_max_weight_value = 0;
                    double total_volume_value = 0;
                    String CargoName = "";
                    for (int j = 0; j < size; j++) {
                        CargoInfo cargoInfo = arrCargoInfo.get(j);
                        String cargo_name = DisplayUtils.getCountDesc(cargoInfo, -1, DisplayUtils.CARGOINFO_NAME, true, dispatchCargoInfo.getValuationMode());
                        CargoName += cargo_name + "   ";

                        String quantity_temp = DisplayUtils.getCountDesc(cargoInfo,
                                6, DisplayUtils.CARGOINFO_QUANTITY,
                                true, dispatchCargoInfo.getValuationMode());
                        String total_volume_str = DisplayUtils.getCountDesc(cargoInfo,
                                6, DisplayUtils.CARGOINFO_AMOUNT,
                                true, CargoInfo.VALUATION_MODE_LIGHT);
                        String total_weight_str = DisplayUtils.getCountDesc(cargoInfo,
                                6, DisplayUtils.CARGOINFO_AMOUNT,
                                true, CargoInfo.VALUATION_MODE_HEAVY);
                        String max_quantitiy = DisplayUtils.getCountDesc(cargoInfo,
                                5, DisplayUtils.CARGOINFO_QUANTITY,
                                true, dispatchCargoInfo.getValuationMode());
                        String max_maxweight = DisplayUtils.getCountDesc(cargoInfo,
                                5, DisplayUtils.CARGOINFO_AMOUNT,
                                true, CargoInfo.VALUATION_MODE_HEAVY);
                        String max_volume = DisplayUtils.getCountDesc(cargoInfo,
                                5, DisplayUtils.CARGOINFO_AMOUNT,
                                true, CargoInfo.VALUATION_MODE_LIGHT);

                        total_quantity_value += Double.valueOf(quantity_temp);
                        total_volume_value += Double.valueOf(total_volume_str);
                        total_weight_value += Double.valueOf(total_weight_str);
                        total_max_quantity_value += Double.valueOf(max_quantitiy);
                        total_max_weight_value += Double.valueOf(max_maxweight);
                        total_max_volume_value += Double.valueOf(max_volume);
                    }
                    CargoInfo cargoInfo = arrCargoInfo.get(0);
                    ((TextView) findViewById(R.id.CargoName)).setText(ViewUtils.DispalyCarName(CargoName));
                    if (total_max_volume_value != 0) {
                        ((TextView) findViewById(R.id.MaxVolume)).setText(total_max_volume_value + cargoInfo.getAmoutDescUnit(5, CargoInfo.VALUATION_MODE_LIGHT));
                    } else {
                        ((TextView) findViewById(R.id.MaxVolume)).setText("");
                    }
                    ((TextView) findViewById(R.id.MaxWeightOrVolume)).setText(total_max_weight_value + cargoInfo.getAmoutDescUnit(5, CargoInfo.VALUATION_MODE_HEAVY));
                    ((TextView) findViewById(R.id.MaxQuantity)).setText(total_max_quantity_value + getResources().getString(R.string.desc_unit));
                    ((TextView) findViewById(R.id.WeightOrVolume)).setText(total_weight_value + cargoInfo.getAmoutDescUnit(6, CargoInfo.VALUATION_MODE_HEAVY));
                    if (total_volume_value != 0) {
                        ((TextView) findViewById(R.id.volume)).setText(total_volume_value + cargoInfo.getAmoutDescUnit(6, CargoInfo.VALUATION_MODE_LIGHT));
                    } else {
                        ((TextView) findViewById(R.id.volume)).setText("");
                    }
                    ((TextView) findViewById(R.id.Quantity)).setText(total_quantity_value + getResources().getString(R.string.desc_unit));

                }


                break;
            }
            // Order-selector row. getConsignorInfo(), getConsigneeInfo() and their address infos
            // must be non-null. The money value is formatted with getDecimalFormatStrDisplay.
            case 2060: {
                OrderAbstractInfo orderInfo = (OrderAbstractInfo) obj;

                ((TextView) findViewById(R.id.orderCode)).setText(orderInfo.getOrderCode());
                ViewUtils.displayOrderStatus(this.findViewById(R.id.status),
                        orderInfo.getOrderStatus());

                ((TextView) findViewById(R.id.deliveryCity)).setText(
                        DisplayUtils.getCityShortName(orderInfo.getConsignorInfo().getAddressInfo().getCityShortName()));

                ((TextView) findViewById(R.id.destinationCity)).setText(
                        DisplayUtils.getCityShortName(orderInfo.getConsigneeInfo().getAddressInfo().getCityShortName()));

                ArrayList<CargoInfo> cargoInfoList = orderInfo.getArrCargoInfo();
                if (null != cargoInfoList && cargoInfoList.size() > 0) {
                    ViewUtils.displayCargoAmount(this, cargoInfoList,
                            2, true);
                }

                ((TextView) findViewById(R.id.money)).setText( DisplayUtils.getDecimalFormatStrDisplay(orderInfo.getMoney()));

                DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.header_none)
                        .showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none).displayer(new RoundedBitmapDisplayer(10))
                        .build();

                // 当前公司是委托方时显示承运方头像，否则显示委托方头像
                String portraitUrl = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID()
                        .equalsIgnoreCase(orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID())
                        ? orderInfo.getCarrierInfo().getPortraitPhotoUrl()
                        : orderInfo.getTrustorInfo().getPortraitPhotoUrl();
                // Except when getBranchVersion() is 4, a badge is attached to the portrait. msg_tv
                // is shown when the order has notices and made INVISIBLE otherwise.
                if (NiuApplication.getInstance().getBranchVersion() != 4) {
                    int orderNotice = NiuApplication.getInstance().getmNotice().getOrderNotice(orderInfo.getOrderID());
                    ViewUtils.getBadgeV(_context, findViewById(R.id.portraitPhoto), null);
                    if (orderNotice > 0) {
                        findViewById(R.id.msg_tv).setVisibility(VISIBLE);
                    } else {
                        findViewById(R.id.msg_tv).setVisibility(INVISIBLE);
                    }
                }

                _imageLoader.displayImage(portraitUrl,
                        (ImageView) findViewById(R.id.portraitPhoto), imageOptions);

                break;
            }
            // Route row shown in the order layout. Cities are written only when the address info
            // and its short city name are present.
            case 7105: {
                final RouteInfo routeInfo = (RouteInfo) obj;

                ((TextView) findViewById(R.id.orderCode)).setText(routeInfo.getRouteNo());
                ViewUtils.displayRouteStatus(findViewById(R.id.status), routeInfo.getRouteStatus());

                if (routeInfo.getConsignorInfo() != null && routeInfo.getConsignorInfo().getAddressInfo() != null) {
                    if (!TextUtils.isEmpty(routeInfo.getConsignorInfo().getAddressInfo().getCityShortName())) {
                        ((TextView) findViewById(R.id.deliveryCity)).setText(
                                DisplayUtils.getCityShortName(routeInfo.getConsignorInfo().getAddressInfo().getCityShortName())
                        );
                    }
                }
                if (routeInfo.getConsigneeInfo() != null && routeInfo.getConsigneeInfo().getAddressInfo() != null) {
                    if (!TextUtils.isEmpty(routeInfo.getConsigneeInfo().getAddressInfo().getCityShortName())) {
                        ((TextView) findViewById(R.id.destinationCity)).setText(
                                DisplayUtils.getCityShortName(routeInfo.getConsigneeInfo().getAddressInfo().getCityShortName())
                        );
                    }
                }
                ArrayList<CargoInfo> arrCargoInfo = routeInfo.getArrCargoInfo();
                if (null != arrCargoInfo && arrCargoInfo.size() > 0) {
                    String cargos = DisplayUtils.getAmountDesc(arrCargoInfo, -1, DisplayUtils.CARGOINFO_NAME, true);
                    ((TextView) findViewById(R.id.CargoName)).setText(cargos);
                }
                // Remaining amount by valuation mode: heavy uses weight, light uses volume, and
                // deadweight uses quantity. A null unit becomes "". Weight 12.5 with unit 吨 gives
                // 剩余12.5吨 (12.5 tonnes remaining). Any other mode leaves the view unchanged.
                if (routeInfo.getPlanAmountInfo() != null) {

                    String valuationMode = routeInfo.getValuationMode();
                    if (!TextUtils.isEmpty(valuationMode)) {
                        if (valuationMode.equals(CargoInfo.VALUATION_MODE_HEAVY)) {

                            ((TextView) findViewById(R.id.cargoInfoAmountDesc)).setText("剩余" + routeInfo.getPlanAmountInfo().getWeight() + ((routeInfo.getPlanAmountInfo().getWeightUnit())==null?"":routeInfo.getPlanAmountInfo().getWeightUnit()));
                        } else if (valuationMode.equals(CargoInfo.VALUATION_MODE_LIGHT)) {
                            ((TextView) findViewById(R.id.cargoInfoAmountDesc)).setText("剩余" + routeInfo.getPlanAmountInfo().getVolume() + ((routeInfo.getPlanAmountInfo().getVolumeUnit())==null?"":routeInfo.getPlanAmountInfo().getVolumeUnit()));
                        } else if (valuationMode.equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
                            ((TextView) findViewById(R.id.cargoInfoAmountDesc)).setText("剩余" + routeInfo.getPlanAmountInfo().getQuantity() + ((routeInfo.getPlanAmountInfo().getQuantityUnit())==null?"":routeInfo.getPlanAmountInfo().getQuantityUnit()));
                        }
                    }
                }

                (findViewById(R.id.ll)).setVisibility(GONE);

                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.header_none)
                        .showImageForEmptyUri(R.drawable.header_none)
                        .showImageOnFail(R.drawable.header_none).displayer(new RoundedBitmapDisplayer(10))
                        .build();

                // Passing a null URL makes the loader show the header_none empty-URI image. Every
                // route row therefore shows the default portrait.
                _imageLoader.displayImage(null,
                        (ImageView) findViewById(R.id.portraitPhoto), options);


                break;
            }
            default:
                break;
        }
    }

    /**
     * Joins two images side by side. Each file is read through BitmapUtils.getBitmapBySize with
     * 200 by 200. The target is ARGB_8888, as wide as both images and as tall as the taller one.
     * Both images are drawn at the top, the second starting at the first image's width. For
     * 200x150 and 180x200, the result is 380x200, with the first image's last 50 rows left
     * transparent.
     */
    private Bitmap add2Bitmap(String path1, String path2) {
        Bitmap bm1 = BitmapUtils.getBitmapBySize(path1, 200, 200);
        Bitmap bm2 = BitmapUtils.getBitmapBySize(path2, 200, 200);

        int bm1Width = bm1.getWidth();
        int bm2Width = bm2.getWidth();
        int bm1Height = bm1.getHeight();
        int bm2Height = bm2.getHeight();


        Bitmap target = Bitmap.createBitmap(bm1Width + bm2Width, Math.max(bm1Height, bm2Height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(bm1, 0, 0, null);
        canvas.drawBitmap(bm2, bm1Width, 0, null);
        return target;
    }

    /**
     * Stores the row index that the rating and log cancel handlers report. It must be updated
     * whenever the row is reused for another position, because the handlers read it at click time.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * 批量提货：为批次中待提货的运单提交提货数量
     *
     * @param dispathBathcInfo
     * @param context
     */
    private void pickGoods(DispatchBatchInfo dispathBathcInfo, Context context) {
        // Batch pick-up, sent as request 607 with handover mode "0". Only dispatches in status
        // "1141000" are included, and all others are skipped. If none qualify, the request still
        // goes out with an empty dispatch list.
        ArrayList<DispatchExecInfo> arrDispatchExecInfo = new ArrayList<>();
        NiuDataParser dataParser = new NiuDataParser(607);
        dataParser.setData("dispatchBatchID", dispathBathcInfo.getDispatchBatchID());
        for (int i = 0; i < dispathBathcInfo.getArrDispatchAbstractInfo().size(); i++) {

            DispatchAbstractInfo2 dai = dispathBathcInfo.getArrDispatchAbstractInfo().get(i);
            if ("1141000".equals(dai.getDispatchStatus())) {
                ArrayList<CargoInfo> arrCargoInfo = dai.getArrCargoInfo();
                // Each cargo of the dispatch gets biz-type 7 amounts read from its own first
                // AmountInfo. A null volume, weight or quantity is sent as 0.
                for (int j = 0; j < arrCargoInfo.size(); j++) {
                    CargoInfo cf = arrCargoInfo.get(j);

                    // Each cargo must have at least one AmountInfo, because index 0 is read
                    // without a size check.
                    AmountInfo amountInfo1 = cf.getArrAmountInfo().get(0);
                    Double d = cf.getArrAmountInfo().get(0).getVolume();

                    cf.setAmountWorV(7, amountInfo1, d == null ? 0 : cf.getArrAmountInfo().get(0).getVolume(), CargoInfo.VALUATION_MODE_LIGHT);
                    AmountInfo amountInfo2 = cf.getArrAmountInfo().get(0);
                    double mweight = cf.getArrAmountInfo().get(0).getWeight() == null ? 0.0 : cf.getArrAmountInfo().get(0).getWeight();
                    cf.setAmountWorV(7, amountInfo2, mweight, CargoInfo.VALUATION_MODE_HEAVY);
                    cf.setQuantity(7, cf.getArrAmountInfo().get(0),
                            cf.getArrAmountInfo().get(0).getQuantity() == null ? 0 : cf.getArrAmountInfo().get(0).getQuantity());
                }

                DispatchExecInfo di = new DispatchExecInfo();
                di.setDispatchID(dispathBathcInfo.getArrDispatchAbstractInfo().get(i).getDispatchID());
                // The dispatch's own cargo list, just mutated with the type 7 amounts, is what
                // goes into the request. The row's model keeps those amounts afterwards.
                di.setArrCargoInfo(arrCargoInfo);
                arrDispatchExecInfo.add(di);
            }
        }

        dataParser.setData("handoverMode", "0");
        dataParser.setData("arrDispatchExecInfo", arrDispatchExecInfo);
        NiuAsyncHttp nah = new NiuAsyncHttp(607, context);
        nah.doCommunicate(dataParser.getData());
    }

    /**
     * 批量签收：以当前用户代为签收批次中的运单
     *
     * @param dispathBathcInfo
     * @param context
     */
    private void sendGoods(DispatchBatchInfo dispathBathcInfo, Context context) {
        // Batch sign-off, sent as request 5000 on the user's behalf. Only dispatches in status
        // "1141010" are included.
        ArrayList<DispatchExecInfo> arrDispatchExecInfo = new ArrayList<>();
        NiuDataParser dataParser = new NiuDataParser(5000);
        dataParser.setData("dispatchBatchID", dispathBathcInfo.getDispatchBatchID());
        for (int i = 0; i < dispathBathcInfo.getArrDispatchAbstractInfo().size(); i++) {
            DispatchAbstractInfo2 dai = dispathBathcInfo.getArrDispatchAbstractInfo().get(i);
            if ("1141010".equals(dai.getDispatchStatus())) {
                ArrayList<CargoInfo> arrCargoInfo = dai.getArrCargoInfo();
                // The same copying as in pickGoods, but with biz type 8. Values again come from
                // each cargo's own first AmountInfo, and nulls become 0.
                for (int j = 0; j < arrCargoInfo.size(); j++) {
                    CargoInfo cf = arrCargoInfo.get(j);
                    AmountInfo amountInfo1 = cf.getArrAmountInfo().get(0);
                    Double d = (cf.getArrAmountInfo().get(0).getVolume());

                    cf.setAmountWorV(8, amountInfo1, d == null ? 0 : cf.getArrAmountInfo().get(0).getVolume(), CargoInfo.VALUATION_MODE_LIGHT);
                    AmountInfo amountInfo2 = cf.getArrAmountInfo().get(0);
                    double mweight = cf.getArrAmountInfo().get(0).getWeight() == null ? 0.0 : cf.getArrAmountInfo().get(0).getWeight();
                    cf.setAmountWorV(8, amountInfo2, mweight, CargoInfo.VALUATION_MODE_HEAVY);
                    cf.setQuantity(8, cf.getArrAmountInfo().get(0),
                            cf.getArrAmountInfo().get(0).getQuantity() == null ? 0 : cf.getArrAmountInfo().get(0).getQuantity());
                }
                DispatchExecInfo di = new DispatchExecInfo();
                di.setDispatchID(dispathBathcInfo.getArrDispatchAbstractInfo().get(i).getDispatchID());

                di.setArrCargoInfo(arrCargoInfo);
                arrDispatchExecInfo.add(di);
            }
        }

        // The sign time is the device's current time in "yyyy-MM-dd HH:mm:ss" format. The
        // consignee name is the logged-in user's name, and isAgent marks it as signed on someone's
        // behalf.
        String mSignedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        dataParser.setData("isAgent", true);
        dataParser.setData("consigneeName", NiuApplication.getInstance().getUserInfo().getUserName());
        dataParser.setData("signedTime", mSignedTime);
        dataParser.setData("arrDispatchExecInfo", arrDispatchExecInfo);
        NiuAsyncHttp nah = new NiuAsyncHttp(5000, context);
        nah.doCommunicate(dataParser.getData());
    }


    /**
     * Returns false for every vehicle, so the vehicle branch always hides shijiao_img.
     */
    private boolean isShowSJKLine(VehicleAbstractInfo2 vehicleInfo) {
        return false;
    }
}
