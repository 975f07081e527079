/*
 * Shows a filterable list of dispatch records on top of NiuListActivity. onCreate packs intent
 * extras (service 612, the list view id, an optional status and order id) into the bundle it hands
 * to the parent, then wires the header buttons and filter controls. Each filter control (status
 * tabs, city pickers, the more-search screen, the audit-status action sheet) writes a key into the
 * shared NiuDataParser and calls doService to reload the list. A separate service-215 request
 * loads company settings into a static field that freightSettleSwitch exposes. onStart can forward
 * once to the add or detail screen, depending on a trigger-event extra.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class DispatchListActivity extends NiuListActivity implements View.OnClickListener{
	
	/**
	 * Set after super.onCreate and cleared in onDestroy only while it still points to this
	 * activity, so destroying an older instance never wipes a newer one.
	 */
	public static DispatchListActivity instance;
	private String _strBiz = null; 
	private String _strTriggerEvent = null;
	private boolean _bFromOrder = false; 
	private String fromActivity;
	public static final String ACTIVITY_FROM = "DispatchListActivity";
	
	/**
	 * The sheet is shown from the three_layout click, and its config is filled at the end of
	 * onCreate; the label order there must match the 1..4 cases in onActionSheetItemSelected.
	 */
	ActionSheet4WeChat  _sheet = new ActionSheet4WeChat();
	ActionSheetConfig _asc = new ActionSheetConfig();

	@Override
	public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		// No action on list item click
	} 
	   
	   @Override 
		public void onCreate(Bundle savedInstanceState){
			_strBiz = this.getIntent().getStringExtra("BIZ"); 
			_strTriggerEvent = this.getIntent().getStringExtra("TRIGGER_EVENT");
			fromActivity = this.getIntent().getStringExtra("ACTIVITY_FROM");
			
			// This bundle, not savedInstanceState, is what the parent receives, so the parent
			// always starts from this configuration rather than from saved state.
			Bundle bundle = new Bundle();  
			bundle.putInt("SERVICE", 612); 
			bundle.putInt("LIST_VIEW_ID", R.id.dispatch_list);
			if(!TextUtils.isEmpty(fromActivity)) {
				bundle.putString("ACTIVITY_FROM", fromActivity);
			}
			String dispatchStatus = this.getIntent().getStringExtra("dispatchStatus");
			if(!TextUtils.isEmpty(dispatchStatus)){
				bundle.putString("dispatchStatus", dispatchStatus);
			}
			String orderID = this.getIntent().getStringExtra("orderID");
			
			
			// A non-empty orderID restricts the list to that order and marks the screen as opened
			// from an order.
			if(!TextUtils.isEmpty(orderID)){
				bundle.putString("ORDER_ID", orderID);
				
				_bFromOrder = true;
			}
			
			super.onCreate(bundle);
			instance = this;
			
			
			// 按钮
			if(!TextUtils.isEmpty(NiuApplication.getInstance().getCompanyInfo().getCompanyType())&&NiuApplication.getInstance().getCompanyInfo().getCompanyType().equalsIgnoreCase("2541010")){ 
				// For that one company type the add button keeps its layout space (INVISIBLE) but
				// cannot be tapped, because it gets no listener.
				findViewById(R.id.btn_add_activity).setVisibility(View.INVISIBLE);
			}else{
				findViewById(R.id.btn_add_activity).setOnClickListener(this); 
			} 
			findViewById(R.id.btn_back_activity).setOnClickListener(this);
			
			findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
			// When another screen opened this one, the add button is removed as well and the title
			// is replaced.
			if(!TextUtils.isEmpty(fromActivity)) {
				findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
				findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
				((TextView)findViewById(R.id.activity_title)).setText(this.getResources().getString(R.string.desc_add_insurance));
			}
			
			
			// The reply arrives asynchronously in setResultJsonData under service 215.
			getPlatformCompanySettingInfo();
			
			findViewById(R.id.address_top_menu).setVisibility(View.VISIBLE);
			findViewById(R.id.status_top_menu).setVisibility(View.VISIBLE);
			findViewById(R.id.one_layout).setOnClickListener(this);
			findViewById(R.id.two_layout).setOnClickListener(this);
			findViewById(R.id.three_layout).setOnClickListener(this);
			findViewById(R.id.more_layout).setOnClickListener(this);
			
			
			// These fields must be assigned before any tap can reach onClick, the sheet callbacks
			// or tvChangeShow, which all dereference them.
			three_textView = (TextView)findViewById(R.id.three_textView);
			
			

			tv_unconfirmed = (TextView) findViewById(R.id.tv_unconfirmed);
			tv_executing = (TextView) findViewById(R.id.tv_executing);
			tv_finished = (TextView) findViewById(R.id.tv_finished);
			tv_all = (TextView) findViewById(R.id.tv_all);
			tv_executing.setText("已装运");

			findViewById(R.id.tv_unconfirmed).setOnClickListener(this);
			findViewById(R.id.tv_executing).setOnClickListener(this);
			findViewById(R.id.tv_finished).setOnClickListener(this);
			findViewById(R.id.tv_all).setOnClickListener(this);
			
			
			// With this config, item i of actionSheetStrings arrives as whichButton i+1, so "待审核"
			// is case 2.
			_asc.isDismissCancel=true;
			_asc.actionSheetStrings=new String[]{"全部","待审核", "审核通过", "审核不通过"};
			_asc.colors=new int[]{getResources().getColor(R.color.g3),getResources().getColor(R.color.g3),getResources().getColor(R.color.g3),getResources().getColor(R.color.g3)};
			_asc.actionsheetStyle=1;
			
	   }
		
		/**
		 * Opens the parent's grid menu and shows the batch id in a toast.
		 */
		public void showMoreMenu(String dispatchBatchID){
			showGridViewMoreMenu();
			ToastUtils.showToast(dispatchBatchID);
		}
  
	   
	/**
	 * A non-OK result only matters for the two city pickers: it clears both the code and name
	 * keys, restores the default label and reloads. Other cancelled requests change nothing. Any
	 * OK result reloads the list.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent intent) { 
		super.onActivityResult(requestCode, resultCode, intent);
		if(resultCode != RESULT_OK){  
			// Picker cancelled: clear the corresponding city filter
			if(requestCode == REQUEST_CODE_CITY_FROM){ 
				getNiuDataParser().setData("deliveryCityCode", null); 
				getNiuDataParser().setData("deliveryCity"     , null); 
				((TextView)findViewById(R.id.one_textView)).setText("发货地");
				doService();
			}else if(requestCode == REQUEST_CODE_CITY_TO){ 
				getNiuDataParser().setData("destinationCityCode", null);
				getNiuDataParser().setData("destinationCity"     , null);  
				((TextView)findViewById(R.id.two_textView)).setText("收货地");
				doService();
			}
		}else{
			if(requestCode == REQUEST_CODE_MORE_CODE){ 
				// The six filter keys are overwritten from the more-search result; an extra that
				// is absent sets its key to null.
				getNiuDataParser().setData("afterTime", intent.getStringExtra("BEGIN_TIME"));
				getNiuDataParser().setData("beforeTime", intent.getStringExtra("END_TIME"));
				getNiuDataParser().setData("execResult", intent.getStringExtra("EXEC_RESULT"));
				getNiuDataParser().setData("isSettled", intent.getStringExtra("IS_SETTLED"));
				getNiuDataParser().setData("documentCode", intent.getStringExtra("DOCUMENT_CODE"));
				getNiuDataParser().setData("vehicleRelate", intent.getStringExtra("VEHICLE_RELATE"));
			}
			doService();
		}
	}
	
	
	
	/**
	 * Each branch sets _strTriggerEvent to null before launching, so a later onStart (for example
	 * on returning from the launched screen) does not launch it again.
	 */
	@Override
	public void onStart(){
		super.onStart();
		if(_strTriggerEvent != null){  
			if(_strTriggerEvent.equalsIgnoreCase("CREATE_DISPATCH")){  // 新建调度
				_strTriggerEvent = null;
				Intent intent = new Intent(this,DispatchAddActivity.class);
				intent.putExtra("ACTIVITY_FROM", ACTIVITY_FROM);
				startActivityForResult(intent,1);
			}else if(_strTriggerEvent.equalsIgnoreCase("DISPATCH_DETAIL")){ // 调度详情
				_strTriggerEvent = null;
				Intent intent = new Intent(this,DispatchDetailActivity.class);
				intent.putExtra("dispatchID", this.getIntent().getStringExtra("DISPATCH_ID"));
				startActivityForResult(intent,1);
			}else if(_strTriggerEvent.equalsIgnoreCase("DISPATCH_STATUS_UPD")){ // 修改调度状态
				_strTriggerEvent = null;
				// The DISPATCH_STATUS_UPD path requires this serializable extra; its id and status
				// are forwarded to the detail screen.
				DispatchAbstractInfo2 dispatchAbstractInfo = (DispatchAbstractInfo2)this.getIntent().getSerializableExtra("DISPATCH_ABSTRACT_INFO");// 取出调度信息
				Intent intent = new Intent(this,DispatchDetailActivity.class); 
				intent.putExtra("TRIGGER_EVENT", "DISPATCH_STATUS_UPD");
				intent.putExtra("dispatchID", dispatchAbstractInfo.getDispatchID());
				intent.putExtra("DISPATCH_STATUS", dispatchAbstractInfo.getDispatchStatus());
				startActivityForResult(intent,1);
			}  
		} 
	}
	
	@Override
	public void onDestroy(){
		if(instance == this){
			instance = null;
		}
		super.onDestroy();
	}
	
	public String getClickBIZ(){
		return _strBiz;
	}
	 
	@Override
	public void onClick(View view) {
		switch(view.getId()){
			// These request codes must match the ones onActivityResult checks.
			case R.id.one_layout:  
				((NiuApplication)getApplication()).getCity(this, 3, false, REQUEST_CODE_CITY_FROM);
				break;

			case R.id.more_layout:
				((NiuApplication)this.getApplication()).getMoreSearch(this, 612, REQUEST_CODE_MORE_CODE);
				break;
			case R.id.two_layout:
				((NiuApplication)getApplication()).getCity(this, 3, false, REQUEST_CODE_CITY_TO);
				break;
			case R.id.three_layout:  
				_sheet.show(this, _asc, this ,new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						// 对话框消失的时候进行的操作
						three_textView.setText("审核状态");
						((NiuDataParser)getNiuDataParser()).setData("orderAuditorStatus", null);
						doService();
					}
				});
				
				break;
			// Unlike the other tabs, "all" first calls reinitializeData on the parser and only
			// then clears dispatchStatus.
			case R.id.tv_all:
				
				((NiuDataParser)getNiuDataParser()).reinitializeData();
				((NiuDataParser)getNiuDataParser()).setData("dispatchStatus", null); 
				doService();
				
				// The tab highlight is updated after the reload request is issued.
				tvChangeShow(tv_all);
				break;
			case R.id.tv_executing: 
				((NiuDataParser)getNiuDataParser()).setData("dispatchStatus", "1141010");
				doService();
				tvChangeShow(tv_executing);
				break;
			case R.id.tv_unconfirmed:
				((NiuDataParser)getNiuDataParser()).setData("dispatchStatus", "1141000");
				doService();
				tvChangeShow(tv_unconfirmed);
				break;
			case R.id.tv_finished:
				((NiuDataParser)getNiuDataParser()).setData("dispatchStatus", "1141030");
				doService();
				tvChangeShow(tv_finished);
				break;
			case R.id.btn_add_activity:  // 新建调度
				// Unlike the CREATE_DISPATCH path in onStart, this starts the add screen without
				// waiting for a result.
				Intent intent = new Intent(this,DispatchAddActivity.class);
				intent.putExtra("ACTIVITY_FROM", "DispatchListActivityAdd");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
				break;
			case R.id.btn_back_activity:  // 返回
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			case R.id.btn_search_activity: // 检索
				Intent intentSearch = new  Intent(this,DispatchSearchActivity.class);
				// The current filter parser itself is passed, so the search screen starts from the
				// active conditions.
				intentSearch.putExtra("CONDITIONS", this.getNiuDataParser());
				startActivityForResult(intentSearch, ACTIVITY_DISPATCH_SEARCH); 
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
				break;
			default:
		}
	}
	
	/**
	 * Every status tab is reset to the plain colour with no background, then only the given one is
	 * highlighted; tv must be one of the four tab fields.
	 */
	private void tvChangeShow(TextView tv){
		tv_unconfirmed.setTextColor(getResources().getColor(R.color.g2));
		tv_unconfirmed.setBackgroundResource(0);
		tv_executing.setTextColor(getResources().getColor(R.color.g2));
		tv_executing.setBackgroundResource(0);
		tv_finished.setTextColor(getResources().getColor(R.color.g2));
		tv_finished.setBackgroundResource(0);
		tv_all.setTextColor(getResources().getColor(R.color.g2));
		tv_all.setBackgroundResource(0);
		
		
		tv.setTextColor(getResources().getColor(R.color.colorSelectRed));
		tv.setBackground(getResources().getDrawable(R.drawable.textview_bottom_red));
	}

	/**
	 * Static, so it is shared by all instances and stays after this activity is destroyed; it is
	 * null until a successful 215 reply with content arrives.
	 */
	private static CompanySettingInfo companySettingInfo;

	private void getPlatformCompanySettingInfo() {
		UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
		// A fresh parser is used so that the company id is not added to the list's own filter
		// parser.
		NiuDataParser niuDataParser = new NiuDataParser(215);
		niuDataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(215, this);
		niuAsyncHttp.doCommunicate(niuDataParser.getData());
	}

	/**
	 * Service 215 is handled here first, then every reply, including 215, is passed on to the
	 * parent. A code of 0 or more counts as success. A null json leaves body null and goes to the
	 * alert branch.
	 */
	@Override
	public void setResultJsonData(JsonObject json, int nService) {
		JsonObject body = null;
		if (json != null) {
			body = (JsonObject) json.get("body");
		}
		if (nService == 215) {// 获取厂商配置
			if (body != null && body.get("code").getAsInt() >= 0) {

				JsonObject content = null;
				// A missing "content" yields null, which also fails instanceof, so the cast yields
				// null and companySettingInfo keeps its previous value.
				if (!(body.get("content") instanceof JsonNull)) {
					content = (JsonObject) body.get("content");
				}
				if (content != null) {
					companySettingInfo = (CompanySettingInfo) Utils
							.getObjectFromJson(content.get("companySettingInfo"),
									CompanySettingInfo.class);
				}
			} else {
				ViewUtils.alertMessage(this, body);
			}
		} 
		super.setResultJsonData(json, nService);
	}

	/**
	 * Returns null until settings have loaded.
	 */
	public static String freightSettleSwitch() {
		return companySettingInfo != null ? companySettingInfo.getFreightSettleSwitch() : null;
	}


	TextView three_textView;

	TextView tv_unconfirmed;

	TextView tv_executing;

	TextView tv_finished;

	TextView tv_all;
	/**
	 * Only 1 to 4 are handled and any other value is ignored. Case 1 also reinitializes the
	 * parser's data, as the "all" status tab does.
	 */
	@Override
	public void onActionSheetItemSelected(Activity host, int whichButton) {
		switch (whichButton) {
			case 1:
				three_textView.setText("全部");
				((NiuDataParser)getNiuDataParser()).reinitializeData();
				((NiuDataParser)getNiuDataParser()).setData("orderAuditorStatus", null);
				doService();
				break;
			case 2:
				three_textView.setText("待审核");
				((NiuDataParser)getNiuDataParser()).setData("orderAuditorStatus", "2522100");
				doService();
				break;
			case 3:
				three_textView.setText("审核通过");
				((NiuDataParser)getNiuDataParser()).setData("orderAuditorStatus", "2522200");
				doService();
				break;
			case 4:
				three_textView.setText("审核不通过");
				((NiuDataParser)getNiuDataParser()).setData("orderAuditorStatus", "2522201");
				doService();
				break;
		}
	}

}
