/*
 * Lists the company's frequently used members and returns the one the user taps. onCreate builds a
 * service 1600 query from the member type extra and the current user's company, sends it, and
 * binds the list to an adapter over _listData. setResultJsonData refills that list from each
 * reply. The search button hands the same query object to FrequentAddressSearchActivity, and a
 * RESULT_OK reply replaces the query with the edited conditions and sends it again.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

public class FrequentAddressActivity extends NiuBaseActivity {
	private NiuAdapter _niuAdapter = null;
	private ListView _listview = null;
	private LinearLayout btn_search_activity;
	
    final int ACTIVITY_DRIVER_SEARCH = 1;// 搜索
	/**
	 * Backs the adapter; setResultJsonData replaces its contents on each reply that carries
	 * content.
	 */
	private ArrayList<MemberInfo> _listData = new ArrayList<MemberInfo>();

	private NiuDataParser _niuDataParser = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_freguent_address);
		
		TextView content = (TextView)findViewById(R.id.activity_title);
		// Falls back to the activity's own title when no title extra is given.
		String title = (String)getIntent().getStringExtra("title");
		
		if(!TextUtils.isEmpty(title))
			content.setText(title);
		else
			content.setText(getTitle());
		
		btn_search_activity = ((LinearLayout)findViewById(R.id.btn_search_activity));
		
		btn_search_activity.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						Intent intent = new Intent(FrequentAddressActivity.this,
								FrequentAddressSearchActivity.class);
							// Passes the current conditions along so the search screen can prefill
							// the fields that are already set.
							intent.putExtra("CONDITIONS", _niuDataParser);
							startActivityForResult(intent, ACTIVITY_DRIVER_SEARCH);
							overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
							}
				});
		
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						ViewUtils.closeInputMethod(FrequentAddressActivity.this);
						finish();
						overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
					}
				});
		findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		
		
		// The service 1600 query is keyed by member type plus the user's company ID and name;
		// later searches keep these keys and add the search fields.
		_niuDataParser = new NiuDataParser(1600);
		_niuDataParser.setData("memberType", (String)getIntent().getStringExtra("memberType"));
		UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
		_niuDataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
		_niuDataParser.setData("companyName", userInfo.getCompanyInfo().getCompanyName());
		new NiuAsyncHttp(1600, this).doCommunicate(_niuDataParser.getData());
		
		doInitWithUIData();
	}
	
	private void doInitWithUIData() {
		_listview = (ListView) findViewById(R.id.listView);
		_listview.setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		_listview.setDividerHeight(ViewUtils.dip2px(this, 20f));
		_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = getIntent();
				intent.putExtra("frequentAress", _listData.get(position));
				// Returns the chosen member under "frequentAress" with result code 1, not
				// RESULT_OK.
				setResult(1, intent);
				finish();
				overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
			}
		});
		_niuAdapter = new NiuAdapter(1600, _listData, this);
		_listview.setAdapter(_niuAdapter);
		_listview.setTextFilterEnabled(true);
	}
	

	public void setResultJsonData(JsonObject resultData){
		JsonObject body = null;
		if(resultData != null) body = (JsonObject) resultData.get("body");
			
		// A non-negative code counts as success; otherwise the server's message is shown.
		if(body != null && body.get("code").getAsInt() >= 0)
		{
			try {
				if (!(body.get("content") instanceof JsonNull)) {
					// The list is emptied before refilling, so a search with no matches leaves it
					// empty. The search bar is made visible only when a reply has at least one
					// member, and it is never hidden again here.
					_listData.clear();

					JsonObject content = !(body.get("content") instanceof JsonNull) ? (JsonObject)body.get("content"):null;
					
					ArrayList<MemberInfo> list = Utils.getListFromJson((JsonArray) content.get("arrMemberInfo"),
							new TypeToken<ArrayList<MemberInfo>>(){}.getType());

									
					if(list.size()>0) {
						_listData.addAll(list);
						findViewById(R.id.search_bar_container).setVisibility(View.VISIBLE);
					}
					_niuAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
				_niuAdapter.notifyDataSetChanged();
			}
		}
		else{
			ViewUtils.alertMessage(this, body);
		}
	}
	
	 @Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data)  {
		 super.onActivityResult(requestCode, resultCode, data);
		 
		 // Only RESULT_OK from the search screen runs the query again; leaving it with back keeps
		 // the current list as it is.
		 switch(resultCode) {
		 case  RESULT_OK:
			 break;
		 default:
			 return;
		 }
		 
		 switch(requestCode){
		 	case ACTIVITY_DRIVER_SEARCH:
		 		_niuDataParser = (NiuDataParser) data.getSerializableExtra("CONDITIONS");
		 		new NiuAsyncHttp(1600, this).doCommunicate(_niuDataParser.getData());
		 		break;
		 	default:
		 		break;
		 }
	 }
}
