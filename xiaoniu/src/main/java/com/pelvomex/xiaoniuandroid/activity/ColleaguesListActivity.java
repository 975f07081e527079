/*
 * Shows a pull-to-refresh list of colleagues with the signed-in user's own record always first,
 * and returns the tapped entry to the calling screen. Each load goes through getDriver, which
 * sends the shared NiuDataParser as service 1202. The reply reaches setResultJsonData, which
 * appends users to _listData and ends the refresh through onRefreshComplete. Pull-down restarts at
 * page 0, pull-up asks for the next page, and a tap on the error layout retries from page 0. The
 * adapter renders _listData directly, so each change to that list needs notifyDataSetChanged.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.pelvomex.xiaoniuandroid.databridge.MyColleagueListViewAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class ColleaguesListActivity extends NiuBaseActivity {
	private PullToRefreshListView _pullToRefreshListView = null;
	private MyColleagueListViewAdapter _niuAdapter;

	private String _strLastUpdateTime = null;
	/**
	 * Index of the last page asked for. It goes up on pull-up and back to 0 on pull-down, and
	 * drops by one when a load fails so the next pull-up asks for the same page again.
	 */
	private int _nDownCurPageIndex = 0;
	private NiuDataParser _niuDataParser;
	protected EmptyLayout mErrorLayout = null;
	private ArrayList<UserInfo> _listData = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_colleagues_list);
		((TextView) findViewById(R.id.activity_title)).setText("选择同事");
		// Seeds the signed-in user as row 0; server results are appended after it.
		_listData.add(NiuApplication.getInstance().getUserInfo());
		_niuDataParser = new NiuDataParser(1202);
		findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);

		_pullToRefreshListView = (PullToRefreshListView) this
				.findViewById(R.id.driver_list);
		_pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Stays hidden until onRefreshComplete runs after the first reply, while the error layout
		// shows its loading state.
		_pullToRefreshListView.setVisibility(View.GONE);
		_niuAdapter = new MyColleagueListViewAdapter(this, _listData);
		_pullToRefreshListView.setAdapter(_niuAdapter);
		_pullToRefreshListView.getRefreshableView().setDivider(
				new ColorDrawable(this.getResources().getColor(R.color.g5)));
		_pullToRefreshListView.getRefreshableView().setDividerHeight(
				ViewUtils.dip2px(this, 20));
		_pullToRefreshListView.setClickable(false);
		_pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
		this.mErrorLayout = (EmptyLayout) this.findViewById(R.id.error_layout);
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});
		if (mErrorLayout != null) {
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		}
		getDriver();
		_pullToRefreshListView.getRefreshableView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = getIntent();
						intent.putExtra("userinfo",
								_listData.get(position - 1));
						// Hands the picked UserInfo back under the key userinfo with result code
						// 1, for the caller's onActivityResult.
						setResult(1, intent);
						finish();

						overridePendingTransition(R.anim.slide_left_in,
								R.anim.slide_right_out);

					}
				});
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retries from the first page with both time filters cleared.
				_niuDataParser.setData("pageIndex", 0);
				_niuDataParser.setData("afterTime", null);
				_niuDataParser.setData("beforeTime", null);
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				getDriver();
			}
		});
		_pullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						_listData.clear();// 缓存数据无效清空
						// Re-adds the signed-in user after the clear, so row 0 is the same as on
						// first load.
						_listData.add(NiuApplication.getInstance()
								.getUserInfo());
						_niuAdapter.notifyDataSetChanged();
						_nDownCurPageIndex = 0;
						_niuDataParser.setData("pageIndex", 0);
						getDriver();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						_nDownCurPageIndex++;
						_niuDataParser.setData("pageIndex", _nDownCurPageIndex);
						_niuDataParser.setData("afterTime", null);
						getDriver();
					}

				});

	}

	private void getDriver() {

		new NiuAsyncHttp(1202, this)
				.doCommunicate(_niuDataParser.getData());
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		JsonObject body = null;
		if (resultData != null) {
			body = (JsonObject) resultData.get("body");
		}

		// A null reply, a missing body or a negative code counts as failure. For example, if a
		// pull-up has raised the page index to 3, a failed reply drops it back to 2, so the next
		// pull-up asks for page 3 again.
		if (body == null || body.get("code").getAsInt() < 0) {
			// 网络异常界面
			if (_nDownCurPageIndex > 0) {
				_nDownCurPageIndex--;
			}
			onRefreshComplete(false, null, null, true);
			ViewUtils.alertMessage(this, body);
			return;
		}
		try {
			JsonObject content = body.get("content") instanceof JsonNull ? null
					: (JsonObject) body.get("content");
			switch (nService) {
			case 1202:

				if (!(body.get("content") instanceof JsonNull)) {
					ArrayList<UserInfo> listTVC = Utils
							.getListFromJson(
									(JsonArray) content.get("arrUserInfo"),
									new TypeToken<ArrayList<UserInfo>>() {
									}.getType());
					// An empty or missing user array adds nothing but still completes the refresh
					// as a success.
					if (listTVC != null && listTVC.size() > 0) {
						_listData.addAll(listTVC);
					}
				}
				onRefreshComplete(true, "", "", false);// 刷新下拉列表信息
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			onRefreshComplete(false, null, null, true);// 刷新下拉列表信息
		}
	}

	public void onRefreshComplete(boolean isSuccess,
			String strOperationFlag, String strServerTimestamp,
			boolean showMessage) {
		// Runs on success and failure alike, so the error layout is hidden and the list shown
		// either way; only success refreshes the adapter.
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		_pullToRefreshListView.setVisibility(View.VISIBLE);
		if (isSuccess) {
			if (strOperationFlag != null
					&& strOperationFlag.equalsIgnoreCase("LOAD_NEW_DATA")) {
				_strLastUpdateTime = null;
			}
			if (_niuAdapter == null) {
				_niuAdapter = new MyColleagueListViewAdapter(this, _listData);
				_pullToRefreshListView.setAdapter(_niuAdapter);
			} else {
				_niuAdapter.notifyDataSetChanged();
			}
		}
		// The pull indicator is reset 2000 ms later through a Handler on the calling thread's
		// Looper, so the refresh animation stays visible for two seconds after the reply.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				_pullToRefreshListView.onRefreshComplete();
			}
		}, 2000);
	}

}
