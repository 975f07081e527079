/*
 * Binds comment entries to list rows, showing the author's name and avatar, the formatted creation
 * time, and the text. When a comment answers another user, the text gets a reply prefix in which
 * the replied user's name is coloured. Entries come from the base class's mDatas and avatars are
 * loaded through its mImageLoader. The constructor sets the text shown when the list is empty.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.widgets.CollapsibleTextView;

public class CommentAdapter extends NiuListBaseAdapter<TopicInfo> {

	public CommentAdapter() {
		super();
		setNoDataText(R.string.comment_empty);
	}

	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A view without a tag is inflated again, because the ViewHolder is read back from the
		// tag.
		if (null == convertView || null == convertView.getTag()) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_comment, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		TopicInfo topicInfo = (TopicInfo) mDatas.get(position);
		String contentStr = "";
		String replyName = "";
		String replayNameBefore = "";

		UserSimpleInfo userSimpleInfo = topicInfo.getUserSimpleInfo();
		UserSimpleInfo replyUserSimpleInfo = topicInfo.getReplyUserSimpleInfo();
		contentStr = StringUtils.getString(topicInfo.getContent());
		if (userSimpleInfo != null) {
			vh.tv_nickname.setText(StringUtils.getString(userSimpleInfo
					.getUserName()));
			mImageLoader.displayImage(userSimpleInfo.getPortraitPhotoUrl(),
					vh.iv_icon);
		}
		vh.tv_time.setText(DateUtils.convertTimeToFormat(topicInfo
				.getCreateTime()));
		// replyName stays empty when there is no reply target, and that empty value picks the
		// plain-text branch below.
		if (replyUserSimpleInfo != null) {
			replyName = StringUtils.getString(replyUserSimpleInfo.getUserName());
			replayNameBefore = "回复" + replyName + "：";
		}

		// The collapsible view is always hidden here, and all content goes to the plain comment
		// view.
		vh.tv_content.setVisibility(View.GONE);
		vh.tv_content_comment.setVisibility(View.VISIBLE);
		// For a reply to "abc", the text is the two-character prefix, then "abc", then the colon,
		// followed by the content; the span covers indices 2 to 5, which is exactly the name.
		if (!TextUtils.isEmpty(replyName)) {
			SpannableString spannableString = new SpannableString(
					replayNameBefore + contentStr);
			// Highlight the replied user's name after the two-character prefix
			spannableString.setSpan(
					new ForegroundColorSpan(Color.parseColor("#0189FF")),
					2, replyName.length() + 2,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			vh.tv_content_comment.setText(spannableString);
		} else {
			vh.tv_content_comment.setText(contentStr);
		}

		return convertView;
	}

	/**
	 * Holds the row's views, looked up once when the row is inflated.
	 */
	static class ViewHolder {
		ImageView iv_icon;
		TextView tv_nickname;
		TextView tv_time;
		TextView tv_content_comment;
		CollapsibleTextView tv_content;

		public ViewHolder(View view) {
			iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			tv_nickname = (TextView) view.findViewById(R.id.tv_name);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			tv_content_comment = (TextView) view.findViewById(R.id.tv_content_comment);
			tv_content = (CollapsibleTextView) view.findViewById(R.id.tv_content);
		} 
		
	}

}
