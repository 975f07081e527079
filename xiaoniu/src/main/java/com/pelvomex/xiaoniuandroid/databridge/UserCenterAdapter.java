/*
 * Binds TopicInfo items to rows inflated from list_cell_comment, reusing the ViewHolder kept in
 * each row's tag. getRealView splits the comma-separated image URL string, fills in the name, time
 * and content, then calls setContentText, setCommentCount and setUpImage in turn. setContentText
 * keeps a collapse state as the Integer tag of the content view. A posted Runnable measures the
 * line count after layout and picks the starting state, and the toggle's click listener then flips
 * between collapsed and expanded. The image area shows nothing, one ImageView, or a grid with its
 * own adapter, depending on how many URLs there are.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.CircleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CollapsibleTextView;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子列表适配器
 * 
 */
public class UserCenterAdapter extends NiuListBaseAdapter<TopicInfo> {
	/**
	 * Collapse states, stored as the Integer tag of content_tv; NONE means the text fits within
	 * DEFAULT_MAX_LINE_COUNT lines and gets no toggle.
	 */
	private static final int       COLLAPSIBLE_STATE_NONE     = 0;

	private static final int       COLLAPSIBLE_STATE_SHRINKUP = 1;

	private static final int       COLLAPSIBLE_STATE_SPREAD   = 2;

	/**
	 * Collapsed line limit: a 6-line text is cut to 4 lines with a toggle, while a 4-line text is
	 * left whole.
	 */
	private static final int       DEFAULT_MAX_LINE_COUNT     = 4;

	/** 当前内容正文的状态 */
	private int                    mState                     = COLLAPSIBLE_STATE_SPREAD;
	private Context       			mContext;
	/**
	 * Parsed from the string resource times; Float.valueOf throws NumberFormatException if that
	 * string is not a number.
	 */
	protected Float               fTimes;

	/**
	 * Toggle label shown while the text is expanded; spread is the label shown while it is
	 * collapsed.
	 */
	private String                 shrinkup;

	private String                 spread;

	/**
	 * Checked first by the toggle listener; while it is true, toggle clicks are ignored.
	 */
	private boolean                flag;

	/**
	 * Resources are read once here, so the context must already be able to resolve these strings.
	 */
	public UserCenterAdapter(Context mContext) {
		this.mContext = mContext;
		this.fTimes = Float.valueOf(mContext.getResources().getString(
				R.string.times));
		this.shrinkup = mContext.getString(R.string.desc_shrinkup);
		this.spread = mContext.getString(R.string.desc_spread);
	}

