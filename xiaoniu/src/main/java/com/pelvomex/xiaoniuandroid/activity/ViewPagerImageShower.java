/*
 * Shows a full-screen, swipeable pager of images whose URLs arrive in the "BigImgUrlList" extra.
 * It starts at "BigImgUrlID", or at the position saved before recreation. A "k/N" indicator tracks
 * the current page. A long press on an image stores its rendered bitmap and URL in fields and
 * opens the more-menu. The menu then either writes that bitmap to a file or opens a contact picker
 * with the image's disk-cache path. Tapping a page, or a touch that reaches the activity, closes
 * the screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.FileUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.widgets.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;

public class ViewPagerImageShower extends NiuBaseActivity {

	/**
	 * A single loader instance serves every page. Its disk cache is also what the send-to-friend
	 * action reads from.
	 */
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private static final String STATE_POSITION = "STATE_POSITION";
	DisplayImageOptions options;

	private ViewPager pager;
	private TextView indicator;
	private int count;

	// 长按控件 保存图片
	private Bitmap bitmap = null;
	private String url = null;
	/**
	 * These options give each page in-memory and on-disk caching, honour EXIF orientation, and
	 * show the same placeholder for an empty URI or a failed load.
	 */
	private DisplayImageOptions mConfig = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.iconfont)
			.showImageOnFail(R.drawable.iconfont)
			// 设置下载的图片是否缓存在内存中
			.cacheInMemory(true)
			// 设置下载的图片是否缓存在SD卡中
			.cacheOnDisk(true).considerExifParams(true)
			.build();// 构建完成

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_pager);

		Bundle extras = getIntent().getExtras();
		ArrayList<String> imgUrlList = extras.getStringArrayList("BigImgUrlList");
		int position = extras.getInt("BigImgUrlID", 0);
		// A saved position from a recreated activity overrides the position passed in the intent.
		if (savedInstanceState != null) {
			position = savedInstanceState.getInt(STATE_POSITION);
		}
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new ImagePagerAdapter(imgUrlList));
		pager.setCurrentItem(position);
		indicator = (TextView) findViewById(R.id.indicator);
		pager.setOnPageChangeListener(pageChangeListener);
		String indicat;
		// The indicator shows position + 1 of the count. For example, position 0 of 5 images shows
		// 1 and 5. An empty list shows 0 and 0.
		if (pager.getAdapter().getCount() > 0) {
			if (position == 0) {
				indicat = getString(R.string.viewpager_indicator, 1, pager
						.getAdapter().getCount());
			} else {
				indicat = getString(R.string.viewpager_indicator, position + 1,
						pager.getAdapter().getCount());
			}
		} else {
			indicat = getString(R.string.viewpager_indicator, 0, pager
					.getAdapter().getCount());
		}

		indicator.setText(indicat);
		
		findViewById(R.id.ivBack).setBackgroundResource(R.drawable.icon_back_white);

		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View paramAnonymousView) {
						ViewPagerImageShower.this.finish();
						startActivityAnim();
					}
				});

		ArrayList<String> menuNames = new ArrayList<String>();
		menuNames.add(getResources().getString(R.string.send_friend));
		menuNames.add(getResources().getString(
				R.string.save_img_to_sdcard));
		setMoreMenuStr(menuNames);
	}
	/**
	 * 返回时的切换动画
	 */
	private void startActivityAnim() {
		overridePendingTransition(R.anim.pic2activity_in,
				R.anim.pic2activity_out);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the current page lets onCreate restore it after a configuration change.
		outState.putInt(STATE_POSITION, pager.getCurrentItem());
	}

	@Override
	protected void onNiuMoreItemSelected(Activity host, int whichButton) {
		// Shifts a button index above 0 down by one before reading the label list. For example, 1
		// becomes 0 and 2 becomes 1, while 0 stays 0.
		if (whichButton > 0) {
			whichButton--;
		}
		// Branches on the trimmed label text. The send_friend and save_img_to_sdcard resource
		// strings must equal these literals, or neither case runs.
		String btnStr = menu_btn_tv.get(whichButton).trim();
		switch (btnStr) {
		case "保存图片到本地":
			// The bitmap is written as a new temp-named jpg file under NIU_CIRCLE_IMG_PATH. The
			// boolean result chooses between the success toast and the storage-error toast.
			if (FileUtils.bitmapToFile(bitmap, AppConfig.NIU_CIRCLE_IMG_PATH
						+ File.separator
						+ FileUtils.getImageFileTempName("jpg"))) {
					ToastUtils
							.showToast(getString(R.string.img_save_toast));
			} else {
					ToastUtils.showToast(getString(R.string.sdcard_error_toast));
			}
			break;
		case "发送给朋友":
			Intent intent = new Intent(this, PickContactsActivity.class);
			intent.putExtra("is_share", true);
			intent.putExtra("type", 4);
			// The picker gets the local cached file path of the long-pressed URL, not the URL
			// itself.
			intent.putExtra("portraitUrl", _imageLoader.getDiscCache().get(url).getPath());
			startActivity(intent);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.finish();
		return true;
	}

	private class ImagePagerAdapter extends PagerAdapter {

		private ArrayList<String> images;
		private LayoutInflater inflater;

		ImagePagerAdapter(ArrayList<String> imgUrl) {
			this.images = imgUrl;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);

		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			View imageLayout = inflater.inflate(R.layout.item_pager_image,
					view, false);

			final PhotoView imageView = ((PhotoView) imageLayout
					.findViewById(R.id.Photo));
			// Turning on the drawing cache lets the long-press handler take the image as currently
			// rendered with getDrawingCache.
			imageView.setDrawingCacheEnabled(true);
			// The tag holds the page's URL, so the long-press handler can read it back.
			imageView.setTag(images.get(position));
			imageView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					bitmap = imageView.getDrawingCache();
					url = imageView.getTag().toString();
					showNiuMoreMenu();
					// Returning false leaves the long press unconsumed after the menu is shown.
					return false;
				}
			});

			final ProgressBar spinner = (ProgressBar) imageLayout
					.findViewById(R.id.loading);
			// The spinner is shown when loading starts and hidden on either completion or failure.
			_imageLoader.displayImage(images.get(position), imageView, mConfig,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
							spinner.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							String message = null;
							// Chooses the toast text by failure type. IO, decoding and
							// out-of-memory errors share one message.
							switch (failReason.getType()) {
							case IO_ERROR:
								message = "图片显示错误！";
								break;
							case DECODING_ERROR:
								message = "图片显示错误！";
								break;
							case NETWORK_DENIED:
								message = "网络下载失败!";
								break;
							case OUT_OF_MEMORY:
								message = "图片显示错误！";
								break;
							case UNKNOWN:
								message = "未知错误";
								break;
							}
							Toast.makeText(ViewPagerImageShower.this, message,
									Toast.LENGTH_SHORT).show();

							spinner.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							spinner.setVisibility(View.GONE);
						}
					});
			imageLayout.setOnClickListener(new View.OnClickListener() {
				@Override 
				public void onClick(View v) {
					ViewPagerImageShower.this.finish();
				}
			});
			((ViewPager) view).addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Because instantiateItem returns the page view itself, a page matches only its own
			// view.
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the adapter contributes no state of its own to the pager's
			// saved state.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int p_arg0) {
			// Stores the selected page and redraws the indicator as page + 1 of the total.
			count = p_arg0;
			String indicat = getString(R.string.viewpager_indicator, p_arg0 + 1,
					pager.getAdapter().getCount());
			indicator.setText(indicat);
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}
	};
}
