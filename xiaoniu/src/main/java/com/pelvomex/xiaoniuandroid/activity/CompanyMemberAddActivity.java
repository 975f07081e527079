/*
 * Lets the user search companies by name and send the checked ones to the server. Submitting the
 * search sends service 1100, and its reply replaces the contents of _listData, which backs the
 * list adapter. The OK button joins the company IDs of the checked rows with commas and sends them
 * as service 1101. When that succeeds a dialog appears whose OK button returns the same ID string
 * to the caller with RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 *[用户中心]添加公司成员
 *[功能]
        [1]查询公司、加入该公司
 * */
public class CompanyMemberAddActivity extends NiuBaseActivity implements SearchView.OnQueryTextListener {
	
	//NIU适配器
	private NiuAdapter _niuAdapter = null;
	//显示公司列表  ListView对象实例
	private ListView _listview = null;
	//根据关键字查询
	private SearchView _searchView = null;
	/**
	 * Cleared and refilled in place, then followed by notifyDataSetChanged, whenever a 1100 reply
	 * arrives; checked positions index into it.
	 */
	private ArrayList<CompanyInfo> _listData = new ArrayList<CompanyInfo>();
	private NiuDataParser _niuDataParser = null;
	
	/**
	 * Built on each OK click and read again by the success dialog, so the returned IDs are the
	 * ones that were sent.
	 */
	private StringBuffer companyIDs = null;
	//无数据
	private TextView noDataTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_member);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());//获取页面 AndroidManifest.xml定义的名字
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//关闭输入法
				ViewUtils.closeInputMethod(CompanyMemberAddActivity.this);
				CompanyMemberAddActivity.this.finish();
				CompanyMemberAddActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		_listview = (ListView) findViewById(R.id.listView);
		
		//无数据显示文本
		noDataTxt = (TextView) findViewById(R.id.noDataTxt);
		

		//设置每项item间距
		_listview.setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
		// The list divider is 20dp, converted to pixels for this screen's density.
		_listview.setDividerHeight(ViewUtils.dip2px(this, 20));

		// Built with 1100, the same number as the search service.
		_niuAdapter = new NiuAdapter(1100, _listData, this);
		_listview.setAdapter(_niuAdapter);
		_listview.setTextFilterEnabled(true);

		//根据关键字查询公司
		_searchView = (SearchView) findViewById(R.id.search_view);
		_searchView.setIconifiedByDefault(false);
		_searchView.setOnQueryTextListener(this);
		_searchView.setSubmitButtonEnabled(true);

		//添加选中的公司
		findViewById(R.id.btn_ok_activity).setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						 companyIDs = new StringBuffer();
						// The array can hold positions whose value is false, so valueAt is tested;
						// for example, positions 0 and 2 checked with IDs 11 and 13 give "11,13".
						SparseBooleanArray checkItem = _listview.getCheckedItemPositions();
				        boolean isChecked = false;
						for (int i = 0; i < checkItem.size(); i++) {
							if (checkItem.valueAt(i)) {
								isChecked = true;
								if (companyIDs.length() > 0) 
									companyIDs.append(",");							
								companyIDs.append(_listData.get(checkItem.keyAt(i)).getCompanyID());
							}
						}
						
						// Nothing is sent when no row is checked; a toast asks the user to choose
						// instead.
						if (isChecked) {	
							//添加成员
							NiuDataParser niuDataParser = new NiuDataParser(1101);							
							niuDataParser.setData("companyIDs", companyIDs.toString());
							NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1101,CompanyMemberAddActivity.this);
							niuAsyncHttp.doCommunicate(niuDataParser.getData());
												        
						}else {
				        	Toast.makeText(CompanyMemberAddActivity.this, "您还未选择要添加的公司,请选择!", Toast.LENGTH_LONG).show();        	
				        }
						
					}
				});
		
	}

	// 数据回调函数(拉取、查询填充界面)
	public void setResultJsonData(JsonObject resultData, int nService) {
		JsonObject body = null;
		JsonObject jContent = null;
		if (resultData != null) {
			body = (JsonObject) resultData.get("body");
		}
		// A code of 0 or more is success; otherwise alertMessage gets the body.
		if (body != null && body.get("code").getAsInt() >= 0) {
			switch (nService) {
			// 查询公司列表
				case 1100: {
					try {
						// A null content leaves the previous list on screen unchanged.
						if(!(body.get("content") instanceof JsonNull)){
							jContent = (JsonObject) body.get("content");
							//公司列表
							ArrayList<CompanyInfo> list = Utils.getListFromJson((JsonArray) jContent.get("arrCompanyInfo"), new TypeToken<ArrayList<CompanyInfo>>() {}.getType());
							// Empties the list in place; the new rows are added only when the
							// reply has any.
							if (_listData != null)
								_listData.removeAll(_listData);	
							if (list.size() > 0) 
								_listData.addAll(list);
							_niuAdapter.notifyDataSetChanged();
							// The empty hint shows only after a reply with no companies, and
							// onQueryTextChange hides it when typing resumes.
							if (_listData.size() == 0) 
								noDataTxt.setVisibility(View.VISIBLE);

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				
				//添加公司
				case 1101: {
					try {
						// Only an OK button and no cancel option; OK returns companyIDs to the
						// caller as RESULT_OK and closes the screen.
						ViewUtils.showNiuDialog(CompanyMemberAddActivity.this, getResources().getString(R.string.title_dialog),
								getResources().getString(R.string.msg_company_member), 
								new View.OnClickListener(){
						
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.putExtra("companyIDs", companyIDs.toString());
									CompanyMemberAddActivity.this.setResult(RESULT_OK, intent);
									CompanyMemberAddActivity.this.finish();
									CompanyMemberAddActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
								}}, getResources().getString(R.string.msg_btn_ok), null,null,false
						);								 							
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			    }					
			}
		} else {
				ViewUtils.alertMessage(this, body);
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {		
		//输入变化时隐藏无数据提示
		if(noDataTxt.getVisibility() == View.VISIBLE )
			noDataTxt.setVisibility(View.GONE);
		// Typing only hides the empty hint; a search runs on submit, not on each change.
		return true;
	}

	
	
	@Override
	public boolean onQueryTextSubmit(String query) {
		// 点击搜索按钮的时候执行此方法
		// 初始化通讯参数
		_niuDataParser = new NiuDataParser(1100);
		// 按公司名称查询
		_niuDataParser.setData("companyName", _searchView.getQuery());
		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(1100, this);
		asyncHttp.doCommunicate(_niuDataParser.getData());
		
		// Returning false leaves the SearchView's default submit handling in place after the
		// request is sent.
		return false;
	}	
	
}