	public ArrayList<String> IMAGES = new ArrayList<String>();

	
	@Override
	protected View getRealView(final int position, View convertView,
			ViewGroup parent) {
		final ViewHolder holder;
		// A recycled view with no tag is treated as not built by this adapter and is inflated
		// again.
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_comment, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final TopicInfo topicInfo = (TopicInfo) mDatas.get(position);
		
		// Splits on commas: "a,b" gives two URLs, and null or empty gives an empty list, so
		// setUpImage hides the image area; String.split drops trailing empties, so "a," gives one
		// URL.
		String ImageUrlsResult=topicInfo.getArrImageURL();
		ArrayList<String> ImageUrls=new ArrayList<>();
		if(!TextUtils.isEmpty(ImageUrlsResult)){
			String[] result=ImageUrlsResult.split(",");
			for(int i=0;i<result.length;i++){
				ImageUrls.add(result[i]);
			}
		}
		
		final UserSimpleInfo user = topicInfo.getUserSimpleInfo();
		StringUtils.getString(topicInfo.getContent());
		// Avatar and name are hidden on every row, though they are still filled in below; the time
		// is always shown.
		holder.iv_icon.setVisibility(View.GONE);
		holder.tv_nickname.setVisibility(View.GONE);
		holder.tv_time.setVisibility(View.VISIBLE);
		// A post that is not anonymous reads the user's name and avatar, so user must be non-null
		// there; an anonymous post uses a fixed label, icon and grey colour.
		if (topicInfo.getIsAnonymous() == false) {
			holder.tv_nickname.setText(StringUtils.getString(user
					.getUserName()));
			holder.tv_nickname.setTextColor(mContext.getResources().getColor(
					R.color.flag_blue_3));
			mImageLoader.displayImage(user.getPortraitPhotoUrl(),
					holder.iv_icon);
		} else {
			holder.tv_nickname.setText(mContext
					.getString(R.string.desc_anonymity));
			holder.iv_icon
					.setImageResource(R.drawable.btn_anonymity);
			holder.tv_nickname.setTextColor(mContext.getResources()
					.getColor(R.color.g1));
		}
		holder.tv_time.setText(DateUtils.convertTimeToFormat(topicInfo
				.getCreateTime()));
		// The topic id goes on tv_content's tag, while the visible text is set on content_tv.
		holder.tv_content.setTag(topicInfo.getTopicID());
		
		setContentText(holder.content_tv,holder.content_op_tv,StringUtils.getString(topicInfo.getContent()));
		setCommentCount(holder,topicInfo.getTopicInfoCount());
		setUpImage(holder,ImageUrls);
		
		
		// Rebound on every bind so that a recycled row opens the topic it now shows, not the one
		// it was first built for.
		holder.click_layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewUtils.toCircleDetailActivity(mContext,topicInfo);

			}
		});
		
		
		return convertView;
	}
	
	/**
	 * Starts with the toggle hidden; empty text hides the content view and returns before any
	 * listener or measurement is set up.
	 */
	private void setContentText(final CircleTextView tvContent,final TextView tvShowMore,final String strContent) {
		tvShowMore.setVisibility(View.GONE);
		if (TextUtils.isEmpty(strContent)) {
			tvContent.setVisibility(View.GONE);
			return;
		}
		tvContent.setVisibility(View.VISIBLE);
		tvContent.setText(strContent, TextView.BufferType.NORMAL, false);
		// The state is read from the view's tag rather than from a field, so each row keeps its
		// own state while sharing this adapter.
		tvShowMore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View pView) {
				if (flag) {
					return;
				}
				// SHRINKUP expands to unlimited lines and shows the shrinkup label; SPREAD
				// collapses to four lines and shows spread; NONE changes nothing.
				int nState = Integer.parseInt(tvContent.getTag().toString());
				if (nState == COLLAPSIBLE_STATE_SHRINKUP) {
					tvContent.setMaxLines(Integer.MAX_VALUE);
					tvShowMore.setVisibility(View.VISIBLE);
					tvShowMore.setText(shrinkup);
					tvContent.setTag(COLLAPSIBLE_STATE_SPREAD);
				} else if (nState == COLLAPSIBLE_STATE_SPREAD) {
					tvContent.setMaxLines(DEFAULT_MAX_LINE_COUNT);
					tvShowMore.setVisibility(View.VISIBLE);
					tvShowMore.setText(spread);
					tvContent.setTag(COLLAPSIBLE_STATE_SHRINKUP);
				}
			}
		});


		// Posted so the line count is read after layout; before layout, TextView.getLineCount
		// returns 0 and every text would look short.
		tvContent.post(new Runnable() {
			@Override
			public void run() {
				int lineCount = tvContent.getLineCount();
				if (lineCount <= DEFAULT_MAX_LINE_COUNT) {
					tvContent.setTag(COLLAPSIBLE_STATE_NONE);
					tvShowMore.setVisibility(View.GONE);
					// Short texts are capped at five lines, one more than their measured count can
					// reach, so they are never cut.
					tvContent.setMaxLines(DEFAULT_MAX_LINE_COUNT + 1);
				} else {
					// A long text starts collapsed: for example, 7 measured lines give tag
					// SHRINKUP, 4 visible lines and the label spread.
					tvContent.setTag(COLLAPSIBLE_STATE_SHRINKUP);
					tvContent.setMaxLines(DEFAULT_MAX_LINE_COUNT);
					tvShowMore.setVisibility(View.VISIBLE);
					tvShowMore.setText(spread);
				}
			}
		});

	}
	
	/**
	 * Builds "icon  " plus the count, so 12 gives "icon  12", with the first four characters drawn
	 * as the comment drawable.
	 */
	private void setCommentCount(ViewHolder holder,int commentCount){
		holder.tv_comment_count.setVisibility(View.VISIBLE);
		Drawable drawable =mContext.getResources().getDrawable(R.drawable.comment);
		// Bounds are in pixels, so the icon is 28×28 px whatever the screen density.
		drawable.setBounds(0, 0, 28, 28); 
		ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
		String text="icon  ";
		SpannableString spannableString = new SpannableString(text);
		// The span covers indices 0 to 3 ("icon"); the two spaces stay as plain text and separate
		// the icon from the number.
		spannableString.setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		SpannableStringBuilder builder = new SpannableStringBuilder(spannableString); 
		builder.append(commentCount+"");//在spa后边再加上一个字符串。
		holder.tv_comment_count.setText(builder, TextView.BufferType.SPANNABLE);
	}
	
	/**
	 * Every visibility is set on each bind because recycled rows keep the previous topic's state.
	 */
	private void setUpImage(final ViewHolder holder, ArrayList<String> attrImgUrls) {
		holder.fl_image.setVisibility(View.VISIBLE);
		holder.gv_image.setVisibility(View.VISIBLE);
		// A null or empty list hides the whole image frame.
		if (attrImgUrls != null) {
			if (attrImgUrls.size() == 0) {// 没有图片
				holder.fl_image.setVisibility(View.GONE);
			} else if (attrImgUrls.size() == 1) {
				setSingleImage(holder, attrImgUrls);
				holder.gv_image.setVisibility(View.GONE);
				// A single image hides click_layout, which lies over the grid and opens the detail.
				// Only multi-image rows show it, as the grid takes their taps; other rows open
				// through the list's item click.
				holder.click_layout.setVisibility(View.GONE);
				holder.iv_image.setVisibility(View.VISIBLE);
				holder.fl_image.setVisibility(View.VISIBLE);
			} else {	// 显示多个图片
				holder.iv_image.setVisibility(View.GONE);
				holder.gv_image.setVisibility(View.VISIBLE);
				holder.fl_image.setVisibility(View.VISIBLE);
				// Restores the click_layout that a single-image row may have hidden on this
				// recycled view.
				holder.click_layout.setVisibility(View.VISIBLE);
				setManyImage(holder, attrImgUrls);

			}
		} else {
			holder.fl_image.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 显示单张图片
	 * 
	 * @param holder
	 * @param attrImgUrls
	 */
	private void setSingleImage(final ViewHolder holder, final List<String> attrImgUrls) {
		// Shows the first URL with the base adapter's mConfig; all four listener callbacks do
		// nothing.
		mImageLoader.displayImage(attrImgUrls.get(0),
				holder.iv_image, mConfig,
				(new ImageLoadingListener() {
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
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				}));
	}
	
	/**
	 * 显示多张图片
	 * 
	 * @param holder
	 * @param attrImgUrls
	 *			图片链接集合
	 */
	private void setManyImage(final ViewHolder holder, List<String> attrImgUrls) {
		// A new grid adapter is built on every bind, so the grid always holds this row's URLs.
		CircleItemGVPicAdapter picAdapter = new CircleItemGVPicAdapter(mContext, attrImgUrls, true);
		holder.gv_image.setAdapter(picAdapter);

	}
	
	
	
	/**
	 * Finds each child view once per inflated row so that recycled rows skip findViewById;
	 * tv_nickname is bound to R.id.tv_name.
	 */
	static class ViewHolder {
		ImageView 					iv_icon;
		TextView 					tv_nickname;
		TextView                    tv_time;
		CollapsibleTextView         tv_content;
		CircleTextView                content_tv;
		TextView                    content_op_tv;
		TextView					tv_comment_count;
		FrameLayout					fl_image;
		CustomGridView				gv_image;
		ImageView					iv_image;
		LinearLayout   				click_layout;
		public ViewHolder(View v) {
			iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
			tv_nickname = (TextView) v.findViewById(R.id.tv_name);
			tv_time = (TextView) v.findViewById(R.id.tv_time);
			tv_content = (CollapsibleTextView) v.findViewById(R.id.tv_content);
			content_tv=(CircleTextView)v.findViewById(R.id.content_tv);
			content_op_tv=(TextView)v.findViewById(R.id.content_op_tv);
			tv_comment_count=(TextView)v.findViewById(R.id.tv_comment_count);
			fl_image=(FrameLayout)v.findViewById(R.id.fl_image);
			gv_image=(CustomGridView)v.findViewById(R.id.gv_image);
			iv_image=(ImageView)v.findViewById(R.id.iv_image);
			click_layout = (LinearLayout) v.findViewById(R.id.click_layout);
			
		}
	}
	
}
