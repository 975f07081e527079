/*
 * Binds each topic in a social circle feed to a reusable list row: author header, collapsible
 * text, images, likes and replies. getRealView takes a TopicInfo from the base adapter's mDatas
 * list and fills a cached ViewHolder. It then hands each part of the row to a helper:
 * setContentText, setUpImage, setUpReplys and updateLikeState. Actions that the host screen must
 * handle go to the shared Handler as Messages: what 0 opens the comment editor, what 1 shows a hot
 * word, and what 2 reports a tap on the user's own reply. Likes and deletes change the local
 * TopicInfo data and also call NiuApi.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.NiuCircleActivity;
import com.pelvomex.xiaoniuandroid.activity.ViewPagerImageShower;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.model.TopicLikeInfo;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.CircleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CollapsibleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;
import com.pelvomex.xiaoniuandroid.widgets.TextViewPlus;
import com.pelvomex.xiaoniuandroid.widgets.circle.CommentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter whose rows are recycled, so every bind must reset each view's visibility and
 * listeners that an earlier topic may have changed.
 */
public class NiuCircleAdapter extends NiuListBaseAdapter<TopicInfo> {
	/**
	 * These three states are stored as the content view's tag, so the show-more click knows
	 * whether the text is currently collapsed or expanded.
	 */
	private static final int COLLAPSIBLE_STATE_NONE = 0;
	private static final int COLLAPSIBLE_STATE_SHRINKUP = 1;
	private static final int COLLAPSIBLE_STATE_SPREAD = 2;
	private boolean flag;
	private static final int DEFAULT_MAX_LINE_COUNT = 4;
	/**
	 * Labels for the show-more toggle, loaded once from resources: shrinkup is shown while the
	 * text is expanded, spread while it is collapsed.
	 */
	private String shrinkup;
	private String spread;
	private int mState = COLLAPSIBLE_STATE_SPREAD;
	/**
	 * Passed to every image grid adapter that setManyImage creates; nothing shown here sets it to
	 * anything other than true.
	 */
	private boolean mIsLoadImage = true;

	private Context context;

	/**
	 * Receives every Message the adapter sends; the what codes 0, 1 and 2 and the Bundle keys are
	 * the contract with the host screen.
	 */
	private Handler aHandler;

	private Float fTimes;

	/**
	 * Float.valueOf throws NumberFormatException if the R.string.times resource is not a numeric
	 * string, so building the adapter would fail.
	 */
	public NiuCircleAdapter(Context context, Handler aHandler) {
		this.context = context;
		this.aHandler = aHandler;
		this.fTimes = Float.valueOf(context.getResources().getString(R.string.times));
		this.shrinkup = context.getString(R.string.desc_shrinkup);
		this.spread = context.getString(R.string.desc_spread);
	}

	/**
	 * Looks up every child view of a row once, so a recycled row can be rebound through its tag
	 * without calling findViewById again.
	 */
	static class ViewHolder {

		TextView tv_nickname;
		TextView tv_add;
		TextView tv_companyName;
		TextView tv_del;
		ImageView iv_icon;
		CollapsibleTextView tv_content;
		CircleTextView content_tv;

		TextView content_op_tv;
		TextView tv_time;
		TextViewPlus tv_like;
		Button btn_Like;
		Button btn_comment;
		FrameLayout fl_image;
		CustomGridView gv_image;
		ImageView iv_image;
		CommentListView lv_comments_details;

		public ViewHolder(View baseView) {
			tv_nickname = (TextView) baseView.findViewById(R.id.tv_nickname);
			tv_add = (TextView) baseView.findViewById(R.id.tv_add);
			tv_companyName = (TextView) baseView.findViewById(R.id.tv_companyName);
			tv_del = (TextView) baseView.findViewById(R.id.tv_del);
			iv_icon = (ImageView) baseView.findViewById(R.id.iv_icon);
			tv_content = (CollapsibleTextView) baseView.findViewById(R.id.desc_content_tv);
			content_tv = (CircleTextView) baseView.findViewById(R.id.content_tv);
			content_op_tv = (TextView) baseView.findViewById(R.id.content_op_tv);
			tv_time = (TextView) baseView.findViewById(R.id.tv_time);
			tv_like = (TextViewPlus) baseView.findViewById(R.id.tv_like);
			btn_Like = (Button) baseView.findViewById(R.id.btn_Like);
			btn_comment = (Button) baseView.findViewById(R.id.btn_comment);
			fl_image = (FrameLayout) baseView.findViewById(R.id.fl_image);
			gv_image = (CustomGridView) baseView.findViewById(R.id.gv_image);
			iv_image = (ImageView) baseView.findViewById(R.id.iv_image);
			lv_comments_details = (CommentListView) baseView.findViewById(R.id.lv_comments_details);
		}
	}

