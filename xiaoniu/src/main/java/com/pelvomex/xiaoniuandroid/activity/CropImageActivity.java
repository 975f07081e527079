/*
 * Lets the user crop and rotate the image named by the "IMAGE_PATH" extra, then returns where the
 * crop was saved. init decodes the file into mBitmap and shows it in the CropImageView, and a
 * CropImage built on that view and mHandler does the cropping. mHandler shows or hides a centered
 * progress bar when it receives SHOW_PROGRESS or REMOVE_PROGRESS. Save writes the crop through
 * CropImage, puts the new location back into the launching intent under the same key, and finishes
 * with RESULT_OK. Cancel finishes without setting a result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.widgets.CropImage;
import com.pelvomex.xiaoniuandroid.widgets.CropImageView;

import java.io.ByteArrayInputStream;

public class CropImageActivity extends NiuBaseActivity implements
		View.OnClickListener {

	public static final int SHOW_PROGRESS = 2000;
	public static final int REMOVE_PROGRESS = 2001;
	private static final String BIG = "big";
	private static final String SMALL = "small";
	public int screenWidth = 0;
	public int screenHeight = 0;
	private String mPath = "CropImageActivity";
	private CropImageView mImageView;
	private Bitmap mBitmap;

	private CropImage mCrop;
	private Button mSave;
	private Button mCancel, rotateLeft, rotateRight;

	private ProgressBar mProgressBar;
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case SHOW_PROGRESS:
				mProgressBar.setVisibility(View.VISIBLE);
				break;
			case REMOVE_PROGRESS:
				// Drops any SHOW_PROGRESS still queued, so a pending show cannot bring the bar
				// back after it is hidden.
				mHandler.removeMessages(SHOW_PROGRESS);
				mProgressBar.setVisibility(View.INVISIBLE);
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_modify_avatar);
		init();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only drops the reference here; recycling happens on save or cancel.
		if (mBitmap != null) {
			mBitmap = null;
		}
	}

	private void init() {
		getWindowWH();
		mPath = getIntent().getStringExtra("IMAGE_PATH");
		mImageView = (CropImageView) findViewById(R.id.gl_modify_avatar_image);

		mSave = (Button) findViewById(R.id.gl_modify_avatar_save);
		mCancel = (Button) findViewById(R.id.gl_modify_avatar_cancel);
		rotateLeft = (Button) findViewById(R.id.gl_modify_avatar_rotate_left);
		rotateRight = (Button) findViewById(R.id.gl_modify_avatar_rotate_right);

		mSave.setOnClickListener(this);
		mCancel.setOnClickListener(this);
		rotateLeft.setOnClickListener(this);
		rotateRight.setOnClickListener(this);
		try {
			if (mBitmap != null && !mBitmap.isRecycled()) {
				mBitmap.recycle();
				mBitmap = null;
			}
			System.gc();
			mBitmap = createBitmap(mPath);
			// A null decode and any exception both close the screen with a "no image found" toast.
			if (mBitmap == null) {
				Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				resetImageView(mBitmap);
			}
		} catch (Exception e) {
			Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
			finish();
		}
		// Still runs when finish() was called above, because finish does not end init.
		addProgressbar();
	}

	private void getWindowWH() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	private void resetImageView(Bitmap b) {
		mImageView.clear();
		mImageView.setImageBitmap(b);
		// The view is cleared and given the bitmap before CropImage is built around it and starts
		// the crop.
		mImageView.setImageBitmapResetBase(b, true);
		mCrop = new CropImage(this, mImageView, mHandler);
		mCrop.crop(b);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.gl_modify_avatar_save: {
			// cropAndSave returns a path, and saveToLocal turns it into the location handed back
			// to the caller.
			String path = mCrop.cropAndSave();
			final String location = mCrop.saveToLocal(path);
			// The result reuses the launching intent, so its other extras go back to the caller as
			// well.
			getIntent().putExtra("IMAGE_PATH", location);
			setResult(RESULT_OK, getIntent());
			if (mBitmap != null && !mBitmap.isRecycled()) {
				mBitmap.recycle();
				mBitmap = null;
			}
			System.gc();
			finish();
			break;
		}
		case R.id.gl_modify_avatar_rotate_left: {
			// Rotate-left passes 270 degrees and rotate-right passes 90 to the same call.
			mCrop.startRotate(270.0F);
			break;
		}
		case R.id.gl_modify_avatar_rotate_right: {
			mCrop.startRotate(90.0F);
			break;
		}
		case R.id.gl_modify_avatar_cancel:
			if (mBitmap != null && !mBitmap.isRecycled()) {
				mBitmap.recycle();
				mBitmap = null;
			}
			System.gc();
			finish();
			break;
		}
	}

	/**
	 * 添加一个进度条
	 */
	protected void addProgressbar() {
		// Added on top of the content view, centered. It stays hidden until mHandler gets
		// SHOW_PROGRESS.
		mProgressBar = new ProgressBar(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		addContentView(mProgressBar, params);
		mProgressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * 创建bitmap对象
	 */
	public static Bitmap createBitmap(String filePath) {
		try {
			// Utils.decodeBitmap supplies the bytes for the path, which are decoded with default
			// options. Any exception is printed and the method returns null.
			byte[] bData = Utils.decodeBitmap(filePath);
			return BitmapFactory.decodeStream(new ByteArrayInputStream(bData), null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
