/*
 * Lists colleagues fetched through service 1202, shown by MyColleagueListViewAdapter over the
 * shared _listData list. Responses are handled in setResultJsonData. For 1202 it refills _listData
 * in place. For 1203 it stores the returned CompanyInfo on the application's user, then fetches
 * 1202 again. Company admins also get an edit toggle that flags every listed colleague in
 * editDelSelected, and an entry to Linkman2Activity. Any RESULT_OK returning from a started
 * activity reloads the list, and the search box filters it through the ListView text filter.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.MyColleagueListViewAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyColleagueActivity extends NiuBaseActivity implements
		View.OnClickListener, SearchView.OnQueryTextListener {
	private MyColleagueListViewAdapter adapter;
	private NiuDataParser _niuDataParser;
	private ListView _listview;
	private SearchView _searchView;
	/**
	 * The same instance is given to the adapter, so it is cleared and refilled rather than
	 * replaced, keeping the adapter attached to it.
	 */
	private ArrayList<UserInfo> _listData = new ArrayList<UserInfo>();
	/**
	 * Request code for Linkman2Activity; onActivityResult does not tell it apart from
	 * ACTIVITY_RESULT_CODE.
	 */
	public final int REQUEST_CODE_LINKMAN = 0;
	public static final int ACTIVITY_RESULT_CODE = 1;
	/**
	 * Read from the intent in initView; only admins see the edit button and the contacts entry.
	 */
	private boolean isCompanyAdmin;
	/**
	 * Tracks which state the edit button is in, switching its label between "编辑" and "完成".
	 */
	private boolean isAllEdit = false;
	/**
	 * Maps each listed UserInfo to its delete-edit flag; the adapter reads the map after
	 * setIsDelEdit.
	 */
	private HashMap<UserInfo, Boolean> editDelSelected = new HashMap<UserInfo, Boolean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_colleague);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		initView();

	}

	private void initView() {

		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Returns RESULT_OK so the calling screen can react to changes made here.
						MyColleagueActivity.this.setResult(Activity.RESULT_OK);
						MyColleagueActivity.this.finish();
						MyColleagueActivity.this.overridePendingTransition(
								R.anim.slide_left_in, R.anim.slide_right_out);
					}
				});

		((TextView) findViewById(R.id.tv_edit)).setText("编辑");
		final View edit_btn = (View) findViewById(R.id.btn_edit_activity);

		// 判断是否是公司管理员
		isCompanyAdmin = getIntent().getBooleanExtra("isCompanyAdmin", false);
		findViewById(R.id.search_bar_container).setVisibility(View.VISIBLE);
		if (isCompanyAdmin) {
			findViewById(R.id.toContactsLayout).setVisibility(View.VISIBLE);
			edit_btn.setVisibility(View.VISIBLE);

		} else {
			findViewById(R.id.toContactsLayout).setVisibility(View.GONE);
			edit_btn.setVisibility(View.GONE);

		}
		
		edit_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {				
					// With an empty list the toggle does not switch and an alert asks the user to
					// add colleagues first.
					if(_listData!=null && _listData.size() >0){
						if(!isAllEdit){
						((TextView) findViewById(R.id.tv_edit)).setText("完成");
						EditAllColleague();	
						}
						else {
						((TextView) findViewById(R.id.tv_edit)).setText("编辑");
						FinishEditAllColleague();
						}
					}
					else
					ViewUtils.alertMessage(MyColleagueActivity.this,
							"您还未添加同事,点击从通讯录添加吧!");
				}
			});

		// The first fetch; the list stays empty until the 1202 response reaches setResultJsonData.
		_niuDataParser = new NiuDataParser(1202);
		(new NiuAsyncHttp(1202, this))
				.doCommunicate(_niuDataParser.getData());
		_listview = (ListView) findViewById(R.id.listView);
		// 添加分隔符线条
		_listview.setDivider(new ColorDrawable(getResources().getColor(
				R.color.g5)));
		// A 20dp gap between rows, converted to pixels for this screen's density.
		_listview.setDividerHeight(ViewUtils.dip2px(this, 20));
		adapter = new MyColleagueListViewAdapter(this, _listData);
		_listview.setAdapter(adapter);
		// Needed for setFilterText in onQueryTextChange to filter the rows.
		_listview.setTextFilterEnabled(true);
		_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent intent = new Intent(MyColleagueActivity.this,
						MyColleagueDetailActivity.class);
				// Looks up the UserInfo by row position in _listData, the list the adapter shows.
				intent.putExtra("UserInfo", _listData.get(position));
				startActivityForResult(intent,ACTIVITY_RESULT_CODE);
				MyColleagueActivity.this.overridePendingTransition(
						R.anim.slide_right_in, R.anim.slide_left_out);
			}
		});
		_searchView = (SearchView) findViewById(R.id.search_view);
		_searchView.setIconifiedByDefault(false);
		_searchView.setOnQueryTextListener(this);
		_searchView.setSubmitButtonEnabled(false);

		findViewById(R.id.toContactsLayout).setOnClickListener(this);
	}
	
	/**
	 * Sets every current colleague to true and hands the map to the adapter, then redraws the
	 * list.
	 */
	public void EditAllColleague(){

		for(int i =0;i<_listData.size();i++){
			UserInfo selUser =_listData.get(i);
				editDelSelected.put(selUser, true);
			}
		
		this.isAllEdit = true;
		adapter.setIsDelEdit(editDelSelected);
		adapter.notifyDataSetChanged();	
	}
	
	/**
	 * Sets every current colleague back to false rather than removing the entries.
	 */
	public void FinishEditAllColleague(){

		for(int i =0;i<_listData.size();i++){
			UserInfo selUser =_listData.get(i);
				editDelSelected.put(selUser, false);
			}
		
		this.isAllEdit = false;
		adapter.setIsDelEdit(editDelSelected);
		adapter.notifyDataSetChanged();	
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Reloads whenever a started activity returns RESULT_OK, whatever the request code.
		if(resultCode== Activity.RESULT_OK){
			_niuDataParser = new NiuDataParser(1202);
			(new NiuAsyncHttp(1202, this))
					.doCommunicate(_niuDataParser.getData());					
		}
	}

	/**
	 * A body code of 0 or more counts as success; for example a 1202 response of
	 * {"body":{"code":0,"content":{"arrUserInfo":[...]}}} replaces the list. Exceptions thrown
	 * while reading the content are printed and swallowed.
	 */
	public void setResultJsonData(JsonObject resultData, int nService) {

		JsonObject resultBody = (resultData != null ? (JsonObject) resultData
				.get("body") : null);
		if (resultBody != null && resultBody.get("code").getAsInt() >= 0) {

			try {
				// 获取content数据
				JsonObject resultContent = (resultBody.get("content") instanceof JsonNull) ? null
						: (JsonObject) resultBody.get("content");
				// 获取同事接口
				if (nService == 1202) {			
					// A JsonNull content leaves the current list as it is.
					if (!(resultBody.get("content") instanceof JsonNull)) {					
					//在更新数据前先清除_listData中所有数据
					_listData.clear();
					ArrayList<UserInfo> list = Utils.getListFromJson((JsonArray) (resultContent
							.get("arrUserInfo")),
							new TypeToken<ArrayList<UserInfo>>() {
							}.getType());
					// An empty array leaves the list empty after the clear above.
					if (list.size() > 0) {
						_listData.addAll(list);
					}
					findViewById(R.id.search_bar_container).setVisibility(
							View.VISIBLE);
					adapter.notifyDataSetChanged();
					}
				}
				// 企业添加用户接口
				else if (nService == 1203) {
					CompanyInfo companyInfo = Utils.getObjectFromJson(resultContent.get("companyInfo"), CompanyInfo.class);
					((NiuApplication) getApplication()).getUserInfo()
							.setCompanyInfo(companyInfo);
					// After the company info is updated, the colleague list is fetched again.
					_niuDataParser = new NiuDataParser(1202);
					(new NiuAsyncHttp(1202, this))
							.doCommunicate(_niuDataParser.getData());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			ViewUtils.alertMessage(this, resultBody);
			return;
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.toContactsLayout) {
			Intent intent = new Intent(this, Linkman2Activity.class);
			intent.putExtra("FromActivity",
					"MyColleagueActivity");
			// Forwards the "CompanyID" extra this activity received under the key "companyID".
			intent.putExtra("companyID", this.getIntent()
					.getStringExtra("CompanyID"));
			startActivityForResult(intent, REQUEST_CODE_LINKMAN);
			this.overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_none);
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Filter changes are ignored while there is no data; returning false leaves the
		// SearchView's default handling in place.
		if (_listData != null && _listData.size() > 0)
			if (TextUtils.isEmpty(newText)) {
				_listview.clearTextFilter();
			} else {
				_listview.setFilterText(newText);
			}
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Submitting is not handled, and the submit button is turned off in initView.
		return false;
	}
}
