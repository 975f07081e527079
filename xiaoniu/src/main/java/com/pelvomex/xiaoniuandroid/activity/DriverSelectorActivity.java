/*
 * Lets the user pick one driver from a fetched list and returns it to the caller under "DRIVER"
 * with result code 1. doService builds the query in a fresh NiuDataParser and sends it with
 * NiuAsyncHttp. setResultJsonData then replaces _listData, refreshes the adapter and re-checks the
 * caller's earlier choice. The SearchView drives the adapter's Filter, which narrows the list by
 * name or mobile against the snapshot kept in _listDataBak. The add button shows only when the
 * screen is opened from DispatchCreatorActivity, and a successful add reloads the list.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceComplexItem;

import java.util.ArrayList;

public class DriverSelectorActivity extends NiuBaseActivity implements
		OnQueryTextListener {

	public static final int ACTIVITY_RESULT_CODE = 0X01;

	private ListView _listview = null;
	private SearchView _searchView = null;
	/**
	 * The adapter and the click handler both read this field, and the filter swaps it for the
	 * filtered list, so positions always match the rows on screen.
	 */
	private ArrayList<DriverAbstractInfo> _listData = new ArrayList<DriverAbstractInfo>();
	/**
	 * Holds a snapshot of the full list, taken on the first filter pass after each load. It is null
	 * until then.
	 */
	private ArrayList<DriverAbstractInfo> _listDataBak = null;
	private NiuDataParser _niuDataParser = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driver_selector);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());

		findViewById(R.id.btn_back_activity).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.slide_left_in,
								R.anim.slide_right_out);
					}
				});
		findViewById(R.id.btn_search_activity).setVisibility(View.GONE);

		View btnAdd = findViewById(R.id.btn_add_activity);
		String from = getIntent().getStringExtra("fromActivity");
		// The add button stays visible only when fromActivity equals "DispatchCreatorActivity",
		// ignoring case.
		if (TextUtils.isEmpty(from)) {
			btnAdd.setVisibility(View.GONE);
		} else if (!from.equalsIgnoreCase("DispatchCreatorActivity")) {
			btnAdd.setVisibility(View.GONE);
		}
		btnAdd.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent addIntent = new Intent(DriverSelectorActivity.this,
						DriverAddActivity.class);
				startActivityForResult(addIntent, 1);
				overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			}
		});

		// The request starts before _listview is assigned, and setResultJsonData dereferences
		// _listview, so the response must not be handled before onCreate finishes.
		doService();

		_listview = (ListView) findViewById(R.id.listView);
		_listview
				.setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		_listview.setDividerHeight(ViewUtils.dip2px(this, 1));
		_listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = getIntent();
				// Positions index _listData directly with no offset; after filtering, _listData
				// holds only the visible rows.
				intent.putExtra("DRIVER", _listData.get(position));
				setResult(1, intent);
				finish();
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_right_out);
			}

		});
		MyAdapter adapter = new MyAdapter(this);
		_listview.setAdapter(adapter);
		_listview.setTextFilterEnabled(true);

		_searchView = (SearchView) findViewById(R.id.search_view);
		_searchView.setIconifiedByDefault(false);
		_searchView.setOnQueryTextListener(this);
		_searchView.setSubmitButtonEnabled(false);
	}
	
	private void doService() {
		_niuDataParser = new NiuDataParser(802);
		// Each Boolean getter result is null-checked before unboxing, and isPlatForm is sent only
		// when the flag is true.
		if(NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null
		&& NiuApplication.getInstance().getUserInfo().getCompanyInfo().isNoCarCarrierPlatform() != null 
		&& NiuApplication.getInstance().getUserInfo().getCompanyInfo().isNoCarCarrierPlatform()){
			_niuDataParser.setData("isPlatForm", "1");
		}
		_niuDataParser.setData("pageSize", -1);
		// The same number 2040 is passed to SingleChoiceComplexItem when each row is built.
		NiuAsyncHttp http = new NiuAsyncHttp(2040, this);
		http.doCommunicate(_niuDataParser.getData());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK triggers a reload, and only for request 1 (the add screen).
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {
		case 1:
			doService();
			break;
		default:
			break;
		}
	}

	/**
	 * Checks the row whose driver ID matches the HIS_ID extra, ignoring case. Only the first match
	 * is checked, and a missing or empty ID changes nothing.
	 */
	private void setItemCheckedByHistoryChoice() {

		String driver_id = getIntent().getStringExtra("HIS_ID");
		if (driver_id == null || driver_id.length() == 0)
			return;

		for (int i = 0; i < _listData.size(); i++) {
			if (driver_id.equalsIgnoreCase(_listData.get(i).getDriverID())) {
				_listview.setItemChecked(i, true);
				break;
			}
		}
	}


	/**
	 * A body code of 0 or more is treated as success. If content is JSON null it stays null, so
	 * content.get throws and the catch leaves bSuccessful false.
	 */
	public void setResultJsonData(JsonObject resultData) {
		boolean bSuccessful = false;

		JsonObject body = null;
		if (resultData != null) {
			body = (JsonObject) resultData.get("body");
		}

		int code = -1;

		if (body != null) {
			code = body.get("code").getAsInt();
			if (code >= 0) {
				JsonObject content = null;
				if (!(body.get("content") instanceof JsonNull))
					content = (JsonObject) body.get("content");
				try {
					JsonArray driver = (JsonArray) content.get("arrDriverInfo");
					ArrayList<DriverAbstractInfo> tmp = Utils.getListFromJson(
							driver,
							new TypeToken<ArrayList<DriverAbstractInfo>>() {
							}.getType());
					// An empty driver array leaves the previous list on screen yet still counts as
					// success.
					if (tmp.size() > 0) {
						_listData.removeAll(_listData);
						_listData.addAll(tmp);
						// Dropping the snapshot makes the next filter pass copy the new list;
						// otherwise filtering would search the drivers from before the reload.
						_listDataBak = null;
						((MyAdapter) _listview.getAdapter()).notifyDataSetChanged();
					}
					bSuccessful = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Runs whether or not parsing succeeded, and onRefreshComplete ignores the flag and always
		// reapplies the history check.
		onRefreshComplete(bSuccessful);
	}

	public void onRefreshComplete(boolean bSuccessful) {
		setItemCheckedByHistoryChoice();
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Typing only clears the filter when the text becomes empty; a non-empty query is applied
		// on submit.
		if (TextUtils.isEmpty(newText)) {
			_listview.clearTextFilter();
		}
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		if (TextUtils.isEmpty(query)) {
			_listview.clearTextFilter();
		} else {
			// Because text filtering is enabled, setFilterText runs the Filter from
			// MyAdapter.getFilter.
			_listview.setFilterText(query);
		}
		return false;
	}

	class MyAdapter extends BaseAdapter implements Filterable {
		public MyAdapter(Context context) {
			super();
			this.context = context;
		}

		private Context context;

		@Override
		public int getCount() {
			return _listData.size();
		}

		/**
		 * Returns the position, not the driver; the click handler reads _listData itself.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is built on every call and convertView is not reused.
			SingleChoiceComplexItem item = new SingleChoiceComplexItem(2040,
					context, null);
			item.getView(_listData.get(position));
			return item;
		}

		@Override
		public Filter getFilter() {
			return new Filter() {
				@Override
				@SuppressWarnings("unchecked")
				protected void publishResults(CharSequence constraint,
						FilterResults results) {
					// Replaces the _listData reference itself. After an empty query it points at
					// the snapshot object, which setResultJsonData later empties with removeAll
					// before discarding the snapshot.
					_listData = (ArrayList<DriverAbstractInfo>) results.values;
					notifyDataSetChanged();
				}

				@Override
				protected FilterResults performFiltering(CharSequence constraint) {

					FilterResults results = new FilterResults();
					ArrayList<DriverAbstractInfo> result = new ArrayList<DriverAbstractInfo>();
					// The snapshot is taken once per load, so later queries always filter the full
					// list rather than a previous filtered result.
					if (_listDataBak == null) {
						_listDataBak = new ArrayList<DriverAbstractInfo>(
								_listData);
					}

					if (constraint == null || constraint.length() == 0) {
						results.count = _listDataBak.size();
						results.values = _listDataBak;
					} else {
						// Matching ignores case and looks for a substring of the name or the
						// mobile; for example, "138" keeps a driver whose mobile contains 138 even
						// if the name does not.
						constraint = constraint.toString().toLowerCase();
						for (int i = 0; i < _listDataBak.size(); i++) {
							DriverAbstractInfo data = _listDataBak.get(i);
							if (data.getName().toLowerCase()
									.indexOf(constraint.toString()) >= 0
									|| data.getMobile().toLowerCase()
											.indexOf(constraint.toString()) >= 0) {
								result.add(data);
							}
						}
						results.count = result.size();
						results.values = result;
					}
					return results;
				}
			};
		}
	}
}
