/*
 * Shows the ratings received by the current user's company as a pull-to-refresh list that loads
 * page by page. onCreate builds the views first and then calls initStart, which creates the one
 * NiuDataParser whose parameter map is shared by everything else. The pull listeners change
 * pageIndex in that map and call requestData, which sends the same map again. setResultJsonData
 * reads pageIndex back to decide whether to clear or append, and steps it back when a request
 * fails. Tapping a row opens the order or dispatch detail screen for that rating.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.EvaluateAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * Title : EvaluateActivity
 * Description : 评价列表
 */
public class EvaluateActivity extends NiuBaseActivity implements View.OnClickListener{
	/**
	 * Paged list of ratings for the current user's company, using service 906 with 10 items per
	 * page.
	 */
	private PullToRefreshListView _pullToRefreshListView = null;
	protected EmptyLayout mErrorLayout = null;
	private NiuDataParser _niuDataParser = null;
    TextView tvTitle;//标题
	EvaluateAdapter evaluateAdapter;
	/**
	 * The adapter gets this list when it is built, and the code only clears or appends to it and
	 * never reassigns it, so each change must be followed by notifyDataSetChanged.
	 */
	private ArrayList<RatingInfo> _listData = new ArrayList<RatingInfo>();
	TextView number;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);
		initView();
		initStart();
	}
	private void initView() {
        tvTitle = (TextView)findViewById(R.id.tvTitle);
        tvTitle.setText("评价列表");
        findViewById(R.id.ivBack).setOnClickListener(this);
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        number = (TextView)findViewById(R.id.number);
        _pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.list);
		// BOTH turns on pull down, which reloads from page 0, and pull up, which asks for the next
		// page.
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		_pullToRefreshListView.getRefreshableView()
				.setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		// The divider height is given as 15 dip and converted to pixels for this screen's density.
		_pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15));
        evaluateAdapter = new EvaluateAdapter(this,R.layout.evaluate_layout_item, _listData);
		_pullToRefreshListView.setAdapter(evaluateAdapter);
        _pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        // The loading state stays visible until the first response reaches setResultJsonData,
        // which hides it.
        if (mErrorLayout != null) {
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		}

		_pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Resetting pageIndex to 0 makes the response handler clear the list before
				// filling it.
				_niuDataParser.setData("pageIndex", 0);
				requestData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Relies on initStart having put an Integer under pageIndex. The listeners only
				// fire after a user pull, by which time it has run.
				int nPageIndex = (Integer) _niuDataParser.getDataByKey("pageIndex");
				_niuDataParser.setData("pageIndex", nPageIndex+1);
				requestData();
			}
		});

		_pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//busiType 1为订单；2为调度
				if ((_listData.get(position - 1).getBusiType() != null) && (_listData.get(position - 1).getBusiType() == 1)) {
					Intent intent = new Intent(EvaluateActivity.this, OrderDetailActivity.class);
					intent.putExtra("orderID", _listData.get(position - 1).getRecordID());
					startActivity(intent);
				} else {
					Intent intent = new Intent(EvaluateActivity.this, DispatchDetailActivity.class);
					intent.putExtra("fromActivity", "DispatchListActivity");
					intent.putExtra("dispatchID", _listData.get(position - 1).getRecordID());
					startActivity(intent);
				}
			}
		});

	}

	private void initStart() {
		_niuDataParser = new NiuDataParser(906);
		_niuDataParser.setData("pageIndex", 0);
		_niuDataParser.setData("pageSize", 10);
		// ratingType and busiType are sent as fixed values and never change after this point.
		_niuDataParser.setData("ratingTargetID", NiuApplication.getInstance().getCurrentUserCompanyID());//评价目标
		_niuDataParser.setData("ratingType", 1);
		_niuDataParser.setData("busiType", 0);

		requestData();

	}

	/**
	 * Each call creates a new NiuAsyncHttp but sends the shared parser's map, so the request
	 * carries whatever pageIndex the listeners last set.
	 */
	private void requestData() {
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(906, this);
		niuAsyncHttp.doCommunicate(_niuDataParser.getData());
	}

	public void setResultJsonData(JsonObject jsonObject, int nService) {
		// The error layout and the refresh spinner are both reset before the result is checked, so
		// they stop even when the request fails.
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		_pullToRefreshListView.onRefreshComplete();
		JsonObject body = null;
		if (jsonObject != null) {
			body = (JsonObject)jsonObject.get("body");
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
	    	// Page 0 replaces the list and later pages append to it. For example, pulling up from
	    	// page 0 requests page 1 and adds its items below.
	    	if ((Integer)_niuDataParser.getDataByKey("pageIndex") == 0) {
				_listData.clear();
			}
	    	// When content is JsonNull, parsing is skipped but the adapter is still notified
	    	// below. A page-0 response of that kind therefore leaves the list empty after the
	    	// clear.
	    	if (!(body.get("content") instanceof JsonNull) && nService == 906) {
	    		JsonObject content = null;
	   	    	if (!(body.get("content") instanceof JsonNull)) {
	    		    content = (JsonObject)body.get("content");
	    	    }
	    	    if (content != null) {
	    	    	if (!(content.get("arrRatingInfo") instanceof JsonNull)) {
	    	    		java.util.ArrayList<RatingInfo> arrTemp = (java.util.ArrayList<RatingInfo>)Utils.getListFromJson(
	    	    				(JsonArray)content.get("arrRatingInfo"), new TypeToken<ArrayList<RatingInfo>>(){}.getType());
	    	    		// An empty page adds nothing, but pageIndex has already been advanced.
	    	    		if (arrTemp != null && arrTemp.size() > 0) {
	    	    			_listData.addAll(arrTemp);
	    	    		}
					}
				}	    	    
			}
			// This runs after both the clear and the append, so one refresh shows the final list.
			evaluateAdapter.notifyDataSetChanged();
		} else {
			// A failed request undoes the page advance made by pull up. For example, pulling up
			// from page 2 sets pageIndex to 3; if that fails it goes back to 2, and the next pull
			// asks for page 3 again. A failure on page 0 leaves pageIndex at 0.
			int nPageIndex = (Integer) _niuDataParser.getDataByKey("pageIndex");
			if (nPageIndex > 0) {
				_niuDataParser.setData("pageIndex", nPageIndex - 1);
			}
			ViewUtils.alertMessage(this, body);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.ivBack:
			// The back arrow only closes the screen and sets no result.
			finish();
			break;
		}
		
	}
}
