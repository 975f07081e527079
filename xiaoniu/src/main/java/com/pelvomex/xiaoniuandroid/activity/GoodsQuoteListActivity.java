/*
 * Shows the price quotes for one goods item passed in through the launching Intent, and lets the
 * user re-sort them from three drop-down menus. onCreate reads the GoodsInfo, builds the menus,
 * binds a NiuAdapter to _listData and sends a request with service code 211. The response handler
 * setResultJsonData refills _listData sorted by creation time. Each menu pick re-sorts that same
 * list in place. The current goods and its status are kept in static fields that static getters
 * expose, and onRestart reloads the list.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MenuViewOne;
import com.pelvomex.xiaoniuandroid.view.MenuViewThree;
import com.pelvomex.xiaoniuandroid.view.MenuViewTwo;
import com.pelvomex.xiaoniuandroid.widgets.TabBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GoodsQuoteListActivity extends NiuBaseActivity implements AdapterView.OnItemClickListener{
	public static final int REQUEST_DELEGATE = 3;
	public static final int REQUEST_QUOTE_UPDATE = 4;
	private static final int REQUEST_UPDATE = 1;
	private static final int REQUEST_QUOTE = 2;

	private TabBarView bar_item_layout;
	private MenuViewOne view1;
	private MenuViewTwo view2;
	private MenuViewThree view3;

	/**
	 * Kept index-aligned with mViewArray: title i belongs to menu view i, which getPositon and the
	 * setTitle calls in onRefresh rely on.
	 */
	private ArrayList<String> textArray; // 屏的标签名称数组
	private ArrayList<View> mViewArray; // 下拉屏的View数组

	/**
	 * Static, so it holds the goods of the most recently created instance and is null before any
	 * onCreate.
	 */
	private static GoodsInfo _goodsInfo = null;
	private static String _goodsStatus = null;

	private PullToRefreshListView _pullToRefreshListView = null;
	private View _progressBar = null;
	private NiuAdapter _niuAdapter = null;
	private NiuDataParser _niuDataParser = null;
	/**
	 * Holds only QuotationInfo3 objects, since every comparator and onItemClick casts to that
	 * type.
	 */
	ArrayList<Object> _listData = new ArrayList<Object>();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_quote_list);
        
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				GoodsQuoteListActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		
		// The launching Intent must carry a GoodsInfo under "goodsInfo", because it is
		// dereferenced on the next line and again by every reload request.
		GoodsQuoteListActivity._goodsInfo = (GoodsInfo)this.getIntent().getSerializableExtra("goodsInfo");
		if (_goodsInfo.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_month))
			((TextView)findViewById(R.id.activity_title)).setText("招标报价");
		else
			((TextView)findViewById(R.id.activity_title)).setText("货源报价");
		
		_progressBar = findViewById(R.id.progress_bar);
		_progressBar.setVisibility(View.VISIBLE); // 启动进度条
		
		// Order matters: init hands textArray and mViewArray to the tab bar and registers
		// listeners on view1 to view3, so they must be built first.
		initPopWindowsData();
		init();
		doServiceData();
    }
    
    private void initPopWindowsData() {
		textArray = new ArrayList<String>();
		textArray.add("按价格排序");
		textArray.add("最新报价");
		textArray.add("全部状态");

		mViewArray = new ArrayList<View>();
		view1 = new MenuViewOne(this);
		view2 = new MenuViewTwo(this);
		view3 = new MenuViewThree(this);
		mViewArray.add(view1);
		mViewArray.add(view2);
		mViewArray.add(view3);
	}
    
    private void init() {
		bar_item_layout = (TabBarView) findViewById(R.id.bar_item_layout);
		// Pairs each title with the drop-down view at the same index.
		bar_item_layout.setValue(textArray, mViewArray);

		ListView listView = (ListView) findViewById(R.id.Quote);
		listView.setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		// The 20 dp gap is converted to pixels for the current screen density.
		listView.setDividerHeight(ViewUtils.dip2px(this, 20));
		listView.setOnItemClickListener(this);
		// 211 is the same code given to NiuDataParser and NiuAsyncHttp in doServiceData.
		_niuAdapter = new NiuAdapter(211,_listData, this);
		listView.setAdapter(_niuAdapter);

		view1.setOnSelectListener(new MenuViewOne.OnSelectListener() {
			@Override
			public void getValue(String distance, String showText, int pos) {
				onRefresh(view1, showText, pos);
			}
		});

		view2.setOnSelectListener(new MenuViewTwo.OnSelectListener() {
			@Override
			public void getValue(String distance, String showText, int pos) {
				onRefresh(view2, showText, pos);
			}
		});

		view3.setOnSelectListener(new MenuViewThree.OnSelectListener() {
			@Override
			public void getValue(String distance, String showText, int pos) {
				onRefresh(view3, showText, pos);
			}
		});
	}
    
    /**
     * Closes the open drop-down and finds which menu fired by identity. It resets the other two
     * tab titles to their defaults so that only one sort is shown as active, then sorts _listData
     * in place and refreshes the adapter.
     */
    private void onRefresh(View view, String showText, final int pos) {
		bar_item_layout.onPressBack();
		int position = getPositon(view);

		/**
		 * 根据选取的选项对数据重新排序并刷新。
		 */
		switch (position) {
		case 0:
			bar_item_layout.setTitle("最新报价", 1);
			bar_item_layout.setTitle("全部状态", 2);
			// Example: totals 5, null and 3 sort to 3, 5, null when pos is 1, and to 5, 3, null
			// when pos is 2.
			Collections.sort(_listData, new Comparator<Object>() {
				@Override
				public int compare(Object object1, Object object2) {
					QuotationInfo3 quotationInfo1 = (QuotationInfo3)object1;
					QuotationInfo3 quotationInfo2 = (QuotationInfo3)object2;
					if (quotationInfo1.getTotalPrice() != null && quotationInfo2.getTotalPrice() != null) {
						// pos 1 sorts by total price ascending and pos 2 descending; any other
						// pos compares equal. Quotes without a total price go last.
						if (pos == 1)
							return (quotationInfo1.getTotalPrice().compareTo(quotationInfo2.getTotalPrice()));
						else if (pos == 2)
							return (quotationInfo2.getTotalPrice().compareTo(quotationInfo1.getTotalPrice()));
						else
							return 0;
					} else if (pos == 1 || pos == 2)
						return (quotationInfo1.getTotalPrice() == null ? 1 : 0) - (quotationInfo2.getTotalPrice() == null ? 1 : 0);
					else
						return 0;
				}
			});
			break;
		case 1:
			bar_item_layout.setTitle("按价格排序", 0);
			bar_item_layout.setTitle("全部状态", 2);
			Collections.sort(_listData, new Comparator<Object>() {
				@Override
				public int compare(Object object1, Object object2) {
					// pos 1 sorts oldest first and pos 0 newest first. Any other pos returns 0,
					// and because Collections.sort is stable the current order is kept.
					if (pos == 1)
						return (((QuotationInfo3)object1).getCreateTime().compareTo(((QuotationInfo3)object2).getCreateTime()));
					else if (pos == 0)
						return (((QuotationInfo3)object2).getCreateTime().compareTo(((QuotationInfo3)object1).getCreateTime()));
					else
						return 0;
				}
			});
			break;
		case 2:
			bar_item_layout.setTitle("按价格排序", 0);
			bar_item_layout.setTitle("最新报价", 1);
			Collections.sort(_listData, new Comparator<Object>() {
				@Override
				public int compare(Object object1, Object object2) {
					// pos 1 puts higher status values first, so statuses 1, 3, 2 become 3, 2, 1.
					// Any other pos leaves the order unchanged.
					if (pos == 1)
						return (((QuotationInfo3)object2).getStatus() - ((QuotationInfo3)object1).getStatus());
					else
						return 0;
				}
			});
			break;
		}
		
		_niuAdapter.notifyDataSetChanged();
		// A position of -1 means the view was not one of the three menus, so no title is touched.
		if (position >= 0 && !bar_item_layout.getTitle(position).equals(showText)) {
			bar_item_layout.setTitle(showText, position);
		}
	}
    
    /**
     * Matches by reference, not equals, and returns -1 when the view is not in mViewArray.
     */
    private int getPositon(View tView) {
		for (int i = 0; i < mViewArray.size(); i++) {
			if (mViewArray.get(i) == tView) {
				return i;
			}
		}
		return -1;
	}
    
	@Override
	public void onBackPressed() {
		// Back is consumed when onPressBack returns true; the activity finishes only when it
		// returns false.
		if (!bar_item_layout.onPressBack()) {
			finish();
		}
	}
	
	/**
	 * Both return the static state of the last instance, and the status stays null until a list
	 * response arrives.
	 */
	public static GoodsInfo getGoodsInfo() { return _goodsInfo; }
	public static String getGoodsStatus() { return _goodsStatus; }
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads the quotes whenever the user returns to this screen, for example from the detail
		// screen.
		doServiceData();
	}
    
    private void doServiceData() {
    	// A fresh parser is built for each request, keyed only by the goods ID.
    	_niuDataParser = new NiuDataParser(211);
		_niuDataParser.setData("goodsID", _goodsInfo.getGoodsID());
		(new NiuAsyncHttp(211, this)).doCommunicate(_niuDataParser.getData());
    }
    
	public void setResultJsonData(JsonObject jsonData, int requestServiceCode) {
		int nResultCode = -1;
		JsonObject bodyObject = jsonData != null ? jsonData.getAsJsonObject("body") : null;
		// A missing body or a negative code shows an alert and leaves the current list untouched.
		// The assignment inside the condition runs only when the body exists.
		if ((bodyObject == null) || ((nResultCode = bodyObject.get("code").getAsInt()) < 0)) {
			ViewUtils.alertMessage(GoodsQuoteListActivity.this, bodyObject);
			return;
		}
		
		// A JSON null content is turned into a Java null.
		JsonObject contentObject = bodyObject.get("content") instanceof JsonNull ? null : (JsonObject)bodyObject.get("content");
		// A response with code 206 only triggers a new 211 list request; every other code is
		// handled as the list itself.
		if (206 == requestServiceCode) {
			doServiceData();
		} else {
	    	JsonArray arrJsonArray = (JsonArray)contentObject.get("arrQuotationInfo");
	    	// The status is written both to the static field and to the shared GoodsInfo, so
	    	// getGoodsStatus and the detail screen see the same value.
	    	_goodsStatus = contentObject.get("goodsStatus").getAsString();
	    	_goodsInfo.setGoodsStatus(_goodsStatus);
	    	
	    	ArrayList<QuotationInfo3> arrQuotationInfo = Utils.getListFromJson(arrJsonArray, new TypeToken<ArrayList<QuotationInfo3>>() {}.getType());
			// The list is cleared in place rather than replaced, so the list object handed to the
			// adapter stays the one being filled.
			_listData.removeAll(_listData);
			if (arrQuotationInfo.size() > 0) {
				_listData.addAll(arrQuotationInfo);
				// New data always starts in ascending creation-time order, whatever sort the menus
				// last showed.
				Collections.sort(_listData, new Comparator<Object>() {
					@Override
					public int compare(Object object1, Object object2) {
						return ((QuotationInfo3)object1).getCreateTime().compareTo(((QuotationInfo3)object2).getCreateTime());
					}
				});
			}
			_niuAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked row's position indexes _listData directly, and the quote, goods and status
		// go to the detail screen; the status uses the key "goodStatus".
		Intent intentGoodsQuoteDetailActivity = new Intent(this, GoodsQuoteDetailActivity.class);
		intentGoodsQuoteDetailActivity.putExtra("quotationInfo", (QuotationInfo3)_listData.get(position));
		intentGoodsQuoteDetailActivity.putExtra("goodsInfo", _goodsInfo);
		intentGoodsQuoteDetailActivity.putExtra("goodStatus", _goodsStatus);
		startActivity(intentGoodsQuoteDetailActivity);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}
}
