/*
 * Builds a manual order-entry screen and turns what the user enters into one create-order request.
 * onCreate fills a NiuDataParser with one empty cargo row and default valuation and price modes,
 * builds the form through init and initData, and asks for expansion-field definitions; the reply
 * to that request becomes extra rows through creatLayout. Pickers opened from onClick report back
 * through onActivityResult, which writes the chosen values into form views, into the parser, or
 * into the member and payment fields. Submitting runs the checks in doCommit, then doService,
 * which rebuilds cargo from the rows, fills the remaining keys, adds expansion columns and sends
 * the parser. setResultJsonData closes the screen on success.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldColumn;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.IDCardUtil;
import com.pelvomex.xiaoniuandroid.utils.KeyboardBuilder;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手工下单界面
 *
 */
public class CreateNewOrderActivity extends NiuBaseActivity implements View.OnClickListener {
	final int REQUEST_CODE_CARGOTYPE = 24;
	/**
	 * Each request code selects one branch in onActivityResult. REQUEST_FREIGHT (4) and codes 21
	 * to 23 are declared further down, and REQUEST_CODE_CARGOTYPE is the one code that also
	 * carries a row index back through the INDEX extra.
	 */
	private final int REQUEST_CODE_LINKMAN_FAHUOREN = 0;
	private final int REQUEST_CODE_LINKMAN_SHOUHUOREN = 1;
	private final int REQUEST_CODE_CARRIER = 14;
	private final int REQUEST_CODE_CITY_FAHUOREN = 2;
	private final int REQUEST_CODE_CITY_SHOUHUOREN = 3;
	private final int REQUEST_CODE_CITY_FAHUOREN_ADDRESS = 5;
	private final int REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS = 6;
	private final int REQUEST_CODE_VALUATIONMODE = 8;
	private final int REQUEST_CODE_PAYMENTMODE = 9;
	private final int REQUEST_CODE_INVOICE = 10;
	private final int REQUEST_CODE_PODTYPE = 11;
	private final int REQUEST_CODE_ORDER_CONTRACT = 12;
	private final int REQUEST_CODE_SHOUFAHUODANWEI = 13;
	/**
	 * onActivityResult matches the literal sums REQUEST_CODE_FREQUENTADDRESS+3 and +4. Those are
	 * 15+3=18 and 15+4=19, the values of REQUEST_CODE_FREQUENTCONSIGNER and
	 * REQUEST_CODE_ORDER_TYPE. Changing this value moves the trustor and order-type cases to other
	 * codes, and the pickers that use those two constants would no longer reach them.
	 */
	private final int REQUEST_CODE_FREQUENTADDRESS = 15;
	private final int REQUEST_CODE_FREQUENTADDREFH = 17;
	private final int REQUEST_CODE_FREQUENTCONSIGNEE = 16;
	private final int REQUEST_CODE_FREQUENTCONSIGNER = 18;
	private final int REQUEST_CODE_ORDER_TYPE = 19;
	private final int REQUEST_CODE_YWY = 20;



	/**
	 * Request body for command 501, kept for the activity's whole life. Pickers and date popups
	 * write keys into it as the user works, and prepareSubmitOrderCreUpdData, creatArrCargInfo and
	 * addExpansionFieldColumn overwrite most of those keys just before doService sends it.
	 */
	private NiuDataParser _orderNiuDataParse = null;
	private LocalAddressInfo localAddressInfo = null;

	/**
	 * Salesman whose ID is sent as salesmanUserID. It starts as the logged-in user in init and is
	 * replaced only by a ColleaguesListActivity result. prepareSubmitOrderCreUpdData reads
	 * getUserID from it without a null check.
	 */
	private UserInfo ywyInfo;
	//总计费信息
	private QuotationInfo3 _quotationInfo = null;
	// 货物信息
	private GoodsInfo _goodsInfo = null;



	// 图片初始化
	NiuImager _niuImagerIdFront = null;
	/**
	 * Trustor item. setOrderStyle either fills it with the user's own company name and locks it,
	 * or clears it and makes it clickable so that a trustor can be picked through
	 * REQUEST_CODE_FREQUENTCONSIGNER.
	 */
	private NiuItem vAddOrderTrustor = null;
	private NiuItem orderType;
	/**
	 * Despite its name, this item holds the carrier. Tapping it opens carrier management with
	 * REQUEST_CODE_FREQUENTCONSIGNEE, and the result is stored in carrierMemberInfo.
	 */
	private NiuItem vAddOrderConsignor=null;
	private NiuItem vAddorderCarrierContacts=null;
	private NiuItem vAddorderCarrierPhone=null;

	private NiuItem vTransportMode=null;
	private NiuItem getvDeliveryMode=null;
	private NiuItem vAddOrderGoodsType=null;  //计价方式
	private NiuItem vAddOrderGoodsName=null;
	private NiuItem vAddOrderGoodsWeightOrVolume=null;
	private NiuItem vAddOrderGoodsQuantity=null;
	private NiuItem vAddOrderGoodsContract=null;

	private NiuItem vConsignorName = null;
	private NiuItem vConsignorMobile =null;
	private NiuItem vConsignorCity =null;
	private NiuItem vConsignorStreet = null;
	private NiuItem vDeliveryTime =null;
	private NiuItem addGoods = null;

	private NiuItem vConsigneeName=null;
	private NiuItem vConsigneeCompany = null;
	private NiuItem vConsignerCompany = null;
	private NiuItem vConsigneeMobile =null;
	private NiuItem vConsigneeCity = null;
	private NiuItem vConsigneeStreet = null;
	private NiuItem vArrivalTime =null;
	private NiuItem ywy =null;

	/**
	 * Trustor picked for an order of type 承运订单. It is set only by the 18 result and cleared by
	 * setOrderStyle. doCommit refuses that order type while it is null.
	 */
	private MemberInfo trustorMemberInfo;

	private MemberInfo addressMemberInfo;

	/**
	 * Carrier picked for an order of type 委托订单. It is set only by the
	 * REQUEST_CODE_FREQUENTCONSIGNEE result and cleared by setOrderStyle. doCommit requires it for
	 * that order type.
	 */
	private MemberInfo carrierMemberInfo;
	private EditText vDesc =null;
	/**
	 * The same list object as the parser's arrCargoInfo at creation. Rows added or deleted on
	 * screen add or remove entries here, but the cargo that is submitted is rebuilt from the row
	 * views by creatArrCargInfo, not taken from this list.
	 */
	ArrayList<CargoInfo> arrCargoInfo;
	LinearLayout cargeInfoView;

	private KeyboardBuilder builder,weightOrVolumeBuilder,volumeBuilder;
	/**
	 * Collects the three keyboards of every cargo row ever built. Nothing in this class removes
	 * entries, so the keyboards of deleted rows stay in the list, and hideVisibleRowKeyboard scans
	 * every entry.
	 */
	private final List<KeyboardBuilder> keyboardBuilders = new ArrayList<>();

	private NiuItem vPaymentMode;
	private NiuItem vPodType;
	private NiuItem vInvoice;
	private NiuItem volume;
	String trustorCompanyName;
	private NiuItem consigneeIdcardNo;
	private NiuItem consignorIdcardNo;
	LayoutInflater inflater;
	private LinearLayout expandLl;
	/**
	 * A single payment entry shared by the payment-mode and contract-price results. Each submit
	 * clears paymentModeInfoList and then appends this same object, so the request carries exactly
	 * one entry.
	 */
	PaymentModeInfo paymentModeInfo=new PaymentModeInfo();
	List<PaymentModeInfo> paymentModeInfoList=new ArrayList<>();
	/**
	 * Expansion-field definitions from the server reply. Index i here matches child i of expandLl
	 * because creatLayout adds exactly one row per definition in order, and doCommit and
	 * addExpansionFieldColumn both depend on that match.
	 */
	ArrayList<ExpansionFieldInfo> resultListData;
	ArrayList<HashMap<String, Object>> hmResultArray=new ArrayList<>();
	/**
	 * Pools the options of every multi-select expansion field, built the same way as
	 * hmResultArray. Each picker is handed only its own field's multiOptions list.
	 */
	ArrayList<HashMap<String, Object>> hmResultArray2=new ArrayList<>();

	private static final int REQUEST_CODE_EXANPAND_FIELD=21;
	private static final int REQUEST_FREIGHT=4;

	private static final int REQUEST_CODE_IDFONT=22;
	private static final int REQUEST_CODE_EXANPAND_FIELD_MULTISELECT=23;


	/**
	 * Setup order matters here. The parser and its single seeded cargo row must exist before init,
	 * because init builds the cargo views from arrCargoInfo. expandLl must be found before the
	 * expansion-field reply can add rows to it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_create_manual);
		inflater=LayoutInflater.from(this);
		_goodsInfo = new GoodsInfo();
		_orderNiuDataParse = new NiuDataParser(501);
		ArrayList<CargoInfo> listCargoInfo = new ArrayList<CargoInfo>();
		ArrayList<AmountInfo> listAmountInfo = new ArrayList<AmountInfo>();
		AmountInfo info = new AmountInfo();
		listAmountInfo.add(info);
		CargoInfo cargoInfo = new CargoInfo();
		cargoInfo.setArrAmountInfo(listAmountInfo);
		listCargoInfo.add(cargoInfo);
		// Seeds one CargoInfo holding one AmountInfo, so the form opens with exactly one cargo
		// row.
		_orderNiuDataParse.setData("arrCargoInfo", listCargoInfo);

		_orderNiuDataParse.setData("valuationMode", CargoInfo.VALUATION_MODE_HEAVY);
		_orderNiuDataParse.setData("valuationModeDesc", getResources().getString(R.string.desc_heavy_cargo));
		_orderNiuDataParse.setData("priceMode", PriceModeInfo.logistics_provider_price);
		// Reads back the list just stored. The parser's arrCargoInfo and this field then refer to
		// one object until creatArrCargInfo replaces the key at submit.
		arrCargoInfo=(ArrayList<CargoInfo>) _orderNiuDataParse.getDataByKey("arrCargoInfo");
		expandLl=((LinearLayout)findViewById(R.id.expandLl));
		init();
		initData();
		getExpansionField();
		// Company type "2541010" fixes the order type through shipperInit.
		// getCompanyInfo().getCompanyType() is dereferenced without null checks.
		if(NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541010")){
			shipperInit();
		}
	}

	/**
	 * Locks the order type to tag "1" with the text 委托订单 and removes its picker. It then calls
	 * setOrderStyle, which keys on that text, and finally re-shows both ID-number items that
	 * setOrderStyle leaves visible for this type anyway.
	 */
	private void shipperInit(){
		orderType.setTag("1");//委托单
		orderType.setExtContent("委托订单");
		orderType.setClickable(false);
		orderType.setOperationIcon(-1);
		setOrderStyle();
		consigneeIdcardNo.setVisibility(View.VISIBLE);
		consignorIdcardNo.setVisibility(View.VISIBLE);
	}
	/**
	 * Sends request 4080 for the expansion fields of document type "1133000" in the user's
	 * company. The reply arrives later and asynchronously, and it only adds rows when it holds a
	 * non-empty arrExpansionFieldInfo array.
	 */
	private void getExpansionField() {
		NiuDataParser getExpansionFieldRequest = new NiuDataParser(4080);
		getExpansionFieldRequest.setData("documentType", "1133000");
		getExpansionFieldRequest.setData("companyID", NiuApplication.getInstance().getCurrentUserCompanyID());
		new NiuAsyncHttp(4080, this).doCommunicate(getExpansionFieldRequest.getData());
	}

