/*
 * Builds and submits a new goods listing: shipper and receiver cities and addresses, dates,
 * pricing, payment, invoice, vehicle needs, one or more cargo rows and extra fields defined by the
 * server. All form state lives in one NiuDataParser keyed by field name. onCreate seeds it from a
 * GoodsInfo passed in the intent or from defaults and the current user, and initView copies it
 * into the views. onActivityResult and the click handlers write picker results back into it, and
 * prepareSubmitData, addExpansionFieldColumn and creatArrCargInfo read the views again just before
 * sendRequest posts service 201. setResultJsonData handles async replies, branching on service
 * 215, 4080 or anything else as the submit. Cargo rows in cargeInfoView and extra-field rows in
 * expandLl are found by child index, so their order must match the lists they mirror.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.ListViewNeedsEditAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CarAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldColumn;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.KeyboardBuilder;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.SelectTypePopWin;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Rows are inflated with a null parent and only then added to their containers, which is what the
 * InflateParams lint check would flag.
 */
@SuppressLint("InflateParams")
@SuppressWarnings("unused")
public class GoodsAddActivity extends NiuBaseActivity implements OnClickListener {
	/**
	 * Container of cargo rows. Child i is the view for cargo i, and the delete buttons, the
	 * cargo-type result and creatArrCargInfo all find rows by that index.
	 */
	LinearLayout cargeInfoView;
	LayoutInflater inflater;
	/**
	 * Request codes for pickers started for a result; onActivityResult switches on them, so each
	 * must stay distinct, including from the static codes 0x15 to 0x17 below.
	 */
	final int REQUEST_CODE_CITY_FAHUOREN = 0x0000;
	final int REQUEST_CODE_CITY_SHOUHUOREN = 0x0001;
	final int REQUEST_CODE_PAYMENTMODE = 0x0003;
	final int REQUEST_CODE_INVOICE = 0x0004;
	final int REQUEST_CODE_VALUATIONMODE = 0x0005;
	final int REQUEST_CODE_CARGOTYPE = 0x000a;
	final int REQUEST_CODE_APPOINT_TO = 6;
	final int REQUEST_CODE_PRICETYPE = 7;
	final int REQUEST_CODE_PLATFORMCOMPANYINFO = 8;
	final int REQUEST_CODE_DING_PRICE = 9;
	/**
	 * Request payload for service 201. initView reads it, the pickers and prepareSubmitData write
	 * it, and sendRequest posts the parser itself.
	 */
	private NiuDataParser _niuDataParser = null;
	/**
	 * True only when a GoodsInfo arrived in the intent; initView refills dates, addresses,
	 * invoice, companies and prices only in that case.
	 */
	private boolean _bIsUpdate = false;
	private static final int REQUEST_CODE_EXANPAND_FIELD = 0x0015;
	private static final int REQUEST_CODE_IDFONT = 0x0016;
	private static final int REQUEST_CODE_EXANPAND_FIELD_MULTISELECT = 0x0017;
	/**
	 * Extra-field definitions from the 4080 reply; entry i describes row i of expandLl, which
	 * doCommit and addExpansionFieldColumn rely on.
	 */
	ArrayList<ExpansionFieldInfo> resultListData;
	/**
	 * Set to the clicked image row's NiuImager just before its menu opens, so it always refers to
	 * the row picked last.
	 */
	NiuImager _niuImagerIdFront = null;
	private NiuItem vConsignorCity = null; // 发货人城市
	private NiuItem vDeliveryDate = null; // 要求发货时间
	private NiuItem vArrivalDate = null; // 要求到货时间
	private NiuItem vConsigneeCity = null; // 收货人城市
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private NiuItem vValuationMode = null;// 计价方式
	private NiuItem vCargoName = null; // 货物名称
	private NiuItem vWeightOrVolume = null; // 重量
	private NiuItem volume = null; // 体积
	private NiuItem vQuantity = null; // 件数
	private NiuItem vPaymentMode = null; // 付款方式
	private NiuItem maxPrice = null; // 最高限价
	private NiuItem vPriceMode = null; // 定价模式
	private NiuItem vPriceType = null; // 报价方式
	private NiuItem vGoodsValue = null; // 货值
	private NiuItem vConsignorPrice = null; // 货主出价
	private NiuItem vUnitPrice = null; // 单价
	private NiuItem vInvoiceRequest = null; // 开票要求
	private NiuItemBoolean vPublicGoods = null; // 公开货源
	private NiuItem ConsignorCityAddress = null; // 发货人地址
	private NiuItem ConsigneeAddress = null; // 收货人地址
	private NiuItem vAppointTo = null; // 指定物流公司
	private NiuItem endTime = null; // 报价截止时间
	private EditText vDesc = null; // 描述
	private NiuItem niAddVehicleNeeds = null; // 添加车辆要求
	private MiniListView mlvVehicleNeedEdit = null; // 车辆要求编辑列表
	/**
	 * onStart only clears this flag after the first start; nothing else reads it.
	 */
	private boolean isFirstIn = true;
	/**
	 * Listing passed in as "goodsInfo"; when present it seeds the parser and creatLayout prefills
	 * extra fields from its stored columns.
	 */
	private GoodsInfo goodsInfo = null;// 从货源再发进入时传入
	private GoodsInfo _goodsInfo = null;
	private QuotationInfo3 _quotationInfo = null;
	private ArrayList<CompanyInfo> arrCompanyInfo;
	/**
	 * Backing list of _editAdapter. It is changed in place and followed by notifyDataSetChanged,
	 * so it must never be replaced by another list.
	 */
	private ArrayList<VehicleNeedsInfo> _toVehicleNeedEditList = new ArrayList<VehicleNeedsInfo>();
	private ListViewNeedsEditAdapter _editAdapter = null;
	/**
	 * Keyboard builders of the cargo row built last; each new row overwrites them, and the hide
	 * logic only checks these three.
	 */
	private KeyboardBuilder builder;
	private KeyboardBuilder weightOrVolumeBuilder;
	private KeyboardBuilder volumeBuilder;
	/**
	 * Set to true when the 215 reply reports forceToOpt 2.
	 */
	private boolean allowPublishPublicGoods = false;
	private List<DeskItem> payModeList;
	/**
	 * Price-mode options as maps with dict_code and dict_name, built once in onCreate from
	 * payModeList.
	 */
	ArrayList<HashMap> hashPayModeList = new ArrayList<HashMap>();
	/**
	 * Collect the option maps of every single-select and multi-select field built by creatLayout,
	 * across all fields.
	 */
	ArrayList<HashMap<String, Object>> hmResultArray = new ArrayList<HashMap<String, Object>>();
	ArrayList<HashMap<String, Object>> hmResultArray2 = new ArrayList<HashMap<String, Object>>();
	/**
	 * The same list object the parser held at onCreate, so deleting a row removes the matching
	 * cargo by index.
	 */
	ArrayList<CargoInfo> arrCargoInfo;
	/**
	 * Position in _toVehicleNeedEditList of the vehicle need being edited.
	 */
	private int clickItemPosition = 0;
	/**
	 * Number of chosen companies and the first chosen name, stored when the company picker returns
	 * a non-empty result.
	 */
	private int arrCompanys;
	private String companyName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_add);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());

		findViewById(R.id.btn_cancel_activity).setOnClickListener(this);
		findViewById(R.id.btn_save_activity).setOnClickListener(this);

		// Bound before getExpansionField sends its request, so the reply always has a container
		// for the extra-field rows.
		expandLl = (LinearLayout) findViewById(R.id.expandLl);
		// payModeList must be loaded before getHashInsuranceInvoiceTypeList turns it into the maps
		// the price-mode picker shows.
		payModeList = Utils.getPayModeList();
		getHashInsuranceInvoiceTypeList();

		// Needed later by addGoodsItem, addSingleGoodsView and creatLayout to inflate rows.
		inflater = LayoutInflater.from(this);
		// goodsInfo is assigned before the 4080 request is sent, because creatLayout reads it when
		// the reply arrives.
		goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");
		getExpansionField();
		// Update path: the parser is filled from the passed listing, and initView then refills the
		// fields only on this path.
		if (goodsInfo != null) {
			_niuDataParser = new NiuDataParser(201);
			_bIsUpdate = true;
			_niuDataParser.initData(goodsInfo);

		} else {
			// New listing: the parser is built from defaults instead.
			_niuDataParser = new NiuDataParser(201);
			UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
			LinkmanInfo consignorInfo = new LinkmanInfo();
			// The consignor starts with the user's name, mobile and city, but address text and
			// address ID are cleared, so only the city carries over.
			if (userInfo != null) {
				consignorInfo
						.setName(TextUtils.isEmpty(userInfo.getUserName()) ? null
								: userInfo.getUserName());
				consignorInfo
						.setMobile(TextUtils.isEmpty(userInfo.getMobile()) ? null
								: userInfo.getMobile());
				consignorInfo
						.setAddressInfo(userInfo.getAddressInfo() != null ? userInfo
								.getAddressInfo() : new AddressInfo());
				consignorInfo.getAddressInfo().setAddress(null);
				consignorInfo.getAddressInfo().setAddressID(null);
			} else
				consignorInfo.setAddressInfo(new AddressInfo());

			LinkmanInfo consigneeInfo = new LinkmanInfo();
			consigneeInfo.setAddressInfo(new AddressInfo());

			_niuDataParser.setData("consignorInfo", consignorInfo);
			_niuDataParser.setData("consigneeInfo", consigneeInfo);
			// One cargo with one empty amount, so the form starts with exactly one cargo row; the
			// log in setResultJsonData reads element 0 of both lists.
			ArrayList<CargoInfo> arrCargoInfo = new ArrayList<CargoInfo>();
			ArrayList<AmountInfo> arrAmountInfo = new ArrayList<AmountInfo>();
			arrAmountInfo.add(new AmountInfo());
			CargoInfo cargoInfo = new CargoInfo();
			cargoInfo.setArrAmountInfo(arrAmountInfo);
			arrCargoInfo.add(cargoInfo);
			_niuDataParser.setData("arrCargoInfo", arrCargoInfo);
			// Defaults are heavy valuation, bidding price mode, not public and price type 1181000.
			// Their labels are set here because initView only writes price labels on the update
			// path.
			_niuDataParser.setData("valuationMode",
					CargoInfo.VALUATION_MODE_HEAVY);
			_niuDataParser.setData("priceMode", PriceModeInfo.logistics_provider_price);
			_niuDataParser.setData("publicGoods", false);
			((NiuItem)this.findViewById(R.id.PriceMode)).setExtContent("物流商竞价");
			((NiuItem)this.findViewById(R.id.PriceType)).setExtContent("按整单");
			_niuDataParser.setData("priceType", "1181000");
		}

		// This field aliases the parser's list, the same object initView passes to addGoodsItem.
		this.arrCargoInfo = (ArrayList<CargoInfo>) _niuDataParser
				.getDataByKey("arrCargoInfo");
		// Runs last, because it reads every key set above.
		initView();
	}
	/**
	 * Posts service 4080 with document type 1133090 and the current company ID. A separate local
	 * parser keeps the form's own payload untouched, and the reply is turned into rows by
	 * setResultJsonData and creatLayout.
	 */
	private void getExpansionField() {
		NiuDataParser _niuDataParser = new NiuDataParser(4080);
		_niuDataParser.setData("documentType", "1133090");
		_niuDataParser.setData("companyID", NiuApplication.getInstance()
				.getCurrentUserCompanyID());
		NiuAsyncHttp _niuAsyncHttp = new NiuAsyncHttp(4080, this);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}

	/**
	 * Posts service 215 for the user's company ID. The user, and its company, must not be null,
	 * and the reply sets allowPublishPublicGoods in setResultJsonData.
	 */
	private void getPlatformCompanySettingInfo() {
		UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
		NiuDataParser _niuDataParser = new NiuDataParser(215);
		_niuDataParser.setData("companyId", userInfo.getCompanyInfo()
				.getCompanyID());
		NiuAsyncHttp _niuAsyncHttp = new NiuAsyncHttp(215, this);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}

	/**
	 * Binds every form view, copies the parser's values into them, and wires the click listeners.
	 * It builds the cargo rows and then applies the company rules that can force the publish
	 * target.
	 */
	private void initView() {
		ConsignorCityAddress = (NiuItem) findViewById(R.id.ConsignorCityAddress); // 发货人地址
		ConsigneeAddress = (NiuItem) findViewById(R.id.ConsigneeAddress); // 收货人地址
		vConsignorCity = (NiuItem) findViewById(R.id.ConsignorCity);
		vConsigneeCity = (NiuItem) findViewById(R.id.ConsigneeCity);
		vDeliveryDate = (NiuItem) findViewById(R.id.DeliveryDate);
		vArrivalDate = (NiuItem) findViewById(R.id.arrivalDate);
		endTime = (NiuItem) findViewById(R.id.endTime);
		maxPrice = (NiuItem) this.findViewById(R.id.maxPrice);
		// The closing-time row is shown only when the company setting enables it; company and
		// setting are each null-checked first.
		if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null
				&& NiuApplication.getInstance().getUserInfo().getCompanyInfo()
						.getCompanySettingInfo() != null) {
			if (NiuApplication.getInstance().getUserInfo().getCompanyInfo()
					.getCompanySettingInfo().getQuotationClosingTime())
				endTime.setVisibility(View.VISIBLE);
		}

		vValuationMode = (NiuItem) findViewById(R.id.ValuationMode);
		niAddVehicleNeeds = (NiuItem) findViewById(R.id.niAddVehicleNeeds); // 车辆要求
		mlvVehicleNeedEdit = (MiniListView) findViewById(R.id.mlvVehicleNeedEdit);
		vPaymentMode = (NiuItem) findViewById(R.id.PaymentMode);
		vInvoiceRequest = (NiuItem) findViewById(R.id.InvoiceRequest);
		vGoodsValue = (NiuItem) findViewById(R.id.goodsValue);
		vPriceMode = (NiuItem) findViewById(R.id.PriceMode);
		vPriceType = (NiuItem) findViewById(R.id.PriceType);
		vConsignorPrice = (NiuItem) findViewById(R.id.consignorPrice);
		vUnitPrice = (NiuItem) findViewById(R.id.unitPrice);
		vAppointTo = (NiuItem) findViewById(R.id.AppointTo);
		vDesc = (EditText) findViewById(R.id.Desc);
		vPublicGoods = (NiuItemBoolean) findViewById(R.id.publicGoods);

		LinkmanInfo consignorInfo = (LinkmanInfo) _niuDataParser
				.getDataByKey("consignorInfo");
		LinkmanInfo consigneeInfo = (LinkmanInfo) _niuDataParser
				.getDataByKey("consigneeInfo");
		String deliveryDate = (String) _niuDataParser
				.getDataByKey("deliveryDate");
		String arrivalDate = (String) _niuDataParser
				.getDataByKey("arrivalDate");
		String valuationModeDesc = (String) _niuDataParser
				.getDataByKey("valuationModeDesc");
		ArrayList<CargoInfo> arrCargoInfo = (ArrayList<CargoInfo>) _niuDataParser
				.getDataByKey("arrCargoInfo");
		String consignorPrice = (String) _niuDataParser
				.getDataByKey("consignorTotalPrice");
		String paymentMode = (String) _niuDataParser
				.getDataByKey("paymentMode");
		String invoiceRequest = (String) _niuDataParser
				.getDataByKey("invoiceRequest");
		String goodsValue = (String) _niuDataParser.getDataByKey("goodsValue");
		String priceMode = (String) _niuDataParser.getDataByKey("priceMode");
		String cunsignorPrice = (String) _niuDataParser
				.getDataByKey("consignorPrice");
		String unitPrice = (String) _niuDataParser.getDataByKey("unitPrice");
		String quotationClosingTime = (String) _niuDataParser
				.getDataByKey("quotationClosingTime");
		String desc = (String) _niuDataParser.getDataByKey("desc");
		ArrayList<VehicleNeedsInfo> arrVehicleNeedsInfo = (ArrayList<VehicleNeedsInfo>) _niuDataParser
				.getDataByKey("arrVehicleNeedsInfo");
		
		// An empty city short name shows nothing; otherwise it is shortened for display by
		// DisplayUtils.
		this.vConsignorCity.setExtContent(TextUtils.isEmpty(consignorInfo
				.getAddressInfo().getCityShortName()) ? null : DisplayUtils
				.getCityShortName(consignorInfo.getAddressInfo()
						.getCityShortName()));

		// The adapter wraps _toVehicleNeedEditList, so needs added here or by the add-need row
		// show after notifyDataSetChanged.
		mlvVehicleNeedEdit.setVisibility(View.VISIBLE);
		_editAdapter = new ListViewNeedsEditAdapter(this,
				_toVehicleNeedEditList);
		mlvVehicleNeedEdit.setAdapter(_editAdapter);
		if (_bIsUpdate == true) {
			// A missing company list becomes an empty list, so the size check further down never
			// dereferences null.
			ArrayList<CompanyInfo> arrCompanyInfo = _bIsUpdate == true ? (goodsInfo
					.getArrCompanyInfo() != null ? goodsInfo
					.getArrCompanyInfo() : new ArrayList<CompanyInfo>())
					: null;
			// Stored date-times are reformatted for display; empty values leave the row blank.
			if (!TextUtils.isEmpty(deliveryDate)) {
				this.vDeliveryDate.setExtContent(DateUtils
						.getStringByDateYYMMDDHHMM(deliveryDate));
			}
			if (!TextUtils.isEmpty(arrivalDate)) {
				this.vArrivalDate.setExtContent(DateUtils
						.getStringByDateYYMMDDHHMM(arrivalDate));
			}
			this.endTime.setExtContent(quotationClosingTime);
			// Only when the first need has mode 1071000 are all non-null needs copied into the
			// editable list. Any other first mode hides both the list and the add-need row, and
			// new needs added on click also get mode 1071000.
			if (arrVehicleNeedsInfo != null && arrVehicleNeedsInfo.size() > 0) {
				if (arrVehicleNeedsInfo.get(0).getVehicleMode()
						.equalsIgnoreCase("1071000")) {
					mlvVehicleNeedEdit.setVisibility(View.VISIBLE);
					for (int i = 0; i < arrVehicleNeedsInfo.size(); i++) {
						VehicleNeedsInfo currentVehicleNeedsInfo = arrVehicleNeedsInfo
								.get(i);
						if (currentVehicleNeedsInfo != null)
							_toVehicleNeedEditList
									.add(currentVehicleNeedsInfo);
					}
					_editAdapter.notifyDataSetChanged();
				} else {
					mlvVehicleNeedEdit.setVisibility(View.GONE);
					niAddVehicleNeeds.setVisibility(View.GONE);
				}
			}

			this.vConsigneeCity.setExtContent(DisplayUtils
					.getCityShortName(consigneeInfo.getAddressInfo()
							.getCityShortName()));

			// Address text is written to the edit rows only when present, and each level is
			// null-checked first.
			if (consignorInfo != null && consignorInfo.getAddressInfo() != null) {
				if (!TextUtils.isEmpty(consignorInfo.getAddressInfo()
						.getAddress())) {
					this.ConsignorCityAddress.setEditContent(consignorInfo
							.getAddressInfo().getAddress());
				}
			}

			if (consigneeInfo != null && consigneeInfo.getAddressInfo() != null) {
				if (!TextUtils.isEmpty(consigneeInfo.getAddressInfo()
						.getAddress())) {
					this.ConsigneeAddress.setEditContent(consigneeInfo
							.getAddressInfo().getAddress());
				}
			}

			// Invoice codes 1031010 and 1031000 map to their string resources; any other code
			// leaves the label empty.
			if (!TextUtils.isEmpty(invoiceRequest)) {
				switch (invoiceRequest) {
				case "1031010":
					vInvoiceRequest.setExtContent(getResources().getString(
							R.string.desc_open_invoice));
					break;
				case "1031000":
					vInvoiceRequest.setExtContent(getResources().getString(
							R.string.desc_no_invoice));
					break;
				default:
					break;
				}
			}
			// Goods value is refilled with two decimals only when insurance is enabled, and the
			// Boolean is null-checked before it is unboxed.
			if(NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getGoodsInsureEnable()!=null&&NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getGoodsInsureEnable())
			vGoodsValue.setEditContent(DisplayUtils.getDecimalFormatStr(
					goodsValue, 2));

			// IDs are joined with commas, e.g. companies 12 and 7 give "12,7", the same form the
			// company picker result produces.
			if (_bIsUpdate == true && arrCompanyInfo.size() > 0) {
				vAppointTo.setContents("指定了" + arrCompanyInfo.size() + "家物流公司可见");
				StringBuffer _sbId = new StringBuffer();
				for (int i = 0; i < arrCompanyInfo.size(); i++) {
					if (i > 0)
						_sbId.append(",");
					_sbId.append(arrCompanyInfo.get(i).getCompanyID());
				}
				_niuDataParser.setData("appointToCompanies",
						_sbId.toString());
			}

			
			// The update data must hold both priceMode and priceType, since both are compared
			// directly below.
			String priceType = (String) _niuDataParser.getDataByKey("priceType");
			// Owner pricing shows one price row by type. The unit price is kept under
			// consignorPrice and the total under consignorTotalPrice, matching prepareSubmitData,
			// and each refill uses two decimals.
			if (priceMode.equals(PriceModeInfo.owner_price)) {
				_niuDataParser.setData("priceMode", PriceModeInfo.owner_price);
				((NiuItem)this.findViewById(R.id.PriceMode)).setExtContent("货主定价");
				if (priceType.equalsIgnoreCase("1181010")) {
					vPriceType.setExtContent("按单价");
					vUnitPrice.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(cunsignorPrice))
						vUnitPrice.setEditContent(DisplayUtils.getDecimalFormatStr(cunsignorPrice, 2));
					_niuDataParser.setData("priceType", priceType);
				} else if (priceType.equalsIgnoreCase("1181000")) {
					vPriceType.setExtContent("按整单");
					vConsignorPrice.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(consignorPrice))
						vConsignorPrice.setEditContent(DisplayUtils.getDecimalFormatStr(consignorPrice, 2));
					_niuDataParser.setData("priceType", priceType);
				}
			} else {
				_niuDataParser.setData("priceMode", PriceModeInfo.logistics_provider_price);
				((NiuItem)this.findViewById(R.id.PriceMode)).setExtContent("物流商竞价");
				
				if (priceType.equalsIgnoreCase("1181010")) {
					vPriceType.setExtContent("按单价");
					_niuDataParser.setData("priceType", priceType);
				} else if (priceType.equalsIgnoreCase("1181000")) {
					vPriceType.setExtContent("按整单");
					_niuDataParser.setData("priceType", priceType);
				}
				vUnitPrice.setVisibility(View.GONE);
				vConsignorPrice.setVisibility(View.GONE);
			}
		}

		// This visibility rule applies to new and updated listings alike, using the same insurance
		// setting as the refill above.
		if (NiuApplication.getInstance().getCompanyInfo()
				.getCompanySettingInfo().getGoodsInsureEnable()!=null&&NiuApplication.getInstance().getCompanyInfo()
				.getCompanySettingInfo().getGoodsInsureEnable())
			this.vGoodsValue.setVisibility(View.VISIBLE);
		// The tag holds the valuation code, and creatArrCargInfo copies it into every cargo at
		// submit, so it must be set before any submit.
		vValuationMode.setExtContent(valuationModeDesc);
		vValuationMode.setTag(_niuDataParser.getDataByKey("valuationMode"));
		// Payment mode is shown by description, and its code is kept in the tag.
		if (!TextUtils.isEmpty(paymentMode)) {
			vPaymentMode.setExtContent(PaymentModeInfo
					.getPaymentModeDesc(paymentMode));
			vPaymentMode.setTag(paymentMode);
		}

		((EditText) findViewById(R.id.Desc)).setText(desc);

		vConsignorCity.setOnClickListener(this);
		vConsigneeCity.setOnClickListener(this);
		vValuationMode.setOnClickListener(this);
		niAddVehicleNeeds.setOnClickListener(this);
		vPublicGoods.setOnClickListener(this);
		findViewById(R.id.endTime).setOnClickListener(this);
		findViewById(R.id.DeliveryDate).setOnClickListener(this);
		findViewById(R.id.arrivalDate).setOnClickListener(this);
		findViewById(R.id.PaymentMode).setOnClickListener(this);
		findViewById(R.id.InvoiceRequest).setOnClickListener(this);
		findViewById(R.id.PriceMode).setOnClickListener(this);
		findViewById(R.id.PriceType).setOnClickListener(this);

		// The company setting is dereferenced without a null check here, so the company and its
		// setting must exist.
		CompanySettingInfo _companySettingInfo = NiuApplication.getInstance()
				.getCompanyInfo().getCompanySettingInfo();
		// A freight broker with forceToOpt 1 has its publish target set to the configured company.
		// Company type 2541010 hides the appoint row; other types show it, labelled with the
		// company name. Without that rule the row is only made clickable.
		if (_companySettingInfo.getIsFregihtBroker() != null && _companySettingInfo
				.getIsFregihtBroker() && _companySettingInfo
				.getForceToOpt() == 1) {
			if (NiuApplication.getInstance().getCompanyInfo().getCompanyType()
					.equalsIgnoreCase("2541010")) {
				vAppointTo.setVisibility(View.GONE);
				_niuDataParser.setData("appointToCompanies", NiuApplication
						.getInstance().getCompanyInfo()
						.getCompanySettingInfo().getOptCompanyID());
			} else {
				vAppointTo.setVisibility(View.VISIBLE);
				vAppointTo
						.setContents("指定了"
								+ NiuApplication.getInstance().getCompanyInfo()
										.getCompanySettingInfo()
										.getOptCompanyName() + "物流公司");
				_niuDataParser.setData("appointToCompanies", NiuApplication
						.getInstance().getCompanyInfo()
						.getCompanySettingInfo().getOptCompanyID());
				vAppointTo.setOnClickListener(this);
			}
		} else
			vAppointTo.setOnClickListener(this);
		// btnGo and the save button both lead to doCommit.
		findViewById(R.id.btnGo).setOnClickListener(this);

		((NiuItem)this.findViewById(R.id.addGoods)).setOnClickListener(this);
		cargeInfoView = (LinearLayout) this.findViewById(R.id.cargeInfoView);
		// The cargo rows are built from the parser's list, which is one empty cargo for a new
		// listing.
		addGoodsItem(arrCargoInfo);
		// Runs after the block above and overrides it. With forceToOpt 1 the public toggle is
		// hidden, the appoint row is locked without its icon, and the target and label become the
		// configured company.
		if (_companySettingInfo.getForceToOpt() == 1) {
			vPublicGoods.setVisibility(View.GONE);
			vAppointTo.setEnabled(false);
			this.vAppointTo.setOperationIcon(-1);
			this._niuDataParser.setData("appointToCompanies", _companySettingInfo.getOptCompanyID());
			this.vAppointTo.setContents(_companySettingInfo.getOptCompanyName());
		}
	}
	/**
	 * Inflates and fills one row per cargo in list order, so row i matches cargo i. Each row gets
	 * custom keyboards for weight, volume and quantity, a cargo-type picker and a delete button.
	 */
	private void addGoodsItem(ArrayList<CargoInfo> arrCargoInfo) {

		for (int i = 0; i < arrCargoInfo.size(); i++) {
			final CargoInfo cargoInfo = arrCargoInfo.get(i);
			View vItemview = inflater.inflate(R.layout.goods_creat_item, null);
			TextView vTextViewIndex = (TextView) vItemview
					.findViewById(R.id.tvIndex);
			NiuItem modelDesc = (NiuItem) vItemview.findViewById(R.id.modelDesc);
			NiuItem CargoName = (NiuItem) vItemview.findViewById(R.id.CargoName);
			NiuItem WeightOrVolume = (NiuItem) vItemview
					.findViewById(R.id.WeightOrVolume);
			NiuItem volume = (NiuItem) vItemview
					.findViewById(R.id.volume);
			NiuItem Quantity = (NiuItem) vItemview.findViewById(R.id.Quantity);
			NiuItem goodsNo = (NiuItem) vItemview.findViewById(R.id.goodsNo);
			NiuItem cargoType = (NiuItem) vItemview.findViewById(R.id.cargoType);
			ImageView ivDel = (ImageView) vItemview.findViewById(R.id.ivDel);
			// The first row has no delete button, so at least the first cargo row built here
			// always stays.
			ivDel.setTag(i);
			if (i == 0)
				ivDel.setVisibility(View.GONE);
			vTextViewIndex.setText("货物");
			if (!TextUtils.isEmpty(cargoInfo.getModel()))
				modelDesc.setEditContent(cargoInfo.getModel());
			if (!TextUtils.isEmpty(cargoInfo.getCargoName()))
				CargoName.setEditContent(cargoInfo.getCargoName());
			if (!TextUtils.isEmpty(cargoInfo.getCargoCode()))
				goodsNo.setEditContent(cargoInfo.getCargoCode());
			// Amounts are shown from amount index 1 through DisplayUtils, with the unit text
			// beside the number when there is one.
			WeightOrVolume.setEditContent(DisplayUtils.getCountDesc(cargoInfo,
					1, 3, false));
			if (!TextUtils.isEmpty(cargoInfo
					.getDisplayWeightUnit(1)))
				WeightOrVolume.setExtContent(cargoInfo
						.getDisplayWeightUnit(1));

			String strQUA = DisplayUtils.getCountDesc(cargoInfo,
					1, 4, false);
			if (!TextUtils.isEmpty(strQUA))
				Quantity.setEditContent(strQUA);

			if (!TextUtils.isEmpty(cargoInfo
					.getDisplayQuantityUnit(1)))
				Quantity.setExtContent(cargoInfo
						.getDisplayQuantityUnit(1));

			// Volume is filled only when it is non-zero, so a zero volume leaves the row empty
			// rather than showing 0.0.
			if (0.0 != cargoInfo.getDisplayDoubleVolume(1)) {
				volume.setEditContent(cargoInfo
							.getDisplayDoubleVolume(1) + "");
				if (!TextUtils.isEmpty(cargoInfo
						.getDisplayVolumeUnit(1)))
					volume.setExtContent(cargoInfo
							.getDisplayVolumeUnit(1));
			}
			// A cargo without a type shows the default label with code 4590100 in the tag, which
			// creatArrCargInfo later submits.
			if (!TextUtils.isEmpty(cargoInfo.getCargoType())) {
				cargoType
						.setExtContent(Utils.returnCodeName(Utils.getGoodType(),
								cargoInfo.getCargoType()));
				cargoType.setTag(cargoInfo.getCargoType());
			} else {
				cargoType.setExtContent("煤炭及制品");
				cargoType.setTag("4590100");
			}

			// The builder fields are overwritten on every loop, so only the last row's builders
			// stay reachable by the hide code. Every row's edit text is still registered with its
			// own builder.
			weightOrVolumeBuilder = new KeyboardBuilder(
					this,
					WeightOrVolume,
					R.xml.niuheavykeyboard);

			volumeBuilder = new KeyboardBuilder(
					this,
					volume,
					R.xml.niuvolumekeyboard);
			weightOrVolumeBuilder.registerEditText((EditText) WeightOrVolume._edit);
			volumeBuilder.registerEditText((EditText) volume._edit);
			// 件数
			builder = new KeyboardBuilder(
					this,
					Quantity,
					R.xml.niuquantitykeyboard);
			builder.registerEditText((EditText) Quantity._edit);
			// The row's current index goes to the picker and comes back as INDEX, so the result
			// updates the right row even after deletions.
			cargoType.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					((NiuApplication) getApplication())
							.getDictSelectedItem(GoodsAddActivity.this, true,
									"cargo_type", null,
									REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(vItemview));
				}
			});
			// The index is read when clicked, not when built, so earlier deletions cannot shift
			// it. The cargo and the view at the same index are removed together to keep them
			// aligned.
			ivDel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					GoodsAddActivity.this.arrCargoInfo
							.remove(cargeInfoView.indexOfChild(vItemview));
					cargeInfoView.removeView(vItemview);

				}
			});
			cargeInfoView.addView(vItemview);
		}
	}

	/**
	 * Appends an empty cargo and a matching row at the end, with the default cargo type 4590100
	 * and the same keyboard, picker and delete wiring as addGoodsItem.
	 */
	private void addSingleGoodsView() {
		CargoInfo cargoinfo = new CargoInfo();
		arrCargoInfo.add(cargoinfo);
		View vItemview = inflater.inflate(R.layout.goods_creat_item, null);
		TextView vTextViewIndex = (TextView) vItemview
				.findViewById(R.id.tvIndex);
		NiuItem modelDesc = (NiuItem) vItemview.findViewById(R.id.modelDesc);
		NiuItem CargoName = (NiuItem) vItemview.findViewById(R.id.CargoName);
		NiuItem WeightOrVolume = (NiuItem) vItemview
				.findViewById(R.id.WeightOrVolume);
		NiuItem volume = (NiuItem) vItemview
				.findViewById(R.id.volume);
		NiuItem Quantity = (NiuItem) vItemview.findViewById(R.id.Quantity);
		NiuItem goodsNo = (NiuItem) vItemview.findViewById(R.id.goodsNo);
		NiuItem cargoType = (NiuItem) vItemview.findViewById(R.id.cargoType);
		cargoType.setExtContent("煤炭及制品");
		cargoType.setTag("4590100");
		vTextViewIndex.setText("货物");
		ImageView ivDel = (ImageView) vItemview.findViewById(R.id.ivDel);
		// The tag is only informational; deletion uses indexOfChild at click time.
		ivDel.setTag(arrCargoInfo.size() - 1);
		weightOrVolumeBuilder = new KeyboardBuilder(
				this,
				WeightOrVolume,
				R.xml.niuheavykeyboard);
		volumeBuilder = new KeyboardBuilder(
				this,
				volume,
				R.xml.niuvolumekeyboard);

		weightOrVolumeBuilder.registerEditText((EditText) WeightOrVolume._edit);
		volumeBuilder.registerEditText((EditText) volume._edit);
		// 件数
		builder = new KeyboardBuilder(
				this,
				Quantity,
				R.xml.niuquantitykeyboard);
		builder.registerEditText((EditText) Quantity._edit);
		cargoType.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((NiuApplication) getApplication()).getDictSelectedItem(
						GoodsAddActivity.this, true, "cargo_type", null,
						REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(vItemview));
			}
		});
		ivDel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				arrCargoInfo.remove(cargeInfoView.indexOfChild(vItemview));
				cargeInfoView.removeView(vItemview);

			}
		});
		cargeInfoView.addView(vItemview);
	}

	/**
	 * Only clears isFirstIn after the first start.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (isFirstIn == false) {
			return;
		}
		isFirstIn = false;
	}

	/**
	 * Opens a type picker for the vehicle need at the given position.
	 */
	public void setClickItemPosition(int position) {
		this.clickItemPosition = position;
		final VehicleNeedsInfo vehicleNeedsInfo = _toVehicleNeedEditList
				.get(clickItemPosition);
		new SelectTypePopWin(this,
				findViewById(R.id.container), vehicleNeedsInfo) {

			@Override
			public void returnData(Object res) {
				// A null result, from a dismissed picker, changes nothing.
				if (res != null) {
					VehicleNeedsInfo _vehicleNeedsInfo = (VehicleNeedsInfo) res;
					// Car info, mode and ship info are copied onto the existing object instead of
					// replacing it, so the element the adapter holds is updated in place.
					vehicleNeedsInfo
							.setCarAbstractInfo(_vehicleNeedsInfo
									.getCarAbstractInfo());
					vehicleNeedsInfo.setVehicleMode(_vehicleNeedsInfo
							.getVehicleMode());
					vehicleNeedsInfo
							.setShipAbstractInfo(_vehicleNeedsInfo
									.getShipAbstractInfo());
					_editAdapter.notifyDataSetChanged();
				}

			}

		};

	}

	/**
	 * Routes each picker result by request code into the parser and the matching view.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The keyboard is hidden first, and a null intent, as from a cancelled picker, is ignored.
		hideniuKeyboard();
		if (data == null)
			return;
		switch (requestCode) {
		// Consignor city: a fresh AddressInfo replaces the old one, dropping any address text and
		// address ID. prepareSubmitData puts typed address text back when the row is non-empty.
		case REQUEST_CODE_CITY_FAHUOREN: {
			LinkmanInfo linkmanInfo = (LinkmanInfo) _niuDataParser
					.getDataByKey("consignorInfo");
			AddressInfo addressInfo = new AddressInfo();
			addressInfo.setCityCode(data.getStringExtra("CITY_CODE"));
			addressInfo.setCityName(data.getStringExtra("CITES_NAME"));
			addressInfo.setCityShortName(data.getStringExtra("CITES_NAME"));
			linkmanInfo.setAddressInfo(addressInfo);
			_niuDataParser.setData("consignorInfo", linkmanInfo);
			vConsignorCity.setExtContent(DisplayUtils.getCityShortName(data
					.getStringExtra("CITES_NAME")));
		}
			break;
		// Consignee city, handled the same way as the consignor city.
		case REQUEST_CODE_CITY_SHOUHUOREN: {
			LinkmanInfo linkmanInfo = (LinkmanInfo) _niuDataParser
					.getDataByKey("consigneeInfo");
			AddressInfo addressInfo = new AddressInfo();
			addressInfo.setCityCode(data.getStringExtra("CITY_CODE"));
			addressInfo.setCityName(data.getStringExtra("CITES_NAME"));
			addressInfo.setCityShortName(data.getStringExtra("CITES_NAME"));
			linkmanInfo.setAddressInfo(addressInfo);
			_niuDataParser.setData("consigneeInfo", linkmanInfo);
			vConsigneeCity.setExtContent(DisplayUtils.getCityShortName(data
					.getStringExtra("CITES_NAME")));
		}
			break;
		// The picker returns a map; its dict_id becomes the stored payment code, and dict_name is
		// shown.
		case REQUEST_CODE_PAYMENTMODE: {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> hmItemData = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			String dict_id = (String) hmItemData.get("dict_id");
			String dict_name = (String) hmItemData.get("dict_name");
			_niuDataParser.setData("paymentMode", dict_id);
			vPaymentMode.setTag(dict_id);
			vPaymentMode.setExtContent(dict_name);
		}
			break;
		// The invoice code is stored even when it is not one of the two known codes, in which case
		// the label is left as it was.
		case REQUEST_CODE_INVOICE:
			@SuppressWarnings("unchecked")
			HashMap<String, Object> hmItemData = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			String dict_id = (String) hmItemData.get("dict_id");
			switch (dict_id) {
			case "1031000":
				vInvoiceRequest.setExtContent(getResources().getString(
						R.string.desc_no_invoice));
				break;
			case "1031010":
				vInvoiceRequest.setExtContent(getResources().getString(
						R.string.desc_open_invoice));
				break;
			default:
				break;
			}
			_niuDataParser.setData("invoiceRequest", dict_id);
			break;
		// The new code goes into the tag, which creatArrCargInfo reads. Each cargo row's required
		// marks are then switched.
		case REQUEST_CODE_VALUATIONMODE:
			HashMap<String, Object> hmItemData4 = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			vValuationMode.setTag(hmItemData4.get("dict_id"));
			vValuationMode.setExtContent((String) hmItemData4.get("dict_name"));
			for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
				View vItemview = cargeInfoView.getChildAt(i);
				// Light valuation requires volume but not quantity, and deadweight the reverse.
				// Any other code leaves the marks as they were.
				if (CargoInfo.VALUATION_MODE_LIGHT
						.equalsIgnoreCase((String) hmItemData4.get("dict_id"))) {
					((NiuItem) vItemview.findViewById(R.id.volume))
							.setMust(true);
					((NiuItem) vItemview.findViewById(R.id.Quantity))
							.setMust(false);
				} else if (CargoInfo.VALUATION_MODE_DEADWEIGHT
						.equalsIgnoreCase((String) hmItemData4.get("dict_id"))) {
					((NiuItem) vItemview.findViewById(R.id.volume))
							.setMust(false);
					((NiuItem) vItemview.findViewById(R.id.Quantity))
							.setMust(true);
				}

			}

			break;
		// INDEX is the row index the cargo-type click passed out. The chosen code goes into that
		// row's tag and the name into its label.
		case REQUEST_CODE_CARGOTYPE:
			HashMap<String, Object> hmItemData3 = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			int index = data.getIntExtra("INDEX", -1);
			View vItemview2 = cargeInfoView.getChildAt(index);
			NiuItem cargoTypeee = (NiuItem) vItemview2
					.findViewById(R.id.cargoType);
			cargoTypeee.setTag(hmItemData3.get("dict_id"));
			cargoTypeee.setExtContent((String) hmItemData3.get("dict_name"));

			break;
		// The picker returns company IDs and, in a parallel list, their names.
		case REQUEST_CODE_APPOINT_TO:
			@SuppressWarnings("unchecked")
			ArrayList<String> arrChecked = (ArrayList<String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			@SuppressWarnings("unchecked")
			ArrayList<String> companyInfos = (ArrayList<String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_NAME");
			// Duplicates are dropped, keeping first-seen order, e.g. ["12","7","12"] gives "12,7"
			// after joining.
			if (arrChecked.size() > 0)
				arrChecked = removeDuplicate(arrChecked);
			String appointToCompanies = "";
			for (int i = 0; i < arrChecked.size(); i++) {
				appointToCompanies += ((i == 0) ? "" : ",") + arrChecked.get(i);
			}
			// An empty choice clears appointToCompanies, so doCommit then blocks a non-public
			// listing.
			if (appointToCompanies.length() > 0) {
				_niuDataParser.setData("appointToCompanies", appointToCompanies);
				vAppointTo.setContents("指定了" + arrChecked.size() + "家物流公司可见");
				companyName = companyInfos.get(0);
				arrCompanys = arrChecked.size();
			} else {
				vAppointTo.setContents("", false);
				_niuDataParser.setData("appointToCompanies", null);
			}
			break;
		// Unknown type codes are still stored and leave the label as it was. checkShowOrGone then
		// switches the price rows.
		case REQUEST_CODE_PRICETYPE:
			@SuppressWarnings("unchecked")
			HashMap<String, Object> hmItemData2 = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			String strPriceTypeID = (String) hmItemData2.get("dict_id");
			switch (strPriceTypeID) {
			case "1181000":
				vPriceType.setExtContent("按整单");
				break;
			case "1181010":
				vPriceType.setExtContent("按单价");
				break;
			}
			_niuDataParser.setData("priceType", strPriceTypeID);
			checkShowOrGone();
			break;
		// dict_code here is the getCount value that getHashInsuranceInvoiceTypeList put in each
		// option map.
		case REQUEST_CODE_DING_PRICE: {
			HashMap<String, Object> hmInvoiceItemData = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			_niuDataParser.setData("priceMode", hmInvoiceItemData.get("dict_code"));
			vPriceMode.setExtContent((String) hmInvoiceItemData.get("dict_name"));
			checkShowOrGone();
			break;
		}
		// dict_id is the expandLl row index that creatLayout put in each option, so it finds the
		// row. The option's code goes into the tag and its name into the label.
		case REQUEST_CODE_EXANPAND_FIELD:
			HashMap<String, Object> hmItemData5 =  (HashMap<String, Object>) data
			.getSerializableExtra("DICT_CHECKED_ITEM");
			
			NiuItem niuItem = (NiuItem)expandLl.getChildAt(Integer.parseInt(String.valueOf(hmItemData5.get("dict_id")))).findViewById(R.id.textClickItem);
			niuItem.setExtContent(String.valueOf(hmItemData5.get("dict_name")));
			niuItem.setTag(String.valueOf(hmItemData5.get("dict_code")));
			
			break;
		// Only the names are kept, joined with "、", and the row is found from the first item's
		// dict_id.
		case REQUEST_CODE_EXANPAND_FIELD_MULTISELECT:
			ArrayList<HashMap<String, Object>> hmItemData6 = (ArrayList<HashMap<String, Object>>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < hmItemData6.size(); i++) {
				HashMap<String, Object> hashMap = hmItemData6.get(i);
				String dictid = (String) hashMap.get("dict_code");
				stringBuffer.append((String)hashMap.get("dict_name"));
				stringBuffer.append("、");
			}
			// The trailing separator is cut, e.g. "A、B、" becomes "A、B". addExpansionFieldColumn
			// later splits this text back into values.
			if (!TextUtils.isEmpty(stringBuffer.toString())) {
				String dictName = stringBuffer.substring(0,
						stringBuffer.lastIndexOf("、")).toString();
				NiuItem niuItem2 = (NiuItem)expandLl.getChildAt(Integer.parseInt(String.valueOf(hmItemData6.get(0).get("dict_id")))).findViewById(R.id.textClickItem);
				niuItem2.setExtContent(dictName);
			}
			
			break;
		// takePhotoCount carries the row index given to NiuImager. A 200 by 200 bitmap is shown,
		// and the file path in the tag marks a new photo for upload.
		case REQUEST_CODE_IDFONT:
			((NiuImageItem)expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem)).setImage(BitmapUtils.getBitmapBySize(
					data.getStringExtra("IMAGE_PATH"), 200, 200));
			((NiuImageItem)expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem)).setTag(data.getStringExtra("IMAGE_PATH"));
			break;
		}
	}

	/**
	 * Handles async replies; a body code of 0 or more means success. 215 reads company settings,
	 * 4080 builds extra-field rows, and any other service is treated as the listing submit.
	 */
	public void setResultJsonData(final JsonObject jsonObject, int nService) {
		// This log reads cargo 0 and amount 0, so the payload's cargo list must not be empty when
		// any reply arrives.
		Log.e("Data----->", ((List<CargoInfo>)_niuDataParser.getData().get("arrCargoInfo")).get(0).getArrAmountInfo().get(0).toString());
		JsonObject contentJS = null;
		JsonObject bodyJS = null;

		// A null reply leaves bodyJS null, which every branch treats as a failure.
		if (jsonObject != null)
			bodyJS = (JsonObject) jsonObject.get("body");

		// A JSON null content, or none at all, returns before any setting is read.
		if (nService == 215) {
			if (bodyJS != null && bodyJS.get("code").getAsInt() >= 0) {

				if (!(bodyJS.get("content") instanceof JsonNull))
					contentJS = (JsonObject) bodyJS.get("content");
				else
					contentJS = null;

				if (contentJS == null)
					return;
				CompanySettingInfo csi = Utils.getObjectFromJson(
						contentJS.get("companySettingInfo"),
						CompanySettingInfo.class);
				// forceToOpt 2 enables public publishing.
				if (csi.getForceToOpt() == 2)
					allowPublishPublicGoods = true; // 可以发公有货源

			} else {
				findViewById(R.id.btn_save_activity).setEnabled(true);
				findViewById(R.id.btnGo).setEnabled(true);
				ViewUtils.alertMessage(this, bodyJS);
			}
			if (allowPublishPublicGoods == true)
				vPublicGoods.setVisibility(View.VISIBLE);
			else
				vPublicGoods.setVisibility(View.VISIBLE);
		} else if(nService == 4080){
			if (bodyJS != null && bodyJS.get("code").getAsInt() >= 0) {

				if(!(bodyJS.get("content") instanceof JsonNull))
				contentJS = (JsonObject) bodyJS.get("content");
				else
					contentJS = null;
				if (contentJS != null) {
					ArrayList<ExpansionFieldInfo> arrExpansionFieldInfo = Utils.getListFromJson(
							(JsonArray) contentJS.get("arrExpansionFieldInfo"),
							new TypeToken<ArrayList<ExpansionFieldInfo>>() {
							}.getType());
					resultListData = arrExpansionFieldInfo;
					if(resultListData!=null&&resultListData.size()>0)
					creatLayout(resultListData);
				}
					
			} else {
				findViewById(R.id.btn_save_activity).setEnabled(true);
				findViewById(R.id.btnGo).setEnabled(true);
				ViewUtils.alertMessage(this, bodyJS);
			}
		} else {
			if (bodyJS != null
					&& bodyJS.get("code").getAsInt() >= 0) {
				setResult(RESULT_OK, getIntent());
		    	finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			} else {
				findViewById(R.id.btn_save_activity).setEnabled(true);
				findViewById(R.id.btnGo).setEnabled(true);
				ViewUtils.alertMessage(this, bodyJS);
			}

		}
	}

	@Override
	protected void hideniuKeyboard() {
		if (null != builder && builder.isCustomKeyboardVisible()) {
			builder.hideCustomKeyboard();
		}
		if( null != weightOrVolumeBuilder && weightOrVolumeBuilder.isCustomKeyboardVisible() ){
			weightOrVolumeBuilder.hideCustomKeyboard();
		}
		if( null != volumeBuilder && volumeBuilder.isCustomKeyboardVisible() ){
			volumeBuilder.hideCustomKeyboard();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel_activity:
			// The keyboard is hidden before finishing, so it is not left over the closing screen.
			hideniuKeyboard();
	    	finish();
			overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			break;
		case R.id.btn_save_activity:
			doCommit();
			break;
		// Both city pickers use the same arguments and differ only in request code.
		case R.id.ConsignorCity:
			((NiuApplication) getApplication()).getCity(this, 3, true,
					REQUEST_CODE_CITY_FAHUOREN);
			break;
		case R.id.ConsigneeCity:
			((NiuApplication) getApplication()).getCity(this, 3, true,
					REQUEST_CODE_CITY_SHOUHUOREN);
			break;
		// The picker works in yyyy-MM-dd HH:mm, so ":00" is appended to store seconds while the
		// label keeps the shorter form.
		case R.id.DeliveryDate: {
			new SelectDateTimePopWin(this, vDeliveryDate.getContentText(),
					findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
				@Override
				public void returnDate(final String date) {

					vDeliveryDate.setExtContent(date);
					_niuDataParser.setData("deliveryDate", date + ":00");
				}
			};
		}
			break;
		case R.id.arrivalDate: {
			new SelectDateTimePopWin(this, vArrivalDate.getContentText(),
					findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
				@Override
				public void returnDate(final String date) {

					vArrivalDate.setExtContent(date);
					_niuDataParser.setData("arrivalDate", date + ":00");
				}
			};
		}
			break;
		// The current valuation code is passed as the preselection, so the key must hold a value;
		// it does from onCreate onward.
		case R.id.ValuationMode:
			((NiuApplication) getApplication()).getDictSelectedItem(
					GoodsAddActivity.this, true, "valuation_mode",
					_niuDataParser.getDataByKey("valuationMode").toString(),
					REQUEST_CODE_VALUATIONMODE);
			break;
		case R.id.PaymentMode: {
			String paymentModeCode = (String) _niuDataParser
					.getDataByKey("paymentMode");
			((NiuApplication) getApplication()).getDictSelectedItem(
					GoodsAddActivity.this, true, "payment_mode",
					paymentModeCode, REQUEST_CODE_PAYMENTMODE);
		}
			break;
		case R.id.InvoiceRequest: {
			String invoiceRequestCode = (String) _niuDataParser
					.getDataByKey("invoiceRequest");
			((NiuApplication) getApplication()).getDictSelectedItem(
					GoodsAddActivity.this, true, "invoice_request",
					invoiceRequestCode, REQUEST_CODE_INVOICE);
		}
			break;
		case R.id.btnGo:
			doCommit();
			break;
		case R.id.AppointTo:
			// HIS_IDS passes the current comma-joined IDs, so the company picker opens with them
			// preselected.
			Intent intent = new Intent(this,
					GoodsCompanySelectActivity.class);
			intent.putExtra(
					"HIS_IDS",
					(String) _niuDataParser
							.getDataByKey("appointToCompanies"));
			startActivityForResult(intent, REQUEST_CODE_APPOINT_TO);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			break;
		case R.id.addGoods:
			addSingleGoodsView();
			break;
		// A new need with mode 1071000 and an empty car info is appended, and the list is shown
		// again if an update had hidden it.
		case R.id.niAddVehicleNeeds: {
			if (mlvVehicleNeedEdit.getVisibility() == View.GONE)
				mlvVehicleNeedEdit.setVisibility(View.VISIBLE);
			VehicleNeedsInfo _vehicleNeedsInfo = new VehicleNeedsInfo();
			_vehicleNeedsInfo
					.setVehicleMode("1071000");
			_vehicleNeedsInfo.setCarAbstractInfo(new CarAbstractInfo());
			_toVehicleNeedEditList.add(_vehicleNeedsInfo);
			_editAdapter.notifyDataSetChanged();
		}
			break;
		// A closing time is accepted unless compare_date returns -1 against the current time;
		// otherwise a toast is shown and nothing is stored.
		case R.id.endTime:
			new SelectDateTimePopWin(this, this.endTime.getContentText(),
					findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
				@Override
				public void returnDate(final String date) {
					if (DateUtils.compare_date(date + ":00",
							DateUtils.getCurrentDateTime()) != -1) {
						endTime.setExtContent(date);
						_niuDataParser.setData("quotationClosingTime",
								date + ":00");
					} else {
						ToastUtils.showToast("请填写正确时间");
					}
				}
			};
			break;
		// Uses the prebuilt hashPayModeList options instead of a dictionary name.
		case R.id.PriceMode: {
			((NiuApplication)getApplication()).getDictSelectedItemByData(
					GoodsAddActivity.this, true, "price_mode", hashPayModeList, null,
					REQUEST_CODE_DING_PRICE);
		}
			break;
		case R.id.PriceType:
			String _strPriceType = (String) _niuDataParser
					.getDataByKey("priceType");
			((NiuApplication) getApplication()).getDictSelectedItem(
					GoodsAddActivity.this, true, "price_type", _strPriceType,
					REQUEST_CODE_PRICETYPE);
			break;
		case R.id.publicGoods:
			// The box is checked for public goods. When the goods are not public, the appoint row
			// is shown and required.
			if (!vPublicGoods.isChecked()) {
				_niuDataParser.setData("publicGoods", false);
				vAppointTo.setVisibility(View.VISIBLE);
				vAppointTo.setMust(true);
			} else {
				_niuDataParser.setData("publicGoods", true);

				vAppointTo.setVisibility(View.GONE);
				vAppointTo.setMust(false);
			}

			break;

		default:
			break;

		}
	}

	/**
	 * Copies the form views into the parser before submit: the cargo rows, the goods value, the
	 * price field matching mode and type, the vehicle needs, the description, the address text and
	 * the maximum price.
	 */
	public void prepareSubmitData() {
		creatArrCargInfo();

		String strPriceMode = (String) _niuDataParser.getDataByKey("priceMode");
		String strGoodsValue = vGoodsValue.getEditContent()
				.toString();
		String strConsignorPrice = vConsignorPrice.getEditContent()
				.toString();
		String strUnitPrice = vUnitPrice.getEditContent().toString();

		ArrayList<VehicleNeedsInfo> _arrVehicleNeeds = new ArrayList<VehicleNeedsInfo>();
		// Only needs whose DisplayUtils description is non-empty are submitted, so blank rows
		// added but never filled are left out.
		if (_toVehicleNeedEditList != null && _toVehicleNeedEditList.size() > 0) {
			for (int i = 0; i < _toVehicleNeedEditList.size(); i++) {
				VehicleNeedsInfo _tempDataInfo = _toVehicleNeedEditList.get(i);
				if (_tempDataInfo != null) {
					if (DisplayUtils.getVehicleNeedsDesc(_tempDataInfo) != null
							&& !DisplayUtils.getVehicleNeedsDesc(_tempDataInfo)
									.equals(""))
						_arrVehicleNeeds.add(_tempDataInfo);
				}
			}
		}
		
		// Goods value is sent only when insurance is enabled, using the same null-checked flag as
		// initView.
		if(NiuApplication.getInstance().getCompanyInfo()
				.getCompanySettingInfo().getGoodsInsureEnable()!=null&&NiuApplication.getInstance().getCompanyInfo()
				.getCompanySettingInfo().getGoodsInsureEnable())
		_niuDataParser.setData("goodsValue", strGoodsValue);

		// Under owner pricing only one price key keeps a value and the other is nulled. Under
		// bidding neither key is touched here.
		if (strPriceMode.equalsIgnoreCase(PriceModeInfo.owner_price)) { // 货主定价
			if (_niuDataParser.getDataByKey("priceType").toString().equalsIgnoreCase("1181000")) {
				_niuDataParser.setData("consignorTotalPrice",
						strConsignorPrice);
				_niuDataParser.setData("consignorPrice",
						null);
			} else {
				_niuDataParser.setData("consignorPrice", strUnitPrice);
				_niuDataParser.setData("consignorTotalPrice", null);
			}
		}
		_niuDataParser.setData("arrVehicleNeedsInfo", _arrVehicleNeeds);
		String desc = vDesc.getText().toString().trim();
		// A blank or whitespace-only description is sent as null.
		_niuDataParser.setData("desc", TextUtils.isEmpty(desc) ? null : desc);
		
		// Address text is written only when the row is non-empty, so clearing the row keeps any
		// address already in the parser.
		if(!TextUtils.isEmpty(ConsigneeAddress.getEditContent().toString().trim())){
			LinkmanInfo linkmanInfo = (LinkmanInfo) _niuDataParser.getDataByKey("consigneeInfo");
			linkmanInfo.getAddressInfo().setAddress(TextUtils.isEmpty(ConsigneeAddress.getEditContent().toString().trim())?null:ConsigneeAddress.getEditContent().toString().trim());
			_niuDataParser.setData("consigneeInfo",linkmanInfo);
		}
		if(!TextUtils.isEmpty(ConsignorCityAddress.getEditContent().toString().trim())){
			LinkmanInfo linkmanInfo2 = (LinkmanInfo) _niuDataParser.getDataByKey("consignorInfo");
			linkmanInfo2.getAddressInfo().setAddress(TextUtils.isEmpty(ConsignorCityAddress.getEditContent().toString().trim())?null:ConsignorCityAddress.getEditContent().toString().trim());
			_niuDataParser.setData("consignorInfo",linkmanInfo2);
		}
		// limitHighestPrice is set only when the row has text; it is not cleared otherwise.
		if(!TextUtils.isEmpty(maxPrice.getEditContent()))
			_niuDataParser.setData("limitHighestPrice", maxPrice.getEditContent());
		

	}
	/**
	 * The order matters: the parser is filled from the views, the extra-field columns and
	 * attachments are added, and only then is service 201 posted with the parser itself.
	 */
	private void sendRequest(){
		prepareSubmitData();
		addExpansionFieldColumn();
		NiuAsyncHttp _niuAsyncHttp = new NiuAsyncHttp(201, this);
		_niuAsyncHttp.doCommunicate(_niuDataParser);
	}
	

	/**
	 * Validates the form, the publish range and required images. It then disables both submit
	 * buttons so a second tap cannot post twice; a failed reply re-enables them.
	 */
	private void doCommit() {
		if (ViewUtils.doVerify(this) == false)
			return;

		// A listing that is not public must name at least one company, and both null and an empty
		// string are rejected. The cast relies on publicGoods holding a Boolean.
		if ((Boolean) _niuDataParser.getDataByKey("publicGoods") == false) {
			if (_niuDataParser.getDataByKey("appointToCompanies") == null) {
				ToastUtils.showToast("请选择发布范围！");
				return;
			}
			if (_niuDataParser.getDataByKey("appointToCompanies").toString().length() == 0) {
				ToastUtils.showToast("请选择发布范围！");
				return;
			}
		}
		// For each required image field, a missing row tag and a missing ImageView tag together
		// mean no new photo and no earlier image, so submission stops.
		if(resultListData!=null&&resultListData.size()>0){
			for(int i=0;i<resultListData.size();i++){
				ExpansionFieldInfo expansionFieldInfo = (ExpansionFieldInfo)expandLl.getChildAt(i).getTag();
				if(Integer.parseInt(""+expansionFieldInfo.getFieldType())==2521006){
					if(expansionFieldInfo.getIsEmpty()!=0){
						NiuItem niuItem3 = (NiuItem)expandLl.getChildAt(i).findViewById(R.id.imgItem);
						// Null tags on both the item and its image mean a required image field has no photo.
						if(niuItem3.getTag()==null&&((NiuImageItem)expandLl.getChildAt(i).findViewById(R.id.imgItem)).getImageView().getTag()==null)
						{
							Toast.makeText(this, "请上传"+niuItem3.getDescText()+"照片", Toast.LENGTH_LONG).show();
							return;
						}
					}
				}
			}
		}

		findViewById(R.id.btn_save_activity).setEnabled(false);
		findViewById(R.id.btnGo).setEnabled(false);
		sendGoods();
	}


	/**
	 * Only calls sendRequest.
	 */
	public void sendGoods() {
		sendRequest();

	}

	public NiuDataParser getNiuDataParser() {
		return _niuDataParser;
	}

	/**
	 * Only one dialog at a time: it returns early while the application already holds one, and
	 * each button clears that reference after dismissing.
	 */
	public void alertMessage(final Context context, String strMessage) {
		if (NiuApplication.getInstance().getNiuDialog() != null)
			return;

		NiuApplication.getInstance().setNiuDialog(ViewUtils.showNiuDialog(
				context,
				context.getResources().getString(R.string.title_dialog),
				strMessage,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The yes button submits and also opens OrderAddActivity with the listing,
						// quotation and a copy of the payload, then finishes this screen.
						sendRequest();
						Intent intent = new Intent(GoodsAddActivity.this, OrderAddActivity.class);
						intent.putExtra("quotationInfo", _quotationInfo);
						intent.putExtra("goodsInfo", _goodsInfo);
						intent.putExtra("CONDITIONS", (HashMap<String, Object>)_niuDataParser.getData());
						intent.putExtra("Type", NiuApplication.getServiceName(201));
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
						NiuApplication.getInstance().getNiuDialog().dismiss();
						NiuApplication.getInstance().setNiuDialog(null);
					}
				},
				context.getResources().getString(R.string.msg_btn_yes),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The no button only submits.
						sendGoods();
						NiuApplication.getInstance().getNiuDialog().dismiss();
						NiuApplication.getInstance().setNiuDialog(null);
					}
				},
				context.getResources().getString(R.string.msg_btn_no), true));
	}

	@Override
	public void onBackPressed() {
		// Each press hides at most one keyboard; the screen finishes only when none is visible.
		if(null!=builder && builder.isCustomKeyboardVisible()){
			builder.hideCustomKeyboard();
		}else if( null != weightOrVolumeBuilder && weightOrVolumeBuilder.isCustomKeyboardVisible() ){
			weightOrVolumeBuilder.hideCustomKeyboard();
		}else if( null != volumeBuilder && volumeBuilder.isCustomKeyboardVisible() ){
			volumeBuilder.hideCustomKeyboard();
		} else {
			this.finish();
		}
	}

	/**
	 * On a touch down the first visible keyboard is hidden, and the event then goes through normal
	 * dispatch. Other events go to the window first, and onTouchEvent handles any the window
	 * leaves.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (null != builder && builder.isCustomKeyboardVisible()) {
				builder.hideCustomKeyboard();
			}else if(null != weightOrVolumeBuilder && weightOrVolumeBuilder.isCustomKeyboardVisible()){
				weightOrVolumeBuilder.hideCustomKeyboard();
			}else if(null != volumeBuilder && volumeBuilder.isCustomKeyboardVisible()){
				volumeBuilder.hideCustomKeyboard();
			}
			return super.dispatchTouchEvent(ev);
		} else {
			if (getWindow().superDispatchTouchEvent(ev)) {
				return true;
			}
			return onTouchEvent(ev);
		}
	}
	
	/**
	 * Removes duplicates in place while keeping first-seen order, and returns the same list object
	 * that came in.
	 */
	private ArrayList<String> removeDuplicate(ArrayList<String> list) {
        LinkedHashSet<String> set = new LinkedHashSet<String>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }
	
	/**
	 * Turns each DeskItem into a picker map, with getCount as dict_code and getName as dict_name,
	 * in list order.
	 */
	private void getHashInsuranceInvoiceTypeList() {
		for (int i = 0; i < payModeList.size(); i++) {
			HashMap<String, Object> hashNiuInsuranceInvoice = new HashMap<String, Object>();
			hashNiuInsuranceInvoice.put("dict_code", payModeList.get(i).getCount());
			hashNiuInsuranceInvoice.put("dict_name", payModeList.get(i).getName());
			hashPayModeList.add(hashNiuInsuranceInvoice);
		}
	}
	
	/**
	 * Adds nothing beyond the base class.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Bidding hides both price rows and shows the maximum price. Owner pricing hides the maximum
	 * and shows the total row for type 1181000 or the unit row for 1181010.
	 */
	private void checkShowOrGone() {
			if(_niuDataParser.getDataByKey("priceMode").equals(PriceModeInfo.logistics_provider_price)){
				vUnitPrice.setVisibility(View.GONE);
				vConsignorPrice.setVisibility(View.GONE);
				maxPrice.setVisibility(View.VISIBLE);
			}else{
				maxPrice.setVisibility(View.GONE);
				// Any other price type leaves both price rows as they were.
				if(_niuDataParser.getDataByKey("priceType").equals("1181000")){
					vUnitPrice.setVisibility(View.GONE);
					vConsignorPrice.setVisibility(View.VISIBLE);
				}else if(_niuDataParser.getDataByKey("priceType").equals("1181010")){
					vUnitPrice.setVisibility(View.VISIBLE);
					vConsignorPrice.setVisibility(View.GONE);
				}
			}
	}
	
	/**
	 * Holds one row per extra field, in the order of resultListData.
	 */
	private LinearLayout expandLl;
	
	/**
	 * Builds one row per extra field and appends it in order, so child i matches field i. Each
	 * row's tag holds its ExpansionFieldInfo, and stored values from goodsInfo are prefilled into
	 * matching rows.
	 */
	private void creatLayout(ArrayList<ExpansionFieldInfo> resultListData){
		for (int i = 0; i < resultListData.size(); i++) {
			View view = inflater.inflate(R.layout.item_img_item, null); 
			final NiuItem niuItem1 = ((NiuItem)view.findViewById(R.id.textItem));
			final NiuItem niuItemClick = (NiuItem)view.findViewById(R.id.textClickItem);
			// A field is required when getIsEmpty is non-zero; both the text row and the click row
			// get the mark.
			niuItem1.setMust(resultListData.get(i).getIsEmpty()!=0);
			niuItemClick.setMust(resultListData.get(i).getIsEmpty()!=0);
			view.setTag(resultListData.get(i));
			// The field type is compared as an int; the prefill below compares the same value as a
			// long.
			String fieldType = ""+resultListData.get(i).getFieldType();
			switch (Integer.parseInt(fieldType)) {
			// The typed-entry kinds 2521000 to 2521002 use the text row and differ only in input
			// type.
			case 2521000: // 文本
				niuItem1.setHintText(resultListData.get(i).getFieldName());
				niuItem1.setEditEnabled(true);
				break;
			case 2521001: // 整数
				niuItem1.setHintText(resultListData.get(i).getFieldName());
				niuItem1.setEditEnabled(true);
				niuItem1.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
				break;
			case 2521002: // 小数
				niuItem1.setHintText(resultListData.get(i).getFieldName());
				niuItem1.setEditEnabled(true);
				niuItem1.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				break;
			// Kinds 2521003 and 2521004 swap in the click row with a date picker, which returns
			// yyyy-MM-dd for one and yyyy-MM-dd HH:mm for the other.
			case 2521003: // 日期
				niuItem1.setVisibility(View.GONE);
				niuItemClick.setVisibility(View.VISIBLE);
				niuItemClick.setDesc(resultListData.get(i).getFieldName());
				niuItemClick.setEditEnabled(false);
				niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
				niuItemClick.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						View parent = findViewById(R.id.container);
						new SelectDateTimePopWin(GoodsAddActivity.this, "", parent, "yyyy-MM-dd") {

							@Override
							public void returnDate(String date) {
								niuItemClick.setExtContent(date);
							}
						};
					}
				});
				break;
			case 2521004: // 日期时间
				niuItem1.setVisibility(View.GONE);
				niuItemClick.setVisibility(View.VISIBLE);
				niuItemClick.setDesc(resultListData.get(i).getFieldName());
				niuItemClick.setEditEnabled(false);
				niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
				niuItemClick.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						View parent = findViewById(R.id.container);
						new SelectDateTimePopWin(GoodsAddActivity.this, "", parent, "yyyy-MM-dd HH:mm") {

							@Override
							public void returnDate(String date) {
								niuItemClick.setExtContent(date);
							}
						};
					}
				});
				break;
			// Each option's dict_id is this row's index i, which the picker sends back so
			// onActivityResult finds the row.
			case 2521005: // 单选
				final ArrayList<HashMap<String, Object>> singleOptions = new ArrayList<HashMap<String, Object>>();
				niuItem1.setVisibility(View.GONE);
				niuItemClick.setVisibility(View.VISIBLE);
				niuItemClick.setEditEnabled(false);
				niuItemClick.setDesc(resultListData.get(i).getFieldName());
				niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
		
				if(resultListData.get(i).getArrFieldEnumInfo()!=null&&resultListData.size()>0){
					for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
						HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
						stringObjectHashMap.put("dict_id", i);
						stringObjectHashMap.put("dict_code", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumID());
						stringObjectHashMap.put("dict_name", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumValue());
						hmResultArray.add(stringObjectHashMap);
						singleOptions.add(stringObjectHashMap);
					}
				}
				// A field with no options opens nothing when tapped.
				niuItemClick.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(singleOptions.size()>0)
						((NiuApplication) getApplication()).getDictSelectedItemByData(GoodsAddActivity.this, true, 
								"exanpand_field", singleOptions, null, REQUEST_CODE_EXANPAND_FIELD);
					}
				});
			
				break;
			// The NiuImager gets this row's index, which comes back as takePhotoCount with the
			// photo path.
			case 2521006: // 图片
				niuItem1.setVisibility(View.GONE);
				NiuItem niuItem2 = (NiuItem)view.findViewById(R.id.imgItem);
				niuItem2.setDesc(resultListData.get(i).getFieldName());
				niuItem2.setMust(resultListData.get(i).getIsEmpty()!=0);
				view.findViewById(R.id.imgItem).setVisibility(View.VISIBLE);
				final NiuImager rowImager = new NiuImager(this, REQUEST_CODE_IDFONT, i);
				view.findViewById(R.id.imgItem).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						_niuImagerIdFront = rowImager;
						_niuImagerIdFront.popImagerMenu();
					}
				});
				break;
			// Built like the single-select, but the picker opens in multi-select mode under its
			// own request code.
			case 2521007: // 多选
				final ArrayList<HashMap<String, Object>> multiOptions = new ArrayList<HashMap<String, Object>>();
				niuItem1.setVisibility(View.GONE);
				niuItemClick.setVisibility(View.VISIBLE);
				niuItemClick.setEditEnabled(false);
				niuItemClick.setDesc(resultListData.get(i).getFieldName());
				niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
		
				if(resultListData.get(i).getArrFieldEnumInfo()!=null&&resultListData.size()>0){
					for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
						HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
						stringObjectHashMap.put("dict_id", i);
						stringObjectHashMap.put("dict_code", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumID());
						stringObjectHashMap.put("dict_name", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumValue());
						hmResultArray2.add(stringObjectHashMap);
						multiOptions.add(stringObjectHashMap);
					}
				}
				niuItemClick.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(multiOptions.size()>0)
						((NiuApplication) getApplication()).getDictSelectedItemByData(GoodsAddActivity.this, false, 
								"exanpand_field", multiOptions, null, REQUEST_CODE_EXANPAND_FIELD_MULTISELECT);
					}
				});
				break;
			default:
				break;
			}

			expandLl.addView(view);

			// For each stored column whose ID matches this field, text kinds fill the edit, date
			// and single-select kinds fill the label, and images load from the stored URL, which
			// is kept in the ImageView tag.
			if (goodsInfo != null && goodsInfo.getArrExpansionFieldColumn() != null
					&& goodsInfo.getArrExpansionFieldColumn().size() > 0) {
				for (int j = 0; j < goodsInfo.getArrExpansionFieldColumn().size(); j++) {
					if (goodsInfo.getArrExpansionFieldColumn().get(j).getColumnID()
							.equals(resultListData.get(i).getExpansionFieldID())) {
						if (resultListData.get(i).getFieldType() == 2521000L
								|| resultListData.get(i).getFieldType() == 2521001L
								|| resultListData.get(i).getFieldType() == 2521002L) {
							niuItem1.setEditContent(goodsInfo.getArrExpansionFieldColumn().get(j).getColumnValue());
						}
						if (resultListData.get(i).getFieldType() == 2521003L
								|| resultListData.get(i).getFieldType() == 2521004L
								|| resultListData.get(i).getFieldType() == 2521005L) {
							niuItemClick.setExtContent(goodsInfo.getArrExpansionFieldColumn().get(j).getColumnValue());
						}
						
						if (resultListData.get(i).getFieldType() == 2521006L) {
							_imageLoader.displayImage(goodsInfo.getArrExpansionFieldColumn().get(j).getColumnValue(),
									((NiuImageItem)view.findViewById(R.id.imgItem)).getImageView());
							((NiuImageItem)view.findViewById(R.id.imgItem)).getImageView().setTag(goodsInfo.getArrExpansionFieldColumn().get(j).getColumnValue());
						}
						
						// A multi-select can have several stored columns with the same ID; each
						// value is appended to the row text after a "、".
						if (resultListData.get(i).getFieldType() == 2521007L) {
							if (!TextUtils.isEmpty(niuItemClick.getExtContentText())) {
								niuItemClick.setExtContent(niuItemClick.getExtContentText()+"、"+goodsInfo.getArrExpansionFieldColumn().get(j).getColumnValue());
							}else {
								niuItemClick.setExtContent(goodsInfo.getArrExpansionFieldColumn().get(j).getColumnValue());
							}
							
						}
						
					}
				}
			}
		}
	}

	/**
	 * Turns each extra-field row back into ExpansionFieldColumn values in the parser. A new photo
	 * is added as an attachment instead of as a value.
	 */
	private void addExpansionFieldColumn() {
		ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn = new ArrayList<ExpansionFieldColumn>();
		if(resultListData!=null&&resultListData.size()>0){
			for (int i = 0; i < resultListData.size(); i++) {
				ExpansionFieldInfo expansionFieldInfo = (ExpansionFieldInfo)expandLl.getChildAt(i).getTag();
				NiuItem niuItemText = (NiuItem)expandLl.getChildAt(i).findViewById(R.id.textItem);
				NiuItem niuItemClick = (NiuItem)expandLl.getChildAt(i).findViewById(R.id.textClickItem);
				NiuItem niuItemImg = (NiuItem)expandLl.getChildAt(i).findViewById(R.id.imgItem);
				ExpansionFieldColumn expansionFieldColumn = new ExpansionFieldColumn();
				// Every column carries the field's ID and name; a multi-select adds one column per
				// value instead of using this one.
				expansionFieldColumn.setColumnID(expansionFieldInfo.getExpansionFieldID());
				expansionFieldColumn.setColumnName(expansionFieldInfo.getFieldName());
				switch(Integer.parseInt(""+expansionFieldInfo.getFieldType())){
				case 2521000:
				case 2521001:
				case 2521002:
					expansionFieldColumn.setColumnValue(niuItemText.getEditContent());
					arrExpansionFieldColumn.add(expansionFieldColumn);
					break;
				case 2521003:
				case 2521004:
				case 2521005:
					expansionFieldColumn.setColumnValue(niuItemClick.getExtContentText());
					arrExpansionFieldColumn.add(expansionFieldColumn);
					break;
				case 2521006:
					// 新拍的图片作为附件上传，否则沿用原图片地址
					if(niuItemImg.getTag()!=null){
					// The new photo's path, held in the row tag, is attached under the field ID
					// with type 8; the column value is left unset.
					NiuFileInfo niuFileInfo = new NiuFileInfo(expansionFieldInfo.getExpansionFieldID(), (String)niuItemImg.getTag(), 8);
					_niuDataParser.addAttachmentFile(niuFileInfo);
					}else{
						// With no new photo the earlier URL is reused; if the ImageView has no tag
						// either, the value stays null.
						expansionFieldColumn.setColumnValue((String)((NiuImageItem)expandLl.getChildAt(i).findViewById(R.id.imgItem)).getImageView().getTag());
					}
					arrExpansionFieldColumn.add(expansionFieldColumn);
					break;
				case 2521007:
					String extcontent = niuItemClick.getExtContentText();
				// The label is split on "、", e.g. "A、B" gives two columns with the same ID. A
				// label with no separator gives one column, even when it is empty.
				if (extcontent.contains("、")) {
					List<String> extArray = Arrays.asList(extcontent.split("、"));
					for (int j = 0; j < extArray.size(); j++) {
						ExpansionFieldColumn expansionFieldColumn2 = new ExpansionFieldColumn();
						expansionFieldColumn2.setColumnID(expansionFieldInfo.getExpansionFieldID());
						expansionFieldColumn2.setColumnName(expansionFieldInfo.getFieldName());
						expansionFieldColumn2.setColumnValue(extArray.get(j));
						arrExpansionFieldColumn.add(expansionFieldColumn2);
					}
				}else {
					ExpansionFieldColumn expansionFieldColumn2 = new ExpansionFieldColumn();
					expansionFieldColumn2.setColumnID(expansionFieldInfo.getExpansionFieldID());
					expansionFieldColumn2.setColumnName(expansionFieldInfo.getFieldName());
					expansionFieldColumn2.setColumnValue(extcontent);
					arrExpansionFieldColumn.add(expansionFieldColumn2);
				}
					break;
				default:
					break;
				}
			}
		}
		// Always set, even as an empty list, when no fields exist.
		_niuDataParser.setData("arrExpansionFieldColumn",arrExpansionFieldColumn);
	}

	
	/**
	 * Replaces arrCargoInfo in the parser with fresh CargoInfo objects read from each row in
	 * order.
	 */
	private
	void creatArrCargInfo() {
		ArrayList<CargoInfo> _tempArrAmountInfo = new ArrayList<CargoInfo>();

		for(int i = 0;i < cargeInfoView.getChildCount();i++){
			CargoInfo _cargoInfo = new CargoInfo();
			View vItemview = cargeInfoView.getChildAt(i);
			NiuItem modelDesc = (NiuItem) vItemview.findViewById(R.id.modelDesc);
			NiuItem CargoName = (NiuItem) vItemview.findViewById(R.id.CargoName);
			NiuItem WeightOrVolume = (NiuItem) vItemview
					.findViewById(R.id.WeightOrVolume);
			NiuItem volume = (NiuItem) vItemview
					.findViewById(R.id.volume);
			NiuItem Quantity = (NiuItem) vItemview.findViewById(R.id.Quantity);
			NiuItem goodsNo = (NiuItem) vItemview.findViewById(R.id.goodsNo);
			NiuItem cargoType = (NiuItem) vItemview.findViewById(R.id.cargoType);
			// Every cargo gets the valuation code from the shared valuation tag.
			_cargoInfo.setValuationMode(vValuationMode.getTag().toString());
			if (!TextUtils.isEmpty(modelDesc.getEditContent()))
				_cargoInfo.setModel(modelDesc.getEditContent());

			if (!TextUtils.isEmpty(CargoName.getEditContent()))
				_cargoInfo.setCargoName(CargoName.getEditContent());
			if (!TextUtils.isEmpty(goodsNo.getEditContent()))
				_cargoInfo.setCargoCode(goodsNo.getEditContent());
			
				// The type code comes from the row tag, set to a default or by the picker.
				_cargoInfo.setCargoType(String.valueOf(cargoType.getTag()));
		
			// Amounts are passed as number plus unit text, e.g. an entry of 3 with unit text X
			// becomes "3X". An empty entry becomes "0" plus the unit.
			String countQaun = Quantity.getEditContent().trim();
			if (countQaun.length() > 0) {
				_cargoInfo.setQuantity(1,
						Quantity.getEditContent()
								+ Quantity.getExtContentText());
			} else {
				_cargoInfo.setQuantity(
						1, "0"
								+ Quantity.getExtContentText());
			}

			String strVolume = volume.getEditContent().trim();
			if (strVolume.length() > 0) {
				_cargoInfo.setVolume(1,
						volume.getEditContent()
								+ volume.getExtContentText());
			} else {
				_cargoInfo.setVolume(
						1, "0"
								+ volume.getExtContentText());
			}

			String strWeight = WeightOrVolume.getEditContent()
					.trim();
			if (strWeight.length() > 0) {
				_cargoInfo
						.setWeight(
								1,
								WeightOrVolume.getEditContent()
										+ WeightOrVolume
												.getExtContentText());
			} else {
				_cargoInfo.setWeight(
						1, "0"
								+ WeightOrVolume.getExtContentText());
			}
			_tempArrAmountInfo.add(_cargoInfo);
		}

		// The field arrCargoInfo still refers to the earlier list after this replacement.
		_niuDataParser.setData("arrCargoInfo", _tempArrAmountInfo);
	}
}
