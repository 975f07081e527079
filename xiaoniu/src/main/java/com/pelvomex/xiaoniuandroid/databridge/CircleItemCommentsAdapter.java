/*
 * Lists a post's loaded replies as single text lines: "name：content", or "name回复target：content"
 * when the reply has a target user. Names are coloured clickable spans that open that user's
 * center. When fewer replies are loaded than the post's total count, one extra last row reads
 * "显示更多" and opens the parent post's detail screen.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.List;

/**
 * 圈子详情列表（底部评论部分）
 */
public class CircleItemCommentsAdapter extends BaseAdapter {

    private  List<TopicInfo> mTopicInfosList;
    private final Context mContext;
    /**
     * Total reply count for the post. Comparing it with the loaded list size decides whether the
     * extra row exists.
     */
    private int mCount;
    private TopicInfo mParentTopicInfo;

    public CircleItemCommentsAdapter(Context context,
                                     List<TopicInfo> topicInfos, int count, TopicInfo parentTopicInfo) {
        mContext = context;
        mTopicInfosList = topicInfos;
        mCount = count;
        mParentTopicInfo = parentTopicInfo;
    }

    @Override
    public int getCount() {
        // Worked example: 3 loaded replies and mCount 5 give 4 rows, the last being the "more"
        // row. 5 loaded and mCount 5 give 5 rows. A null list gives 0.
        if (mTopicInfosList != null) {
            if (mTopicInfosList.size() < mCount)
                return mTopicInfosList.size() + 1;
            return mTopicInfosList.size();
        }
        return  0;
    }

    @Override
    public Object getItem(int position) {
        // Not valid for the extra "more" row, whose position equals the list size; only getView
        // handles that position.
        return mTopicInfosList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder itemViewHolder = null;
        String userName = "";
        String replyUserName = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.listview_comment_item, null);
            itemViewHolder = new ViewHolder();
            itemViewHolder.tv_text = view.findViewById(
                    R.id.tv_text);
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ViewHolder) view.getTag();
        }
        boolean b = mTopicInfosList.size() < mCount;
        // The "more" row is the only position equal to the list size, since reply positions run
        // from 0 to size − 1.
        boolean lastPosition = (position == mTopicInfosList.size()) ? true : false;
        // 还有未加载的评论时，最后一项显示为“显示更多”
        if (b && lastPosition) {
            itemViewHolder.tv_text.setText("显示更多");
            itemViewHolder.tv_text.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewUtils.toCircleDetailActivity(mContext, mParentTopicInfo);
                }
            });

        } else {
            // The listener is cleared because a recycled view may come from a "more" row and still
            // hold its detail-screen click.
            itemViewHolder.tv_text.setOnClickListener(null);
            itemViewHolder.tv_text.setClickable(false);
            final TopicInfo topicInfo = mTopicInfosList.get(position);
            final UserSimpleInfo userSimpleInfo = topicInfo.getUserSimpleInfo();
            final UserSimpleInfo replyUserSimpleInfo = topicInfo
                    .getReplyUserSimpleInfo();
            final String content = StringUtils.getString(topicInfo.getContent());
            if (userSimpleInfo != null) {
                // userName stays empty when the reply has no author.
                userName = StringUtils.getString(userSimpleInfo.getUserName());
            }
            String replyName;
            if (replyUserSimpleInfo != null) {
                replyUserName = StringUtils.getString(replyUserSimpleInfo
                        .getUserName());

                // Worked example: author "Ann" and target "Bob" give "Ann回复Bob：" followed by the
                // content.
                replyName = userName + "回复" + replyUserName + "：";

            } else {
                replyName = userName + "：";
            }

            // Only a non-empty target name uses two spans. A target with an empty name falls to
            // the single-span branch, even though replyName still contains "回复".
            if (!TextUtils.isEmpty(replyUserName)) {
                SpannableString spannableString = new SpannableString(replyName
                        + content);

                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {

                        ViewUtils.toMyUserCenterActivity(mContext,
                                userSimpleInfo.getUserID());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#03a9f4"));
                        ds.setUnderlineText(false);
                    }

                }, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        ViewUtils.toMyUserCenterActivity(mContext,
                                replyUserSimpleInfo.getUserID());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#03a9f4"));
                        ds.setUnderlineText(false);
                    }

                }, userName.length() + 2, userName.length() + 2
                        + replyUserName.length() + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemViewHolder.tv_text.setText(spannableString);

            } else {
                SpannableString spannableString = new SpannableString(replyName
                        + content);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The author may be missing here, in which case userName is "" and the tap
                        // does nothing.
                        if (userSimpleInfo == null) {
                            return;
                        }
                        ViewUtils.toMyUserCenterActivity(mContext,
                                userSimpleInfo.getUserID());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#03a9f4"));
                        ds.setUnderlineText(false);
                    }

                }, 0, userName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemViewHolder.tv_text.setText(spannableString);

            }
        }
        return view;
    }

    /**
     * Caches the row's text view in the view tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public TextView tv_text;
    }
}
