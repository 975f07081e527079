package com.pelvomex.xiaoniuandroid.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.databinding.CircleDetailHeaderBinding;
import com.pelvomex.xiaoniuandroid.databridge.CommentAdapter;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 话题详情: the topic of extra "TopicInfo" as the header, its replies (1301 with the topic as
 * parent) as the list; the comment button opens the reply box, a reply is posted as 1302 and the
 * replies reload (BaseListActivity).
 */
public class CircleDetailActivity extends BaseHeaderListActivity<TopicInfo> {
	private TopicInfo _topicInfo;

	@Override
	protected View initHeaderView() {
		_topicInfo = (TopicInfo) getIntent().getSerializableExtra("TopicInfo");
		CircleDetailHeaderBinding header = CircleDetailHeaderBinding.inflate(getLayoutInflater());
		if (_topicInfo.getUserSimpleInfo() != null) {
			header.tvNickname.setText(_topicInfo.getUserSimpleInfo().getUserName());
			header.tvCompanyName.setText(_topicInfo.getUserSimpleInfo().getCompanyName());
			ImageLoader.getInstance().displayImage(_topicInfo.getUserSimpleInfo().getPortraitPhotoUrl(), header.ivIcon);
		}
		header.descContentTv.setDesc(_topicInfo.getContent(), android.widget.TextView.BufferType.NORMAL, false);
		header.tvTime.setText(DateUtils.getStringByDateMMDDHHMM(_topicInfo.getCreateTime()));
		header.tvDel.setVisibility(View.GONE);
		header.btnComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentTopicID = _topicInfo.getTopicID();
				topicID = null;
				commentEdit.setText("");
				commentEdit.setHint("回复：");
				rl_bottom.setVisibility(View.VISIBLE);
				setReplyEditFocusable();
			}
		});
		return header.getRoot();
	}

	@Override
	protected void fillDetailData(boolean requestResult) {
	}

	@Override
	protected CommentAdapter getListAdapter() {
		return new CommentAdapter();
	}

	@Override
	protected void sendRequestData() {
		refresh = mCurrentPage == 0;
		NiuApi.topicListQry(null, _topicInfo.getTopicID(), null, _strFirstUpdateTime, _strLastUpdateTime, mCurrentPage, this, refresh);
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
	}
}
