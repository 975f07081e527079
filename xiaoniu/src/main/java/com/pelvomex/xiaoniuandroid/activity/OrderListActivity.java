/*
 * Shows a filterable order list on top of NiuListActivity, which gets service 503 and the list
 * view id in the bundle passed to its onCreate. Filter conditions live in the parser returned by
 * getNiuDataParser(). Each control writes or clears one key there and then calls doService to
 * reload: the four status tabs, the city pickers, the audit-status action sheet and the
 * more-search screen. Picker results come back through onActivityResult. The BIZ extra read at
 * creation decides both the title and which screen a tapped row opens.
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

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;

public class OrderListActivity extends NiuListActivity implements View.OnClickListener{
	public static final String ACTIVITY_FROM = "OrderListActivity";
	
	
	/**
	 * Request code used when opening a row's detail or dispatch screen.
	 */
	public static final int ORDER_UPDATE = 1;
	/**
	 * Only the value "TRACE" (any case) changes behaviour; null or any other value gives the plain
	 * order-detail flow.
	 */
	private String _strBiz = null;
	/**
	 * The sheet and its config are built once here, filled in onCreate and shown each time
	 * three_layout is tapped.
	 */
	ActionSheet4WeChat _sheet = new ActionSheet4WeChat();
	ActionSheetConfig _asc = new ActionSheetConfig();

	TextView tv_unconfirmed;
	TextView tv_executing;
	TextView tv_finished;
	TextView tv_all;
	TextView three_textView;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Taken from the launching intent, because the bundle handed to super.onCreate below is a
		// fresh one.
		_strBiz = getIntent().getStringExtra("BIZ");
		
		// A new Bundle replaces savedInstanceState, so the superclass always receives these two
		// settings rather than any saved state.
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 503);
		bundle.putInt("LIST_VIEW_ID", R.id.order_list);
		super.onCreate(bundle);
		
		// The add button is shown and the search button hidden, so the search branch in onClick is
		// not reachable through this layout.
		findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_add_activity).setOnClickListener(this);
		findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
		findViewById(R.id.address_top_menu).setVisibility(View.VISIBLE); //地址菜单
		findViewById(R.id.status_top_menu).setVisibility(View.VISIBLE);  //状态菜单

		findViewById(R.id.one_layout).setOnClickListener(this);
		findViewById(R.id.two_layout).setOnClickListener(this);
		findViewById(R.id.three_layout).setOnClickListener(this);
		findViewById(R.id.more_layout).setOnClickListener(this);

		// Cached so tvChangeShow can reset all four tabs on every switch.
		tv_unconfirmed = (TextView) findViewById(R.id.tv_unconfirmed);
		tv_executing = (TextView) findViewById(R.id.tv_executing);
		tv_finished = (TextView) findViewById(R.id.tv_finished);
		tv_all = (TextView) findViewById(R.id.tv_all);
		three_textView = (TextView) findViewById(R.id.three_textView);

		findViewById(R.id.tv_unconfirmed).setOnClickListener(this);
		findViewById(R.id.tv_executing).setOnClickListener(this);
		findViewById(R.id.tv_finished).setOnClickListener(this);
		findViewById(R.id.tv_all).setOnClickListener(this);

		Intent intent = getIntent();
		String status = intent.getStringExtra("status");
		// Any non-empty status extra selects the unconfirmed tab; the extra's own value is not
		// used, only the same code the tv_unconfirmed tab sets.
		if(!TextUtils.isEmpty(status)){
			getNiuDataParser().setData("orderStatus", "1121010");
			doService();
			tvChangeShow(tv_unconfirmed);
		}


		_asc.isDismissCancel = true;
		// The four labels are in the order that onActionSheetItemSelected handles as cases 1 to 4,
		// and each gets the same g3 colour.
		_asc.actionSheetStrings = new String[]{"全部","待审核","审核通过","审核不通过"};
		_asc.colors =new int[]{ getResources().getColor(R.color.g3),
				getResources().getColor(R.color.g3),
				getResources().getColor(R.color.g3),
				getResources().getColor(R.color.g3)};
		_asc.actionsheetStyle =  1;

	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The same case-insensitive TRACE check as onListItemClick, so a trace list always opens
		// dispatch screens.
		if (_strBiz != null && _strBiz.equalsIgnoreCase("TRACE")) {
			TextView title = (TextView) findViewById(R.id.activity_title);
			title.setText("订单跟踪");
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A cancelled city picker clears that city's code and name and restores the default label
		// before reloading; the return keeps every other request from reaching the more-search
		// branch.
		if (resultCode != RESULT_OK) {
			if (requestCode == REQUEST_CODE_CITY_FROM) {
				getNiuDataParser().setData("deliveryCityCode",null);
				getNiuDataParser().setData("deliveryCity",null);
				((TextView) findViewById(R.id.one_textView)).setText("发货地");
				doService();
			}else if (requestCode ==  REQUEST_CODE_CITY_TO) {
				getNiuDataParser().setData("destinationCityCode",null);
				getNiuDataParser().setData("destinationCity",null);
				((TextView) findViewById(R.id.two_textView)).setText("收货地");
				doService();
			}
			return;
		}
		// Seven conditions are copied from the more-search result into the parser, then the list
		// is reloaded once.
		if (requestCode == REQUEST_CODE_MORE_CODE) {
			getNiuDataParser().setData("beginTime",intent.getStringExtra("BEGIN_TIME"));
			getNiuDataParser().setData("endTime",intent.getStringExtra("END_TIME"));
			getNiuDataParser().setData("orderCode",intent.getStringExtra("ORDER_CODE"));
			getNiuDataParser().setData("principal",intent.getStringExtra("PRINCIPAL"));
			getNiuDataParser().setData("carry",intent.getStringExtra("CARRY"));
			getNiuDataParser().setData("transportMode",intent.getStringExtra("TRANSPORT_MODE"));
			getNiuDataParser().setData("execResult",intent.getStringExtra("EXEC_RESULT"));
			doService();
		}
	}

	@Override
	public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		Intent intent = null;
		
		// 非跟踪业务时, 打开订单详情
		if (_strBiz == null || !_strBiz.equalsIgnoreCase("TRACE")) {
			intent = new Intent(OrderListActivity.this,OrderDetailActivity.class);
		}
		else {
			// 业务类型为TRACE时, 表示为跟踪订单
			intent = new Intent(OrderListActivity.this,DispatchListActivity.class);
			intent.putExtra("BIZ", "TRACE");
		}
		
		// The row position is taken as one more than its _listData index, so position 1 reads
		// element 0.
		intent.putExtra("orderID", ((OrderAbstractInfo)_listData.get(position - 1)).getOrderID());
		startActivityForResult(intent, ORDER_UPDATE);
		overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.one_layout:
			((NiuApplication)getApplication()).getCity(this,3, false,REQUEST_CODE_CITY_FROM);
			break;

		case R.id.two_layout:
			((NiuApplication)getApplication()).getCity(this,3, false,REQUEST_CODE_CITY_TO);
			break;

		case R.id.three_layout:
			// This activity is passed as the item listener. Cancelling the sheet clears only the
			// audit-status filter and restores its label.
			_sheet.show(this, _asc, this, new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					three_textView.setText("审核状态");
					getNiuDataParser().setData("orderAuditorStatus", null);
					doService();
				}
			});
			break;

		case R.id.more_layout:
			((NiuApplication)getApplication()).getMoreSearch(this, 503, REQUEST_CODE_MORE_CODE);
			break;
			
		case R.id.btn_back_activity: //finish this activity
			finish();
			overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
			break;
			
		case R.id.btn_add_activity:
			Intent intent = new Intent(OrderListActivity.this, CreateNewOrderActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
			
		case R.id.btn_search_activity:
			Intent search_intent = new Intent(OrderListActivity.this, OrderSearchActivity.class);
			search_intent.putExtra("CONDITIONS", getNiuDataParser());
			startActivityForResult(search_intent, ACTIVITY_ORDER_SEARCH);
			overridePendingTransition(R.anim.slide_right_in,R.anim.slide_none);
			break;
		case R.id.tv_all:
			// reinitializeData runs before orderStatus is cleared, so the all tab resets the
			// parser as well as the status.
			getNiuDataParser().reinitializeData();
			getNiuDataParser().setData("orderStatus", null);
			doService();
			tvChangeShow(tv_all);
			break;
		case R.id.tv_unconfirmed:
			// Each status tab sets one orderStatus code, reloads, then moves the highlight to
			// itself.
			getNiuDataParser().setData("orderStatus", "1121010");
			doService();
			tvChangeShow(tv_unconfirmed);
			break;
		case R.id.tv_executing:
			getNiuDataParser().setData("orderStatus", "1121020");
			doService();
			tvChangeShow(tv_executing);
			break;
		case R.id.tv_finished:
			getNiuDataParser().setData("orderStatus", "1121030");
			doService();
			tvChangeShow(tv_finished);
			break;

		default:
			break;
		}
	}

	/**
	 * Every tab is reset to colour g2 with no background before the chosen one is coloured red
	 * with its underline drawable. For example, tapping tv_finished after tv_all leaves
	 * tv_finished as the only highlighted tab.
	 */
	private void tvChangeShow(TextView tv) {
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

	@Override
	public void onActionSheetItemSelected(Activity activity, int whichButton) {
		switch (whichButton) {
			// Case 1 matches the first label and resets everything: the parser, both status keys,
			// both city labels and the tab highlight.
			case 1:
				three_textView.setText("全部");
				getNiuDataParser().reinitializeData();
				getNiuDataParser().setData("orderAuditorStatus", null);
				getNiuDataParser().setData("orderStatus", null);
				((TextView) findViewById(R.id.one_textView)).setText("发货地");
				((TextView) findViewById(R.id.two_textView)).setText("收货地");
				doService();
				tvChangeShow(tv_all);
				break;
			// Cases 2 to 4 change only orderAuditorStatus, so the current status tab and city
			// filters stay in force.
			case 2:
				three_textView.setText("待审核");
				getNiuDataParser().setData("orderAuditorStatus", "2522100");
				doService();
				break;
			case 3:
				three_textView.setText("审核通过");
				getNiuDataParser().setData("orderAuditorStatus", "2522200");
				doService();
				break;
			case 4:
				three_textView.setText("审核不通过");
				getNiuDataParser().setData("orderAuditorStatus", "2522201");
				doService();
				break;
		}
	}
}
