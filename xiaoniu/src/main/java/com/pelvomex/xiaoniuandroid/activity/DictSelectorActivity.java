/*
 * Shows a list of dictionary entries and hands the caller's pick, one row or several, back through
 * setResult. onCreate reads SINGLE_CHOICE and DICT_MODULE from the intent and, by module, fills
 * _listData from intent data, a fixed list, the local niu_dict table, or a service request started
 * by doService. The setResultJsonData methods turn a service reply into more rows and refresh the
 * list. Each row is a HashMap with dict_id, dict_code and dict_name keys, and MyAdapter shows
 * dict_name. Rows named in HIS_DICT_IDS are checked once the list exists, and again after network
 * rows arrive.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.DjPtxCompanyInfo;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DictionaryInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCityGroupInfo;
import com.pelvomex.xiaoniuandroid.model.OrgInfo;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.MultiChoiceItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class DictSelectorActivity extends NiuBaseActivity {
	/**
	 * Read from the SINGLE_CHOICE extra, default true; it picks the list's choice mode, the header
	 * layout (with or without an OK button), the row view class and how a click returns its
	 * result.
	 */
	private boolean _isSingleChoice = true; // true:单选，false:多选
	/**
	 * Module key from the DICT_MODULE extra; it picks the builder in onCreate, the title format in
	 * buildDictDataForDispatchRoute and the dict_module filter in the getChoiceItemData query.
	 */
	private String _strDictModule = null;
	
	/**
	 * Title shown by initComponentStyle, so it has to be set before that call in onCreate.
	 */
	private String _strDictModuleName = null;
	private MyAdapter _myAdapter = null;
	
	/**
	 * Built by buildDictForPara or buildDjTaxCompany and sent by doService; it holds the request
	 * fields.
	 */
	private NiuDataParser _niuDataParser = null;      // 网络数据解析
	/**
	 * Service number that doService passes to NiuAsyncHttp, paired with _niuDataParser.
	 */
	private int _nService;
	private ListView _listview = null;  				      //Layout's listView
	/**
	 * Rows in list order; a list position is also an index here, which is why returned positions
	 * and checked positions map straight back to rows.
	 */
	private ArrayList<HashMap<String, Object>> _listData = null;
	/**
	 * Set only in multi-choice mode when a row named "不需要回单" exists; it turns on the rule in the
	 * click handler that makes that row exclusive of all others.
	 */
	private boolean huidan = false;
	
	/**
	 * Its state is set to HIDE_LAYOUT or NODATA by the reply handlers.
	 */
	private EmptyLayout mErrorLayout = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dict_selector);
		
		_isSingleChoice = getIntent().getBooleanExtra("SINGLE_CHOICE", true);
		// DICT_MODULE must be present: equalsIgnoreCase is called on it right away.
		_strDictModule = getIntent().getStringExtra("DICT_MODULE");//startActivityForResult传入的参数
		mErrorLayout = new EmptyLayout(this);
		// Module names match ignoring case and the first match wins; any unlisted module falls to
		// the final else, which reads the local dictionary table.
		if(_strDictModule.equalsIgnoreCase("delivery_city_selector")){ // 提货城市
			buildDictDataForDispatchRoute();
			_strDictModuleName = this.getResources().getString(R.string.title_delivery_selector);
		}else if(_strDictModule.equalsIgnoreCase("pod_type")){
			// getChoiceItemData also sets the title from the database, but the next line replaces
			// it with the resource string.
			_listData = getChoiceItemData();
			_strDictModuleName = this.getResources().getString(R.string.desc_huidanyaoqiu);
		}else if(_strDictModule.equalsIgnoreCase("exanpand_field")){ //动态输入字段
			buildDictDataExpandData();
			_strDictModuleName = this.getResources().getString(R.string.title_exandpand);
		}else if(_strDictModule.equalsIgnoreCase("destination_city_selector")){ // 卸货城市
			buildDictDataForDispatchRoute();
			_strDictModuleName = this.getResources().getString(R.string.title_destination_selector);
		}else if(_strDictModule.equalsIgnoreCase("newOrderType")){ // 订单类型
			buildOrderTypeForDispatchRoute();
			_strDictModuleName = this.getResources().getString(R.string.desc_order_type);
		}else if(_strDictModule.equalsIgnoreCase("relationType")){ // 与物联成员关系
			buildDictDataForDispatch();
			_strDictModuleName = this.getResources().getString(R.string.desc_driver_relationType);
		}else if(_strDictModule.equalsIgnoreCase("member_ship")){ // 物联关系
			buildDictDataForDispatch();
			_strDictModuleName = this.getResources().getString(R.string.desc_driver_menber_ship);
		}else if(_strDictModule.equalsIgnoreCase("price_mode")){ // 计价方式
			buildDictDataForDispatch();
			_strDictModuleName = this.getResources().getString(R.string.desc_driver_price_mode);
		}else if(_strDictModule.equalsIgnoreCase("gsrelationType")){//工司关系
			buildDictDataForDispatch();
			_strDictModuleName = this.getResources().getString(R.string.desc_driver_gsrelationType);
		}else if(_strDictModule.equalsIgnoreCase("insuranceinvoice")){//是否开据发票
			buildDictDataForDispatch();
			_strDictModuleName = this.getResources().getString(R.string.desc_open_invoice);
		}else if(_strDictModule.equalsIgnoreCase("insuranceStatusType")){//保单状态
			buildDictDataForDispatch();
			_strDictModuleName = this.getResources().getString(R.string.desc_insurance_insurance_status);
		}else if(_strDictModule.equalsIgnoreCase("insuranceNameType")){//企业投保
			buildDictDataForDispatch();
			_strDictModuleName = this.getResources().getString(R.string.desc_insurance_name);
		}else if(_strDictModule.equalsIgnoreCase("idNumType")){
			buildDictDataForDispatch();
			_strDictModuleName = "是否永久有效";
		}else if(_strDictModule.equalsIgnoreCase("gender")){
			buildDictDataForDispatch();
			_strDictModuleName = "性别";
		}else if(_strDictModule.equalsIgnoreCase("goods_condition")){
			buildDictDataForGoodsCondition();
			_strDictModuleName = this.getResources().getString(R.string.desc_huoyuanleixing);
		}else if(_strDictModule.equalsIgnoreCase("car_color")){//车牌颜色
			buildDictDataForColor();
			_strDictModuleName = this.getResources().getString(R.string.desc_car_card_color);
		}else if(_strDictModule.equalsIgnoreCase("department")){
			// Network modules start with an empty list and run the request at once; the adapter
			// shows no rows until a reply adds them.
			_listData = new ArrayList<HashMap<String, Object>>();
			buildDictForPara(118);
			doService();
			_strDictModuleName = this.getResources().getString(R.string.desc_bumeng);
		}else if(_strDictModule.equalsIgnoreCase("settle_select")){
			_listData = new ArrayList<HashMap<String, Object>>();
			buildDictForPara(5020);
			doService();
			_strDictModuleName = this.getResources().getString(R.string.desc_settle);
		}else if(_strDictModule.equalsIgnoreCase("djTaxCompanyQry")){
			_listData = new ArrayList<HashMap<String, Object>>();
			buildDjTaxCompany();
			doService();
			_strDictModuleName = this.getResources().getString(R.string.title_djTax_company);
		}else if(_strDictModule.equalsIgnoreCase("car_type_net")){
			_listData = new ArrayList<HashMap<String, Object>>();
			buildDictForPara(7091);
			doService();
			_strDictModuleName = this.getResources().getString(R.string.desc_car_type);
		}else if(_strDictModule.equalsIgnoreCase("principal")){
			if(_listData == null)
				_listData = new ArrayList<HashMap<String, Object>>();
			buildDictForPara(119);
			doService();
			_strDictModuleName = this.getResources().getString(R.string.desc_fuzeren);
		}else if(_strDictModule.equalsIgnoreCase("selectSettleRelation")){
			if(_listData == null)
				_listData = new ArrayList<HashMap<String, Object>>();
			buildDictForPara(5021);
			doService();
			_strDictModuleName = this.getResources().getString(R.string.desc_settle_relation);
		}else{
			// Unlisted modules take both rows and title from the local table, since
			// getChoiceItemData sets _strDictModuleName.
			_listData = getChoiceItemData();
		}
		// The list view is inflated from its own layout and not yet attached; initComponentStyle
		// inserts it into the page.
		_listview = (ListView) View.inflate(this, R.layout.com_dict_item_listview, null).findViewById(R.id.listView);
		this.initComponentStyle();
		
		// Every branch above assigns _listData, so it is non-null here; for network modules it is
		// still empty, so huidan can only be set by rows present at creation.
		int size = _listData.size();
		if(!_isSingleChoice){
			for(int i=0;i<size;i++){
				if(_listData.get(i).get("dict_name").equals("不需要回单")){
					huidan = true;
					break;
				}
			}
		}
		_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The caller's own intent is reused as the result, so its extras go back with the
				// chosen row map, its position and the INDEX value (default -1) that lets the
				// caller tell which field asked.
				if(_isSingleChoice){ // 单选
					Intent intent = getIntent();
					intent.putExtra("DICT_CHECKED_ITEM", _listData.get(position));
					intent.putExtra("DICT_CHECKED_POSITION",position);
					intent.putExtra("INDEX",getIntent().getIntExtra("INDEX", -1));
					setResult(RESULT_OK, intent);
					finish();
					DictSelectorActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}else{ // 多选
					// With one row, a click confirms at once; the list has already toggled that
					// row's checked state, so the result holds the row only if it is now checked.
					if(_listData.size() == 1){
						findViewById(R.id.btn_ok_activity).performClick();
					}else{
						//判断位置(position)视图和标记状态  	
						if(huidan){
							if(_listData.get(position).get("dict_name").equals("不需要回单")){
								int size = _listData.size();
								for(int i=0;i<size;i++){
									if(_listData.get(i).get("dict_name").equals("不需要回单")){
										_listview.setItemChecked(i, true);
									}else{
										_listview.setItemChecked(i, false);
									}
								}
							}else{ // 剩下的
								int size = _listData.size();
								for(int i=0;i<size;i++){
									if(_listData.get(i).get("dict_name").equals("不需要回单")){
										_listview.setItemChecked(i, false);
									}
								}
							}
						}
					}
				}
			}
		});
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Back returns RESULT_CANCELED with no data.
				DictSelectorActivity.this.setResult(RESULT_CANCELED);
				DictSelectorActivity.this.finish();
				DictSelectorActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}});
		_myAdapter = new MyAdapter(this);
		_listview.setAdapter(_myAdapter); // set adapter for the listView
		
		if(!_isSingleChoice){	//if multi-choice
			// Only multi-choice mode has an OK button, since only header_back_title_ok is inflated
			// for it.
			findViewById(R.id.btn_ok_activity).setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					ArrayList<Integer> arrSelectedPositions = new ArrayList<Integer>(); // 选中的位置
					ArrayList<HashMap<String, Object>> arrChecked = new ArrayList<HashMap<String, Object>>(); // 选中的内容
					Intent intent = getIntent();
					// The sparse array can keep entries for rows that were unchecked, so each
					// value is tested and only true ones are collected, in ascending position
					// order.
					SparseBooleanArray iflag = _listview.getCheckedItemPositions();
					for(int i=0; i < iflag.size(); i++){
						if(iflag.valueAt(i)){
							arrChecked.add(_listData.get(iflag.keyAt(i)));
							arrSelectedPositions.add(Integer.valueOf(iflag.keyAt(i)));
						}
					}
					intent.putExtra("DICT_CHECKED_ITEM", arrChecked);
					intent.putExtra("DICT_CHECKED_POSITION",arrSelectedPositions);
					// Multi-choice returns result code 1 while single choice returns RESULT_OK, so
					// the caller can tell the two shapes apart: a list of row maps and positions
					// here, one map and one int there.
					setResult(1, intent);
					finish();
					DictSelectorActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}});
		}
		// Runs after the adapter is set so setItemChecked has rows to mark; network modules are
		// still empty now, so the reply handlers call it again.
		this.setItemCheckedByHistoryChoice();
	}

	@SuppressWarnings("unchecked")
	private void buildDictDataForGoodsCondition() {
		_listData = new ArrayList<HashMap<String, Object>>();
		
		ArrayList<HashMap<String, Object>> arrData = (ArrayList<HashMap<String, Object>>)this.getIntent().getSerializableExtra("DICT_DATA");
		for(int i = 0; i < arrData.size(); i++){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", arrData.get(i).get("dict_code"));
			map.put("dict_code", arrData.get(i).get("dict_code"));
			map.put("dict_name", arrData.get(i).get("dict_name"));
			
			_listData.add(map);
		}
	}
	@SuppressWarnings("unchecked")
	private void buildDictDataForColor() {
		_listData = new ArrayList<HashMap<String, Object>>();
		ArrayList<HashMap<String, Object>> arrData = (ArrayList<HashMap<String, Object>>)this.getIntent().getSerializableExtra("DICT_DATA");
		for(int i = 0; i < arrData.size(); i++){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", arrData.get(i).get("dict_code"));
			map.put("dict_code", arrData.get(i).get("dict_code"));
			map.put("dict_name", arrData.get(i).get("dict_name"));
			
			_listData.add(map);
		}
	}

	@SuppressWarnings("unchecked")
	private void buildDictForPara(int nService) {
		// 设置服务参数
		_nService = nService;
		_niuDataParser = new NiuDataParser(nService);
		
		ArrayList<HashMap<String, Object>> arrData = null;
		arrData = (ArrayList<HashMap<String, Object>>)this.getIntent().getSerializableExtra("DICT_PARA");
		if(arrData != null && arrData.size() > 0 && !arrData.isEmpty()){
			for(int i = 0; i < arrData.size(); i++){
				for(Map.Entry<String, Object> entry: arrData.get(i).entrySet()) {
					if(entry.getValue() instanceof Editable){
						entry.setValue(entry.getValue().toString());
					}
					_niuDataParser.setData(entry.getKey(),entry.getValue());
				}
			}
		}
	}
	
	/**
	 * This request is built with no fields from the intent.
	 */
	private void buildDjTaxCompany() {
		// 设置服务参数
		_nService = 33334;
		_niuDataParser = new NiuDataParser(33334);
	}
	
	/**
	 * Needs _nService and _niuDataParser set by a builder first; the wait dialog shown here is
	 * hidden by setResultJsonData.
	 */
	private void doService() {
		showWaitDialog(getString(R.string.loading));
		NiuAsyncHttp httpClient = new NiuAsyncHttp(_nService, this);
		httpClient.doCommunicate(_niuDataParser);
	}
	
	@SuppressWarnings("unchecked")
	private void buildDictDataForDispatchRoute() {
		_listData = new ArrayList<HashMap<String, Object>>();
		
		ArrayList<DispatchCityGroupInfo> arrData = (ArrayList<DispatchCityGroupInfo>)this.getIntent().getSerializableExtra("DICT_DATA");
		for(int i = 0; i < arrData.size(); i++){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", arrData.get(i).getCityCode());
			map.put("dict_code", arrData.get(i).getCityCode());
			
			if(_strDictModule.equalsIgnoreCase("delivery_city_selector")){ // 提货城市
				map.put("dict_name", DisplayUtils.getCityShortName(arrData.get(i).getCity()) + "（" + arrData.get(i).getCount() + "）");
			}else{
				map.put("dict_name", DisplayUtils.getCityShortName(arrData.get(i).getCity()));
			}
			 
			_listData.add(map);
		}
	}
	
	/**
	 * Two fixed rows: dict_id and dict_code "0" for 承运订单 and "1" for 委托订单.
	 */
	private void buildOrderTypeForDispatchRoute() {
		_listData = new ArrayList<HashMap<String, Object>>();
		
		for(int i = 0; i < 2; i++){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", i + "");
			map.put("dict_code", i + "");
			map.put("dict_name", i == 0 ? "承运订单" : "委托订单");
			
			_listData.add(map);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void buildDictDataExpandData() {
		_listData = new ArrayList<HashMap<String, Object>>();
		ArrayList<HashMap<String, Object>> arrData = (ArrayList<HashMap<String, Object>>)this.getIntent().getSerializableExtra("DICT_DATA");
		for(int i = 0; i < arrData.size(); i++){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", arrData.get(i).get("dict_id"));
			map.put("dict_code", arrData.get(i).get("dict_code"));
			map.put("dict_name", arrData.get(i).get("dict_name"));
			_listData.add(map);
		}
	}
	@SuppressWarnings("unchecked")
	private void buildDictDataForDispatch() {
		_listData = new ArrayList<HashMap<String, Object>>();
		ArrayList<HashMap<String, Object>> arrData = (ArrayList<HashMap<String, Object>>)this.getIntent().getSerializableExtra("DICT_DATA");
		for(int i = 0; i < arrData.size(); i++){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", i + "");
			map.put("dict_code", arrData.get(i).get("dict_code"));
			map.put("dict_name", arrData.get(i).get("dict_name"));
			_listData.add(map);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void setItemCheckedByHistoryChoice() {
		Object hisDictIds = this.getIntent().getSerializableExtra("HIS_DICT_IDS");
		if(hisDictIds != null){ // have history selection information
			try{
				if(_listData == null)
					return;
			}catch(Exception e){
				e.printStackTrace();
				return;
			}
			if(hisDictIds instanceof String){
				String strHisIds = (String)hisDictIds;
				// An empty string checks nothing.
				if(strHisIds.length() == 0)
					return;
				
				String[] strIds = strHisIds.split(",");
				for(int i = 0; i < strIds.length; i++){
					for(int j = 0; j < _listData.size(); j++){
						if(strIds[i].equalsIgnoreCase((String)_listData.get(j).get("dict_id")) || strIds[i].equalsIgnoreCase((String)_listData.get(j).get("dict_code"))){
							_listview.setItemChecked(j, true);
							
							break;
						}
					}
				}
			}else if(hisDictIds instanceof ArrayList){
				ArrayList<String> arrHisIds = (ArrayList<String>)hisDictIds;
				for(int i = 0; i < arrHisIds.size(); i++){
					for(int j = 0; j < _listData.size(); j++){
						if(arrHisIds.get(i).equalsIgnoreCase((String)_listData.get(j).get("dict_id")) || arrHisIds.get(i).equalsIgnoreCase((String)_listData.get(j).get("dict_code"))){
							_listview.setItemChecked(j, true);
							
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * init the style(such as: add OK button and its actions) for different select mode(single choice or multi-choice)
	 */
	private void initComponentStyle() {
		// Called once from onCreate: it puts the header at the top of the root layout, puts the
		// list view first in ll, and sets the list's choice mode.
		View view;
		if(_isSingleChoice){ // if single choice
			view = View.inflate(this, R.layout.header_back_title, null);
			_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		}else { // if multi-choice
			view = View.inflate(this, R.layout.header_back_title_ok, null);
			_listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		}
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.activity_dict_selector);
		LinearLayout ll = (LinearLayout)findViewById(R.id.ll);
		linearLayout.addView(view, 0); // add header view into parent layout
		ll.addView(_listview, 0);
		
		// addView gave the header default layout params, so they are non-null here; the height is
		// then forced to the shared header height.
		ViewGroup.LayoutParams lp = view.getLayoutParams(); 
		lp.height= this.getResources().getDimensionPixelOffset(R.dimen.com_header_height) ;
		lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
		view.setLayoutParams(lp); 

		TextView tv = (TextView)findViewById(R.id.activity_title);
		tv.setText(_strDictModuleName);
	}
	
	//获取数据，静态返回结果。
	/**
	 * get data-items by data-module 
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<HashMap<String, Object>> getChoiceItemData() {
		// DICT_IDS_RANGE limits rows by dict_id, and null or empty keeps all rows. Only rows not
		// marked deleted are read, in the order the query returns them.
		ArrayList<String> arrIDRange = (ArrayList<String>)this.getIntent().getSerializableExtra("DICT_IDS_RANGE");
		
		ArrayList<HashMap<String, Object>> listData = new ArrayList<HashMap<String, Object>>();
		// 判断是否要显示全部
		if (_strDictModule.equalsIgnoreCase("goods_status")) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", null);
			map.put("dict_code", "allType");
			map.put("dict_name", "全部");
			listData.add(map);
		}
		NiuApplication instance = (NiuApplication)this.getApplication();
		// Single quotes in the module name are doubled before it is placed in the SQL text.
		Cursor cursor = NiuApplication.mDatabaseHelper.query("SELECT dict_id, dict_code, dict_name FROM niu_dict WHERE dict_module = '" + _strDictModule.replace("'", "''")  + "' and is_delete= '0' ");
		
		while(cursor.moveToNext()){
			if(this.choiceItemInRange(arrIDRange, cursor.getString(0)) == true){
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("dict_id", cursor.getString(0));
				map.put("dict_code", cursor.getString(1));
				map.put("dict_name", cursor.getString(2));
				listData.add(map);
			}
		}
		cursor.close();
		
		// For the matched company type, rows with that dict_id are dropped; i-- re-reads the index
		// the next row has just shifted into.
		if(NiuApplication.getInstance().getCompanyInfo().getCompanyType().equalsIgnoreCase("2541010")){
			for(int i=0;i<listData.size();i++){
				if(listData.get(i).get("dict_id") != null){
					if(listData.get(i).get("dict_id").equals("1191010")){
						listData.remove(i);
						i--;
					}
				}
			}
		}
		
		// order_status gets one extra last row with a fixed dict_id and a null dict_code.
		if(_strDictModule.equalsIgnoreCase("order_status")){ //订单状态
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("dict_id", "1121060");//订单状态最后加一个已完结
			map.put("dict_code", null);
			map.put("dict_name", "已完结");
			listData.add(map);
		}
		instance = (NiuApplication)this.getApplication();
		// Sets the title from the database; callers may overwrite it afterwards.
		_strDictModuleName = NiuApplication.mDatabaseHelper.getDictModuleName(_strDictModule);

		return listData;
	}
	
	/**
	 * to check if the item(strID) can selectedFlag
	 * @param arrIDRange the IDs of final result 
	 * @param strID the ID to check if selectedFlag or not
	 * @return true if can else false
	 */
	private boolean choiceItemInRange(ArrayList<String> arrIDRange,	String strID) {
		// Returns true when there is no range list, so an absent DICT_IDS_RANGE filters nothing.
		if(arrIDRange == null || arrIDRange.size() == 0)
			return true;
		
		return arrIDRange.contains(strID);
	}

	/**
	 * handles the response of the tax company query
	 */
	public void setResultJsonData(final JsonObject resultData) {
		// The wait dialog is hidden first, so it closes on failure replies too.
		this.hideWaitDialog();
		JsonObject jsonBody = null;
		if(resultData != null){
			jsonBody = (JsonObject)resultData.get("body");
		}
		ArrayList<?> arrOBJ = null;
		// A reply counts as success when body.code is zero or more; otherwise the body, possibly
		// null, goes to alertMessage.
		if(jsonBody != null && jsonBody.get("code").getAsInt() >= 0){//请求数据成功
			try {
				// content is read as an array of company records; dict_id holds the whole record,
				// so the caller receives it inside the returned row map.
				arrOBJ = Utils.getListFromJson((JsonArray)jsonBody.get("content"), new TypeToken<ArrayList<DjPtxCompanyInfo>>(){}.getType());
				if (CollectionUtils.isNotEmpty(arrOBJ)) {
					for(int i = 0; i < arrOBJ.size(); i++){
						HashMap<String, Object> map = new HashMap<String, Object>();
						DjPtxCompanyInfo info = (DjPtxCompanyInfo)arrOBJ.get(i);
						map.put("dict_id", info);
						map.put("dict_code", info.getCompanyId());
						map.put("dict_name", info.getCompanyName());
						_listData.add(map);
					}
					// The layout gets HIDE_LAYOUT when items arrived and NODATA when the list came
					// back empty.
					mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
				}else{
					mErrorLayout.setErrorType(EmptyLayout.NODATA);
				}
				// The list refreshes after rows are appended, then history choices are applied to
				// the new rows.
				_myAdapter.notifyDataSetChanged();
				this.setItemCheckedByHistoryChoice(); // 设置列表中的选则项
			} catch (Exception e) {
				// Parsing errors are reported to the crash service; the list keeps any rows
				// already added.
				CrashReport.postCatchedException(e);
			}
		}else{//获取内容失败
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
	
	/**
	 * handles the response of the service given by nService
	 */
	public void setResultJsonData(final JsonObject resultData, final int nService) {
		// Hides the wait dialog before any parsing, so it closes whatever the reply holds.
		this.hideWaitDialog();
		JsonObject jsonBody = null;
		if(resultData != null){
			jsonBody = (JsonObject)resultData.get("body");
		}
		ArrayList<?> arrOBJ = null;
		// Success means body.code is zero or more; on failure the body, possibly null, goes to
		// alertMessage and the list stays as it was.
		if(jsonBody != null && jsonBody.get("code").getAsInt() >= 0){//请求数据成功
			try {
				// A null content leaves the list, the empty layout and the checks untouched.
				if(!(jsonBody.get("content") instanceof JsonNull)){
					JsonObject content = (JsonObject)jsonBody.get("content");
					
					// nService picks the array key inside content and the model type used to parse
					// it.
					switch(nService){
					case 118: // 所属部门
						arrOBJ = Utils.getListFromJson((JsonArray)content.get("arrOrgInfo"), new TypeToken<ArrayList<OrgInfo>>(){}.getType());
						break;
					case 119: // 负责人
						arrOBJ = Utils.getListFromJson((JsonArray)content.get("arrUserSimpleInfo"), new TypeToken<ArrayList<UserSimpleInfo>>(){}.getType());
						break;	
					case 5020: // 下载结算类型
						arrOBJ = Utils.getListFromJson((JsonArray)content.get("arrSettlemtTargetInfo"), new TypeToken<ArrayList<SettlemtTargetInfo>>(){}.getType());
						break;
					case 7091: // 车辆类型
						arrOBJ = Utils.getListFromJson((JsonArray)content.get("arrDicts"), new TypeToken<ArrayList<DictionaryInfo>>(){}.getType());
						break;
					case 5021: // 结算关系
						arrOBJ = Utils.getListFromJson((JsonArray)content.get("arrDictionaryInfo"), new TypeToken<ArrayList<DictionaryInfo>>(){}.getType());
						break;
					case 33334:
						arrOBJ = Utils.getListFromJson((JsonArray)jsonBody.get("content"), new TypeToken<ArrayList<DjPtxCompanyInfo>>(){}.getType());
						break;
					}

					// New rows are appended, not swapped in, so repeated replies add to the list.
					if(arrOBJ != null && arrOBJ.size() > 0){
						if(_listData == null)
							_listData = new ArrayList<HashMap<String, Object>>();
						
						for(int i = 0; i < arrOBJ.size(); i++){
							HashMap<String, Object> map = new HashMap<String, Object>();
							// dict_id differs by service: 118 uses the index as text, 119 the
							// user's mobile number (so history ids match by phone), and 5020 the
							// whole record; 7091 and 5021 use the id for both dict_id and
							// dict_code.
							if(nService == 118){//所属部门
								OrgInfo info = (OrgInfo)arrOBJ.get(i);
								map.put("dict_id", "" + i);
								map.put("dict_code", info.getOrgID());
								map.put("dict_name", info.getOrgName());
							}else if(nService == 119){//负责人
								UserSimpleInfo info = (UserSimpleInfo)arrOBJ.get(i);
								map.put("dict_id", "" + info.getMobile());
								map.put("dict_code", info.getUserID());
								map.put("dict_name", info.getUserName());
							}else if(nService == 5020){//结算目标
								SettlemtTargetInfo info = (SettlemtTargetInfo)arrOBJ.get(i);
								map.put("dict_id", info);
								map.put("dict_code", info.getSettlementTargetType());
								map.put("dict_name", info.getSettlementTargetName());
							}else if(nService == 7091){ // 车辆类型
								DictionaryInfo info = (DictionaryInfo)arrOBJ.get(i);
								map.put("dict_id", info.getId());
								map.put("dict_code", info.getId());
								map.put("dict_name", info.getName());
							}else if(nService == 5021){
								DictionaryInfo info = (DictionaryInfo)arrOBJ.get(i);
								map.put("dict_id", info.getId());
								map.put("dict_code", info.getId());
								map.put("dict_name", info.getName());
							}
							_listData.add(map);
						}
						if(_strDictModule.equalsIgnoreCase("car_type_net")){//车辆类型
							
						}
						mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
					}else{
						mErrorLayout.setErrorType(EmptyLayout.NODATA);
					}
					
					// The list refreshes first, so setItemChecked applies to the new rows.
					_myAdapter.notifyDataSetChanged();
					this.setItemCheckedByHistoryChoice(); // 设置列表中的选则项
				}
			} catch (Exception e) {
				// Exceptions are only printed; rows added before the error stay in the list.
				e.printStackTrace();
			}
		}else{//获取内容失败
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
	
	/**
	 * a class for the select list
	 *
	 */
	class MyAdapter extends BaseAdapter {
		private Context context;
		public MyAdapter(Context context){
			this.context = context;
		}
		public int getCount() {
			// A null list counts as zero rows.
			return _listData == null ? 0 : _listData.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * A new item view is built on every call and convertView is ignored; the row class follows
		 * the choice mode.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			NiuItem ni = null;
			if(_isSingleChoice){
				ni = new SingleChoiceItem(context, null);				
			}else{
				ni = new MultiChoiceItem(context, null);
				((MultiChoiceItem)ni).setOperationIcon(R.drawable.icon_multi_selector);
			}
			
			// The last row hides its divider line.
			if(position == _listData.size() - 1){ // the last one
				 ni.setLineVisibility(View.GONE);
			 }
			 // dict_name is cast to String, so every row needs a String or null name.
			 ni.setContents((String)_listData.get(position).get("dict_name"), true);

			return ni;
		}
	}
}
