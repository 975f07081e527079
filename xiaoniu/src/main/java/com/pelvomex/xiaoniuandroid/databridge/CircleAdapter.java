/*
 * Binds each post (a TopicInfo) into one list row: the author block, collapsible content, time,
 * attached images, like state and a nested reply list. The comma-separated image string is split
 * into URLs, and the count picks the layout: zero hides the image frame, one goes to a single
 * ImageView scaled by a resource factor, and more go to a grid adapter. Taps on comment and reply
 * are not handled here; they become Message objects posted to the Handler given to the
 * constructor. Delete and like change the local model and refresh the row first, then call NiuApi.
 * Replies are delegated to a fresh CircleItemCommentsAdapter on every bind.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.CircleActivity;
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
import com.pelvomex.xiaoniuandroid.widgets.CollapsibleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;
import com.pelvomex.xiaoniuandroid.widgets.circle.CommentListView;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends NiuBaseAdapter<TopicInfo> {

	private ImageLoader mImageLoader = ImageLoader.getInstance();
	/**
	 * Only the single-image path uses these options. An empty URI or a failed load shows the
	 * iconfont drawable, and resetViewBeforeLoading clears a bitmap left over from a recycled row.
	 */
	private DisplayImageOptions mConfig = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.iconfont)
			.showImageOnFail(R.drawable.iconfont).cacheInMemory(true)
			.cacheOnDisk(true).considerExifParams(true)
			.resetViewBeforeLoading(true).build();
	/**
	 * Only the grid adapter reads this flag; setSingleImage loads its image whatever the flag
	 * says.
	 */
	private boolean mIsLoadImage = true;

	public void setLoadImage(boolean isLoadImage) {
		mIsLoadImage = isLoadImage;
	}

	/**
	 * Replaced on every setUpImage call. It holds at most one URL, from the row bound most
	 * recently; the single-image click sends its own row's URL to the viewer.
	 */
	public ArrayList<String> IMAGES = new ArrayList<String>(); // 图片URL对象
	/**
	 * Scale factor applied to the single image's pixel size, parsed from the string resource
	 * R.string.times. Float.valueOf throws NumberFormatException if that string is not numeric.
	 */
	private Float times;
	/**
	 * Receives the comment requests built by showEditView; the owner of this adapter decides how
	 * to show the input box.
	 */
	private Handler handler;

	public CircleAdapter(Context context, List<TopicInfo> mDatas,
						 int itemLayoutId, Handler handler) {
		super(context, mDatas, itemLayoutId);
		times = Float.valueOf(context.getResources().getString(R.string.times));
		this.handler = handler;
	}

	@Override
	public void convert(final ViewHolder helper, final TopicInfo topicInfo) {
		// Worked example: "a.jpg,b.jpg" gives two URLs. Null or "" gives an empty list, which
		// later hides the image frame. String.split drops trailing empties, so "a.jpg," gives one
		// URL.
		String arrImageURL = topicInfo.getArrImageURL();
		final List<String> imageUrls = new ArrayList<String>();
		if (!TextUtils.isEmpty(arrImageURL)) {
			String[] split = arrImageURL.split(",");
			for (int i = 0; i < split.length; i++) {
				imageUrls.add(split[i]);
			}
		}
		// find view
		TextView tvNickname = helper.getView(R.id.tv_nickname);

		TextView tvAdd = helper.getView(
				R.id.tv_add);
		TextView tvCompanyName = helper.getView(
				R.id.tv_companyName);
		TextView tvDel = helper.getView(R.id.tv_del);
		ImageView ivIcon = helper.getView(R.id.iv_icon);
		CollapsibleTextView descContentTv = helper.getView(R.id.desc_content_tv);

		// Reachable only while tvAdd is visible, which the branches below allow only for an author
		// who is neither the current user nor a saved contact.
		tvAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				ViewUtils.addCircleFriend(context,topicInfo.getUserSimpleInfo().getUserID());
			}
		});

		// set data
		UserSimpleInfo userSimpleInfo = topicInfo.getUserSimpleInfo();
		if (userSimpleInfo != null) {

			boolean isCurrentUser = NiuApplication.getInstance()
					.getCurrentUserID()
					.equalsIgnoreCase(userSimpleInfo.getUserID());

			// Looks up the author in the local UserDao. A non-empty NiuName marks an existing
			// contact, so the add button is hidden.
			User contact = new UserDao(context).getContact(userSimpleInfo
					.getUserID());
			if (isCurrentUser) {
				tvAdd.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(contact.getNiuName())) {
				tvAdd.setVisibility(View.GONE);

			} else {
				tvAdd.setVisibility(View.VISIBLE);
			}
			tvNickname.setText(StringUtils.getString(userSimpleInfo
					.getUserName()));
			tvNickname.setTextColor(context.getResources().getColor(R.color.flag_blue_3));

			tvCompanyName.setText(StringUtils.getString(userSimpleInfo
					.getCompanyName()));

			mImageLoader.displayImage(userSimpleInfo.getPortraitPhotoUrl(),
					ivIcon);

			// Same case-insensitive ID match as isCurrentUser: only the author's own posts get a
			// delete button.
			if (userSimpleInfo.getUserID().equalsIgnoreCase(
					NiuApplication.getInstance().getCurrentUserID())) {
				tvDel.setVisibility(View.VISIBLE);
				tvDel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The position is read when the tap happens rather than when the row is
						// bound, so it follows the holder's current position.
						optionDel(context, topicInfo, helper.getPosition());

					}
				});

			} else {
				tvDel.setVisibility(View.GONE);
			}
		} else {
			// Anonymous post: every author view is reset explicitly, because a recycled row may
			// still hold another author's name, colour, icon and buttons.
			tvNickname.setText(context.getString(R.string.desc_anonymity));
			tvNickname.setTextColor(context.getResources().getColor(R.color.g1));
			tvCompanyName.setText("");
			ivIcon.setImageResource(R.drawable.header_none);
			tvDel.setVisibility(View.GONE);
			tvAdd.setVisibility(View.GONE);

		}
		descContentTv.setTag(topicInfo.getTopicID());
		if(descContentTv.getTag()!=null && descContentTv.getTag().equals(topicInfo.getTopicID())){
			descContentTv.setDesc(StringUtils.getString(topicInfo.getContent()), TextView.BufferType.NORMAL, true);
		}else{
			descContentTv.setDesc("", TextView.BufferType.NORMAL, true);
		}
		
		((TextView) helper.getView(R.id.tv_time))
				.setText(DateUtils
						.convertTimeToFormat(topicInfo.getCreateTime()));
		setUpImage(helper, imageUrls, helper.getPosition());
		// The listeners are rebuilt on each bind, so they capture this row's topicInfo and not the
		// item previously shown in a recycled view.
		final View.OnClickListener likeOnClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				updateLikeState(helper, topicInfo);
			}
		};

		final View.OnClickListener commentOnClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A top-level comment passes the topic's own ID as both parent and reply target,
				// with no reply user name.
				showEditView(helper.getPosition(), topicInfo.getTopicID(),topicInfo.getTopicID(),null);
			}

		};

		TextView tvLike = helper.getView(R.id.tv_like);
		Button btnLke = helper.getView(R.id.btn_Like);
		Button btn_comment = helper.getView(R.id.btn_comment);

		btnLke.setOnClickListener(likeOnClickListener);
		btn_comment.setOnClickListener(commentOnClickListener);
		topicInfo.setLikeUsers(context, tvLike, btnLke, true);

		// The cast requires getArrTopicInfo to return an ArrayList; any other List type throws
		// ClassCastException here.
		final ArrayList<TopicInfo> arrReplyTopicInfo = (ArrayList<TopicInfo>) topicInfo
				.getArrTopicInfo();
		setUpReplys(helper, arrReplyTopicInfo,
				topicInfo.getTopicInfoCount(), topicInfo);

		((CommentListView) helper.getView(R.id.lv_comments_details))
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
											View itemView, int position, long id) {
						TopicInfo topicInfo2 = arrReplyTopicInfo.get(position);
						UserSimpleInfo replyUser = topicInfo2.getUserSimpleInfo();
						// Replying to a reply keeps the post as parent, targets the tapped reply's
						// ID and passes its author's name, or null if it has none.
						showEditView(helper.getPosition(), topicInfo.getTopicID(),topicInfo2.getTopicID(),replyUser != null ? replyUser.getUserName() : null);
					}
				});

	}

	/**
	 * Packs the row position, parent ID, reply target ID and optional user name under fixed Bundle
	 * keys with what = 0. The receiving handler must read these same key strings.
	 */
	private void showEditView(int position,String parentTopID,String replyTopicID, String replyUserName) {
		Bundle b = new Bundle();
		b.putInt("position", position);
		b.putString("parentTopID", parentTopID);
		b.putString("replyTopicID", replyTopicID);
		b.putString("replyUserName", replyUserName);
		Message msg = Message.obtain();
		msg.setData(b);
		msg.what = 0;
		handler.sendMessage(msg);
	}

	/**
	 * When offline, only a toast is shown and no confirmation appears. On confirm, context must be
	 * a CircleActivity for the wait-dialog cast, and the row is removed from itemList and redrawn
	 * before NiuApi.topicDel is called. The dialog held by NiuApplication is then dismissed and
	 * cleared.
	 */
	private void optionDel(final Context context, final TopicInfo topicInfo,
						   final int position) {
		if (!TDevice.isNetWorkConnected(context)) {
			Toast.makeText(context,
					"删除失败！无网络连接！", Toast.LENGTH_LONG).show();
		} else {
			ViewUtils.alertMessage(context, "确定删除吗？", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((CircleActivity) context).showWaitDialog("正在删除中...");
					itemList.remove(position);
					notifyDataSetChanged();
					NiuApi.topicDel(topicInfo.getTopicID(), null, context);

					NiuApplication.getInstance().getNiuDialog().dismiss();
					NiuApplication.getInstance().setNiuDialog(null);
				}
			}, false);
		}

	}

	/**
	 * 添加评论的adapter
	 *
	 * @param holder
	 * @param topicInfoList
	 */
	private void setUpReplys(ViewHolder holder,
							 List<TopicInfo> topicInfoList, int count, TopicInfo parentTopicInfo) {
		// count is the post's total reply count. It is passed on so the nested adapter can add a
		// "show more" row when fewer replies are loaded. The list is hidden when there are no
		// replies or the list is null.
		CommentListView view = (CommentListView) holder
				.getView(R.id.lv_comments_details);
		if (topicInfoList != null && topicInfoList.size() > 0) {
			view.setVisibility(View.VISIBLE);
			CircleItemCommentsAdapter commentsAdapter = new CircleItemCommentsAdapter(
					context, topicInfoList, count, parentTopicInfo);
			view.setAdapter(commentsAdapter);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * 加载图片
	 *
	 * @param holder
	 * @param attrImgUrls
	 */
	private void setUpImage(ViewHolder holder, List<String> attrImgUrls,
							int position) {
		// Both containers are made visible first and then narrowed. For example, three URLs keep
		// the grid and hide the single view, one URL does the reverse, and zero hides the whole
		// frame.
		FrameLayout flImage = holder.getView(R.id.fl_image);
		CustomGridView gvImage = holder.getView(R.id.gv_image);
		ImageView ivImage = holder.getView(R.id.iv_image);
		flImage.setVisibility(View.VISIBLE);
		gvImage.setVisibility(View.VISIBLE);

		IMAGES.clear();
		IMAGES = new ArrayList<String>();
		if (attrImgUrls != null) {
			if (attrImgUrls.size() == 0) {
				flImage.setVisibility(View.GONE);
			} else if (attrImgUrls.size() == 1) {// 只有一张图片时隐藏gv，用单独的imageview显示
				IMAGES.add(attrImgUrls.get(0));
				// The tag is always 1 here, because IMAGES was just replaced and holds a single
				// URL. The click handler reads this tag back as BigImgUrlID.
				ivImage.setTag(IMAGES.size());
				setSingleImage(attrImgUrls, holder);
				gvImage.setVisibility(View.GONE);
				ivImage.setVisibility(View.VISIBLE);
				flImage.setVisibility(View.VISIBLE);
			} else {
				ivImage.setVisibility(View.GONE);
				gvImage.setVisibility(View.VISIBLE);
				flImage.setVisibility(View.VISIBLE);
				setManyImage(attrImgUrls, holder);
			}
		} else {
			flImage.setVisibility(View.GONE);
		}
	}

	/**
	 * A new grid adapter is created on each bind, passing the image-loading flag.
	 */
	private void setManyImage(List<String> attrImgUrls, ViewHolder holder) {
		CustomGridView gvPic = holder.getView(R.id.gv_image);
		CircleItemGVPicAdapter adapter = new CircleItemGVPicAdapter(context,
				attrImgUrls, mIsLoadImage);
		gvPic.setAdapter(adapter);
	}

	/**
	 * 当帖子中只有一张图片时调用
	 *
	 * @param attrImgUrls
	 * @param holder
	 */
	private void setSingleImage(final List<String> attrImgUrls,
								final ViewHolder holder) {
		final ImageView iv_image = holder.getView(R.id.iv_image);

		// The load is asynchronous, so the resize below happens once the bitmap arrives. The row
		// may already be showing another item by then.
		mImageLoader.displayImage(attrImgUrls.get(0), iv_image, mConfig,
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
												FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
												  Bitmap loadedImage) {
						// 按屏幕倍数缩放图片的显示尺寸
						if (times != 1 && loadedImage != null) {
							int height = loadedImage.getHeight();
							int width = loadedImage.getWidth();
							// Worked example: with times = 1.5, a 200×100 bitmap gets 300×150
							// layout params, truncated to int. When times is 1, the view keeps
							// whatever params it already had.
							FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
									(int) (width * times), (int) (height * times));
							iv_image.setLayoutParams(params);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});

		iv_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent startAlbumDetailImgIntent = new Intent(context,
						ViewPagerImageShower.class);
				// Sends the tag as the index and a copy of this row's own URL list, so later
				// changes to the list do not affect the opened viewer.
				startAlbumDetailImgIntent.putExtra("BigImgUrlID",
						Integer.parseInt(iv_image.getTag().toString()));
				startAlbumDetailImgIntent.putStringArrayListExtra(
						"BigImgUrlList", new ArrayList<String>(attrImgUrls));
				context.startActivity(startAlbumDetailImgIntent);
				// overridePendingTransition only takes effect when it runs right after
				// startActivity, and it requires context to be a CircleActivity.
				startActivityAnim();
			}
		});

	}

	/**
	 * 点赞执行
	 *
	 * @param topicInfo
	 */
	private void updateLikeState(ViewHolder helper, TopicInfo topicInfo) {

		// isLike == 1 means the current user already likes the post. Both branches update flag,
		// count and like list locally before or around the same NiuApi.topicLike call, so the row
		// refreshes without waiting for the server.
		if (topicInfo.getIsLike() == 1) {

			topicInfo.setIsLike(0);
			topicInfo.setTopicLikeCount(topicInfo.getTopicLikeCount() - 1);
			// Unliking drops the current user's entry from the like list.
			topicInfo.removeLikeOf(NiuApplication.getInstance().getCurrentUserID());
			NiuApi.topicLike(topicInfo.getTopicID(), context);

		} else {

			topicInfo.setIsLike(1);
			TopicLikeInfo topicLikeInfo = new TopicLikeInfo();
			UserSimpleInfo info = new UserSimpleInfo();
			info.setUserID(NiuApplication.getInstance().getCurrentUserID());
			info.setUserName(NiuApplication.getInstance().getCurrentUserName());
			topicLikeInfo.setUserSimpleInfo(info);
			// A new like goes to the front of the list. A null or empty list is replaced by a new
			// one-element list rather than appended to.
			if (topicInfo.getArrTopicLikeInfo() == null
					|| topicInfo.getArrTopicLikeInfo().isEmpty()) {
				ArrayList<TopicLikeInfo> infos = new ArrayList<TopicLikeInfo>();
				infos.add(topicLikeInfo);
				topicInfo.setArrTopicLikeInfo(infos);
			} else {
				topicInfo.getArrTopicLikeInfo().add(0, topicLikeInfo);
			}
			NiuApi.topicLike(topicInfo.getTopicID(), context);

			topicInfo.setIsLike(1);
			topicInfo.setTopicLikeCount(topicInfo.getTopicLikeCount() + 1);
		}

		// The views are fetched again from the holder so the like text and button show the updated
		// model.
		TextView tvLike = helper.getView(R.id.tv_like);
		Button btnLke = helper.getView(R.id.btn_Like);
		topicInfo.setLikeUsers(context, tvLike, btnLke, true);
	}

	private void startActivityAnim() {
		((CircleActivity) context).overridePendingTransition(
				R.anim.activity2pic_in, R.anim.activity2pic_out);
	}

}