	/**
	 * The avatar placeholder is shown while loading, for an empty URL and on failure;
	 * resetViewBeforeLoading clears a recycled row's old avatar before the new one arrives.
	 */
	private DisplayImageOptions mConfigIcon = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.btn_autonym).showImageForEmptyUri(R.drawable.btn_autonym)
			.showImageOnFail(R.drawable.btn_autonym).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.resetViewBeforeLoading(true).build();
	// 图片集合
	public ArrayList<String> IMAGES = new ArrayList<String>();

	@Override
	protected View getRealView(final int position, View convertView, ViewGroup parent) {
		// Replaces the constructor's context with the list's own context. Listeners, the delete
		// dialog and startActivityAnim use this context and cast it to NiuCircleActivity, so the
		// list must live in that activity.
		context = parent.getContext();
		final ViewHolder vh;
		// A recycled row is reused only if it carries a ViewHolder tag; otherwise a new row is
		// inflated and tagged.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			convertView = getLayoutInflater(context).inflate(R.layout.listview_circle_item, null);
			vh = new ViewHolder(convertView);

			convertView.setTag(vh);
		}

		final TopicInfo topicInfo = (TopicInfo) mDatas.get(position);
		String arrImageURL = topicInfo.getArrImageURL();
		ArrayList<String> arrURL = new ArrayList<String>();
		// The image URLs come as one comma-separated string. For example, "a,b,c" gives three URLs
		// and a grid, while "a" gives one URL and the single-image view. An empty or null string
		// leaves the list empty, and the image frame is hidden.
		if (!TextUtils.isEmpty(arrImageURL)) {
			String arrURLs[] = arrImageURL.split(",");
			for (int i = 0; i < arrURLs.length; i++) {
				arrURL.add(arrURLs[i]);
			}
		}

		OnClickListener addFriendListene = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewUtils.addCircleFriend(context, topicInfo.getUserSimpleInfo().getUserID());
			}
		};

		// The row-click listener below uses its pos argument as an index into this list.
		final ArrayList<TopicInfo> arrReplyTopicInfo = topicInfo.getArrTopicInfo();

		// 陌生人的头像点击事件
		OnClickListener userCenter = new OnClickListener() {

			@Override
			public void onClick(View v) {

				ViewUtils.toMyUserCenterActivity(context, topicInfo.getUserSimpleInfo().getUserID());
			}
		};

		vh.tv_add.setOnClickListener(addFriendListene);

		vh.tv_del.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				optionDel(context, topicInfo, position);

			}
		});
		// 显示是否可以删除自己发布的说说
		UserSimpleInfo InfoSP = topicInfo.getUserSimpleInfo();
		// Only the author of the topic sees the delete link. The IDs are compared without regard
		// to case, and the check is repeated on every bind so that recycled rows lose the link.
		if (InfoSP != null && InfoSP.getUserID().equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserID())) {

			vh.tv_del.setVisibility(View.VISIBLE);

		} else {
			vh.tv_del.setVisibility(View.GONE);

		}

		// Named topics show the author's name, company and avatar, and tapping the name or avatar
		// opens that user's center. Anonymous topics, or topics with no author info, get a fixed
		// anonymous header with nothing clickable.
		if (InfoSP != null && !topicInfo.getIsAnonymous()) {
			// 判断是否显示加好友
			boolean isMe = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(InfoSP.getUserID());
			// The author is looked up in the local contact database; the add-friend link shows
			// only when that record has no NiuName.
			User userInfo = new UserDao(context).getContact(InfoSP.getUserID());
			if (isMe) { // 本人
				vh.tv_add.setVisibility(View.GONE);

			} else {
				if (TextUtils.isEmpty(userInfo.getNiuName())) { // 未确认牛商
					vh.tv_add.setVisibility(View.VISIBLE);
				} else { // 已确认牛商
					vh.tv_add.setVisibility(View.GONE);
				}
			}

			vh.tv_nickname.setText(StringUtils.getString(InfoSP.getUserName()));
			vh.tv_nickname.setTextColor(context.getResources().getColor(R.color.flag_blue_4));
			vh.tv_nickname.setClickable(true);
			vh.tv_nickname.setOnClickListener(userCenter);
			vh.tv_companyName.setText(StringUtils.getString(InfoSP.getCompanyName()));
			mImageLoader.displayImage(InfoSP.getPortraitPhotoUrl(), vh.iv_icon, mConfigIcon);
			vh.iv_icon.setClickable(true);
			vh.iv_icon.setOnClickListener(userCenter);

		} else {
			// The company text and the add link are cleared here because a recycled row may still
			// hold them from a named topic.
			vh.tv_nickname.setText(context.getString(R.string.desc_anonymity));
			vh.tv_nickname.setTextColor(context.getResources().getColor(R.color.g1));
			vh.tv_nickname.setClickable(false);
			vh.tv_companyName.setText("");

			vh.iv_icon.setImageResource(R.drawable.btn_anonymity);
			vh.iv_icon.setClickable(false);
			vh.tv_add.setVisibility(View.GONE);
		}
		vh.tv_time.setText(DateUtils.convertTimeToFormat(topicInfo.getCreateTime()));

		// 热词点击事件
		vh.content_tv.setOnTagClickListener(new CircleTextView.OnTagClickListener() {
			@Override
			public void onTagClick(String tag) {
				showHotWordView(tag);
			}
		});

		// 根据content是否设置content_op_tv的显示和隐藏
		setContentText(vh.content_tv, vh.content_op_tv, StringUtils.getString(topicInfo.getContent()));
		// setUpImage receives a list that is never null, so its null branch is not reached from
		// this call.
		setUpImage(vh, arrURL, position);
		OnClickListener onBtnLikeClick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				updateLikeState(vh, topicInfo);
			}
		};

		OnClickListener onBtnCommentClick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Commenting on the topic itself passes the topic ID as both the parent and the
				// reply target, and passes no user name.
				showEditView(position, topicInfo.getTopicID(), topicInfo.getTopicID(), null);
			}
		};

		vh.btn_Like.setOnClickListener(onBtnLikeClick);
		vh.btn_comment.setOnClickListener(onBtnCommentClick);
		// 显示点赞用户
		topicInfo.setLikeUsers(context, vh.tv_like, vh.btn_Like, true);
		// 显示评论
		setUpReplys(vh, arrReplyTopicInfo, topicInfo.getTopicInfoCount(), topicInfo);
		vh.lv_comments_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				TopicInfo replyInfo = arrReplyTopicInfo.get(pos);
				UserSimpleInfo infoSP = replyInfo.getUserSimpleInfo();
				if (infoSP != null) {
					// Tapping your own reply only reports its position, its child index and both
					// topic IDs as what 2. Tapping someone else's reply opens the editor addressed
					// to that reply's author.
					if (NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(infoSP.getUserID())) {
						Bundle bundle = new Bundle();
						bundle.putInt("position", position);
						bundle.putInt("childPos", pos);
						bundle.putString("parentTopID", topicInfo.getTopicID());
						bundle.putString("topicID", replyInfo.getTopicID());
						Message message = Message.obtain();
						message.setData(bundle);
						message.what = 2;
						aHandler.sendMessage(message);
					} else {
						showEditView(position, topicInfo.getTopicID(), replyInfo.getTopicID(), replyInfo
								.getUserSimpleInfo().getUserName());
					}
				}

			}
		});

		return convertView;
	}

	/**
	 * The line count is known only after layout, so the text is set first and measured in a posted
	 * Runnable. Six measured lines, for example, exceed 4: the tag becomes SHRINKUP, the view is
	 * cut to 4 lines and the spread label shows. Two lines leave the tag NONE and the toggle
	 * hidden.
	 */
	private void setContentText(final CircleTextView tvContent, final TextView tvShowMore, final String strContent) {
		tvShowMore.setVisibility(View.GONE);
		if (TextUtils.isEmpty(strContent)) {
			tvContent.setVisibility(View.GONE);
			return;
		}
		tvContent.setVisibility(View.VISIBLE);
		tvContent.setText(strContent, TextView.BufferType.NORMAL, true);

		tvShowMore.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!flag) {
					// The tag must already hold one of the state ints; the toggle is visible only
					// after the posted Runnable has set it. A tap on SHRINKUP lifts the line limit
					// and stores SPREAD, and a second tap cuts the text back to 4 lines.
					int state = Integer.parseInt(tvContent.getTag().toString());
					if (state == COLLAPSIBLE_STATE_SPREAD) {
						tvContent.setMaxLines(DEFAULT_MAX_LINE_COUNT);
						tvShowMore.setVisibility(View.VISIBLE);
						tvShowMore.setText(spread);
						tvContent.setTag(COLLAPSIBLE_STATE_SHRINKUP);
					} else if (state == COLLAPSIBLE_STATE_SHRINKUP) {
						tvContent.setMaxLines(Integer.MAX_VALUE);
						tvShowMore.setVisibility(View.VISIBLE);
						tvShowMore.setText(shrinkup);
						tvContent.setTag(COLLAPSIBLE_STATE_SPREAD);
					}

				}
			}
		});

		tvContent.post(new Runnable() {

			@Override
			public void run() {
				int lineCount = tvContent.getLineCount();
				if (lineCount <= DEFAULT_MAX_LINE_COUNT) {
					tvContent.setTag(COLLAPSIBLE_STATE_NONE);
					tvShowMore.setVisibility(View.GONE);
					tvContent.setMaxLines(DEFAULT_MAX_LINE_COUNT + 1);

				} else {
					tvContent.setTag(COLLAPSIBLE_STATE_SHRINKUP);
					tvContent.setMaxLines(DEFAULT_MAX_LINE_COUNT);
					tvShowMore.setVisibility(View.VISIBLE);
					tvShowMore.setText(spread);
				}
			}
		});
	}

	/**
	 * Sends the tapped hot word to the handler as what 1 under the key "topicKey".
	 */
	private void showHotWordView(String hotWord) {
		Bundle bundle = new Bundle();
		bundle.putString("topicKey", hotWord);
		Message message = Message.obtain();
		message.setData(bundle);
		message.what = 1;
		aHandler.sendMessage(message);
	}

	/**
	 * Sends what 0 with the row position and the reply targets. A null replyUserName means the
	 * reply goes to the topic, not to a person.
	 */
	private void showEditView(int position, String parentTopID, String replyTopicID, String replyUserName) {
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putString("parentTopID", parentTopID);
		bundle.putString("replyTopicID", replyTopicID);
		bundle.putString("replyUserName", replyUserName);
		Message message = Message.obtain();
		message.setData(bundle);
		message.what = 0;
		aHandler.sendMessage(message);
	}

	private void optionDel(final Context context, final TopicInfo topicInfo, final int position) {

		// With no network, the delete prompt is not shown and only a toast appears.
		if (!TDevice.isNetWorkConnected(context)) {
			Toast.makeText(context, "删除失败！无网络连接！", Toast.LENGTH_LONG).show();
		} else {
			// The delete runs only after the user confirms. The row is removed from mDatas by
			// object identity, so the position captured at bind time is not used for the removal.
			ViewUtils.alertMessage(context, "确定删除吗？", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((NiuCircleActivity) context).showWaitDialog("正在删除中...");
					// The topic is dropped from the local list and the list redrawn before the server
					// call.
					mDatas.remove(topicInfo);
					notifyDataSetChanged();
					NiuApi.topicDel(topicInfo.getTopicID(), null, context);
					NiuApplication.getInstance().getNiuDialog().dismiss();
					NiuApplication.getInstance().setNiuDialog(null);
				}
			}, false);

		}

	}

	/**
	 * A new comments adapter is built on every bind, using the list and totalCount of the current
	 * topic. An empty or null list hides the comments view.
	 */
	private void setUpReplys(ViewHolder vh, List<TopicInfo> comments, int totalCount, TopicInfo parentTopicInfo) {
		if (comments == null || comments.size() <= 0) {
			vh.lv_comments_details.setVisibility(View.GONE);
		} else {
			vh.lv_comments_details.setVisibility(View.VISIBLE);
			CircleItemCommentsAdapter adapter = new CircleItemCommentsAdapter(context, comments, totalCount,
					parentTopicInfo);
			vh.lv_comments_details.setAdapter(adapter);
		}
	}

	/**
	 * The image frame and grid start visible and are then narrowed: no URLs hides the frame, one
	 * URL uses iv_image, and two or more use the grid.
	 */
	private void setUpImage(final ViewHolder vh, ArrayList<String> mPicsList, int position) {
		vh.fl_image.setVisibility(View.VISIBLE);
		vh.gv_image.setVisibility(View.VISIBLE);
		if (mPicsList != null) {
			if (mPicsList.size() == 0) {
				vh.fl_image.setVisibility(View.GONE);
			} else if (mPicsList.size() == 1) {
				setSingleImage(mPicsList, vh);
				vh.gv_image.setVisibility(View.GONE);
				vh.iv_image.setVisibility(View.VISIBLE);
				vh.fl_image.setVisibility(View.VISIBLE);
			} else {
				vh.iv_image.setVisibility(View.GONE);
				vh.gv_image.setVisibility(View.VISIBLE);
				vh.fl_image.setVisibility(View.VISIBLE);
				setManyImage(mPicsList, vh);
			}

		} else {
			vh.fl_image.setVisibility(View.GONE);
		}

	}

	/**
	 * A new grid adapter is created on every bind, so a recycled row never shows the previous
	 * topic's images.
	 */
	private void setManyImage(List<String> attrImgUrls, ViewHolder vh) {
		CircleItemGVPicAdapter gvAdapter = new CircleItemGVPicAdapter(context, attrImgUrls, mIsLoadImage);
		vh.gv_image.setAdapter(gvAdapter);
	}

	private void setSingleImage(final ArrayList<String> attrImgUrls, final ViewHolder vh) {

		// Loads the first URL using the base adapter's mConfig; the listener's callbacks are all
		// empty.
		mImageLoader.displayImage(attrImgUrls.get(0), vh.iv_image, mConfig, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});

		// Tapping the single image opens the full-screen viewer at index 0 with the whole URL
		// list. The custom transition is applied right after startActivity so that it affects this
		// launch.
		vh.iv_image.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(context, ViewPagerImageShower.class);
				intent.putExtra("BigImgUrlID", 0);
				intent.putStringArrayListExtra("BigImgUrlList", attrImgUrls);
				context.startActivity(intent);
				startActivityAnim();

			}
		});
	}

	/**
	 * Changes the local topic first, then calls NiuApi.topicLike with the same arguments for both
	 * like and unlike, then redraws the like views. For example, a count of 5 becomes 4 on unlike
	 * and 6 on like.
	 */
	private void updateLikeState(ViewHolder vh, TopicInfo topicInfo) {

		if (topicInfo.getIsLike() == 1) // 取消喜欢
		{
			topicInfo.setIsLike(0);
			topicInfo.setTopicLikeCount(topicInfo.getTopicLikeCount() - 1);
			// Unliking drops the current user's entry from the like list.
			topicInfo.removeLikeOf(NiuApplication.getInstance().getCurrentUserID());
			NiuApi.topicLike(topicInfo.getTopicID(), context);
		} else { // 喜欢
			topicInfo.setIsLike(1);
			TopicLikeInfo m = new TopicLikeInfo();
			UserSimpleInfo mSP = new UserSimpleInfo();
			mSP.setUserID(NiuApplication.getInstance().getCurrentUserID());
			mSP.setUserName(NiuApplication.getInstance().getCurrentUserName());
			m.setUserSimpleInfo(mSP);
			// A new like entry goes to the front of the list. A null or empty list is replaced
			// with a fresh one so the entry always has somewhere to go.
			if (topicInfo.getArrTopicLikeInfo() != null && !topicInfo.getArrTopicLikeInfo().isEmpty())
				topicInfo.getArrTopicLikeInfo().add(0, m);
			else {
				ArrayList<TopicLikeInfo> mArrL = new ArrayList<TopicLikeInfo>();
				mArrL.add(m);
				topicInfo.setArrTopicLikeInfo(mArrL);
			}
			NiuApi.topicLike(topicInfo.getTopicID(), context);
			topicInfo.setIsLike(1);
			topicInfo.setTopicLikeCount(topicInfo.getTopicLikeCount() + 1);
		}
		// Rebuilds the like text and button from the topic's updated data, so the row changes
		// without reloading the list.
		topicInfo.setLikeUsers(context, vh.tv_like, vh.btn_Like, true);

	}

	/**
	 * Casts the current context to NiuCircleActivity, which throws ClassCastException if the list
	 * is hosted in another activity.
	 */
	private void startActivityAnim() {
		((NiuCircleActivity) context).overridePendingTransition(R.anim.activity2pic_in, R.anim.activity2pic_out);
	}

}
