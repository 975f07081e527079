package com.pelvomex.xiaoniuandroid.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.databridge.NiuCircleAdapter;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 运输圈: the topics of the circle (1301), paged by BaseListActivity, filtered by a tapped hot
 * word. The add button posts a topic (BaseListActivity); a row's comment action opens the reply
 * box (1302), tapping one's own reply deletes it (1304), tapping a topic opens its detail.
 */
public class NiuCircleActivity extends BaseListActivity<TopicInfo> {

	@SuppressLint("HandlerLeak")
	private final Handler aHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle data = msg.getData();
			switch (msg.what) {
				case 0:
					parentTopicID = data.getString("parentTopID");
					topicID = data.getString("replyTopicID");
					String replyUserName = data.getString("replyUserName");
					commentEdit.setText("");
					commentEdit.setHint(TextUtils.isEmpty(replyUserName) ? "回复：" : "回复" + replyUserName + "：");
					rl_bottom.setVisibility(View.VISIBLE);
					setReplyEditFocusable();
					break;
				case 1:
					topicKey = data.getString("topicKey");
					onRefresh();
					break;
				case 2:
					NiuApi.topicDel(data.getString("parentTopID"), data.getString("topicID"), NiuCircleActivity.this);
					break;
				default:
					break;
			}
		}
	};

	@Override
	protected NiuCircleAdapter getListAdapter() {
		return new NiuCircleAdapter(this, aHandler);
	}

	@Override
	protected void sendRequestData() {
		refresh = mCurrentPage == 0;
		NiuApi.topicListQry(null, null, topicKey, _strFirstUpdateTime, _strLastUpdateTime, mCurrentPage, this, refresh);
		if (refresh) {
			_strLastUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
		}
	}

	@Override
	protected void btnReply() {
		String content = commentEdit.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			return;
		}
		NiuApi.topicPost(parentTopicID, false, content, null, topicID, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = mAdapter.getItem(position);
		if (item instanceof TopicInfo) {
			ViewUtils.toCircleDetailActivity(this, (TopicInfo) item);
		}
	}
}
