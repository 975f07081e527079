/*
 * Shows a post's picture URLs as square thumbnails in a grid and opens a full-screen pager when
 * one is tapped. The constructor copies the URL list into IMAGES, which the pager receives, while
 * getCount and getItem read the list that was passed in. A load flag, changeable through
 * setmIsLoadImage, decides whether each bind starts a full image load or only looks in the
 * loader's cache. The context must be an Activity, because the constructor casts it to read the
 * screen width.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.CircleDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.CircleUserCenterActivity;
import com.pelvomex.xiaoniuandroid.activity.LogActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuCircleActivity;
import com.pelvomex.xiaoniuandroid.activity.ViewPagerImageShower;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtil;
import com.pelvomex.xiaoniuandroid.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleItemGVPicAdapter extends BaseAdapter {

	static class ViewHolder {
		public ImageView iv_image;
	}

	/**
	 * Copy of the URL list that is sent to the pager; it is filled only in the constructor, so
	 * later changes to mAttrImgUrlsList do not reach it.
	 */
	public ArrayList<String> IMAGES = new ArrayList<String>();
	public List<String> mAttrImgUrlsList;
	private Context mContext;
	private final int mImageWidth;
	private ImageLoader mImageLoader = ImageLoader.getInstance();
	/**
	 * Loading, empty-URI and failure states all show the same placeholder icon, and loaded images
	 * are kept in both the memory and disk caches.
	 */
	private DisplayImageOptions mConfig = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.iconfont)
			.showImageForEmptyUri(R.drawable.iconfont)
			.showImageOnFail(R.drawable.iconfont).cacheInMemory(true)
			.cacheOnDisk(true).considerExifParams(true).build();

	private boolean mIsLoadImage = true;
	public CircleItemGVPicAdapter(Context context, List<String> attrImgUrlsList, boolean isLoadImage) {
		this.mContext = context;
		this.mAttrImgUrlsList = attrImgUrlsList;
		this.mIsLoadImage = isLoadImage;

		IMAGES.clear();
		IMAGES = new ArrayList<String>();
		if (mAttrImgUrlsList != null) {
			for (int i = 0; i < mAttrImgUrlsList.size(); i++) {
				IMAGES.add(mAttrImgUrlsList.get(i));
			}
		}
		// Thumbnail side is a third of the screen width left after 102dp of margins; for example,
		// a 1080px-wide screen where dip2px gives 306px yields (1080 - 306) / 3 = 258px.
		mImageWidth = (DisplayUtil.getScreenSizeWidth((Activity) mContext) - DisplayUtil
				.dip2px(mContext, 102)) / 3;
	}

	@Override
	public int getCount() {
		// A null URL list counts as zero cells, matching the null check in the constructor.
		if (mAttrImgUrlsList != null) {
			return mAttrImgUrlsList.size();
		}
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public String getItem(int position) {
		return mAttrImgUrlsList.get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (null == convertView) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_grid_image, null);
			viewHolder.iv_image = (ImageView) convertView
					.findViewById(R.id.iv_image);
			// Size is set only when the view is first inflated, because a recycled view keeps the
			// layout params it already has.
			setImageParms(viewHolder);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		String imageUrl = getItem(position);
		// With loading off, the pending load on this recycled ImageView is cancelled first, so an
		// earlier request cannot later replace the cached bitmap or placeholder set here.
		if(mIsLoadImage){
			mImageLoader.displayImage(imageUrl, viewHolder.iv_image, mConfig);
		}else{
			// On a cache miss the placeholder is shown.
			mImageLoader.cancelDisplayTask(viewHolder.iv_image);
			Bitmap inradiusBitMap = ImageUtils.getBitmapFromCache(imageUrl, mImageLoader);
			if(inradiusBitMap!=null){
				viewHolder.iv_image.setImageBitmap(inradiusBitMap);
			}else{
				viewHolder.iv_image.setImageResource(R.drawable.iconfont);
			}
		}

		// A new listener is set on every bind so that the captured position matches the cell now
		// shown in this recycled view.
		viewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						ViewPagerImageShower.class);
				// The pager gets the tapped index and the whole copied list, so it can open on
				// this picture and page through the rest.
				intent.putExtra("BigImgUrlID", position);
				intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
				mContext.startActivity(intent);

				Activity activity = null;
				// The picture transition is applied through whichever of these four activity types
				// hosts the grid.
				if(mContext instanceof NiuCircleActivity){
					activity = (NiuCircleActivity)mContext;
				} else if(mContext instanceof CircleDetailActivity){
					activity = (CircleDetailActivity)mContext;
				} else if(mContext instanceof CircleUserCenterActivity){
					activity = (CircleUserCenterActivity)mContext;
				} else if(mContext instanceof LogActivity){
					activity = (LogActivity)mContext;
				}

				activity.overridePendingTransition(R.anim.activity2pic_in,
						R.anim.activity2pic_out);

			}
		});


		return convertView;
	}

	/**
	 * Square RelativeLayout params of mImageWidth; they take effect only if the ImageView's parent
	 * in the item layout is a RelativeLayout.
	 */
	private void setImageParms(ViewHolder viewHolder) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				mImageWidth, mImageWidth);
		viewHolder.iv_image.setLayoutParams(params);
	}

	public boolean ismIsLoadImage() {
		return mIsLoadImage;
	}

	/**
	 * The new value applies to later getView calls, so rows already on screen keep their image
	 * until they are bound again.
	 */
	public void setmIsLoadImage(boolean mIsLoadImage) {
		this.mIsLoadImage = mIsLoadImage;
	}

}
