/*
 * Lets the user pick one centre from a list and returns the chosen CentreAbstractInfo under
 * "CENTRE" with result code 1. The list is requested with a parser for service 703 and loaded in
 * setResultJsonData, which fills _listData for MyAdapter. A SearchView drives the adapter's
 * filter. The filter keeps an unfiltered copy in _listDataBak and replaces _listData with each
 * result, and a fresh load drops that copy. After each load, the row whose ID matches the
 * HIS_CENTRE_ID extra is checked.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CentreAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceComplexItem;

import java.util.ArrayList;

public class CentreSelectorActivity extends NiuBaseActivity implements SearchView.OnQueryTextListener {
	private ListView _listview = null;
	private SearchView _searchView = null;
	/**
	 * The adapter always reads this field, and the filter can swap in a different list object, so
	 * code must not hold on to an old reference.
	 */
	private ArrayList<CentreAbstractInfo> _listData = new ArrayList<CentreAbstractInfo>();
	/**
	 * Unfiltered copy used by the filter; null means the next filter run copies _listData afresh.
	 */
	private ArrayList<CentreAbstractInfo> _listDataBak = null;
	private NiuDataParser _niuDataParser = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_centre_selector);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		_niuDataParser = new NiuDataParser(703);
		// The parser carries service 703, while the request is built with 2030, the same number
		// each row item is created with.
		new NiuAsyncHttp(2030, this).doCommunicate(_niuDataParser.getData());
		_listview = (ListView) findViewById(R.id.listView);
		_listview.setDivider(new ColorDrawable(this.getResources().getColor(R.color.g5)));
		_listview.setDividerHeight(ViewUtils.dip2px(this, 1));
		_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = getIntent();
				// position indexes the current, possibly filtered, _listData, so the returned item
				// matches the row that was tapped.
				intent.putExtra("CENTRE", _listData.get(position));
				setResult(1, intent);
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		MyAdapter adapter = new MyAdapter(this);
		_listview.setAdapter(adapter);
		_listview.setTextFilterEnabled(true);
		_searchView = (SearchView) findViewById(R.id.search_view);
		_searchView.setIconifiedByDefault(false);
		_searchView.setOnQueryTextListener(this);
		_searchView.setSubmitButtonEnabled(false);
		
		//设置历史选中的中心调度
		setItemCheckedByHistoryChoice();
	}
	
	/**
	 * IDs are compared ignoring case, and only the first match is checked. The index comes from
	 * _listData, so while a filter is active it refers to the filtered rows.
	 */
	private void setItemCheckedByHistoryChoice(){
		String CentreID = getIntent().getStringExtra("HIS_CENTRE_ID");  //通过调度中心ID进行判更
		if (CentreID == null || CentreID.length() == 0) {
			return;
		}
		for(int i=0 ;i<_listData.size() ; i++){
			if(CentreID.equalsIgnoreCase(_listData.get(i).getCentreID())){
				_listview.setItemChecked(i, true);
				return;
			}
		}
	}

	public void setResultJsonData(JsonObject json) {
		JsonObject body;
		if (json != null) {
			body = (JsonObject) json.get("body");
		} else {
			body = null;
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
			try {
				if (body.get("content") instanceof JsonNull == false) {
					JsonObject content = body.get("content") instanceof JsonNull ? null : (JsonObject) body
							.get("content");
					ArrayList<CentreAbstractInfo> tmpList = (ArrayList<CentreAbstractInfo>) 
							Utils.getListFromJson((JsonArray) (content.get("arrCentreAbstractInfo")), 
									new TypeToken<ArrayList<CentreAbstractInfo>>(){}.getType());
					// An empty result keeps the previous rows rather than clearing the list.
					if (tmpList.size() > 0) {
						// The list is emptied in place and refilled. Resetting _listDataBak makes
						// the next filter run copy these new rows.
						_listData.removeAll(_listData);
						_listData.addAll(tmpList);
						_listDataBak = null;
						((MyAdapter) _listview.getAdapter()).notifyDataSetChanged();
					}
				}
				// Success is reported even when content was JsonNull and nothing changed.
				onRefreshComplete(true);
			} catch (Exception e) {
				// A failed cast while reading content ends up here and is reported as a failed
				// refresh.
				e.printStackTrace();
				onRefreshComplete(false);
			}
		} else {
			onRefreshComplete(false);
		}
	}
	
	/**
	 * isSuccess is not read, so every load, successful or not, reapplies the history check.
	 */
	public void onRefreshComplete(boolean isSuccess) {
		setItemCheckedByHistoryChoice();  //请求数据完成后再设置选中的值 
	}

	class MyAdapter extends BaseAdapter implements Filterable {

		private Context context;

		public MyAdapter(Context context) {
			this.context = context;
		}
		@Override
		public int getCount() {
			return _listData.size();
		}
		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the row object.
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// A new item view is built on every call; convertView is never reused.
			SingleChoiceComplexItem item = new SingleChoiceComplexItem(2030, context, null);
			CentreAbstractInfo data = _listData.get(position);
			((SingleChoiceComplexItem)item).getView(data);
			return (View) item;
		}
		@Override
		public Filter getFilter() {
			Filter filter = new Filter() {
				@Override
				protected Filter.FilterResults performFiltering(CharSequence constraint) {
					Filter.FilterResults filterResults = new Filter.FilterResults();
					ArrayList<CentreAbstractInfo> tempList = new ArrayList<CentreAbstractInfo>();
					// The first filter run copies the unfiltered list, and every later run filters
					// that copy. The copy is dropped when new rows arrive, so the next run copies
					// those rows.
					if (_listDataBak == null) {
						_listDataBak = new ArrayList<CentreAbstractInfo>(_listData);
					}
					// An empty query brings back the whole copy, so clearing the box after
					// filtering shows every row from the last load.
					if (constraint == null || constraint.length() == 0) {
						filterResults.count = _listDataBak.size();
						filterResults.values = _listDataBak;
					} else {
						// Matching is a case-insensitive substring test on the name or the full
						// address. For example, "Ab" becomes "ab" and keeps a centre named "Labs".
						// A null name or address never matches.
						constraint = constraint.toString().toLowerCase();
						for (int i = 0; i < _listDataBak.size(); i++) {
							CentreAbstractInfo data = _listDataBak.get(i);
							if ((data.getCentreName() != null
									&& data.getCentreName().toLowerCase().indexOf(constraint.toString()) >= 0)
									|| (data.getAddressInfo() != null
											&& data.getAddressInfo().getFullAddress() != null
											&& data.getAddressInfo().getFullAddress().toLowerCase()
													.indexOf(constraint.toString()) >= 0)) {
								tempList.add(data);
							}
						}
						filterResults.count = tempList.size();
						filterResults.values = tempList;
					}
					return filterResults;
				}
				@Override
				protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
					// _listData may now be the _listDataBak object itself or a new filtered list.
					_listData = (ArrayList<CentreAbstractInfo>) results.values;
					notifyDataSetChanged();
				}
			};
			return filter;
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Text filtering is enabled and MyAdapter is Filterable, so setFilterText runs MyAdapter's
		// filter with this text.
		if (TextUtils.isEmpty(newText)) {
			_listview.clearTextFilter();
		} else {
			_listview.setFilterText(newText);
		}
		// Returning false leaves the SearchView's default handling in place.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	} 
}
