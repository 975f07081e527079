/*
 * Shows a paged, searchable list of orders from the server and hands the tapped order back to the
 * caller. onCreate builds the list and search box, shows the loading dialog and calls doService.
 * doService sends request 503 with the current page index and order code filter. setResultJsonData
 * takes the JSON reply, replaces or extends _listData and refreshes MyAdapter. Pull-down resets to
 * page 0 and pull-up moves to the next page. Submitting a search, or clearing the query, resets
 * the page and filter before requesting again.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceComplexItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderSelectorActivity extends NiuBaseActivity implements SearchView.OnQueryTextListener {
	private PullToRefreshListView _listview = null;
	private SearchView _searchView=null;
	/**
	 * Backs both the adapter and the click result; it is changed in place and never reassigned, so
	 * the adapter sees new rows after notifyDataSetChanged.
	 */
	private ArrayList<OrderAbstractInfo> _listData = new ArrayList<OrderAbstractInfo>();
	private ArrayList<OrderAbstractInfo> _listDataBak = null;
	private NiuDataParser _niuDataParser = null;
	/**
	 * Zero-based page to request next; onRefreshComplete rolls it back when a later page fails.
	 */
	private int _nDownCurPageIndex = 0;
	MyAdapter myAdapter;
	LCProgressFlower dialog;
	/**
	 * Filter sent with every request; null means no filter.
	 */
	String orderCode=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_selector);
		dialog = Utils.showLoadingDialog("正在加载中", this);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		this.findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				OrderSelectorActivity.this.finish();
				OrderSelectorActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		_listview = (PullToRefreshListView) findViewById(R.id.listView);
		_listview.setMode(PullToRefreshBase.Mode.BOTH);
		myAdapter = new MyAdapter(this);
		_listview.setAdapter(myAdapter);
		_listview.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g4)));
		_listview.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this,1));
		_listview.setClickable(true);
		_listview.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The launching intent is reused to carry the chosen order back, with result code
				// 1.
				Intent intent_result = getIntent();
				// position is offset by the pull-to-refresh header row
				intent_result.putExtra("ORDER", (Serializable) _listData.get(position - 1));
				setResult(1, intent_result);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		_listview.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
		_searchView=(SearchView)findViewById(R.id.search_view);
		_searchView.setIconifiedByDefault(false);
		_searchView.setSubmitButtonEnabled(true);
		_searchView.setOnQueryTextListener(this);
		dialog.show();
		doService();
	}

	/**
	 * Fires the request and returns at once; the list changes only when setResultJsonData handles
	 * the reply.
	 */
	private void doService() {
		_niuDataParser = new NiuDataParser(503);
		_niuDataParser.setData("pageIndex", _nDownCurPageIndex);
		_niuDataParser.setData("orderCode", orderCode);
		NiuAsyncHttp _niuAsyncHttp = new NiuAsyncHttp(2060, this);
		_niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}

	@Override
	public void onStart() {
		super.onStart();
		// The first load comes from onCreate, not from a pull; these callbacks only change the
		// page before asking again.
		_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				_nDownCurPageIndex = 0;
				doService();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				_nDownCurPageIndex++;
				doService();
			}
		});
	}

	/**
	 * A missing body or a negative code fails with bShowMessage true; any exception while parsing
	 * a good reply fails with it false. Either failure rolls the page back.
	 */
	public void setResultJsonData(JsonObject rootResObj) {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		JsonObject bodyResObj = null;
		if (rootResObj != null) {
			bodyResObj = (JsonObject) rootResObj.get("body");
		}
		// For example, a body of {"code": -1} takes this branch and calls onRefreshComplete(false,
		// null, null, true).
		if (bodyResObj == null || bodyResObj.get("code").getAsInt() < 0) {
			onRefreshComplete(false, null, null, true);
		} else {
			try {
				JsonObject headResObj = (JsonObject) rootResObj.get("header");
				String strServerTimestamp = null;
				String strOperationFlag = null;
				strServerTimestamp = DateUtils.getStringByTimestamp(headResObj.get("timestamp").getAsString());
				try {
					// privateField is optional; when it is absent the exception is swallowed and
					// the flag stays null.
					strOperationFlag = headResObj.get("privateField").getAsString();
				} catch (Exception x) {
				}
				JsonObject contentResObj = (JsonObject) bodyResObj.get("content");
				ArrayList<OrderAbstractInfo> orderList = Utils.getListFromJson((JsonArray) contentResObj.get("arrOrderAbstractInfo"), new TypeToken<ArrayList<OrderAbstractInfo>>() {
				}.getType());
				// Page 0 replaces the list and later pages append to it; an empty later page leaves
				// the list as it was.
				if (_nDownCurPageIndex == 0) {
					_listData.clear();
				}
				if (orderList.size() > 0) {
					_listData.addAll(orderList);
				}
				myAdapter.notifyDataSetChanged();
				onRefreshComplete(true, strOperationFlag, strServerTimestamp, false);
			} catch (Exception e) {
				e.printStackTrace();
				onRefreshComplete(false, null, null, false);
			}
		}
	}
	public void onRefreshComplete(final boolean bSuccess, final String strOperationFlag, final String strServerTimestamp, final boolean bShowMessage) {
		// For example, pull-up moves the page from 2 to 3; if that request fails the index drops
		// back to 2, so the next pull-up asks for page 3 again. Page 0 is never decremented.
		if (!bSuccess && _nDownCurPageIndex > 0) {
			_nDownCurPageIndex--;
		}
		_listview.setVisibility(View.VISIBLE);
		// The pull-to-refresh indicator is closed 2000 ms later, on the thread that created this
		// Handler.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				_listview.onRefreshComplete();
			}
		}, 2000);
	}
	class MyAdapter extends BaseAdapter{
		private Context context;
		public MyAdapter(Context context){
			this.context=context;
		}
		@Override
		public int getCount() {
			return _listData.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the order; the click handler reads _listData
			// itself.
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new SingleChoiceComplexItem for each row without reusing convertView, and
			// fills it from _listData at the same position. Unlike the click handler, no header
			// offset applies here.
			SingleChoiceComplexItem item = new SingleChoiceComplexItem(2060, context,null);
			item.getView(_listData.get(position));
			return item;
		}
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		_nDownCurPageIndex = 0;
		orderCode=query;
		if (!dialog.isShowing()) {
			dialog.show();
		}
		doService();
		return false;
	}
	@Override
	public boolean onQueryTextChange(String newText) {
		// Only an emptied query reloads, clearing the filter; other typing waits for submit.
		if(TextUtils.isEmpty(newText)){
			_nDownCurPageIndex = 0;
			orderCode=null;
			if (!dialog.isShowing()) {
				dialog.show();
			}
			doService();
		}
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed here so it does not outlive the activity's window.
		if (dialog.isShowing())
			dialog.dismiss();
	}

}