	/**
	 * 初始化标题，按钮事件，赋初值
	 *
	 */
	public void init() {
		TextView activity_title = (TextView) findViewById(R.id.activity_title);
		activity_title.setText(getTitle());
		// The back button closes the screen with a slide-down exit animation, without a result and
		// without the keyboard checks that onBackPressed makes.
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
		});
		View btn_ok = findViewById(R.id.btn_ok_activity);

		// Looks up every form item by ID. The listeners and the visibility toggles below rely on
		// these fields, so the lookups must come first.
		vAddOrderTrustor = (NiuItem) findViewById(R.id.AddOrderTrustor);
		consigneeIdcardNo = (NiuItem) findViewById(R.id.consigneeIdcardNo);
		consignorIdcardNo = (NiuItem) findViewById(R.id.consignorIdcardNo);
		vAddOrderTrustor .setOnClickListener(this);
		vAddOrderConsignor = (NiuItem) findViewById(R.id.niAddOrderConsignor);
		vAddorderCarrierContacts = (NiuItem) findViewById(R.id.niCarrierContacts);
		vAddorderCarrierPhone = (NiuItem) findViewById(R.id.niCarrierPhone);
		ywy = (NiuItem) findViewById(R.id.ywy);

		orderType = (NiuItem) findViewById(R.id.orderType);
		vTransportMode= (NiuItem) findViewById(R.id.TransportMode);
		getvDeliveryMode= (NiuItem) findViewById(R.id.DeliveryMode);

		vConsignorName = (NiuItem) findViewById(R.id.ConsignorName);
		vConsignorMobile = (NiuItem) findViewById(R.id.ConsignorMobile);
		vConsignorCity = (NiuItem) findViewById(R.id.ConsignorCity);
		vConsignorStreet = (NiuItem) findViewById(R.id.ConsignorStreet);
		vDeliveryTime = (NiuItem) findViewById(R.id.DeliveryTime);
		findViewById(R.id.ConsigneeCompany).setOnClickListener(this);
		findViewById(R.id.ConsignerCompany).setOnClickListener(this);
		vConsigneeName = (NiuItem) findViewById(R.id.ConsigneeName);
		vConsigneeCompany = (NiuItem) findViewById(R.id.ConsigneeCompany);
		vConsignerCompany = (NiuItem) findViewById(R.id.ConsignerCompany);

		vConsigneeMobile = (NiuItem) findViewById(R.id.ConsigneeMobile);
		vConsigneeCity = (NiuItem) findViewById(R.id.ConsigneeCity);
		vConsigneeStreet = (NiuItem) findViewById(R.id.ConsigneeStreet);
		vArrivalTime = (NiuItem) findViewById(R.id.ArrivalTime);

		vAddOrderGoodsType = (NiuItem) findViewById(R.id.ValuationMode);
		ywy.setOnClickListener(this);
		// 报单
		vAddOrderGoodsContract = (NiuItem) findViewById(R.id.OrderContract);
		vPodType = (NiuItem) findViewById(R.id.PodType);
		vPaymentMode = (NiuItem) findViewById(R.id.PaymentMode);
		vInvoice = (NiuItem) findViewById(R.id.InvoiceRequest);
		vDesc = (EditText) findViewById(R.id.Desc);

		orderType.setOnClickListener(this);
		vAddOrderConsignor.setOnClickListener(this);

		// Initial order-type tag "0" with no text. setOrderStyle is not run here, so carrier
		// contact and phone stay hidden by initData until an order type is chosen or shipperInit
		// runs.
		orderType.setTag("0");
		vAddOrderGoodsType.setExtContent("重量");

		// Each operation icon opens a linkman picker. The result fills name and mobile, and
		// onActivityResult strips "-" from the mobile, so "138-0000" becomes "1380000".
		vAddorderCarrierContacts._operationIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				((NiuApplication) getApplication()).getLinkman(CreateNewOrderActivity.this, REQUEST_CODE_CARRIER);
			}
		});
		vConsignorName._operationIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				((NiuApplication) getApplication()).getLinkman(CreateNewOrderActivity.this, REQUEST_CODE_LINKMAN_FAHUOREN);
			}
		});
		vConsigneeName._operationIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				((NiuApplication) getApplication()).getLinkman(CreateNewOrderActivity.this, REQUEST_CODE_LINKMAN_SHOUHUOREN);
			}
		});
		// Without the "Q020020" permission both submit buttons are hidden. No other path in this
		// class calls doCommit except btn_save_activity in onClick.
		if (Utils.isAuth("Q020020")) {
			findViewById(R.id.btnCreateAdd).setVisibility(View.VISIBLE);
			btn_ok.setVisibility(View.VISIBLE);
			findViewById(R.id.btnCreateAdd).setOnClickListener(this);
			//组装数据发送
			btn_ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The list is cleared before each commit because prepareSubmitOrderCreUpdData
					// appends paymentModeInfo. Without the clear, a retry after a failed submit
					// would send the entry twice.
					paymentModeInfoList.clear();
					doCommit();
				}
			});
		} else {
			btn_ok.setVisibility(View.GONE);
			findViewById(R.id.btnCreateAdd).setVisibility(View.GONE);
		}


		// The salesman defaults to the logged-in user, both as displayed text and as ywyInfo.
		ywy.setExtContent(NiuApplication.getInstance().getUserInfo().getUserName());
		ywyInfo=NiuApplication.getInstance().getUserInfo();
		vConsignorStreet.setOnClickListener(this);
		vConsigneeStreet.setOnClickListener(this);
		vConsignorCity.setOnClickListener(this);
		vDeliveryTime.setOnClickListener(this);
		vConsigneeCity.setOnClickListener(this);
		vArrivalTime.setOnClickListener(this);

		vAddOrderGoodsType.setOnClickListener(this);
		vAddOrderGoodsContract.setOnClickListener(this);
		// When Utils.bindLian is set, the POD types are fixed to two codes, shown as a fixed
		// description and stored in arrPodType, and no click listener is attached, so they cannot
		// be changed.
		if (Utils.bindLian==true) {
			ArrayList<String> alAssistDocTypes = new ArrayList<String>();
			alAssistDocTypes.add("2001000");
			alAssistDocTypes.add("2001010");
			vPodType.setExtContent("发货单（客户文件）、货物托运单");
			_orderNiuDataParse.setData("arrPodType", alAssistDocTypes);
		} else {
			vPodType.setOnClickListener(this);
		}

		vInvoice.setOnClickListener(this);
		vPaymentMode.setOnClickListener(this);
		addGoods = (NiuItem) findViewById(R.id.addGoods);
		addGoods.setOnClickListener(this);
		// cargeInfoView must be found before addGoodsItem, which adds one row per seeded
		// CargoInfo.
		cargeInfoView = (LinearLayout) findViewById(R.id.cargeInfoView);
		//调用增加货物的
		addGoodsItem(arrCargoInfo);
	}

	/**
	 * Builds one row per entry, at creation only one. Each row gets a default cargo type "4590100"
	 * and three custom keyboards for weight, volume and quantity, and its delete icon is tagged
	 * with its index.
	 */
	private void addGoodsItem(ArrayList<CargoInfo> arrCargoInfo) {
		for(int i=0;i<arrCargoInfo.size();){
			CargoInfo info = arrCargoInfo.get(i);
			View view=inflater.inflate(R.layout.goods_creat_item, null);
			TextView tvIndex = (TextView) view.findViewById(R.id.tvIndex);
			NiuItem modelDesc=(NiuItem) view.findViewById(R.id.modelDesc);
			NiuItem CargoName=(NiuItem) view.findViewById(R.id.CargoName);
			NiuItem weightItem=(NiuItem) view.findViewById(R.id.WeightOrVolume);
			NiuItem volume=(NiuItem) view.findViewById(R.id.volume);
			NiuItem Quantity=(NiuItem) view.findViewById(R.id.Quantity);
			NiuItem goodsNo=(NiuItem) view.findViewById(R.id.goodsNo);
			NiuItem cargoType=(NiuItem) view.findViewById(R.id.cargoType);
			cargoType.setExtContent("煤炭及制品");
			cargoType.setTag("4590100");
			final ImageView ivDel = (ImageView) view.findViewById(R.id.ivDel);
			// Tags the icon with the current index and then increments i. For the first row the
			// tag is 0 and i becomes 1, so the check below hides that row's delete icon and the
			// first row cannot be removed.
			ivDel.setTag(i++);
			if(i==1){ivDel.setVisibility(View.GONE);}
			tvIndex.setText("货物");
			// The three builder fields are reassigned for every row, so they hold only the
			// keyboards of the most recently built row. hideniuKeyboard and dispatchTouchEvent
			// read only these fields; onBackPressed also checks every row's keyboards.
			weightOrVolumeBuilder=new KeyboardBuilder(CreateNewOrderActivity.this, weightItem, R.xml.niuheavykeyboard);
			volumeBuilder=new KeyboardBuilder(CreateNewOrderActivity.this, volume, R.xml.niuvolumekeyboard);
			weightOrVolumeBuilder.registerEditText((EditText) weightItem._edit);
			volumeBuilder.registerEditText((EditText) volume._edit);
			builder=new KeyboardBuilder(CreateNewOrderActivity.this, Quantity, R.xml.niuquantitykeyboard);
			builder.registerEditText((EditText) Quantity._edit);
			keyboardBuilders.add(weightOrVolumeBuilder);
			keyboardBuilders.add(volumeBuilder);
			keyboardBuilders.add(builder);
			// position is the row index (i was already incremented). It is passed to the
			// cargo-type picker and comes back as INDEX for REQUEST_CODE_CARGOTYPE.
			final int position=i-1;
			cargoType.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, true,"cargo_type", null, REQUEST_CODE_CARGOTYPE,position);
				}
			});
			ivDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Removes the list entry and the view at the index fixed in the tag when the
					// row was built.
					arrCargoInfo.remove(Integer.parseInt(ivDel.getTag().toString()));
					cargeInfoView.removeView(cargeInfoView.getChildAt((Integer) ivDel.getTag()));
				}
			});
			cargeInfoView.addView(view);
		}
	}


	/**
	 * Adds one empty cargo row after the existing ones and appends a new CargoInfo to keep list
	 * and rows the same length. Its listeners look up the row's index with indexOfChild at click
	 * time, so they stay correct after earlier rows are deleted.
	 */
	private void addSingleGoodsView() {
		arrCargoInfo.add(new CargoInfo());
		final View view = inflater.inflate(R.layout.goods_creat_item, null);
		TextView tvIndex = (TextView) view.findViewById(R.id.tvIndex);
		NiuItem modelDesc = (NiuItem) view.findViewById(R.id.modelDesc);
		NiuItem CargoName = (NiuItem) view.findViewById(R.id.CargoName);
		NiuItem weightItem = (NiuItem) view.findViewById(R.id.WeightOrVolume);
		NiuItem volume = (NiuItem) view.findViewById(R.id.volume);
		NiuItem Quantity = (NiuItem) view.findViewById(R.id.Quantity);
		NiuItem goodsNo = (NiuItem) view.findViewById(R.id.goodsNo);
		NiuItem cargoType = (NiuItem) view.findViewById(R.id.cargoType);
		cargoType.setExtContent("煤炭及制品");
		cargoType.setTag("4590100");
		tvIndex.setText("货物");
		final ImageView ivDel = (ImageView) view.findViewById(R.id.ivDel);
		// The tag records the row's position when it was added. The delete and cargo-type
		// listeners below do not read it; they ask cargeInfoView for the current index instead.
		ivDel.setTag(arrCargoInfo.size() - 1);
		weightOrVolumeBuilder = new KeyboardBuilder(CreateNewOrderActivity.this, weightItem, R.xml.niuheavykeyboard);
		volumeBuilder = new KeyboardBuilder(CreateNewOrderActivity.this, volume, R.xml.niuvolumekeyboard);
		weightOrVolumeBuilder.registerEditText((EditText) weightItem._edit);
		volumeBuilder.registerEditText((EditText) volume._edit);
		builder = new KeyboardBuilder(CreateNewOrderActivity.this, Quantity, R.xml.niuquantitykeyboard);
		builder.registerEditText((EditText) Quantity._edit);
		keyboardBuilders.add(weightOrVolumeBuilder);
		keyboardBuilders.add(volumeBuilder);
		keyboardBuilders.add(builder);
		cargoType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, true,"cargo_type", null, REQUEST_CODE_CARGOTYPE,cargeInfoView.indexOfChild(view));
			}
		});
		ivDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The index is read before removeView because the list entry at the same position
				// must go too. Example: with rows 0, 1 and 2, deleting row 1 removes list entry 1,
				// and the old row 2 becomes index 1 in both.
				int rowIndex = cargeInfoView.indexOfChild(view);
				arrCargoInfo.remove(rowIndex);
				cargeInfoView.removeView(view);
			}
		});
		cargeInfoView.addView(view);
	}

	/**
	 * 初始化数据
	 *
	 */
	public void initData() {
		// Shows the user's company in the carrier item and locks it. It fixes the transport and
		// delivery texts shown, while prepareSubmitOrderCreUpdData always sends the fixed codes
		// "1041000" and "1011000" whatever these texts say.
		trustorCompanyName = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyName();
		vAddOrderConsignor.setExtContent(trustorCompanyName);
		vAddOrderConsignor.setClickable(false);
		vAddOrderConsignor.setOperationIcon(-1);
		vTransportMode.setExtContent("整车"); //运输方式
		getvDeliveryMode.setExtContent("门到门");//收发货方式
		vAddOrderConsignor.setOnClickListener(this);
		vAddorderCarrierContacts .setVisibility(View.GONE);
		vAddorderCarrierPhone.setVisibility(View.GONE);
	}

	/**
	 * Routes every registered click. Most cases launch a picker with a request code and then wait
	 * for onActivityResult. The date cases open a popup that writes straight to the view and the
	 * parser, and addGoods and the submit buttons act at once.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.AddOrderTrustor:

				// Opens the frequent-address list for member type "2505010" with code 18.
				// onActivityResult handles 18 as REQUEST_CODE_FREQUENTADDRESS+3 and stores
				// trustorMemberInfo.
				Intent intent = new Intent(CreateNewOrderActivity.this,FrequentAddressActivity.class);
				intent.putExtra("memberType", "2505010");
				intent.putExtra("title", "托运人管理");
				startActivityForResult(intent, REQUEST_CODE_FREQUENTCONSIGNER);
				break;
			case R.id.niAddOrderConsignor:
				Intent intent2 = new Intent(CreateNewOrderActivity.this,FrequentAddressActivity.class);
				intent2.putExtra("memberType", "2505030");
				intent2.putExtra("title", "承运人管理");
				startActivityForResult(intent2, REQUEST_CODE_FREQUENTCONSIGNEE);
				break;
			case R.id.ConsignorCity:
				((NiuApplication) getApplication()).getCity(CreateNewOrderActivity.this, 3,true, REQUEST_CODE_CITY_FAHUOREN);
				break;


			case R.id.ConsignorStreet:
				Intent intent3 = new Intent(CreateNewOrderActivity.this, LocalDataActivity.class);
				// Builds the search text for LocalDataActivity. A non-empty street is prefixed
				// with the city text, so city "A" and street "B" give "AB". An empty street sends
				// an empty string. "from" is "2" for the consignor here and "1" for the consignee
				// below, the same tags addAddressToLocal receives at submit.
				String addressContent0 = vConsignorStreet.getContentText().toString().trim();
				if (!TextUtils.isEmpty(addressContent0)) {
					addressContent0 = vConsignorCity.getContentText() + vConsignorStreet.getContentText().toString().trim();
				} else {
					addressContent0 = vConsignorStreet.getContentText().toString().trim();
				}
				intent3.putExtra("address", addressContent0);
				intent3.putExtra("from", "2");
				startActivityForResult(intent3, REQUEST_CODE_CITY_FAHUOREN_ADDRESS);
				break;
			case R.id.ConsignerCompany:
				Intent intent4 = new Intent(CreateNewOrderActivity.this,FrequentAddressActivity.class);
				intent4.putExtra("memberType", "2505020");
				intent4.putExtra("title", "常用收发货单位");
				startActivityForResult(intent4, REQUEST_CODE_FREQUENTADDREFH);
				break;
			case R.id.ConsigneeCompany:

				Intent intent5 = new Intent(CreateNewOrderActivity.this,FrequentAddressActivity.class);
				intent5.putExtra("memberType", "2505020");
				intent5.putExtra("title", "常用收发货单位");
				startActivityForResult(intent5, REQUEST_CODE_FREQUENTADDRESS);

				break;
			case R.id.ConsigneeCity:
				((NiuApplication) getApplication()).getCity(CreateNewOrderActivity.this, 3,true, REQUEST_CODE_CITY_SHOUHUOREN);
				break;
			case R.id.ConsigneeStreet:
				Intent intent6 = new Intent(CreateNewOrderActivity.this, LocalDataActivity.class);
				String addressContent = vConsigneeStreet.getContentText().toString().trim();
				if (!TextUtils.isEmpty(addressContent)) {
					addressContent = vConsigneeCity.getContentText() + vConsigneeStreet.getContentText().toString().trim();
				} else {
					addressContent = vConsigneeStreet.getContentText().toString().trim();
				}
				intent6.putExtra("address", addressContent);
				intent6.putExtra("from", "1");
				startActivityForResult(intent6, REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS);
				break;
			case R.id.DeliveryTime:
				 // The popup fills the view and sets deliveryDate at once in the "yyyy-MM-dd
				 // HH:mm" form. At submit that key is rewritten from the view's text with ":00"
				 // appended.
				 new SelectDateTimePopWin(CreateNewOrderActivity.this, vDeliveryTime.getContentText(), findViewById(R.id.container),"yyyy-MM-dd HH:mm") {
					@Override
					public void returnDate(String date) {
						vDeliveryTime.setContents(date, false);
						_orderNiuDataParse.setData("deliveryDate", date);
					}
				};
				break;
			case R.id.ArrivalTime:
				new SelectDateTimePopWin(CreateNewOrderActivity.this, vArrivalTime.getContentText(), findViewById(R.id.container),"yyyy-MM-dd HH:mm") {
					@Override
					public void returnDate(String date) {
						vArrivalTime.setContents(date, false);
						_orderNiuDataParse.setData("arrivalDate", date);
					}
				};
				break;
			case R.id.ValuationMode:
				((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, true,"valuation_mode", _orderNiuDataParse.getDataByKey("valuationMode").toString(), REQUEST_CODE_VALUATIONMODE);
				break;
			case R.id.OrderContract://总金额
				// The total depends on the current valuation mode. A zero total shows a hint
				// naming the missing measure for that mode and does not open the price screen. A
				// mode matching none of the three gives zero and no hint, so nothing happens.
				BigDecimal total = orderContract((String) _orderNiuDataParse.getDataByKey("valuationMode"));
				if( total.compareTo(BigDecimal.ZERO) == 0){
					if(_orderNiuDataParse.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_LIGHT)){
						ToastUtils.showToast("请填写体积");
					}else if(_orderNiuDataParse.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_HEAVY)){
						ToastUtils.showToast("请填写重量");
					}else if(_orderNiuDataParse.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)){
						ToastUtils.showToast("请填写数量");
					}
				}else{
					Intent intent7 = new Intent(CreateNewOrderActivity.this,OrderContractActivity.class);
					intent7.putExtra("weightOrVolume", total.toString());
					startActivityForResult(intent7, REQUEST_CODE_ORDER_CONTRACT);
				}
				break;
			case R.id.InvoiceRequest://发票
				String dictItem6 = (String) _orderNiuDataParse.getDataByKey("invoiceRequest");
				((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, true,"invoice_request", dictItem6, REQUEST_CODE_INVOICE);
				break;
			case R.id.PodType://POD
				// Multi-select (false), preselecting the current arrPodType list, which may be
				// null if nothing was chosen yet.
				ArrayList<String> dictItem7 = (ArrayList<String>) _orderNiuDataParse.getDataByKey("arrPodType");
				((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, false,"pod_type", dictItem7, REQUEST_CODE_PODTYPE);
				break;
			case R.id.btnCreateAdd:
			case R.id.btn_save_activity:
				// Same as the btn_ok handler: clear the payment list, then run the checks and
				// submit.
				paymentModeInfoList.clear();
				doCommit();
				break;
			case R.id.orderType:
				((NiuApplication) getApplication()).getDictSelectedItem(this, true,"newOrderType",orderType.getTag()==null?"":orderType.getTag().toString(), REQUEST_CODE_ORDER_TYPE);
				break;
			case R.id.PaymentMode:
				String dictItem10 = (String) _orderNiuDataParse.getDataByKey("paymentMode");
				((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, true,"payment_mode", dictItem10, REQUEST_CODE_PAYMENTMODE);
				break;
			case R.id.ywy://业务员
				startActivityForResult(new Intent(this, ColleaguesListActivity.class), REQUEST_CODE_YWY);
				break;

			case R.id.addGoods:

				addSingleGoodsView();

				break;
		}
	}

	/**
	 * 按计价方式汇总所有货物的重量、体积或数量
	 *
	 * @param mode
	 */
	private BigDecimal orderContract(String mode) {

		// All three sums are always computed over every row, and only the one matching the mode is
		// returned.
		BigDecimal sumHeavy = BigDecimal.valueOf(0);
		BigDecimal sumVolume = BigDecimal.valueOf(0);
		BigDecimal sumQuantity = BigDecimal.valueOf(0);
		// Sums every row, and empty entries and a weight with no digit count as zero. Another
		// non-numeric entry throws NumberFormatException. Example: weights "10" and "2.5" sum to 12.5.
		for(int i=0;i<cargeInfoView.getChildCount();i++){
			CargoInfo cargoInfo = new CargoInfo();
			View view= cargeInfoView.getChildAt(i);
			NiuItem weightItem=(NiuItem) view.findViewById(R.id.WeightOrVolume);
			NiuItem volume=(NiuItem) view.findViewById(R.id.volume);
			NiuItem Quantity=(NiuItem) view.findViewById(R.id.Quantity);
			if(weightItem.getEditContent().toString().trim().matches(".*[0-9].*")){
				sumHeavy = sumHeavy.add(new BigDecimal(weightItem.getEditContent().toString().trim()));
			}
			if(!TextUtils.isEmpty(volume.getEditContent().toString().trim())){
				sumVolume = sumVolume.add(new BigDecimal(volume.getEditContent().toString().trim()));
			}
			if(!TextUtils.isEmpty(Quantity.getEditContent().toString().trim())){
				sumQuantity = sumQuantity.add(new BigDecimal(Quantity.getEditContent().toString().trim()));
			}
		}


		// Example: in heavy mode with row weights "10" and "2.5" the method returns 12.5, even if
		// volumes were also entered.
		if(mode.equals(CargoInfo.VALUATION_MODE_HEAVY)) {
			return sumHeavy;
		} else if(mode.equals(CargoInfo.VALUATION_MODE_LIGHT)) {
			return sumVolume;
		} else if(mode.equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)){
			return sumQuantity;
		}
		return BigDecimal.valueOf(0);
	}

	/**
	 * 提交订单
	 *
	 */
	private void doCommit() {
		// Nothing runs unless ViewUtils.doVerify(this) passes. After that, the checks run in a
		// fixed order and the first failure shows a message and stops the submit: the counterpart
		// required by the order type, required images, then both ID numbers.
		if(ViewUtils.doVerify(this)){
		// The required party depends on the displayed order-type text. 委托订单 needs a carrier and
		// 承运订单 needs a trustor. Any other text, including the empty text before a type is picked,
		// skips this check.
		if (orderType.getExtContentText().equals("委托订单") && carrierMemberInfo == null) {
			Toast.makeText(CreateNewOrderActivity.this, "请选择承运人!", Toast.LENGTH_LONG).show();
		}else if (orderType.getExtContentText().equals("承运订单") && trustorMemberInfo == null) {
			Toast.makeText(CreateNewOrderActivity.this, "请选择托运人!", Toast.LENGTH_LONG).show();
		} else {
			// Only image-type expansion fields (2521006) marked required (isEmpty other than 0)
			// are checked. A path tag on the image item, set when a photo result arrives, counts
			// as uploaded.
			if(resultListData!=null&&resultListData.size()>0){
				for (int i = 0; i < resultListData.size(); i++) {
					ExpansionFieldInfo tag = (ExpansionFieldInfo) expandLl.getChildAt(i).getTag();
					if(Integer.parseInt(tag.getFieldType()+"") == 2521006&&tag.getIsEmpty()!=0) {
						NiuItem item = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem);
						if (item.getTag() == null) {
							Toast.makeText(this, "请上传" + item.getDescText() + "照片", Toast.LENGTH_LONG).show();
							return ;
						}
					}
				}
			}
			// The ID number is read as a personal ID card when the company name is empty, and as a
			// unified social credit identifier when a company name is present. An empty ID field
			// passes in both cases. The consignee block below applies the same rule.
			if(TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())){
				if(!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())){
					if(!IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())){
						ToastUtils.showToast("请检查发货人身份证号是否有效");
						return;
					}
				}
			}else{
				if(!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())){
					if(!Utils.isUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim())){
						ToastUtils.showToast("发货人统一社会标识（公司）填写格式错误，请重新填写");
						return;
					}
				}
			}
			if(TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())){
				if(!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())){
					if(!IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())){
						ToastUtils.showToast("请检查收货人身份证号是否有效");
						return;
					}
				}
			}else{
				if(!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())){
					if(!Utils.isUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim())){
						ToastUtils.showToast("收货人统一社会标识（公司）填写格式错误，请重新填写");
						return;
					}
				}
			}

			doService();
		}
	}
	}

	/**
	 * Handles the reply to the order submit. A body code of 0 or more counts as success: it posts
	 * a MessageEventInfo tagged with this class name on the default EventBus, returns RESULT_OK
	 * with the launching intent and closes the screen. Anything else re-enables both submit
	 * buttons and shows the body through ViewUtils.alertMessage, with a null body when the reply
	 * had none.
	 */
	public void setResultJsonData(JsonObject dataAll) {
		JsonObject body = null;
		if (dataAll != null) {
			body = (JsonObject) dataAll.get("body");
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
			EventBus.getDefault().post(new MessageEventInfo("CreateNewOrderActivity"));
			setResult(RESULT_OK, this.getIntent());
			this.finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		} else {
			findViewById(R.id.btn_ok_activity).setEnabled(true);
			findViewById(R.id.btnCreateAdd).setEnabled(true);
			ViewUtils.alertMessage(this, body);
		}
	}

	/**
	 * Fills the parser with everything except cargo and expansion columns. It must run after
	 * creatArrCargInfo, because it reads arrCargoInfo back from the parser and stores it again,
	 * and before the request is sent.
	 */
	public void prepareSubmitOrderCreUpdData() {
		// Appends the shared payment entry with the cash voucher type. It holds whatever mode and
		// money the payment and contract pickers set, or none if they were never used.
		paymentModeInfo.setVoucherType(PaymentModeInfo.payment_type_readymoney);
		paymentModeInfoList.add(paymentModeInfo);
		String desc = vDesc.getText().toString();
		ArrayList<CargoInfo> arrCargoInfo = (ArrayList<CargoInfo>) _orderNiuDataParse.getDataByKey("arrCargoInfo");
		CargoInfo cargo = arrCargoInfo.get(0);
		String trustorCompanyID = null;
		String trustorUserID = null;
		String carrierCompanyID = null;
		String carrierUserID = null;
		// For 委托订单 the user's own company and user are the trustor and the picked carrier supplies
		// carrier IDs, or "" when none is picked. Every other order type takes the opposite roles.
		// Company and user IDs become null when they are missing or empty.
		if (orderType.getExtContentText().equals("委托订单")) { //委托订单
			UserInfo myUserInfo = NiuApplication.getInstance().getUserInfo();
			trustorCompanyID = myUserInfo.getCompanyInfo() == null ? null : myUserInfo.getCompanyInfo().getCompanyID();
			trustorUserID = TextUtils.isEmpty(myUserInfo.getUserID()) ? null : myUserInfo.getUserID();
			if (carrierMemberInfo != null) {
				LinkmanInfo linkmanInfo = carrierMemberInfo.getLinkmanInfo();
				carrierCompanyID = carrierMemberInfo.getCompanyAbstractInfo() == null ? null : carrierMemberInfo.getCompanyAbstractInfo().getCompanyID();
				if (linkmanInfo != null) {
					carrierUserID = TextUtils.isEmpty(linkmanInfo.getUserID()) ? null : linkmanInfo.getUserID();
				}
			} else {
				carrierCompanyID = "";
				carrierUserID = "";
			}
		} else { //承运订单
			UserInfo myUserInfo = NiuApplication.getInstance().getUserInfo();
			carrierCompanyID = myUserInfo.getCompanyInfo() == null ? null : myUserInfo.getCompanyInfo().getCompanyID();
			carrierUserID = TextUtils.isEmpty(myUserInfo.getUserID()) ? null : myUserInfo.getUserID();
			if (trustorMemberInfo != null) {
				LinkmanInfo linkmanInfo = trustorMemberInfo.getLinkmanInfo();
				trustorCompanyID = trustorMemberInfo.getCompanyAbstractInfo() == null ? null : trustorMemberInfo.getCompanyAbstractInfo().getCompanyID();
				if (linkmanInfo != null) {
					trustorUserID = TextUtils.isEmpty(linkmanInfo.getUserID()) ? null : linkmanInfo.getUserID();
				}
			} else {
				trustorCompanyID = "";
				trustorUserID = "";
			}
		}




		// 收发货人
		LinkmanInfo consignorInfo = new LinkmanInfo();
		LinkmanInfo consigneeInfo = new LinkmanInfo();
		AddressInfo addr = new AddressInfo();
		AddressInfo addrd = new AddressInfo();
		//组装发货人信息start
		consignorInfo.setName(!TextUtils.isEmpty(vConsignorName.getEditContent()) ? vConsignorName.getEditContent() : null);
		consignorInfo.setMobile(!TextUtils.isEmpty(vConsignorMobile.getEditContent()) ? vConsignorMobile.getEditContent() : null);
		addr.setAddress(!TextUtils.isEmpty( vConsignorStreet.getContentText()) ? vConsignorStreet.getContentText() : null);
		// Both the short city name and the full city name get the displayed city text. The city
		// code comes only from the city item's tag, which the city and address pickers set.
		addr.setCityShortName(!TextUtils.isEmpty( vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
		addr.setCityName(!TextUtils.isEmpty( vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
		if (vConsignorCity.getTag() != null){
			addr.setCityCode(!TextUtils.isEmpty( vConsignorCity.getTag().toString()) ? vConsignorCity.getTag().toString() : null);}
		consignorInfo.setAddressInfo(addr);

		consignorInfo.setCompanyName(!TextUtils.isEmpty(vConsignerCompany.getEditContent()) ? vConsignerCompany.getEditContent() : null);
		//组装发货人信息end
		if (addr.getCityCode() != null && addr.getAddress() != null) {
			// The consignor address is saved to the local address list only when both city code
			// and street exist. Tag "2" marks it as a consignor address.
			Utils.addAddressToLocal(addr.getCityCode().trim(),vConsignorCity.getContentText().trim(),addr.getAddress().trim(),"2");
		}

		//组装收货人信息start
		consigneeInfo.setName(!TextUtils.isEmpty(vConsigneeName.getEditContent()) ? vConsigneeName.getEditContent() : null);
		consigneeInfo.setMobile(!TextUtils.isEmpty(vConsigneeMobile.getEditContent()) ? vConsigneeMobile.getEditContent() : null);

		addrd.setAddress(!TextUtils.isEmpty( vConsigneeStreet.getContentText()) ? vConsigneeStreet.getContentText() : null);
		addrd.setCityShortName(!TextUtils.isEmpty( vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
		addrd.setCityName(!TextUtils.isEmpty( vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
		if (vConsigneeCity.getTag() != null){
			addrd.setCityCode(!TextUtils.isEmpty( vConsigneeCity.getTag().toString()) ? vConsigneeCity.getTag().toString() : null);}
		consigneeInfo.setAddressInfo(addrd);
		consigneeInfo.setCompanyName(!TextUtils.isEmpty(vConsigneeCompany.getEditContent()) ? vConsigneeCompany.getEditContent() : null);
		//组装收货人信息end
		if (addrd.getCityCode() != null && addrd.getAddress() != null) {
			Utils.addAddressToLocal(addrd.getCityCode().trim(),vConsigneeCity.getContentText().trim(),addrd.getAddress().trim(),"1");
		}

		FreightInfo freightInfo = new FreightInfo();
		// The contract item's displayed text is the source of the freight total. That text is
		// written by the REQUEST_CODE_ORDER_CONTRACT result already cut to two decimals, so
		// "12.34" becomes 12.34.
		if(!TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())){
			freightInfo.setTotal(BigDecimal.valueOf(Double.parseDouble(vAddOrderGoodsContract.getExtContentText())));
		}
		CompanyInfo senderCompany=new CompanyInfo();
		CompanyInfo consigneeCompany=new CompanyInfo();
		// Mirrors the checks in doCommit. Without a company name, a valid ID card number goes onto
		// the linkman. With a company name, the number goes onto a new CompanyInfo stored under
		// senderCompanyInfo, or consigneeCompanyInfo for the consignee.
		if(TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())){
			if(!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())){
				if(IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())) {
					consignorInfo.setIdcardNo(consignorIdcardNo.getEditContent().toString().trim());
				}
			}
		}else{
			if(!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())){
				senderCompany.setUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim());
				_orderNiuDataParse.setData("senderCompanyInfo", senderCompany);
			}
		}
		if(TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())){
			if(!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())){
				if(IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())) {
					consigneeInfo.setIdcardNo(consigneeIdcardNo.getEditContent().toString().trim());
				}
			}
		}else{
			if(!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())){
				consigneeCompany.setUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim());
				_orderNiuDataParse.setData("consigneeCompanyInfo", consigneeCompany);
			}

		}

		// 数据组装
		_orderNiuDataParse.setData("deliveryDate",  TextUtils.isEmpty(vDeliveryTime.getContentText()) ? null : vDeliveryTime.getContentText()+":00");
		// Picked times are "yyyy-MM-dd HH:mm", so ":00" adds the seconds. An empty field sends
		// null for both dates.
		_orderNiuDataParse.setData("arrivalDate",  TextUtils.isEmpty(vArrivalTime.getContentText()) ? null : vArrivalTime.getContentText()+":00");
		_orderNiuDataParse.setData("trustorCompanyID",trustorCompanyID);
		_orderNiuDataParse.setData("carrierCompanyID",carrierCompanyID);
		_orderNiuDataParse.setData("trustorUserID",trustorUserID);
		_orderNiuDataParse.setData("carrierUserID",carrierUserID);
		_orderNiuDataParse.setData("consignorInfo", consignorInfo);
		_orderNiuDataParse.setData("consigneeInfo", consigneeInfo);
		_orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);
		// The transport and delivery modes are always these fixed codes.
		_orderNiuDataParse.setData("transportMode", "1041000");  //运输方式
		_orderNiuDataParse.setData("deliveryMode","1011000");//收发货方式
		_orderNiuDataParse.setData("freightInfo", freightInfo);
		// The salesman is sent by ID only; the full UserInfo from the picker is stored separately
		// under salesmanUser.
		_orderNiuDataParse.setData("salesmanUserID", ywyInfo.getUserID());
		_orderNiuDataParse.setData("desc", TextUtils.isEmpty(desc) ? null : desc);
		_orderNiuDataParse.setData("arrPaymentModeInfo", paymentModeInfoList);
		// 新增入口标识
		_orderNiuDataParse.setData("orderOrigin", "2201010");

	}

	/**
	 * Order is required: cargo first, because the next step reads arrCargoInfo back from the
	 * parser; then the remaining fields; then the expansion columns and attachments; then the
	 * async request 501, whose reply reaches setResultJsonData.
	 */
	private void doService() {
		creatArrCargInfo();
		prepareSubmitOrderCreUpdData();
		addExpansionFieldColumn();
		new NiuAsyncHttp(501, this).doCommunicate(_orderNiuDataParse);
	}

	/**
	 * Creates a fresh CargoInfo for each row on screen, in screen order, and replaces the parser's
	 * arrCargoInfo. Any CargoInfo objects added earlier by row changes are not used. Every row
	 * gets the current valuation mode.
	 */
	private void creatArrCargInfo() {
		ArrayList<CargoInfo> arrCargoInfo = new ArrayList<CargoInfo>();
		for(int i=0;i<cargeInfoView.getChildCount();i++){
			CargoInfo cargoInfo = new CargoInfo();
			View view= cargeInfoView.getChildAt(i);
			NiuItem modelDesc=(NiuItem) view.findViewById(R.id.modelDesc);
			NiuItem cargoName=(NiuItem) view.findViewById(R.id.CargoName);
			NiuItem weightItem=(NiuItem) view.findViewById(R.id.WeightOrVolume);
			NiuItem volume=(NiuItem) view.findViewById(R.id.volume);
			NiuItem Quantity=(NiuItem) view.findViewById(R.id.Quantity);
			NiuItem goodsNo=(NiuItem) view.findViewById(R.id.goodsNo);
			NiuItem cargoType=(NiuItem) view.findViewById(R.id.cargoType);
			cargoInfo.setValuationMode((String) _orderNiuDataParse.getDataByKey("valuationMode"));
			if(!TextUtils.isEmpty(modelDesc.getEditContent())) {
				cargoInfo.setModel(modelDesc.getEditContent());
			}
			if(!TextUtils.isEmpty(cargoName.getEditContent())) {
				cargoInfo.setCargoName(cargoName.getEditContent());
			}
			if(!TextUtils.isEmpty(goodsNo.getEditContent())) {
				cargoInfo.setCargoCode(goodsNo.getEditContent());
			}
			cargoInfo.setCargoType(String.valueOf(cargoType.getTag()));
			// An empty measure becomes "0" and the item's ext text is appended. An entry "5" with
			// ext text "t" passes "5t", and an empty entry passes "0t".
			cargoInfo.setQuantity(3,(Quantity.getEditContent().trim().length() > 0 ? Quantity.getEditContent() : "0") + Quantity.getExtContentText());
			cargoInfo.setVolume(3,(volume.getEditContent().trim().length() > 0 ? volume.getEditContent() : "0") + volume.getExtContentText());
			cargoInfo.setWeight(3,(weightItem.getEditContent().trim().length() > 0 ? weightItem.getEditContent() : "0") + weightItem.getExtContentText());
			arrCargoInfo.add(cargoInfo);
		}

		_orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);
	}

	/**
	 * Ignores any result delivered without an intent and does not check resultCode. Each case
	 * reads the extras its picker returns and writes them into views, the parser or member fields.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}
		switch (requestCode) {
			case REQUEST_CODE_LINKMAN_FAHUOREN:
				LinkmanInfo fahuoren = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
				vConsignorName.setEditContent(fahuoren.getName());
				// The "-" removal applies only to linkman results. Mobiles from frequent-address
				// results are copied as they are.
				vConsignorMobile.setEditContent(fahuoren.getMobile().replace("-", ""));
				break;
			case REQUEST_CODE_LINKMAN_SHOUHUOREN:
				LinkmanInfo shouhuoren = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
				vConsigneeName.setEditContent(shouhuoren.getName());
				vConsigneeMobile.setEditContent(shouhuoren.getMobile().replace("-", ""));
				break;
			case REQUEST_CODE_CITY_FAHUOREN:
				// City pickers set the short name as text and the city code as the tag, which
				// prepareSubmitOrderCreUpdData reads as the city code.
				vConsignorCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				vConsignorCity.setTag(data.getStringExtra("CITY_CODE"));
				break;
			case REQUEST_CODE_CITY_SHOUHUOREN:
				vConsigneeCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				vConsigneeCity.setTag(data.getStringExtra("CITY_CODE"));
				break;
			case REQUEST_FREIGHT:
				break;
			case REQUEST_CODE_CITY_FAHUOREN_ADDRESS:
				LocalAddressInfo addr = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");
				if (addr != null) {
					if (!TextUtils.isEmpty(addr.getAddress())) {
						vConsignorStreet.setContents(addr.getAddress());
					}
					if (!TextUtils.isEmpty(addr.getCityName())) {
						vConsignorCity.setContents(addr.getCityName());
					}
					if (!TextUtils.isEmpty(addr.getCityCode())) {
						vConsignorCity.setTag(addr.getCityCode());
					}
				}
				break;
			case REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS:
				LocalAddressInfo addr1 = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");
				if (addr1 != null) {
					if (!TextUtils.isEmpty(addr1.getAddress())) {
						vConsigneeStreet.setContents(addr1.getAddress());
					}
					if (!TextUtils.isEmpty(addr1.getCityName())) {
						vConsigneeCity.setContents(addr1.getCityName());
					}
					if (!TextUtils.isEmpty(addr1.getCityCode())) {
						vConsigneeCity.setTag(addr1.getCityCode());
					}
				}
				break;
			case REQUEST_CODE_VALUATIONMODE:
				HashMap<String, Object> dictItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// The mode is stored both as the parser value, which orderContract and
				// creatArrCargInfo read, and as the item's tag, and its name is shown.
				_orderNiuDataParse.setData("valuationMode", dictItem.get("dict_id"));
				vAddOrderGoodsType.setTag(dictItem.get("dict_id"));
				vAddOrderGoodsType.setExtContent((String) dictItem.get("dict_name"));
				// Changes which measure is required in every existing row. Light mode makes volume
				// required, deadweight makes quantity required, and heavy mode requires neither of
				// these two.
				for(int i=0;i<cargeInfoView.getChildCount();i++){
					CargoInfo cargoInfo = new CargoInfo();

					View modelView= cargeInfoView.getChildAt(i);
					NiuItem weightItem=(NiuItem) modelView.findViewById(R.id.WeightOrVolume);
					NiuItem volume=(NiuItem) modelView.findViewById(R.id.volume);
					NiuItem Quantity=(NiuItem) modelView.findViewById(R.id.Quantity);
					if(_orderNiuDataParse.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_LIGHT)) {
						volume.setMust(true);
						Quantity.setMust(false);
					}else if(_orderNiuDataParse.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_HEAVY)) {
						volume.setMust(false);
						Quantity.setMust(false);
					}else if(_orderNiuDataParse.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
						volume.setMust(false);
						Quantity.setMust(true);
					}
				}
				break;
			case REQUEST_CODE_PAYMENTMODE:
				HashMap<String, Object> dictItem1 = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				String dictid = (String) dictItem1.get("dict_id");
				String dictName = (String) dictItem1.get("dict_name");
				_orderNiuDataParse.setData("paymentMode", dictid);
				_orderNiuDataParse.setData("paymentModeName", dictName);
				vPaymentMode.setTag(dictid);
				vPaymentMode.setExtContent(dictName);
				paymentModeInfo.setPaymentMode(dictid);
				break;
			case REQUEST_CODE_INVOICE:
				HashMap<String, Object> dictItem2 = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				String dictId1 = (String) dictItem2.get("dict_id");

				// Only the two listed IDs change the shown text. Any other ID still sets
				// invoiceRequest, but invoiceRequestName keeps whatever text was shown before.
				switch (dictId1) {
					case "1031000":
						vInvoice.setExtContent(getResources().getString(R.string.desc_no_invoice));
						break;
					case "1031010":
						vInvoice.setExtContent(getResources().getString(R.string.desc_open_invoice));
						break;
				}
				_orderNiuDataParse.setData("invoiceRequest", dictId1);
				_orderNiuDataParse.setData("invoiceRequestName", vInvoice.getExtContentText());
				break;
			case REQUEST_CODE_PODTYPE:
				ArrayList<HashMap<String, Object>> alDictItem = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// Joins the chosen names with "、" and cuts the last separator, so the names A and
				// B give "A、B". An empty selection leaves the previous POD types untouched.
				StringBuffer sb = new StringBuffer();
				ArrayList<String> alReturn = new ArrayList<String>();
				for (int i = 0; i < alDictItem.size(); i++) {
					HashMap<String, Object> hm = alDictItem.get(i);
					String dictId2 = (String) hm.get("dict_id");
					sb.append((String) hm.get("dict_name"));
					sb.append("、");
					alReturn.add(dictId2);
				}
				if (!TextUtils.isEmpty(sb.toString())) {
					String dictName1 = sb.substring(0, sb.lastIndexOf("、")).toString();
					vPodType.setExtContent(dictName1);

					_orderNiuDataParse.setData("arrPodType", alReturn);
					_orderNiuDataParse.setData("arrPodTypeName", dictName1);
				}
				break;
			case REQUEST_CODE_ORDER_CONTRACT:
				String totalPrice = (String) data.getSerializableExtra("totalPrice");
				// Cuts the price to two decimals without rounding up, so "12.349" becomes 12.34,
				// both for display and for the payment entry.
				vAddOrderGoodsContract.setExtContent(new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_DOWN).toString());
				paymentModeInfo.setMoney(new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_DOWN));
				break;
			case REQUEST_CODE_SHOUFAHUODANWEI:
				break;
			case REQUEST_CODE_CARRIER:
				LinkmanInfo carrierlinkmanInfos = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
				vAddorderCarrierContacts.setEditContent(carrierlinkmanInfos.getName());
				vAddorderCarrierPhone.setEditContent(carrierlinkmanInfos.getMobile().replace("-", ""));
				break;
			case REQUEST_CODE_FREQUENTADDRESS:
				addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
				if (addressMemberInfo != null) {
					if (addressMemberInfo.getCompanyAbstractInfo() != null) {
						vConsigneeCompany.setEditContent(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());
						consigneeIdcardNo.setEditContent(StringUtils.getString(addressMemberInfo.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(),""));
					}
					if (addressMemberInfo.getLinkmanInfo() != null) {
						vConsigneeName.setEditContent(addressMemberInfo.getLinkmanInfo().getName());
						vConsigneeMobile.setEditContent(addressMemberInfo.getLinkmanInfo().getMobile());
						if (addressMemberInfo.getLinkmanInfo().getAddressInfo() != null) {
							AddressInfo addressInfo = addressMemberInfo.getLinkmanInfo().getAddressInfo();
							vConsigneeCity.setContents(!TextUtils.isEmpty(addressInfo.getCityShortName())?DisplayUtils.getCityShortName(addressInfo.getCityShortName()):null);
							vConsigneeCity.setTag(!TextUtils.isEmpty(addressInfo.getCityCode())?addressInfo.getCityCode():null);
							vConsigneeStreet.setContents(!TextUtils.isEmpty(addressInfo.getAddress())?addressInfo.getAddress():null);
						}
					}
				}
				break;

			case REQUEST_CODE_FREQUENTADDREFH:
				addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
				if (addressMemberInfo!= null) {
					if (addressMemberInfo.getCompanyAbstractInfo() != null) {
						vConsignerCompany.setEditContent(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());
						consignorIdcardNo.setEditContent(StringUtils.getString(addressMemberInfo.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(),""));
					}
					if (addressMemberInfo.getLinkmanInfo() != null) {
						vConsignorName.setEditContent(addressMemberInfo.getLinkmanInfo().getName());
						vConsignorMobile.setEditContent(addressMemberInfo.getLinkmanInfo().getMobile());
						if (addressMemberInfo.getLinkmanInfo().getAddressInfo() != null) {
							AddressInfo addressInfo = addressMemberInfo.getLinkmanInfo().getAddressInfo();
							vConsignorCity.setContents(!TextUtils.isEmpty(addressInfo.getCityShortName())?DisplayUtils.getCityShortName(addressInfo.getCityShortName()):null);
							vConsignorCity.setTag(!TextUtils.isEmpty(addressInfo.getCityCode())?addressInfo.getCityCode():null);
							vConsignorStreet.setContents(!TextUtils.isEmpty(addressInfo.getAddress())?addressInfo.getAddress():null);
						}
					}
				}
				break;
			case REQUEST_CODE_FREQUENTCONSIGNEE:
				// Stores the picked carrier and shows its company, contact and mobile. Empty
				// values leave the item's previous text in place. Unlike the two address cases,
				// the MemberInfo is not null-checked.
				carrierMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
				if (carrierMemberInfo.getCompanyAbstractInfo() != null && !TextUtils.isEmpty(carrierMemberInfo.getCompanyAbstractInfo().getCompanyName())) {
					vAddOrderConsignor.setExtContent(
							carrierMemberInfo.getCompanyAbstractInfo().getCompanyName().length() > 0 ? carrierMemberInfo.getCompanyAbstractInfo().getCompanyName() : ""
					);
				}
				if (carrierMemberInfo.getLinkmanInfo() != null) {
					if (!TextUtils.isEmpty(carrierMemberInfo.getLinkmanInfo().getName())) {
						vAddorderCarrierContacts.setEditContent(
								carrierMemberInfo.getLinkmanInfo().getName().length() > 0 ? carrierMemberInfo.getLinkmanInfo().getName() : ""
						);
					}
					if (!TextUtils.isEmpty(carrierMemberInfo.getLinkmanInfo().getMobile())) {
						vAddorderCarrierPhone.setEditContent(
								carrierMemberInfo.getLinkmanInfo().getMobile().length() > 0 ? carrierMemberInfo.getLinkmanInfo().getMobile() : ""
						);
					}
				}
				break;
			// Code 18, sent by the trustor item. It stores trustorMemberInfo and shows its company
			// name when one is present.
			case REQUEST_CODE_FREQUENTADDRESS+3:
				trustorMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
				if (trustorMemberInfo.getCompanyAbstractInfo() != null && !TextUtils.isEmpty(trustorMemberInfo.getCompanyAbstractInfo().getCompanyName())) {
					vAddOrderTrustor.setExtContent(


							trustorMemberInfo.getCompanyAbstractInfo().getCompanyName().length() > 0 ? trustorMemberInfo.getCompanyAbstractInfo().getCompanyName() : ""
					);
				}
				break;

			// Code 19, the order-type picker. setOrderStyle resets both picked parties and
			// switches the trustor and carrier items, then both ID items are shown whichever type
			// was chosen.
			case REQUEST_CODE_FREQUENTADDRESS+4:
				HashMap<String, Object> orderTypeInfo = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				orderType.setTag(orderTypeInfo.get("dict_id"));
				orderType.setExtContent((String) orderTypeInfo.get("dict_name"));
				setOrderStyle();
				if(orderType.getExtContentText().equals("委托订单")){
					consigneeIdcardNo.setVisibility(View.VISIBLE);
					consignorIdcardNo.setVisibility(View.VISIBLE);
				}else{
					consigneeIdcardNo.setVisibility(View.VISIBLE);
					consignorIdcardNo.setVisibility(View.VISIBLE);
				}
				break;
			case REQUEST_CODE_YWY:
				ywyInfo = (UserInfo) data.getSerializableExtra("userinfo");
				ywy.setExtContent(ywyInfo.getUserName());
				// The full UserInfo goes under salesmanUser, while ywyInfo supplies salesmanUserID
				// at submit.
				_orderNiuDataParse.setData("salesmanUser",ywyInfo);
				break;
			case REQUEST_CODE_EXANPAND_FIELD:
				HashMap<String, Object> dictData = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// dict_id holds the row index that creatLayout put into each option, so it selects
				// the expansion row in expandLl to update. The name is shown, and the option code
				// is kept in the tag.
				int anInt = Integer.parseInt(String.valueOf(dictData.get("dict_id")));
				NiuItem niuItem = (NiuItem) expandLl.getChildAt(anInt).findViewById(R.id.textClickItem);
				niuItem.setExtContent(String.valueOf(dictData.get("dict_name")));
				niuItem.setTag(String.valueOf(dictData.get("dict_code")));
				break;
			case REQUEST_CODE_IDFONT:
				// The takePhotoCount extra, 0 when absent, selects the expansion row. The image
				// path is kept as the tag, which doCommit treats as uploaded and
				// addExpansionFieldColumn attaches as a file.
				NiuImageItem imgItem = (NiuImageItem) expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem);
				imgItem.setImage(BitmapUtils.getBitmapBySize(data.getStringExtra("IMAGE_PATH"), 200, 200));
				imgItem.setTag(data.getStringExtra("IMAGE_PATH"));
				break;
			case REQUEST_CODE_EXANPAND_FIELD_MULTISELECT:
				ArrayList<HashMap<String, Object>> dictListItem = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				StringBuffer stringBuffer = new StringBuffer();
				String dictCode="";

				// All chosen options carry the same dict_id, their row index, so the first one
				// locates the row. The names are joined with "、" the same way as POD types.
				for (int i = 0; i < dictListItem.size(); i++) {
					HashMap<String, Object> dictItem3 = dictListItem.get(i);
					dictCode = (String) dictItem3.get("dict_code");
					stringBuffer.append((String) dictItem3.get("dict_name"));
					stringBuffer.append("、");
				}
				if (!TextUtils.isEmpty(stringBuffer.toString())) {

					String dictName1 = stringBuffer.substring(0, stringBuffer.lastIndexOf("、")).toString();
					NiuItem niuItem2 = (NiuItem) expandLl.getChildAt(Integer.parseInt(String.valueOf(dictListItem.get(0).get("dict_id")))).findViewById(R.id.textClickItem);
					niuItem2.setExtContent(dictName1);
				}
				break;
			case REQUEST_CODE_CARGOTYPE:
				HashMap<String, Object> cargoTypeDict = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// INDEX is the row position given to getDictSelectedItem by the row's cargo-type
				// listener. The chosen ID becomes the tag that creatArrCargInfo sends as the cargo
				// type.
				int index = data.getIntExtra("INDEX", -1);
				NiuItem cargoTypeItem = (NiuItem) cargeInfoView.getChildAt(index).findViewById(R.id.cargoType);
				cargoTypeItem.setTag(cargoTypeDict.get("dict_id"));
				cargoTypeItem.setExtContent((String) cargoTypeDict.get("dict_name"));
				break;

		}
	}

	/**
	 * Keys on the displayed order-type text. For 承运订单 the user's company is the carrier, and the
	 * trustor is picked, the salesman shown and the ID items hidden. Any other text makes the
	 * user's company the trustor, with the carrier picked and its contact and phone shown. Both
	 * branches clear the picked members so a party chosen under the other type is never submitted.
	 */
	private void setOrderStyle() {
		if(orderType.getExtContentText().equals("承运订单")){
			vAddorderCarrierContacts.setVisibility(View.GONE);
			vAddorderCarrierPhone.setVisibility(View.GONE);
			vAddOrderConsignor.setExtContent(trustorCompanyName);
			vAddOrderTrustor.setExtContent("");
			vAddOrderConsignor.setClickable(false);
			vAddOrderConsignor.hideOperationIcon();
			vAddOrderTrustor.showOperationIcon();
			vAddOrderTrustor.setClickable(true);
			ywy.setVisibility(View.VISIBLE);
			trustorMemberInfo = null;
			carrierMemberInfo = null;
            consigneeIdcardNo.setVisibility(View.GONE);
            consignorIdcardNo.setVisibility(View.GONE);
		}else{
			// Also used for an empty or unknown type text, so a shipper or default form behaves as
			// 委托订单 here.
			ywy.setVisibility(View.GONE);
			vAddorderCarrierContacts.setVisibility(View.VISIBLE);
			vAddorderCarrierPhone.setVisibility(View.VISIBLE);
			vAddOrderTrustor.setExtContent(trustorCompanyName);
			vAddOrderConsignor.setExtContent("");
			vAddOrderTrustor.setClickable(false);
			vAddOrderTrustor.hideOperationIcon();
			vAddOrderConsignor.showOperationIcon();
			vAddOrderConsignor.setClickable(true);
            consigneeIdcardNo.setVisibility(View.VISIBLE);
            consignorIdcardNo.setVisibility(View.VISIBLE);
			trustorMemberInfo = null;
			carrierMemberInfo = null;
		}
	}

	@Override
	protected void  hideniuKeyboard(){
		if (null != builder && builder.isCustomKeyboardVisible()) {
			builder.hideCustomKeyboard();
		}

		if (null != weightOrVolumeBuilder && weightOrVolumeBuilder.isCustomKeyboardVisible()) {
			weightOrVolumeBuilder.hideCustomKeyboard();
		}
		if (null != volumeBuilder && volumeBuilder.isCustomKeyboardVisible()) {
			volumeBuilder.hideCustomKeyboard();
		}
	}
	/**
	 * Returns the tax-included price note when the goods' invoice type is "1031010", and null when
	 * there is no invoice info or the type is anything else.
	 */
	public String getPriceDesc() {
		InvoiceInfo invoiceInfo = _goodsInfo.getInvoiceInfo();
		if (invoiceInfo != null) {
			String invoiceType = invoiceInfo.getInvoiceType();
			switch (invoiceType) {
				// 开票
				case "1031010":
					return "（" + this.getResources().getString(R.string.desc_price_includes_tax) + "）";
			}
		}
		return null;
	}

	/**
	 * Each press hides at most one visible keyboard: first those of the most recent row, then any
	 * other row's through hideVisibleRowKeyboard. The screen closes only when no keyboard was
	 * visible.
	 */
	@Override
	public void onBackPressed() {
		if (null != builder && builder.isCustomKeyboardVisible()) {
			builder.hideCustomKeyboard();
		} else if (null != weightOrVolumeBuilder && weightOrVolumeBuilder.isCustomKeyboardVisible()) {
			weightOrVolumeBuilder.hideCustomKeyboard();
		} else if (null != volumeBuilder && volumeBuilder.isCustomKeyboardVisible()) {
			volumeBuilder.hideCustomKeyboard();
		} else if (!hideVisibleRowKeyboard()) {
			this.finish();
		}
	}

	/**
	 * Hides the first visible keyboard found, in the order the rows were built, and reports true.
	 * Returns false when none is showing.
	 */
	private boolean hideVisibleRowKeyboard() {
		for (KeyboardBuilder rowBuilder : keyboardBuilders) {
			if (rowBuilder.isCustomKeyboardVisible()) {
				rowBuilder.hideCustomKeyboard();
				return true;
			}
		}
		return false;
	}

	/**
	 * Only a touch-down hides a keyboard, at most one of the most recent row's three, and then
	 * passes the event on normally. Other actions go straight to the window and then to
	 * onTouchEvent, the same path Activity takes for them.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				if (null != builder && builder.isCustomKeyboardVisible()) {
					builder.hideCustomKeyboard();

				} else if (null != weightOrVolumeBuilder && weightOrVolumeBuilder.isCustomKeyboardVisible()) {
					weightOrVolumeBuilder.hideCustomKeyboard();
				} else if (null != volumeBuilder && volumeBuilder.isCustomKeyboardVisible()) {
					volumeBuilder.hideCustomKeyboard();
				}

				return super.dispatchTouchEvent(ev);
		}
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}
	/**
	 * Handles a reply carrying content.arrExpansionFieldInfo. A failed code, a JSON null content
	 * or an empty list leaves the form without expansion rows. The parsed list replaces
	 * resultListData before rows are built, so indexes in that list and in expandLl line up.
	 */
	public void setResultJsonData(JsonObject dataAll, int cmd) {
	{
		JsonObject body = null;
		if (dataAll != null) {
			body = (JsonObject) dataAll.get("body");
		}
		JsonObject content = null;
		if (body != null && body.get("code").getAsInt() >= 0) {
			// A JSON null content leaves content null, which skips the layout step.
			if (body.get("content") instanceof JsonNull) {
			} else {
				content = (JsonObject) body.get("content");
			}
			if (content != null) {
				ArrayList<ExpansionFieldInfo> resultListData=Utils.getListFromJson((JsonArray) content.get("arrExpansionFieldInfo"), new TypeToken<ArrayList<ExpansionFieldInfo>>() {}.getType());
				this.resultListData=resultListData;
				if (resultListData!=null&&resultListData.size()>0){
					creatLayout(this.resultListData);
				}
			}
		}
	}
	}

	/**
	 * Inflates one row per definition in definition order and tags each row with its
	 * ExpansionFieldInfo. The field type decides which of the row's three items is visible and how
	 * it takes input; a type matching no case keeps the plain text item without a hint.
	 */
	private void creatLayout(ArrayList<ExpansionFieldInfo> resultListData) {
		for (int i = 0; i <resultListData.size() ; i++) {
			View	view=inflater.inflate(R.layout.item_img_item,null);
			final NiuItem  item= (NiuItem) view.findViewById(R.id.textItem);
			final NiuItem  niuItemClick= (NiuItem) view.findViewById(R.id.textClickItem);
			// isEmpty 0 marks the field optional, and any other value marks it required.
			item.setMust(resultListData.get(i).getIsEmpty()==0?false:true);
			niuItemClick.setMust(resultListData.get(i).getIsEmpty()==0?false:true);
			view.setTag(resultListData.get(i));
			switch (Integer.parseInt(resultListData.get(i).getFieldType()+"")){
				case 2521000://文本
					item.setHintText(resultListData.get(i).getFieldName());
					item.setEditEnabled(true);
					break;
				case 2521001:
					item.setHintText(resultListData.get(i).getFieldName());
					item.setEditEnabled(true);
					// 2521001 accepts whole numbers through the number input type, and 2521002
					// also accepts a decimal point.
					item.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
					break;
				case 2521002:
					item.setHintText(resultListData.get(i).getFieldName());
					item.setEditEnabled(true);
					item.getEditText().setInputType( InputType.TYPE_CLASS_NUMBER|  InputType.TYPE_NUMBER_FLAG_DECIMAL);
					break;
				case 2521003://日期
					item.setVisibility(View.GONE);
					niuItemClick.setVisibility(View.VISIBLE);
					niuItemClick.setDesc(resultListData.get(i).getFieldName());
					niuItemClick.setEditEnabled(false);
					niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
				niuItemClick.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						View popView=findViewById(R.id.container);
						// The date popup starts empty and writes the picked "yyyy-MM-dd" value
						// into the item's ext text, where addExpansionFieldColumn reads it.
						final SelectDateTimePopWin popWin = new SelectDateTimePopWin(CreateNewOrderActivity.this, "", popView, "yyyy-MM-dd") {
							@Override
							public void returnDate(String date) {
								niuItemClick.setExtContent(date);
							}
						};
					}
				});
					break;
				case 2521004://日时间
					item.setVisibility(View.GONE);
					niuItemClick.setVisibility(View.VISIBLE);
					niuItemClick.setDesc(resultListData.get(i).getFieldName());
					niuItemClick.setEditEnabled(false);
					niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
					niuItemClick.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							View popView=findViewById(R.id.container);
							final SelectDateTimePopWin popWin = new SelectDateTimePopWin(CreateNewOrderActivity.this, "", popView, "yyyy-MM-dd HH:mm") {
								@Override
								public void returnDate(String date) {
									niuItemClick.setExtContent(date);
								}
							};
						}
					});
					break;
				case 2521005:
					item.setVisibility(View.GONE);
					niuItemClick.setVisibility(View.VISIBLE);
					niuItemClick.setEditEnabled(false);
					niuItemClick.setDesc(resultListData.get(i).getFieldName());
					niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
					final ArrayList<HashMap<String, Object>> fieldOptions = new ArrayList<HashMap<String, Object>>();
					if (resultListData.get(i).getArrFieldEnumInfo() != null && resultListData.size() > 0) {
						for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
							HashMap<String, Object> hm = new HashMap<String, Object>();
							// dict_id is the row index i rather than an option ID, so the picker
							// result can find its row in expandLl. dict_code carries the option's
							// ID and dict_name its value.
							hm.put("dict_id", i);
							hm.put("dict_code", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumID());
							hm.put("dict_name", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumValue());
							// hmResultArray is one field shared by every single-select expansion
							// field and pools all their options; the picker is handed only this
							// field's own options.
							fieldOptions.add(hm);
							hmResultArray.add(hm);
						}
					}
					niuItemClick.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (fieldOptions.size() > 0) {
								((NiuApplication) getApplication()).getDictSelectedItemByData(CreateNewOrderActivity.this, true,"exanpand_field", fieldOptions, null, REQUEST_CODE_EXANPAND_FIELD);
							}
						}
					});
					break;
				case 2521006:
					item.setVisibility(View.GONE);
					NiuItem  imgItem= (NiuItem) view.findViewById(R.id.imgItem);
					imgItem.setDesc(resultListData.get(i).getFieldName());
					imgItem.setMust(resultListData.get(i).getIsEmpty()==0?false:true);
					view.findViewById(R.id.imgItem).setVisibility(View.VISIBLE);
					final int position = i;
					// Each image row has its own NiuImager built with the row position and
					// REQUEST_CODE_IDFONT. _niuImagerIdFront is set to whichever imager last
					// opened its menu.
					final NiuImager rowImager = new NiuImager(CreateNewOrderActivity.this, REQUEST_CODE_IDFONT,position);
					_niuImagerIdFront = rowImager;
					view.findViewById(R.id.imgItem).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							_niuImagerIdFront = rowImager;
							_niuImagerIdFront.popImagerMenu();
						}
					});
					break;
				case 2521007:
					item.setVisibility(View.GONE);
					niuItemClick.setVisibility(View.VISIBLE);
					niuItemClick.setEditEnabled(false);
					niuItemClick.setDesc(resultListData.get(i).getFieldName());
					niuItemClick.setOperationIcon(R.drawable.btn_detail_default);
					final ArrayList<HashMap<String, Object>> multiOptions = new ArrayList<HashMap<String, Object>>();
					if (resultListData.get(i).getArrFieldEnumInfo() != null && resultListData.size() > 0) {
						for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
							HashMap<String, Object> hm = new HashMap<String, Object>();
							hm.put("dict_id", i);
							hm.put("dict_code", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumID());
							hm.put("dict_name", resultListData.get(i).getArrFieldEnumInfo().get(j).getFieldEnumValue());
							multiOptions.add(hm);
							hmResultArray2.add(hm);
						}
					}
					niuItemClick.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (multiOptions.size() > 0) {
								((NiuApplication) getApplication()).getDictSelectedItemByData(CreateNewOrderActivity.this, false,"exanpand_field", multiOptions, null, REQUEST_CODE_EXANPAND_FIELD_MULTISELECT);
							}
						}
					});
					break;
			}
			expandLl.addView(view);
		}
	}

	/**
	 * Builds one column per expansion row from the row's current value. Text types send the edit
	 * text, and picker types send the shown text, which for a single-select field is the option
	 * name rather than the code kept in the tag. The list is always set, and it stays empty when
	 * there are no definitions.
	 */
	private void addExpansionFieldColumn() {
		ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn=new ArrayList<>();
		if (resultListData!=null&&resultListData.size()>0){
			for (int i = 0; i <resultListData.size() ; i++) {
				ExpansionFieldInfo tag = (ExpansionFieldInfo) expandLl.getChildAt(i).getTag();
				NiuItem  textItem= (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textItem);
				NiuItem  textClickItem=  (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textClickItem);
				NiuItem  imgItem=  (NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem);
				ExpansionFieldColumn expansionFieldColumn=new ExpansionFieldColumn();
				expansionFieldColumn.setColumnID(tag.getExpansionFieldID());
				expansionFieldColumn.setColumnName(tag.getFieldName());
				switch (Integer.parseInt(tag.getFieldType()+"")){
					case 2521000://文本
					case 2521001:
					case 2521002:
						expansionFieldColumn.setColumnValue(textItem.getEditContent());
						arrExpansionFieldColumn.add(expansionFieldColumn);
						break;
					case 2521003://日期
					case 2521004://日时间
					case 2521005:
						expansionFieldColumn.setColumnValue(textClickItem.getExtContentText());
						arrExpansionFieldColumn.add(expansionFieldColumn);
						break;
					case 2521006:
						// A photo with a path is added as an attachment file for this field ID
						// with type 8, and the column keeps no value. Without a path, the image
						// view's tag is sent as text.
						if (imgItem.getTag()!=null){
							_orderNiuDataParse.addAttachmentFile(new NiuFileInfo(tag.getExpansionFieldID(),  (String)imgItem.getTag(),8));
						}else{
							expansionFieldColumn.setColumnValue("" +((NiuImageItem) expandLl.getChildAt(i).findViewById(R.id.imgItem)).getImageView().getTag());
						}
						arrExpansionFieldColumn.add(expansionFieldColumn);
						break;
					case 2521007:
						String extContent = textClickItem.getExtContentText();
						// Shown multi-select text is split back into one column per chosen name,
						// all with the same field ID and name. "A、B" gives two columns with the
						// values A and B.
						if(extContent.contains("、")){
							List<String> list;
							list=Arrays.asList(extContent.split("、"));
							for (int j = 0; j <list.size(); j++) {
								ExpansionFieldColumn expansionFieldColumn2 = new ExpansionFieldColumn();
								expansionFieldColumn2.setColumnID(tag.getExpansionFieldID());
								expansionFieldColumn2.setColumnName(tag.getFieldName());
								expansionFieldColumn2.setColumnValue(list.get(j));
								arrExpansionFieldColumn.add(expansionFieldColumn2);
							}
						}else{
							expansionFieldColumn.setColumnValue(extContent);
							arrExpansionFieldColumn.add(expansionFieldColumn);
						}
						break;
				}
			}
		}
		// Stored after all rows are read, replacing any list from an earlier submit.
		_orderNiuDataParse.setData("arrExpansionFieldColumn",arrExpansionFieldColumn);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
