/*
 * Lets the user pick an address from a local history table or type one, scoped to the "from" value
 * passed in the intent. Each text change re-runs a SQLite query through setList, which rebuilds
 * the list adapter and shows the clear button only when rows exist. Tapping a row fills the edit
 * box and builds a LocalAddressInfo. OK returns that object as the activity result, or one holding
 * just the typed text. The clear button deletes the stored history for that source after a confirm
 * dialog.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.widgets.EditTextWithDelete;

import java.util.ArrayList;
import java.util.HashMap;

public class LocalDataActivity extends NiuBaseActivity implements View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {
	private Button btn_clear_cache = null;
	private ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
	private EditTextWithDelete editText;
	private ListView listView;
	private InputMethodManager imm;
	private String address;
	private String street;
	private String temp;
	/**
	 * Sentinel meaning "all rows for this source". getLocalAddressData compares it
	 * case-insensitively, so typing initall in any case also lists everything.
	 */
	private String initAllList = "INITALL";
	private String from = "";
	private boolean clickItem = false;
	private NiuDialog niuDialog = null;
	/**
	 * Stays null until a row is tapped or OK is pressed. When a row was tapped earlier, OK returns
	 * this object unchanged.
	 */
	private LocalAddressInfo localAddressInfo = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_local);
		initView();
	}
	
	private void initView() {
		address = getIntent().getStringExtra("address");
		// A missing "from" extra leaves this null. escapeSql passes null through, and string
		// concatenation writes it as the text null in the query.
		from = getIntent().getStringExtra("from");
		imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		final View btn_back_activity = findViewById(R.id.btn_back_activity);
		View btn_ok_activity = findViewById(R.id.btn_ok_activity);
		editText = (EditTextWithDelete)findViewById(R.id.edit);
		btn_clear_cache = (Button)findViewById(R.id.btn_clear_cache);
		editText.setTag("0");
		listView = (ListView)findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		
		if (!TextUtils.isEmpty(address)) {
			editText.setText(address);
		}
		editText.requestFocus();
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					imm.showSoftInput(v, 0);
				}else {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		        }
			}
		});
		editText.addTextChangedListener(this);
		btn_back_activity.setOnClickListener(this);
		btn_ok_activity.setOnClickListener(this);
		btn_clear_cache.setOnClickListener(this);
		// Fills the list with the whole history for this source before anything is typed.
		setList(initAllList, from);
	}
	
	// Doubles single quotes so the value can sit inside a quoted SQL literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * tempStr must not be null, since equalsIgnoreCase is called on it; setList guarantees this.
	 * Rows come newest first by id. detail_address joins city name and address with no separator,
	 * e.g. Shanghai and Road 8 give ShanghaiRoad 8, and it is the only field the list shows.
	 */
	private ArrayList<HashMap<String, Object>> getLocalAddressData(String tempStr, String mFrom) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		String sql = "";
		if (tempStr.equalsIgnoreCase(initAllList)) {
			sql = "SELECT history_city_code, history_city_name, history_address_desc, history_address_from "
					+ " FROM niu_history_address"
					+ " WHERE history_address_from = '"+ escapeSql(mFrom) +"' ORDER BY history_address_id DESC";
		}else {
			// Only quotes are escaped, so a typed % or _ still acts as a LIKE wildcard.
			sql = "SELECT history_city_code, history_city_name, history_address_desc, history_address_from "
					+ " FROM niu_history_address"
					+ " WHERE history_address_desc LIKE " + "'%" + escapeSql(tempStr) + "%'" + "AND history_address_from = '" + escapeSql(mFrom) + "' ORDER BY history_address_id DESC";
		}
		
		Cursor c = NiuApplication.mDatabaseHelper.query(sql);
		while (c.moveToNext()) {
			String historyCityCode = c.getString(c.getColumnIndex("history_city_code"));
			String historyCityName = c.getString(c.getColumnIndex("history_city_name"));
			String historyAddress = c.getString(c.getColumnIndex("history_address_desc"));
			String historyFrom = c.getString(c.getColumnIndex("history_address_from"));
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("city_code", historyCityCode);
			map.put("city_name", historyCityName);
			map.put("address", historyAddress);
			map.put("detail_address", historyCityName + historyAddress);
			map.put("from", historyFrom);
			list.add(map);
		}
		c.close();
		return list;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			finish();
			break;
		case R.id.btn_clear_cache:
			niuDialog = ViewUtils.showNiuDialog(LocalDataActivity.this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.msg_clear_cache),new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Passing null to setList empties the list and hides the clear button without
					// querying again.
					NiuApplication.mDatabaseHelper.delete("niu_history_address", from);
					setList(null, from);
					niuDialog.dismiss();
				}
			}, getResources().getString(R.string.msg_btn_clear_cache),new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					niuDialog.dismiss();
				}
			}, getResources().getString(R.string.msg_btn_cancel), false);
			break;
		case R.id.btn_ok_activity:
			// Dropping focus runs the focus listener, which hides the soft keyboard.
			findViewById(R.id.edit).clearFocus();
			String address = "";
			if (TextUtils.isEmpty(street)) {
				address = editText.getText().toString().trim();
			}else {
				address = street;
			}
			// The incoming intent is reused as the result, so its original extras such as address
			// and from go back along with LocalAddressInfo.
			Intent intent = getIntent();
			if (localAddressInfo == null) {
				localAddressInfo = new LocalAddressInfo();
				localAddressInfo.setAddress(address);
			}
			intent.putExtra("LocalAddressInfo", localAddressInfo);
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Filtering is skipped while an item is being picked, so the setText in onItemClick does
		// not query again.
		if (!clickItem) {
			// The query uses the whole current text, not just the changed span.
			temp = editText.getText().toString();
			setList(temp, from);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after onTextChanged has already queried with the raw text. For blank input such as
		// two spaces, that LIKE '%  %' result is replaced by the full history here.
		if (TextUtils.isEmpty(s.toString().trim())) {
			setList(initAllList, from);
		}
	}
	
	private void setList(String newtemp, String from) {
		// Empties the list object the previous adapter still holds before listItem is pointed at a
		// new one.
		listItem.clear();
		if (!TextUtils.isEmpty(newtemp)) {
			listItem = getLocalAddressData(newtemp, from); 
		}else {
			listItem = new ArrayList<HashMap<String, Object>>();
		}
		if (listItem.size() > 0) {
			btn_clear_cache.setVisibility(View.VISIBLE);
		}else {
			btn_clear_cache.setVisibility(View.GONE);
		}
		SimpleAdapter adapter = refresh(listItem);
		listView.setAdapter(adapter);
	}
	
	public SimpleAdapter refresh(ArrayList<HashMap<String, Object>> items) {
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, items,
				R.layout.com_local_address_list_item, new String[] { "detail_address" },
				new int[] { R.id.localaddress_tv });
		return simpleAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		clickItem = true;
		localAddressInfo = new LocalAddressInfo();
		// position indexes listItem directly, which works because the adapter was built from this
		// same list.
		localAddressInfo.setCityCode(listItem.get(position).get("city_code").toString());
		localAddressInfo.setCityName(listItem.get(position).get("city_name").toString());
		localAddressInfo.setAddress(listItem.get(position).get("address").toString());
		editText.setText(listItem.get(position).get("city_name").toString() + listItem.get(position).get("address").toString());
		clickItem = false;
		// street holds the address part of the picked row, without the city name.
		street = listItem.get(position).get("address").toString();
	}
	
}
