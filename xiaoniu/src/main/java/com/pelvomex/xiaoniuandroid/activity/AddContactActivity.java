/*
 * Implements a screen for finding contacts and acting on scanned codes. A fixed list offers three
 * shortcuts, and typing in the query box swaps the QR-code panel for a search panel whose results
 * come back through setResultJsonData(JsonObject). Scanned text arrives either from the scanner
 * launched by a shortcut or from a "scanResult" intent extra. It is routed by dealwithmessage to
 * another screen, a browser, or a network request. Replies to dispatch and device-binding requests
 * return through setResultJsonData(JsonObject, int), which reads the dispatch ID and operation
 * kind that dealwithmessage stored in fields beforehand.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.databridge.ListItemAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.InviteMessage;
import com.pelvomex.xiaoniuandroid.model.ListItemInfo;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddContactActivity extends NiuBaseActivity implements View.OnClickListener{

	private EditText query = null;
	private Button btn_search = null;
	private FrameLayout topLayout;
	

	/**
	 * Adapter over addFriendItemList; the query TextWatcher also filters this adapter as the user
	 * types.
	 */
	private ListItemAdapter adapter = null;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	
	private EmptyLayout error_layout;
	private NiuDialog niuDialog;
	
	/**
	 * Fixed shortcut rows for the main list, filled once by initializeAddNewFriendItems before the
	 * adapter is built.
	 */
	private List<ListItemInfo> addFriendItemList;
	
	/**
	 * Built by initQrConfig at the end of initView, so it is set before any shortcut row can be
	 * clicked.
	 */
	private QrConfig qrConfig;
	
	/**
	 * Dispatch ID taken from the scanned text; read later by the transaction-98 reply to open the
	 * dispatch screen.
	 */
	private String dispatchIDStr;//运单
	private String optTypeStr;//运单操作
	private ImageButton clearSearch;
	private ListView search_listview;
	/**
	 * Rows for the search result list; rebuilt on each search reply and backed by searchAdapter.
	 */
	private List<ListItemInfo> searchList;
	private ListItemAdapter searchAdapter;
	private MiniListView _listview;
	/**
	 * Pending dispatch operation chosen from the scanned optType: -1 means none yet, 1 means
	 * start, and 2 means delivered. The transaction-98 reply uses it to pick the SERVICE code.
	 */
	private int toDepartureOrSign = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.activity_add_new_contact);
		  
		  // initView must run before the scan result is handled, because dealwithmessage may start
		  // requests whose replies touch views set up there.
		  initView();
		  // a code scanned on another screen (home, workbench) is handed on here
		  if (getIntent().getStringExtra("scanResult") != null) {
			  dealwithmessage(getIntent().getStringExtra("scanResult"));
		  }
	}
	
	//重写安卓返回键
	@Override
	public void onBackPressed() {
		// Returns an empty "queryEdt" with RESULT_OK so the caller can reset its own query. The
		// back button in initView sends the same result.
		Intent backIntent = new Intent();
		backIntent.putExtra("queryEdt", "");
		setResult(RESULT_OK, backIntent);

		finish();
		this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	private void initView(){

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		View view_btn_app = findViewById(R.id.btn_back_activity);
		// The launching intent must carry "fromActivity". When it equals "MsgFragment", ignoring
		// case, the back label shows the message-button text instead of the default.
		String fromActivity =getIntent().getStringExtra("fromActivity");
		if(fromActivity.equalsIgnoreCase("MsgFragment"))
		((TextView) findViewById(R.id.back_text)).setText(getResources().getString(R.string.button_message));
		view_btn_app.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent backIntent = new Intent();
				backIntent.putExtra("queryEdt", "");
				setResult(RESULT_OK, backIntent);

				AddContactActivity.this.finish();
				AddContactActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

			}
		});


		error_layout = (EmptyLayout) findViewById(R.id.error_layout);
		topLayout = (FrameLayout)findViewById(R.id.header_back_title);

		query = (EditText)findViewById(R.id.query);
		query.setHint(R.string.desc_mobile_code);
		// A phone keypad is used because searchContact sends the typed text as the "mobiles"
		// value.
		query.setInputType(InputType.TYPE_CLASS_PHONE);
		
		btn_search = (Button)findViewById(R.id.btn_search);
		btn_search.setText(getResources().getString(R.string.search));
		btn_search.setOnClickListener(this);
		
		
		clearSearch = (ImageButton) findViewById(R.id.search_clear);
		// 安卓自带查询监听器
		query.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				
				// Filters the shortcut list through adapter. The adapter is assigned later in this
				// method, but this listener only fires once the user types.
				adapter.getFilter().filter(s);
				
				// Non-empty text hides the title bar and QR panel and shows the search panel.
				// Clearing the text, including through the clear button, restores them.
				if (s.length() > 0) {
					btn_search.setVisibility(View.VISIBLE);
					topLayout.setVisibility(View.GONE);
					clearSearch.setVisibility(View.VISIBLE);
					
					findViewById(R.id.qrCode_layout).setVisibility(View.GONE);
					findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
				} else {
					btn_search.setVisibility(View.GONE);
					topLayout.setVisibility(View.VISIBLE);
					clearSearch.setVisibility(View.INVISIBLE);
					
					findViewById(R.id.qrCode_layout).setVisibility(View.VISIBLE);
					findViewById(R.id.search_layout).setVisibility(View.GONE);
					
				}
			}
		});
		query.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// IME actions from the soft keyboard can arrive with a null event, and hardware
				// Enter arrives as a DOWN then UP pair. Accepting only null or DOWN runs the
				// search once per press. Returning false lets the default editor handling
				// continue.
				if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
					searchContact();
				}
				return false;
			}
			
		});

		clearSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the text fires the TextWatcher above, which switches back to the QR
				// panel.
				query.getText().clear();
				searchList.removeAll(searchList);
				TDevice.hideSoftKeyboard(v);
			}

		});
		
		search_listview = (ListView) findViewById(R.id.search_listView);
		
		searchList = new ArrayList<ListItemInfo>();
		searchAdapter = new ListItemAdapter(this, R.layout.com_add_friend_item, searchList);
		search_listview.setAdapter(searchAdapter);
		search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Search rows store the user's ID in itemID, so a tap opens that user's detail
				// screen with type 0.
				ListItemInfo item = searchList.get(position);
				Intent viewIntent = new Intent(AddContactActivity.this, InfoDetailActivity.class);
				viewIntent.putExtra("userID", item.getItemID());
				viewIntent.putExtra("type", 0);
				startActivity(viewIntent);
				
				AddContactActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			}
			
		});
		
		_listview = (MiniListView) findViewById(R.id.listView);
		
		addFriendItemList =new ArrayList<ListItemInfo>();
		initializeAddNewFriendItems();
		
		adapter = new ListItemAdapter(this,
				R.layout.com_add_friend_item, addFriendItemList);
		
		_listview.setAdapter(adapter);
		_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The action is chosen by the row's itemType, not by its position, so reordering
				// the rows in initializeAddNewFriendItems does not change what each row does.
				String itemType = adapter.getItem(position).getItemType();
				if ("item_paisan".equals(itemType)) {
					Intent viewIntent = new Intent(AddContactActivity.this, PaisanActivity.class);
					startActivity(viewIntent);
					AddContactActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					
				} else if ("item_trade_purview".equals(itemType)) {
					
					if (NiuHXSDKHelper.getInstance().isLogined()) { //判断是否登录
						// When logged in, the contact stored under the key "item_trade_purview"
						// has its unread count reset before the request list opens. If no such
						// contact exists, nothing is reset.
						User appManagerEntity = ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList().get("item_trade_purview");
						if (appManagerEntity != null){
							appManagerEntity.setUnreadMsgCount(0);
						}
					}
					
					Intent viewIntent = new Intent(AddContactActivity.this, NewFriendActivity.class);
					viewIntent.putExtra("Type",InviteMessage.MessageType.TRADEFRIEND.ordinal());
					startActivity(viewIntent);
					AddContactActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
					
				} 
				else if ("item_sacn_code".equals(itemType)) {
					QrManager.getInstance().init(qrConfig).startScan(AddContactActivity.this, new QrManager.OnScanResultCallback() {
						@Override
						public void onScanSuccess(ScanResult result) {
							// Empty scan results are ignored; any other text goes through the same
							// routing as a scan handed in through the intent.
							if(!TextUtils.isEmpty(result.getContent())) {
								//回传内容
								dealwithmessage(result.getContent());
							}
						}
					});				
				} 
			}
		});
		
		// Settings for the user's own QR image: cached in memory and on disk, decoded as RGB_565,
		// and drawn with rounded corners of radius 20.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheInMemory(true).cacheOnDisk(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new RoundedBitmapDisplayer(20)).build();
		_imageLoader.displayImage(NiuApplication.getInstance().getUserInfo().getQrcodePhotoUrl(), (ImageView)this.findViewById(R.id.myQRCodeImg), options);
		
		initQrConfig();
	}
	
	private void initializeAddNewFriendItems(){
		// Each row is also keyed in a map by its type. Every add uses index 0, so the rows end up
		// in reverse order of the adds: paisan, then trade purview, then scan code.
		Map<String, ListItemInfo> list = new HashMap<String, ListItemInfo>();
		
		ListItemInfo item = new ListItemInfo();
		item.setItemType("item_paisan");
		item.setItemValue(this.getResources().getString(R.string.add_friend_item_paisan));
		item.setItemDesc(this.getResources().getString(R.string.add_friend_item_paisan_desc));
		list.put("item_paisan", item);
		
		item = new ListItemInfo();
		item.setItemType("item_trade_purview");
		item.setItemValue(this.getResources().getString(R.string.add_friend_item_trade_purview));
		item.setItemDesc(this.getResources().getString(R.string.add_friend_item_trade_purview_desc));
		list.put("item_trade_purview", item);
		
		item = new ListItemInfo();
		item.setItemType("item_sacn_code");
		item.setItemValue(this.getResources().getString(R.string.add_friend_item_scan_code));
		item.setItemDesc(this.getResources().getString(R.string.add_friend_item_scan_code_desc));
		list.put("item_sacn_code", item);
		
		if(list.get("item_sacn_code") != null)
			addFriendItemList.add(0, list.get("item_sacn_code"));
		
		if(list.get("item_trade_purview") != null)
			addFriendItemList.add(0, list.get("item_trade_purview"));
		
		if(list.get("item_paisan") != null)
			addFriendItemList.add(0, list.get("item_paisan"));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_search:
			searchContact();
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Handles replies identified by transaction ID. A missing body or a negative code returns
	 * without any message to the user.
	 */
	public void setResultJsonData(JsonObject data, int transactID){
		
		JsonObject body = null;
		if(data != null)	
			body = (JsonObject)data.get("body");
		
		if(body == null || body.get("code").getAsInt() < 0) {
			return;
		}
			
		JsonObject content = (body.get("content") instanceof JsonNull) ? null : (JsonObject)body.get("content");
		
		switch(transactID){
		
		case 98:
			// The SERVICE code depends on the scanned operation: optType 1 opens the dispatch
			// process with 607, and optType 2 opens it with 609. Any other value of
			// toDepartureOrSign opens nothing.
			if(toDepartureOrSign == 1){//开始配送
				Intent viewIntent =new Intent(this, DispatchProcessActivity.class);
				viewIntent.putExtra("fromScan", true);
				viewIntent.putExtra("dispatchID", dispatchIDStr);
				viewIntent.putExtra("SERVICE", 607);
				startActivity(viewIntent);
			}else if(toDepartureOrSign == 2){//已送达
				Intent viewIntent =new Intent(this, DispatchProcessActivity.class);
				viewIntent.putExtra("fromScan", true);
				viewIntent.putExtra("dispatchID", dispatchIDStr);
				viewIntent.putExtra("SERVICE", 609);
				startActivity(viewIntent);
			}
			break;
			
		case 3010:
			// The device-binding request sent by dealwithmessage for an all-digit scan. Success is
			// shown only when the code is exactly 0.
			if (body.get("code").getAsInt() == 0)
				ViewUtils.alertMessage(this, "绑定成功", true);
			break;
		}
	}
	
	
	/**
	 * 解析数据
	 */
	public void setResultJsonData(JsonObject data){
		// Replaces the loading state that searchContact set on error_layout before sending the request.
		error_layout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		JsonObject body = null;
		
		if(data != null)
			body = (JsonObject)data.get("body");
		
		// Error replies go to ViewUtils.alertMessage, and the previous search results stay on
		// screen unchanged.
		if(body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
			
		// content is null unless the body holds a JSON object, so a null or non-object content is
		// treated as "no users".
		JsonObject content = (body.get("content") instanceof JsonObject) ? (JsonObject)body.get("content") : null;
		searchList.removeAll(searchList);
		// Each UserAbstractInfo in arrUserAbstractInfo becomes one row: the name as the value, the
		// mobile number as the description, and the user ID for the row click. The type is left
		// empty.
		ArrayList<UserAbstractInfo> userlist = content == null ? null : Utils.getListFromJson((JsonArray)content.get("arrUserAbstractInfo"), new TypeToken<ArrayList<UserAbstractInfo>>() {}.getType());
		if(userlist!=null&&userlist.size()>0)
		{
			for(int i=0;i<userlist.size();i++)
			{
				ListItemInfo item = new ListItemInfo();
				item.setItemValue(userlist.get(i).getUserName());
				item.setItemDesc("手机号:"+userlist.get(i).getMobile());
				item.setItemType("");
				item.setItemID((userlist.get(i).getUserID()));
				item.setItemImgUrl(userlist.get(i).getPortraitPhotoUrl());
				searchList.add(item);
			}	
		}else{
			// An empty or missing user list shows the no-match message in error_layout, using
			// error type 7.
			error_layout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
			error_layout.setErrorType(7);
		}
		// Called on every path past the error check, so the cleared list is redrawn even when no
		// users came back.
		searchAdapter.notifyDataSetChanged();
	}
	
	public void searchContact() {
		String mobile = query.getText().toString();
		// Any non-empty text is sent as-is, without trimming, in request 115. Empty text shows a
		// dialog instead of sending anything.
		if(!TextUtils.isEmpty(mobile)){
			error_layout.setErrorType(EmptyLayout.NETWORK_LOADING);
			
			NiuDataParser parser = new NiuDataParser(115);
			parser.setData("mobiles", mobile);
			NiuAsyncHttp task = new NiuAsyncHttp(115, this);
			task.doCommunicate(parser.getData());
		}
		else{
			// The dialog goes into the niuDialog field so the OK listener can dismiss it.
			niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.Please_enter_mobile),new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					niuDialog.dismiss();
				}
			}, getResources().getString(R.string.msg_btn_ok), null, null, false);
		}
		return;
	}
	
	/**
	 * 初始化二维码配置
	 */
	private void initQrConfig() {
		// The config is built in a local variable and only stored in the field at the end, so the
		// scanner shortcut sees either no config or a complete one.
		QrConfig qrConfig = new QrConfig.Builder()
				.setDesText("(识别二维码)")//扫描框下文字
				.setShowDes(false)//是否显示扫描框下面文字
				.setShowTitle(true)//显示标题
				.setShowAlbum(true)//显示相册
				.setCornerColor(Color.WHITE)//扫描框四角的颜色
				.setLineColor(Color.WHITE)//扫描线的颜色
				.setLineSpeed(2000)//扫描线速度
				.setScanType(1)//扫码样式：二维码
				.setScanViewType(1)//扫码界面样式：二维码
				.setCustombarcodeformat(25)//只识别什么样的二维码或条形码
				.setPlaySound(false)//是否有声音
				.setNeedCrop(true)//扫完码是否裁剪预览框的图
				.setIsOnlyCenter(true)//只识别框中的二维码
				.setTitleText("扫描二维码")//扫码标题
				.setTitleBackgroudColor(Color.BLACK)//标题背景颜色
				.setTitleTextColor(Color.WHITE)//扫码文字颜色
				.setShowZoom(false)//扫码缩放
				.setAutoZoom(false)//扫码自动缩放
				.setFingerZoom(false)//手指双击缩放
				.setScreenOrientation(1)//扫码方向
				.setDoubleEngine(false)//是否启用双引擎识别
				.setOpenAlbumText("选择要识别的图片")//打开相册的文字
				.setLooperScan(false)//连扫模式
				.setLooperWaitTime(5 * 1000)//连扫间隔时间
				.setScanLineStyle(1)//设置扫描线样式
				.setAutoLight(false)//自动光线
				.setShowVibrator(false)
				.create();
		this.qrConfig = qrConfig;
	}
	
	private void dealwithmessage(String scannedText) {
		Log.e("test", "-------This is a test-----------");
		
		// The order of these checks matters. The batch URL contains "route", and an optType URL
		// may contain it too, so both must be tested before the generic "route" branch.
		if (scannedText.contains("/api/appApi/route/batch?type=app")) {

			Intent viewIntent = new Intent(this, DispatchListActivity.class);
			viewIntent.putExtra("dispatchStatus", "1141010");
			startActivity(viewIntent);
			this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);

		} else if (scannedText.contains("optType")) {
			// optType= 后面一位为运单操作类型
			String dispatchTypeStr = scannedText.substring(scannedText.indexOf("optType=", 0) + 8, scannedText.indexOf("optType=", 0) + 9);

			optTypeStr = dispatchTypeStr;
			
			
			if(dispatchTypeStr.equals("1")){
				toDepartureOrSign = 1;
				// The dispatch ID is everything after "dispatchID=" up to the end of the text, so
				// it must be the last parameter in the scanned URL.
				dispatchIDStr = scannedText.substring(scannedText.indexOf("dispatchID=", 0) + 11, scannedText.length());
				
				//调接口
				NiuDataParser parser = new NiuDataParser(98);
				
				parser.setData("dispatchID", dispatchIDStr);
				parser.setData("optType", optTypeStr);
				
				NiuAsyncHttp task = new NiuAsyncHttp(98, this);
				// The reply comes back through setResultJsonData with transaction ID 98, which
				// reads toDepartureOrSign and dispatchIDStr set just above.
				task.doCommunicate(parser.getData());
			}else if(dispatchTypeStr.equals("2")){
				toDepartureOrSign = 2;
				dispatchIDStr = scannedText.substring(scannedText.indexOf("dispatchID=", 0) + 11, scannedText.length());
				
				//调接口
				NiuDataParser parser = new NiuDataParser(98);
				
				parser.setData("dispatchID", dispatchIDStr);
				parser.setData("optType", optTypeStr);
				
				NiuAsyncHttp task = new NiuAsyncHttp(98, this);
				task.doCommunicate(parser.getData());
			}
			else if(dispatchTypeStr.equals("3"))
			{
				// The last "userID=" wins, and the ID is the rest of the text. If the marker is
				// missing or sits at position 0, the text is offered to a browser instead. An
				// optType digit other than 1, 2 or 3 does nothing.
				int index = scannedText.lastIndexOf("userID=");
				if(index>0)
				{
					String userid=scannedText.substring(index + 7, scannedText.length());
					Log.e("扫描结果-----------", "userID");
					Intent viewIntent = new Intent(this, InfoDetailActivity.class);
					viewIntent.putExtra("userID", userid);
					viewIntent.putExtra("type", 0);
					startActivity(viewIntent);
				}
				else
				{
					showWebView(scannedText);
				}
			}

		} else if (scannedText.contains("route")) {

			{
				Intent viewIntent = new Intent(this, NewsActivity.class);
				viewIntent.putExtra("name", "notitle");
				viewIntent.putExtra("url", scannedText);
				startActivity(viewIntent);
			}

		}
		  else if (scannedText != null && !"".equals(scannedText) && isDigit1(scannedText)) // 输入数字
		  {
			  //绑定扫码设备
			  NiuDataParser parser = new NiuDataParser(3010);
				
				parser.setData("deviceCode", scannedText);
				// The rest of the binding request comes from extras of the intent that opened this
				// screen, not from the scan. Missing extras are passed on as null.
				parser.setData("niuCardStatus", getIntent().getStringExtra("niuCardStatus"));
				parser.setData("vechicleCode", getIntent().getStringExtra("vechicleCode"));
				parser.setData("vechileID", getIntent().getStringExtra("vechileID"));
				parser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));
				parser.setData("dispatchCode", getIntent().getStringExtra("dispatchCode"));
				
				NiuAsyncHttp task = new NiuAsyncHttp(3010, this);
				task.doCommunicate(parser.getData());
		  }

		  else if (scannedText.length() > 7 && "http://".equals(scannedText.substring(0, 7)))
		  {
			  int index = scannedText.lastIndexOf("?");
				if(index>0)
				{
					String userid=scannedText.substring(index + 1, scannedText.length());
					Log.e("扫描结果-----------", "userID");
					Intent viewIntent = new Intent(this, InfoDetailActivity.class);
					viewIntent.putExtra("userID", userid);
					viewIntent.putExtra("type", 0);
					startActivity(viewIntent);
				}
				else
				{	
					Intent viewIntent = new Intent(this, NewsActivity.class);
			  		viewIntent.putExtra("name", "notitle");
			  		viewIntent.putExtra("url", scannedText);
			  		startActivity(viewIntent);
				}
		  }
		  
	}
	
	/**
	 * 纯数字校验
	 * @param strNum
	 * @return
	 */
	private boolean isDigit1(String strNum){
		// matches() tests the whole string, so "123" passes, while "12a" and "" fail.
		return strNum.matches("[0-9]{1,}");
	}
	
	private void showWebView(String text) {
		Log.e(">>>>>>>", android.content.Intent.ACTION_VIEW);
		try {
			// Opens the text with whatever app handles its URI. If no app can handle it, the
			// failure is only logged and the screen stays as it is.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
		} catch (ActivityNotFoundException e) {
			Log.e(">>>>>>>", "no activity for " + text);
		}
		
	}
}
