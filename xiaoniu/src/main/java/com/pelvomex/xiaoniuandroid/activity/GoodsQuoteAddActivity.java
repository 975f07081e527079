/*
 * Collects and submits a carrier's quote for one goods listing. The quote holds a price, a
 * proposed carried amount (weight, volume or quantity), an insurance choice and, in some cases, a
 * vehicle. onCreate reads the GoodsInfo and an optional QuotationInfo3 from the intent and seeds
 * _niuDataParser with the price type, goods ID and valuation mode. It also computes goodsTotalVal
 * and builds an AmountInfo, then initView fills the form from the parser. Text watchers and
 * valueChange keep the derived price in vPriceDesc in step with the price and amount fields.
 * doCommit validates the form, writes the three amounts into amountInfo, copies the form into the
 * parser through prepareSubmitData and sends it as service 205. The single-argument
 * setResultJsonData finishes the activity when the response code is non-negative.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.FeesInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsGroupInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.KeyboardBuilder;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsQuoteAddActivity extends NiuBaseActivity implements View.OnClickListener{

	/**
	 * Set to true only when a QuotationInfo3 arrives in the intent. It chooses between prefilling
	 * the vehicle from the existing quote or fetching the vehicle list, and decides whether the
	 * result intent gets a goodsID extra.
	 */
	private boolean _bIsUpdate = false;
	/**
	 * Request code for the vehicle picker started from the vehicleItem click; onActivityResult
	 * matches it together with RESULT_OK.
	 */
	final int ACTIVITY_RESULT_CODE = 3;
	private NiuDataParser _niuDataParser = null;
	private GoodsInfo _goodsInfo = null;
	private NiuItem vPrice = null;
	private NiuItem vPriceDesc = null;
	private NiuItemBoolean vInsure = null;
	private TextView vInsureDesc = null;
	/**
	 * Primary amount field for the goods' valuation mode. doCommit checks its value against
	 * goodsTotalVal, and getInsureDesc scales the goods value by it.
	 */
	private NiuItem vWeightOrVolume;
	/**
	 * The tag of this item carries the chosen vehicle ID, and prepareSubmitData sends it as
	 * vehicleID. The ext content only shows the vehicle code.
	 */
	private NiuItem vehicleItem = null;
	private NiuItem vPriceType =null;
	/**
	 * Despite the name, this field holds whichever secondary measure initView assigns through its
	 * tag: quantity in light and heavy mode, and volume in deadweight mode.
	 */
	private NiuItem  Quantity = null;
	private ArrayList<FeesInfo> _toFeesList = new ArrayList<FeesInfo>();
	private NiuItem vDesc;
	private NiuDialog niuDialog = null;
	private TextView payMode;
	private TextView maxOrTotalPrice;
	/**
	 * Despite the name, this field holds weight in light and deadweight mode, and volume in heavy
	 * mode. initView records which one in its tag, and doCommit reads it to match.
	 */
	private NiuItem volume;

	/**
	 * 价格类型
	 */
	final int REQUEST_CODE_PRICETYPE = 7;
	/**
	 * 货源总重量或总体积或总件数
	 */
	private Double goodsTotalVal = 0.0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_quote_add);
		
		TextView title =  (TextView) findViewById(R.id.activity_title);	
		title.setText(getTitle());
		
		findViewById(R.id.btn_cancel_activity).setOnClickListener(this);
		findViewById(R.id.btn_save_activity).setOnClickListener(this);
		
		Quantity = (NiuItem)findViewById(R.id.Quantity);
		
		_goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");
		// Uses the same service number as the NiuAsyncHttp call in doCommit, so the parser's data
		// becomes the body of the save request.
		_niuDataParser = new NiuDataParser(205);
		payMode = (TextView)findViewById(R.id.payMode);
		maxOrTotalPrice = (TextView)findViewById(R.id.maxOrTotalPrice);
		QuotationInfo3 quotationInfo = (QuotationInfo3)getIntent().getSerializableExtra("quotationInfo");
		volume = (NiuItem)findViewById(R.id.volume);

		vehicleItem = (NiuItem)findViewById(R.id.vehicleItem);
		vehicleItem.setOnClickListener(this);
		// An existing quotation switches the screen into update mode and loads its values into the
		// parser. The price type is still taken from the goods afterwards, and "1181010" is the
		// default when the goods has none.
		if(quotationInfo!=null)
		{
			_bIsUpdate = true;
			
			_niuDataParser.initData(quotationInfo);
			if(TextUtils.isEmpty(_goodsInfo.getPriceType())){
				_niuDataParser.setData("priceType", "1181010");
			}else{
				_niuDataParser.setData("priceType", _goodsInfo.getPriceType());
			}
		}else{
			if(TextUtils.isEmpty(_goodsInfo.getPriceType())){
				_niuDataParser.setData("priceType", "1181010");
			}else{
				_niuDataParser.setData("priceType", _goodsInfo.getPriceType());
			}
		}
		
		// When the goods carries no price type, a dialog is shown whose only button finishes the
		// activity. The rest of onCreate still runs and builds the form behind it.
		if(TextUtils.isEmpty(_goodsInfo.getPriceType())){
			showDateWarmDialog();
		}
		
		_niuDataParser.setData("goodsID", _goodsInfo.getGoodsID());
		_niuDataParser.setData("valuationMode", _goodsInfo.getValuationMode());


		// The label names the measure from getQuoteDesc, or weight when the goods has no valuation
		// mode.
		if(_goodsInfo.getValuationMode() !=null){
			payMode.setText("计价方式按"+getQuoteDesc(_goodsInfo.getValuationMode()));
		}else{
			payMode.setText("计价方式按重量");
		}
		// The maximum-price hint appears only when the goods has a price mode. It reads
		// limitHighestPrice for ungrouped goods and groupHighPrice for grouped goods, and it stays
		// hidden when that limit is empty. Price type "1181010" labels the limit as a unit price,
		// and any other type labels it as a total.
		if(!TextUtils.isEmpty(_goodsInfo.getPriceMode())) {
			String desc = "";
			if ("1181010".equalsIgnoreCase(_goodsInfo.getPriceType())) {
				desc = "单价";
			} else {
				desc = "总价";
			}

			if (TextUtils.isEmpty(_goodsInfo.getGoodsGroupID())) {
				if (TextUtils.isEmpty(_goodsInfo.getLimitHighestPrice())) {
					maxOrTotalPrice.setVisibility(View.GONE);
				} else {
					maxOrTotalPrice.setVisibility(View.VISIBLE);
					maxOrTotalPrice.setText("最高价限制：最高" + desc + Utils.showMoneyNumber(_goodsInfo.getLimitHighestPrice()) + "元");
				}
			} else {
				if (TextUtils.isEmpty(_goodsInfo.getGroupHighPrice())) {
					maxOrTotalPrice.setVisibility(View.GONE);
				} else {
					maxOrTotalPrice.setVisibility(View.VISIBLE);
					maxOrTotalPrice.setText("最高价限制：最高" + desc + Utils.showMoneyNumber(_goodsInfo.getGroupHighPrice()) + "元");
				}
			}
		}else{
			maxOrTotalPrice.setVisibility(View.GONE);
		}
		//计算货源总量
		if(_goodsInfo.getArrGoodsGroupInfo()!=null&&_goodsInfo.getArrGoodsGroupInfo().size()>0){
			CargoInfo cargoInfo = _goodsInfo.getArrGoodsGroupInfo().get(0).getArrCargoInfo().get(0);
			AmountInfo amountInfo=cargoInfo.getAmountInfo(1);
				String totalTimeVal="";
				double totalTimeValTmp=0.0;
				
				String volumeTemp = null;
				// Sums the per-group amount in the goods' own valuation mode, for example groups
				// of 12 and 8 tonnes give goodsTotalVal 20.0. Each per-group string must parse as
				// a number, because Double.parseDouble throws otherwise.
				for(int i=0;i<_goodsInfo.getArrGoodsGroupInfo().size();i++){
					volumeTemp =  DisplayUtils.getAmountDesc(_goodsInfo.getArrGoodsGroupInfo().get(i).getArrCargoInfo(),3,6,false, _goodsInfo.getValuationMode());
					totalTimeValTmp+=Double.parseDouble(volumeTemp);
				}
				totalTimeVal=totalTimeValTmp+"";
				
				if (!StringUtils.isEmpty(totalTimeVal)) {
					goodsTotalVal = Double.parseDouble(StringUtils.getDecimal(totalTimeVal));
				}
		}else{
			String volumeTemp = DisplayUtils.getAmountDesc(_goodsInfo.getArrCargoInfo(),3,6,false, _goodsInfo.getValuationMode());
			if (!StringUtils.isEmpty(volumeTemp)) {
				goodsTotalVal = Double.parseDouble(StringUtils.getDecimal(volumeTemp));
			}
		}
		
		
		// Builds the quote's AmountInfo only when the parser does not already hold one.
		if(_niuDataParser.getDataByKey("amountInfo")==null)
		{
			String total = "";
			double totalTmpWeight = 0;
			double totalTmpVolumn = 0;
			double totalTmpQuanty = 0;
			if(_goodsInfo.getArrGoodsGroupInfo()!=null&&_goodsInfo.getArrGoodsGroupInfo().size()>0){
				//从组里面获取
				CargoInfo cargoInfo = _goodsInfo.getArrGoodsGroupInfo().get(0).getArrCargoInfo().get(0);
				AmountInfo amountInfo=cargoInfo.getAmountInfo(1);
				
				String weightTemp = null;
				// Weight, volume and quantity are each summed over all groups. The total matching
				// the valuation mode then replaces goodsTotalVal; if the mode matches none of the
				// three, total stays empty and the earlier goodsTotalVal is kept.
				for(int i=0;i<_goodsInfo.getArrGoodsGroupInfo().size();i++){
					weightTemp = DisplayUtils.getAmountNewDesc(_goodsInfo.getArrGoodsGroupInfo().get(i).getArrCargoInfo(),3,6,false, CargoInfo.VALUATION_MODE_HEAVY);
					totalTmpWeight+=Double.parseDouble(weightTemp);
				}
				
				String volumeTemp = null;
				for(int i=0;i<_goodsInfo.getArrGoodsGroupInfo().size();i++){
					volumeTemp =  DisplayUtils.getAmountNewDesc(_goodsInfo.getArrGoodsGroupInfo().get(i).getArrCargoInfo(),3,6,false, CargoInfo.VALUATION_MODE_LIGHT);
					totalTmpVolumn+=Double.parseDouble(volumeTemp);
				}

				String Quantity = null;
				for(int i=0;i<_goodsInfo.getArrGoodsGroupInfo().size();i++){
					Quantity =  DisplayUtils.getAmountNewDesc(_goodsInfo.getArrGoodsGroupInfo().get(i).getArrCargoInfo(),3,6,false, CargoInfo.VALUATION_MODE_DEADWEIGHT);
					totalTmpQuanty+=Double.parseDouble(Quantity);
				}
				if(_goodsInfo.getValuationMode().equals(CargoInfo.VALUATION_MODE_HEAVY)){
					total=totalTmpWeight+"";
				}else if(_goodsInfo.getValuationMode().equals(CargoInfo.VALUATION_MODE_LIGHT)){
					total=totalTmpVolumn+"";
				}else if(_goodsInfo.getValuationMode().equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)){
					total=totalTmpQuanty+"";
				}
				
				if (!StringUtils.isEmpty(total)) {
					goodsTotalVal = Double.parseDouble(StringUtils.getDecimal(total));
				}
				
				// The first cargo's AmountInfo receives the group sums and fixed tonne and
				// cubic-metre units. The (long) cast truncates the quantity, for example 3.7
				// becomes 3.
				amountInfo.setVolume(totalTmpVolumn);
				amountInfo.setWeight(totalTmpWeight);
				amountInfo.setQuantity((long)totalTmpQuanty);
				amountInfo.setAmountBizType(4);
				amountInfo.setWeightUnit("吨");
				amountInfo.setVolumeUnit("m³");
				amountInfo.setWeightUnitID("1002000");
				amountInfo.setVolumeUnitID("1001000");
				_niuDataParser.setData("amountInfo", amountInfo);
			}else{
				String volumeTemp = DisplayUtils.getAmountDesc(_goodsInfo.getArrCargoInfo(),3,6,false, _goodsInfo.getValuationMode());
				if (!StringUtils.isEmpty(volumeTemp)) {
					goodsTotalVal = Double.parseDouble(StringUtils.getDecimal(volumeTemp));
				}
				// Without groups, the first cargo's AmountInfo is filled from the cargo list. Each
				// measure is set only when its string is non-empty, and longValue truncates the
				// quantity the same way as the group branch.
				AmountInfo amountInfo=_goodsInfo.getArrCargoInfo().get(0).getAmountInfo(1);
				amountInfo.setAmountBizType(4);
				//填写最初货源总量
				String weightTemp = DisplayUtils.getAmountNewDesc(_goodsInfo.getArrCargoInfo(),3,6,false, CargoInfo.VALUATION_MODE_HEAVY);
				if (!StringUtils.isEmpty(weightTemp)) {
					amountInfo.setWeight(Double.parseDouble(StringUtils.getDecimal(weightTemp)));
				}
				
				String volumeTtemp = DisplayUtils.getAmountNewDesc(_goodsInfo.getArrCargoInfo(),3,6,false, CargoInfo.VALUATION_MODE_LIGHT);
				if (!StringUtils.isEmpty(volumeTtemp)) {
					amountInfo.setVolume(Double.parseDouble(StringUtils.getDecimal(volumeTtemp)));
				}

				String Quantity = DisplayUtils.getAmountNewDesc(_goodsInfo.getArrCargoInfo(),3,6,false, CargoInfo.VALUATION_MODE_DEADWEIGHT);
				if (!StringUtils.isEmpty(Quantity)) {
					amountInfo.setQuantity(new Double(Double.parseDouble(StringUtils.getDecimal(Quantity))).longValue());
				}
				
				_niuDataParser.setData("amountInfo", amountInfo);
			}
		}
		
		// initView must run last, because it reads amountInfo, valuationMode and priceType from
		// the parser that onCreate has just filled.
		initView();
	}
	private void showDateWarmDialog() {
		niuDialog = ViewUtils.showNiuDialog(this,
				getResources().getString(R.string.title_dialog), getResources()
						.getString(R.string.msg_xml_parser_failed),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
		               GoodsQuoteAddActivity.this.finish();
					}
				}, getResources().getString(R.string.msg_btn_ok), null, null,	false);
	}
	/**
	 * Looks up the form views and labels the three amount fields according to the valuation mode.
	 * It then fills the price fields, sets up insurance and keyboards, attaches the focus
	 * listeners and text watchers, and decides whether the vehicle row appears.
	 */
	private void initView()
	{

		vPriceType = (NiuItem)findViewById(R.id.PriceType);
		vPrice = (NiuItem)findViewById(R.id.Price);
		vInsure = (NiuItemBoolean)findViewById(R.id.Insure);
		vInsureDesc =(TextView) findViewById(R.id.InsureDesc);
		vPriceDesc = (NiuItem)findViewById(R.id.PriceDesc);
		vDesc = (NiuItem)findViewById(R.id.tv_desc);
		vWeightOrVolume = (NiuItem) findViewById(R.id.PreWeightOrVolume);

		// The numbers are right-aligned.
		vPrice.getEditText().setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		vWeightOrVolume.getEditText().setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		volume.getEditText().setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		Quantity.getEditText().setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		
		
		//初始拟承运值等于最大承运值
		AmountInfo amountInfo = (AmountInfo) _niuDataParser.getDataByKey("amountInfo");
		// getCount reads from amountInfo the amount matching the valuation mode, and the primary
		// field starts with that value.
		String preWeightOrVolume = DisplayUtils.getCount(amountInfo,(String) _niuDataParser.getDataByKey("valuationMode"));
		String unit="";
		// Each branch puts the mode's own measure in vWeightOrVolume and the other two in volume
		// and Quantity, and tags each field with the measure it holds. Only the deadweight layout
		// marks the weight field as required. The light layout never calls setMust on volume.
		if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_LIGHT)) {
			vWeightOrVolume.setHintText(this.getResources().getString(R.string.desc_tiji));
			vWeightOrVolume.setEditContent(preWeightOrVolume); 
			vWeightOrVolume.setDesc("拟承运(体积)");
			unit=amountInfo != null ? amountInfo.getVolumeUnit() : "";
			vWeightOrVolume.setTag("volume");
			volume.setDesc("拟承运(重量)");
			volume.setHintText("重量");
			volume.setEditContent(DisplayUtils.getCount(amountInfo,CargoInfo.VALUATION_MODE_HEAVY));
			if(amountInfo!=null) {
				volume.setExtContent(TextUtils.isEmpty(amountInfo.getWeightUnit()) == true ? "" : amountInfo.getWeightUnit());
			}
			volume.setTag("weight");
			Quantity.setDesc("拟承运(数量)");
			Quantity.setHintText("数量");
			Quantity.setEditContent(DisplayUtils.getCount(amountInfo,CargoInfo.VALUATION_MODE_DEADWEIGHT));
			if(amountInfo!=null) {
				Quantity.setExtContent(TextUtils.isEmpty(amountInfo.getQuantityUnit()) == true ? "" : amountInfo.getQuantityUnit());
			}
			Quantity.setTag("quantity");
			Quantity.setMust(false);
		}else if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_HEAVY)) {
			vWeightOrVolume.setHintText(this.getResources().getString(R.string.desc_zhongliang));
			vWeightOrVolume.setEditContent(preWeightOrVolume);
			vWeightOrVolume.setDesc("拟承运(重量)");
			unit= amountInfo != null ? amountInfo.getWeightUnit() : "";
			vWeightOrVolume.setTag("weight");
			volume.setDesc("拟承运(体积)");
			volume.setHintText("体积");
			volume.setEditContent(DisplayUtils.getCount(amountInfo,CargoInfo.VALUATION_MODE_LIGHT));
			if(amountInfo!=null) {
				volume.setExtContent(TextUtils.isEmpty(amountInfo.getVolumeUnit()) == true ? "" : amountInfo.getVolumeUnit());
			}
			volume.setTag("volume");
			volume.setMust(false);

			Quantity.setDesc("拟承运(数量)");
			Quantity.setHintText("数量");
			Quantity.setEditContent(DisplayUtils.getCount(amountInfo,CargoInfo.VALUATION_MODE_DEADWEIGHT));
			if(amountInfo!=null) {
				Quantity.setExtContent(TextUtils.isEmpty(amountInfo.getQuantityUnit()) == true ? "" : amountInfo.getQuantityUnit());
			}
			Quantity.setTag("quantity");
			Quantity.setMust(false);
		}else if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
			vWeightOrVolume.setHintText(this.getResources().getString(R.string.desc_jianshu));
			vWeightOrVolume.setDesc("拟承运(数量)");
			vWeightOrVolume.setEditContent(preWeightOrVolume);
			unit= amountInfo != null ? amountInfo.getQuantityUnit() : "";
			vWeightOrVolume.setTag("quantity");

			volume.setDesc("拟承运(重量)");
			volume.setHintText("重量");
			volume.setEditContent(DisplayUtils.getCount(amountInfo,CargoInfo.VALUATION_MODE_HEAVY));
			if(amountInfo!=null) {
				volume.setExtContent(TextUtils.isEmpty(amountInfo.getWeightUnit()) == true ? "" : amountInfo.getWeightUnit());
			}
			volume.setTag("weight");
			volume.setMust(true);

			Quantity.setDesc("拟承运(体积)");
			Quantity.setHintText("体积");
			Quantity.setEditContent(DisplayUtils.getCount(amountInfo,CargoInfo.VALUATION_MODE_LIGHT));
			if(amountInfo!=null) {
				Quantity.setExtContent(TextUtils.isEmpty(amountInfo.getVolumeUnit()) == true ? "" : amountInfo.getVolumeUnit());
			}
			Quantity.setTag("volume");
			Quantity.setMust(false);
		}
		// The unit comes from amountInfo for the chosen measure, and it is an empty string when
		// amountInfo is null.
		vWeightOrVolume.setExtContent(unit);
		initViewByPriceType((String) _niuDataParser.getDataByKey("priceType"));
		vDesc.setEditContent((String) _niuDataParser.getDataByKey("desc"));
		
		// The insurance switch appears only when the company setting enables goods insurance. Its
		// initial state comes from the parser's insureType, where "0" means unchecked and any
		// other value means checked with the premium text shown.
		if(NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getGoodsInsureEnable()!=null && NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getGoodsInsureEnable()){
			if(_niuDataParser.getDataByKey("insureType").toString().equalsIgnoreCase("0")){
				vInsure.setChecked(false); 
				vInsureDesc.setVisibility(View.GONE);
			}else{ 
				vInsure.setChecked(true);
				vInsureDesc.setText(getInsureDesc());
				vInsureDesc.setVisibility(View.VISIBLE);
			}
			findViewById(R.id.Insure).setOnClickListener(this);
		}else{
			//隐藏保费值
			vInsure.setVisibility(View.GONE);
			vInsureDesc.setVisibility(View.GONE);
		}

		builder = new KeyboardBuilder(GoodsQuoteAddActivity.this,
				R.xml.niuquantitykeyboard);

		// When the price field loses focus, a non-empty price is reformatted to two decimals. An
		// empty price is left as it is.
		vPrice.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					String price = vPrice.getEditContent().trim();
					if(!TextUtils.isEmpty(price)){
						vPrice.setEditContent(DisplayUtils.getDecimalFormatStr(vPrice.getEditContent(),2));
					}
				}
			}
		});
		// When the amount field loses focus, the premium text is refreshed so it reflects the new
		// amount.
		vWeightOrVolume.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					vInsureDesc.setText(getInsureDesc());
				}
			}
		});
		
		PriceTextWatcher textWatcher1 = new PriceTextWatcher();
		WeightTextWatcher textWatcher = new WeightTextWatcher();
		vPrice.getEditText().addTextChangedListener(textWatcher1);
		vWeightOrVolume.getEditText().addTextChangedListener(textWatcher);
		findViewById(R.id.btnGo).setOnClickListener(this);
		
		  // The vehicle row appears only for goods whose bid type equals GoodsInfo.bid_type_jing,
		  // and only when the user's company type is "2541030". A new quote fetches the user's
		  // vehicles (service 403), while an update prefills the ID and code from the goods' first
		  // QuotationInfo3.
		  if(_goodsInfo.getBidType()!=null&&_goodsInfo.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_jing)&&NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equalsIgnoreCase("2541030")){
			  findViewById(R.id.vehcileRl).setVisibility(View.VISIBLE);
			  vehicleItem.setVisibility(View.VISIBLE);
			  if(!_bIsUpdate){
				  getVehicleList();
			  }else{
				  if(_goodsInfo.getArrQuotationInfo3()!=null&&_goodsInfo.getArrQuotationInfo3().size()>0){
					  QuotationInfo3 info = _goodsInfo.getArrQuotationInfo3().get(0);
					  if(!TextUtils.isEmpty(info.getVehicleID())){
						  vehicleItem.setTag(info.getVehicleID());
					  }
					  if(!TextUtils.isEmpty(info.getVehicleCode())){
						  vehicleItem.setExtContent(info.getVehicleCode());
					  }
				  }
			  }
		   }else{
			   findViewById(R.id.vehcileRl).setVisibility(View.GONE);
			   vehicleItem.setVisibility(View.GONE);
		   }
	}
	
	/**
	 * Requests only the user's own vehicles; the two-argument setResultJsonData handles the reply.
	 */
	private void getVehicleList() {
		NiuDataParser dataParser = new NiuDataParser(403);
		dataParser.setData("isMyVehicle", "true");
		NiuAsyncHttp http = new NiuAsyncHttp(403, this);
		http.doCommunicate(dataParser.getData());
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		JsonObject body = null;
		if(resultData != null)
		{
			body = (JsonObject) resultData.get("body");
		}
		// Only successful service 403 replies with non-null content are handled here. The first
		// vehicle in the list is preselected, so a new quote starts with a vehicle chosen.
		if(body != null && body.get("code").getAsInt() >= 0 && !(body.get("content") instanceof JsonNull) && nService == 403) {
			JsonObject contentJson = null;
			if(!(body.get("content") instanceof JsonNull)) {
				contentJson = (JsonObject) body.get("content");
			}
			if(contentJson != null && !(contentJson.get("arrVehicleAbstractInfo") instanceof JsonNull)) {
				ArrayList<VehicleAbstractInfo2> arrVehicleAbstractInfo = Utils.getListFromJson((JsonArray) contentJson.get("arrVehicleAbstractInfo"), new TypeToken<ArrayList<VehicleAbstractInfo2>>() {}.getType());
				if(arrVehicleAbstractInfo != null && arrVehicleAbstractInfo.size() > 0) {
					vehicleItem.setTag(arrVehicleAbstractInfo.get(0).getVehicleID());
					vehicleItem.setExtContent(arrVehicleAbstractInfo.get(0).getVehicleCode());
				}
			}
		}
	}

	/**
	 * Shared by both text watchers so that only one valueChange call runs at a time. It is cleared
	 * before each call and set back to true when valueChange ends.
	 */
	private boolean flag = true;
	class PriceTextWatcher implements TextWatcher{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Empty text is ignored. This leaves vPriceDesc unchanged while the field is being
			// cleared.
			if(!TextUtils.isEmpty(s.toString())&&flag ){
				flag = false;
				valueChange();
			}
		}
		
	}
	
	class WeightTextWatcher implements TextWatcher{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			if(!TextUtils.isEmpty(s.toString())&&flag ){
				flag =false;
				valueChange();
				// Unlike the price watcher, this one also refreshes the premium text, because the
				// premium depends on the carried amount.
				vInsureDesc.setText(getInsureDesc());
			}
		}
		
	}
	
	//两个文本框数值的联动 
	private void valueChange() {
		// Derives the secondary price shown in vPriceDesc from the price field and the amount
		// field. For priceType "1181000" the price is a total and is divided by the amount;
		// otherwise it is a unit price and is multiplied by it. For example, 500 over 10 tonnes
		// gives 50.00, and 50 per tonne for 10 tonnes gives 500.00.
		String priceType = _niuDataParser.getDataByKey("priceType").toString();
		Double NowPrice = Double.valueOf(vPrice.getEditContent().length()>0 ? vPrice.getEditContent():"0.0");
		Double Version = Double.valueOf(vPriceDesc.getExtContentText().length()>0? vPriceDesc.getExtContentText() : "0.0");
		// With no amount entered, the entered price is copied into vPriceDesc unchanged, and the
		// watcher flag is released.
		if(vWeightOrVolume.getEditContent() == null || vWeightOrVolume.getEditContent().length() == 0){

			vPriceDesc.setExtContent(DisplayUtils.getDecimalFormatStr(NowPrice, 2));
			flag = true;
		}else{
			String weight = vWeightOrVolume.getEditContent().length()>0 ? vWeightOrVolume.getEditContent():"0";
			weight = StringUtils.getDecimal(weight);
			double EstimateWeight = Double.valueOf(weight);
			Double ver = 0.0;
			if(_goodsInfo.getPriceMode().equals(PriceModeInfo.owner_price)){ //货主出价模式
				if(priceType.equalsIgnoreCase("1181000")){
					Version = NowPrice / EstimateWeight; //估计单价
					ver = Version;
					vPriceDesc.setExtContent(DisplayUtils.getDecimalFormatStr(Version, 2));
				}else{
					Version = NowPrice * EstimateWeight; //估计总价
					ver = Version;
					vPriceDesc.setEditContent(DisplayUtils.getDecimalFormatStr((ver * EstimateWeight), 2));
				}
			}else{
				if(priceType.equalsIgnoreCase("1181000")){
					Version = NowPrice / EstimateWeight; //估计单价
					ver = Version;
				}else{
					Version = NowPrice * EstimateWeight; //估计总价
					ver = Version;
				}
			}
			
			// A total divided by an amount of 0 is infinite, for example 500 / 0. In that case the
			// field shows 0 formatted to two decimals.
			if(ver.isInfinite()){
				vPriceDesc.setExtContent(DisplayUtils.getDecimalFormatStr(0, 2));
			}else{
				String price = ver +"";
				vPriceDesc.setExtContent(DisplayUtils.getDecimalFormatStr(price, 2));
			}
			flag = true;
		}
	}

	/**
	 * Works out the starting total (priceValue) and unit price (price) from the first source that
	 * applies. That is the parser when it holds both values, then the consignor prices for
	 * ungrouped goods, then group totals divided by group amounts. Groups of 300 for 10 units and
	 * 200 for 15 units give a total of 500 and a unit price of 20.00. In owner-price mode the
	 * price field is disabled and the parser's priceType is reset to the goods'.
	 */
	private void initViewByPriceType(String value) {
		String priceValue = "0";
		String price = "0";
		if(_goodsInfo.getPriceMode().equals(PriceModeInfo.owner_price)){
			if(_niuDataParser.getDataByKey("totalPrice")!=null&&_niuDataParser.getDataByKey("price")!=null){
				if(_niuDataParser.getDataByKey("totalPrice")==null){
					priceValue = "0";
				}else{
					priceValue = _niuDataParser.getDataByKey("totalPrice").toString();
				}
				if(_niuDataParser.getDataByKey("price")!=null){
					price = _niuDataParser.getDataByKey("price").toString();
				}
			}else if(TextUtils.isEmpty(_goodsInfo.getGoodsGroupID())){
			if (_goodsInfo.getConsignorTotalPrice() == null) {
				priceValue = "0";
			}else{
				priceValue = _goodsInfo.getConsignorTotalPrice();
			}
			if(_goodsInfo.getConsignorPrice()!=null){
				price = _goodsInfo.getConsignorPrice();
			}
			}else {
				double priceTotal = 0d;
				double weightTotal = 0d;
				if(_goodsInfo.getArrGoodsGroupInfo()!=null&&_goodsInfo.getArrGoodsGroupInfo().size()>0){
				// Groups with an empty total price are skipped together with their amount, so they
				// count toward neither the price nor the weight total.
				for(final GoodsGroupInfo goodsGroupInfo : _goodsInfo.getArrGoodsGroupInfo()) {
					if(!TextUtils.isEmpty(goodsGroupInfo.getTotalPrice())) {
						priceTotal = DisplayUtils.add(priceTotal, Double.parseDouble(goodsGroupInfo.getTotalPrice()));
						String weightTemp = DisplayUtils.getAmountNewDesc(goodsGroupInfo.getArrCargoInfo(), 3, 6, false, goodsGroupInfo.getArrCargoInfo().get(0).getValuationMode());
						weightTotal += Double.parseDouble(weightTemp);
					}
				}
				}
				priceValue = String.valueOf(priceTotal);
				price= DisplayUtils.getDecimalFormatStr((priceTotal / weightTotal), 2);
			}
			vPriceType.setOperationIcon(-1);
			vPrice.setEditEnabled(false);
			_niuDataParser.setData("priceType", _goodsInfo.getPriceType());
		}else{
			if(_niuDataParser.getDataByKey("totalPrice")!=null&&_niuDataParser.getDataByKey("price")!=null){
				if(_niuDataParser.getDataByKey("totalPrice")==null){
					priceValue = "0";
				}else{
					priceValue = _niuDataParser.getDataByKey("totalPrice").toString();
				}
				if(_niuDataParser.getDataByKey("price")!=null){
					price = _niuDataParser.getDataByKey("price").toString();
				}
			}else if(TextUtils.isEmpty(_goodsInfo.getGoodsGroupID())){
				if (_goodsInfo.getConsignorTotalPrice() == null) {
					priceValue = "0";
				}else{
					priceValue = _goodsInfo.getConsignorTotalPrice();
				}
				if(_goodsInfo.getConsignorPrice()!=null){
					price = _goodsInfo.getConsignorPrice();
				}
			}else {
				double priceTotal = 0d;
				double weightTotal = 0d;
				if(_goodsInfo.getArrGoodsGroupInfo()!=null&&_goodsInfo.getArrGoodsGroupInfo().size()>0){
					for(final GoodsGroupInfo goodsGroupInfo : _goodsInfo.getArrGoodsGroupInfo()) {
						if(!TextUtils.isEmpty(goodsGroupInfo.getTotalPrice())) {
							priceTotal = DisplayUtils.add(priceTotal, Double.parseDouble(goodsGroupInfo.getTotalPrice()));
							String weightTemp = DisplayUtils.getAmountNewDesc(goodsGroupInfo.getArrCargoInfo(), 3, 6, false, goodsGroupInfo.getArrCargoInfo().get(0).getValuationMode());
							weightTotal += Double.parseDouble(weightTemp);
						}
					}
				}
				priceValue = String.valueOf(priceTotal);
				price= DisplayUtils.getDecimalFormatStr((priceTotal / weightTotal), 2);
			}
			vPriceType.setOperationIcon(-1);
		}
		
		
		//Content
		if(value.equalsIgnoreCase("1181000"))
		{
			vPriceType.setExtContent("按整单"+getQuoteDesc(_goodsInfo.getValuationMode()));
			if(_goodsInfo.getInvoiceRequest().equalsIgnoreCase("1031010")){
				vPrice.setDesc("总价（含税）");
				vPriceDesc.setDesc("单价（含税）");
			}else{
				vPrice.setDesc("总价");
				vPriceDesc.setDesc("单价");
			}
			vPrice.setEditContent(DisplayUtils.getDecimalFormatStr(priceValue, 2));
			vPriceDesc.setExtContent(DisplayUtils.getDecimalFormatStr(price, 2));
			_niuDataParser.setData("totalPrice", priceValue);
		}else{
			vPriceType.setExtContent("按单价"+getQuoteDesc(_goodsInfo.getValuationMode()));
			if(_goodsInfo.getInvoiceRequest().equalsIgnoreCase("1031010")){
				vPrice.setDesc("单价（含税）");
				vPriceDesc.setDesc("总价（含税）");
			}else{
				vPrice.setDesc("单价");
				vPriceDesc.setDesc("总价");
			}
			vPrice.setEditContent(DisplayUtils.getDecimalFormatStr(price, 2));
			vPriceDesc.setExtContent(DisplayUtils.getDecimalFormatStr(priceValue, 2));
			_niuDataParser.setData("price", price);
		}		
	}
	
	/**
	 * Prorates the declared goods value by the share of the total being carried and applies the
	 * insurance rate. Goods value 10000, amount 5 of 20 and rate 0.003 give a value of 2500, a
	 * rate shown as 3.00‰ and a premium of 7.50. Without a goods value, or with goodsTotalVal at
	 * 0, it returns the undeclared text.
	 */
	private String getInsureDesc()
	{
		if (!TextUtils.isEmpty(_goodsInfo.getGoodsValue()) && goodsTotalVal != 0.0) {
			Double curWeightOrVolume = Double.valueOf(TextUtils.isEmpty(vWeightOrVolume.getEditContent()) ? "0" : vWeightOrVolume.getEditContent()); 
			Double goodstValue = Double.valueOf(_goodsInfo.getGoodsValue()) * curWeightOrVolume / goodsTotalVal;
			Double rate = Double.valueOf(_goodsInfo.getGoodsInsureRate()) * 1000;
			Double insure = goodstValue * Double.valueOf(_goodsInfo.getGoodsInsureRate());
			return "货值" + DisplayUtils.getDecimalFormatStr(goodstValue, 2) + "元，费率" + DisplayUtils.getDecimalFormatStr(rate, 2) + "‰，保费" + DisplayUtils.getDecimalFormatStr(insure, 2) + "元";
		} else {
			return "货值未申明，保费 0 元";
		}
	}
	
	private KeyboardBuilder weightOrVolumeBuilder;
	private KeyboardBuilder builder;
	/**
	 * Light mode gets the volume keyboard and heavy mode the weight keyboard. Every other mode
	 * gets the deadweight keyboard, which is then bound to the primary amount field.
	 */
	private void showKeyboard()
	{
		if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_LIGHT)) {
			weightOrVolumeBuilder = new KeyboardBuilder(GoodsQuoteAddActivity.this, R.xml.niuvolumekeyboard);
		} else if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_HEAVY)) { 
			weightOrVolumeBuilder = new KeyboardBuilder(GoodsQuoteAddActivity.this, R.xml.niuheavykeyboard);
		}else{
			weightOrVolumeBuilder = new KeyboardBuilder(GoodsQuoteAddActivity.this, R.xml.niudeadweightkeyboard);
		}
		weightOrVolumeBuilder.registerEditText((EditText)vWeightOrVolume.getEditText());
	}
	
	public void setResultJsonData(JsonObject resultData) {
		
		JsonObject body = null;
		if(resultData != null)
		{
			body = (JsonObject) resultData.get("body");
		}
		if(body != null && body.get("code").getAsInt() >= 0)
		{
			if (_bIsUpdate) 
			{
				setResult(RESULT_OK, getIntent());
				GoodsQuoteAddActivity.this.finish();
				this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
			else
			{
				Intent updateIntent = getIntent();
				updateIntent.putExtra("goodsID",(String) _niuDataParser.getDataByKey("goodsID"));
				setResult(RESULT_OK, updateIntent);
				GoodsQuoteAddActivity.this.finish();
				this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
		}
		else
		{
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			ViewUtils.alertMessage(this, body);
		}
	}
	@Override
	protected void hideniuKeyboard() {
		// onActivityResult calls this before handling any result, so a visible custom keyboard is
		// hidden when a picker returns.
		if (builder != null && builder.isCustomKeyboardVisible()) {
			builder.hideCustomKeyboard();
        }
		if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible()) {
			builder.hideCustomKeyboard();
        }
	}	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		hideniuKeyboard();
		// A picker closed without returning data changes nothing on the form.
		if (data == null) {
			return;
		}
		if (requestCode == ACTIVITY_RESULT_CODE && resultCode == RESULT_OK) {
			VehicleAbstractInfo2 dictItem = (VehicleAbstractInfo2)data.getSerializableExtra("VehicleAbstractInfo2");
			vehicleItem.setExtContent(dictItem.getVehicleCode());
			vehicleItem.setTag(dictItem.getVehicleID());
		} else if (requestCode == this.REQUEST_CODE_PRICETYPE) {
			HashMap<String,String> dict = (HashMap<String,String>)data.getSerializableExtra("DICT_CHECKED_ITEM");
			String dictId = dict.get("dict_id");
			initViewByPriceType(dictId);
			_niuDataParser.setData("priceType", dictId);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.btn_cancel_activity:
			setResult(RESULT_CANCELED, getIntent());
			GoodsQuoteAddActivity.this.finish();
			this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			break;
		case R.id.btn_save_activity:
			doCommit();
			break;
		case R.id.PriceType : {
			// Opens the "price_type" dictionary picker with the current type preselected. The
			// choice comes back to onActivityResult under REQUEST_CODE_PRICETYPE.
			String dictName = "price_type";
			String checkedItemID = (String) _niuDataParser.getDataByKey("priceType");
			((NiuApplication)this.getApplication()).getDictSelectedItem(this, true, dictName, checkedItemID, REQUEST_CODE_PRICETYPE);
			break;
		}
		case R.id.Insure :
			// The switch sets insureType and toggles the premium text. prepareSubmitData
			// recomputes insureType from the switch at save time anyway.
			if (vInsure.isChecked()) {
				vInsureDesc.setVisibility(View.VISIBLE);
				vInsureDesc.setText(getInsureDesc());
				_niuDataParser.setData("insureType", "1");
			} else {
				vInsureDesc.setVisibility(View.GONE);
				_niuDataParser.setData("insureType", "0");
			}
			break;
		case R.id.vehicleItem:
			// The picker is started in "choose" mode, and the selected VehicleAbstractInfo2 comes
			// back under ACTIVITY_RESULT_CODE.
			intent = new Intent(GoodsQuoteAddActivity.this, VehicleListActivity.class);
			intent.putExtra("type", "choose");
			startActivityForResult(intent, ACTIVITY_RESULT_CODE);
			this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		case R.id.btnGo:
			doCommit();
		default:
			break;
		}
	}

	private void doCommit() {
		// Nothing is sent when ViewUtils.doVerify reports a failed check on the form.
		if(!ViewUtils.doVerify(this))
		{
			return;
		}

		AmountInfo amountInfo = (AmountInfo) _niuDataParser.getDataByKey("amountInfo");
		Double newVal = Double.parseDouble(StringUtils.getDecimal(vWeightOrVolume.getEditContent().toString()));
		// The proposed amount may not exceed the goods' total. With a total of 20, entering 25
		// shows the toast and stops the save.
		if(newVal > goodsTotalVal) {
			Toast.makeText(this,"拟承运量不能大于货源总量。",Toast.LENGTH_LONG).show();
			return;
		}

			// The two secondary fields are read according to the tags initView gave them. An empty
			// secondary field is saved as 0, and every quantity is truncated by longValue, for
			// example 3.9 becomes 3.
			if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_LIGHT)) {
				amountInfo.setVolume(newVal);
				amountInfo.setWeight(TextUtils.isEmpty(volume.getEditContent().toString()) ? 0 : Double.parseDouble(StringUtils.getDecimal(volume.getEditContent().toString())));
				amountInfo.setQuantity(TextUtils.isEmpty(Quantity.getEditContent().toString()) ? 0 : new Double(Double.parseDouble(StringUtils.getDecimal(Quantity.getEditContent().toString()))).longValue());

			} else if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_HEAVY)) {
				amountInfo.setWeight(newVal);
				amountInfo.setVolume(TextUtils.isEmpty(volume.getEditContent().toString()) ? 0 : Double.parseDouble(StringUtils.getDecimal(volume.getEditContent().toString())));
				amountInfo.setQuantity(TextUtils.isEmpty(Quantity.getEditContent().toString()) ? 0 : new Double(Double.parseDouble(StringUtils.getDecimal(Quantity.getEditContent().toString()))).longValue());
			}else if (_niuDataParser.getDataByKey("valuationMode").equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
				amountInfo.setQuantity(new Double(Double.parseDouble(newVal + "")).longValue());
				amountInfo.setWeight(TextUtils.isEmpty(volume.getEditContent().toString()) ? 0 : Double.parseDouble(StringUtils.getDecimal(volume.getEditContent().toString())));
				amountInfo.setVolume(TextUtils.isEmpty(Quantity.getEditContent().toString()) ? 0 : Double.parseDouble(StringUtils.getDecimal(Quantity.getEditContent().toString())));
			}

		// The form container is hidden while the request runs. The single-argument
		// setResultJsonData makes it visible again when the save fails.
		prepareSubmitData();
		findViewById(R.id.container).setVisibility(View.GONE);
		
		NiuAsyncHttp http = new NiuAsyncHttp(205, this);
		http.doCommunicate(_niuDataParser.getData());
		
	}
	/**
	 * Copies the insurance choice, both prices, the description and the vehicle ID into the parser
	 * just before the save request. Insurance is forced to "0" when the company setting disables
	 * it.
	 */
	private void prepareSubmitData() {
		if(NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getGoodsInsureEnable()!=null && NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo().getGoodsInsureEnable()){
			if(vInsure.isChecked())
			{ 
				_niuDataParser.setData("insureType", "1");
			}else{
				_niuDataParser.setData("insureType", "0");
			}
		}else{
			_niuDataParser.setData("insureType", "0");
		}
		
		// The mapping follows the goods' price type, not the parser's. For "1181010" or a null
		// type, vPrice holds the unit price and vPriceDesc the total; for any other type the two
		// are swapped.
		if(_goodsInfo.getPriceType() !=null) {
			if (_goodsInfo.getPriceType().equalsIgnoreCase("1181010")) {
				_niuDataParser.setData("totalPrice", vPriceDesc.getExtContentText());
				_niuDataParser.setData("price", vPrice.getEditContent());
			} else {
				_niuDataParser.setData("totalPrice", vPrice.getEditContent());
				_niuDataParser.setData("price", vPriceDesc.getExtContentText());
			}
		}else{
			_niuDataParser.setData("totalPrice", vPriceDesc.getExtContentText());
			_niuDataParser.setData("price", vPrice.getEditContent());
		}
		_niuDataParser.setData("desc", vDesc.getEditContent());
		_niuDataParser.setData("vehicleID",vehicleItem.getTag());
	}

	/**
	 * Light mode maps to the volume label and heavy mode to the weight label. Any other mode maps
	 * to the quantity label.
	 */
	private String getQuoteDesc(String type){
		if(type.equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)){
			return "体积";
		}else if(type.equalsIgnoreCase(CargoInfo.VALUATION_MODE_HEAVY)){
			return "重量";
		}else{
			return "数量";
		}
	}
}
