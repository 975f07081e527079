package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityNoticeListBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.ViewHolder;
import com.pelvomex.xiaoniuandroid.model.NoticeInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * 公告: the platform's notices (7000), ten a page; pulling down reloads the first page, pulling up
 * appends the next.
 */
public class NoticeListActivity extends NiuBaseActivity {
	private static final int PAGE_SIZE = 10;
	private ActivityNoticeListBinding mBinding;
	private final ArrayList<NoticeInfo> _listData = new ArrayList<NoticeInfo>();
	private NiuBaseAdapter<NoticeInfo> mAdapter;
	private int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityNoticeListBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.tvTitle.setText(getTitle());
		mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mAdapter = new NiuBaseAdapter<NoticeInfo>(this, _listData, R.layout.notice_list_item) {
			@Override
			public void convert(ViewHolder helper, NoticeInfo item) {
				helper.setText(R.id.tvContent, item.getContent());
				helper.setText(R.id.tvTime, DateUtils.getStringByDateMMDDHHMM(item.getIssueTime()));
			}
		};
		mBinding.list.setAdapter(mAdapter);
		mBinding.list.setMode(PullToRefreshBase.Mode.BOTH);
		mBinding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				pageIndex = 0;
				doService();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doService();
			}
		});
		mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		doService();
	}

	private void doService() {
		NiuDataParser parser = new NiuDataParser(7000);
		parser.setData("pageIndex", pageIndex);
		parser.setData("pageSize", PAGE_SIZE);
		new NiuAsyncHttp(7000, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		mBinding.list.onRefreshComplete();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			ViewUtils.alertMessage(this, body);
			return;
		}
		if (pageIndex == 0) {
			_listData.clear();
		}
		if (body.get("content") instanceof JsonObject
				&& ((JsonObject) body.get("content")).get("arrNoticeInfo") instanceof JsonArray) {
			ArrayList<NoticeInfo> list = Utils.getListFromJson((JsonArray) ((JsonObject) body.get("content")).get("arrNoticeInfo"),
					new TypeToken<ArrayList<NoticeInfo>>() {}.getType());
			if (list != null && !list.isEmpty()) {
				_listData.addAll(list);
				pageIndex++;
			}
		}
		mAdapter.notifyDataSetChanged();
		mBinding.errorLayout.setErrorType(_listData.isEmpty() ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
	}
}
