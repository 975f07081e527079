/*
 * Camera screen that takes one photo, writes it to the path given in the "output" extra, and
 * closes with a result. The shutter disables itself and asks CameraContainer for a picture.
 * CameraContainer calls back into onTakePictureEnd with the image bytes, which re-enables the
 * shutter and hands them to saveBitmap. If the "WATERMARK" extra is set, saveBitmap runs a
 * watermark step on a worker thread behind a loading dialog and returns its output path as
 * "new_path". A failed write closes the screen with RESULT_CANCELED.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;
import com.pelvomex.xiaoniuandroid.widgets.camera.CameraContainer;
import com.pelvomex.xiaoniuandroid.widgets.camera.CameraView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends NiuBaseActivity implements View.OnClickListener,
		CameraContainer.TakePictureListener {
	private CameraContainer mContainer;
	private ImageButton shutterBtn;
	private ImageView btn_flash_mode, btn_switch_camera;
	private boolean bWatermark = false;
	/**
	 * Set by createFileWithByte and read right after it by saveBitmap. It is reset at the start of
	 * each write.
	 */
	private boolean bWriteFailed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		// Created once up front so saveBitmap can show it while watermarking.
		dialog = Utils.showLoadingDialog("正在添加水印中", CameraActivity.this);
		bWatermark = getIntent().getBooleanExtra("WATERMARK", false);
		initView();
	}

	private void initView() {
		mContainer = (CameraContainer) findViewById(R.id.container);
		mContainer.setRootPath(AppConfig.NIU_IMG_PATH);
		// The container gets the same flag that later decides whether saveBitmap adds a watermark.
		mContainer.setWatermark(bWatermark);
		shutterBtn = (ImageButton) findViewById(R.id.btn_shutter_camera);
		btn_switch_camera = (ImageView) findViewById(R.id.btn_switch_camera);
		btn_flash_mode = (ImageView) findViewById(R.id.btn_flash_mode);
		btn_switch_camera.setOnClickListener(this);
		btn_flash_mode.setOnClickListener(this);
		shutterBtn.setOnClickListener(new BtnListeners());
	}

	LCProgressFlower dialog;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_switch_camera:
			mContainer.switchCamera();
			break;
		case R.id.btn_flash_mode:
			// 闪光灯模式循环切换: ON -> OFF -> AUTO -> TORCH -> ON
			if (mContainer.getFlashMode() == CameraView.FlashMode.ON) {
				mContainer.setFlashMode(CameraView.FlashMode.OFF);
				// Each mode change also swaps the icon so it shows the mode now set.
				btn_flash_mode.setImageResource(R.drawable.btn_flash_off);
			} else if (mContainer.getFlashMode() == CameraView.FlashMode.OFF) {
				mContainer.setFlashMode(CameraView.FlashMode.AUTO);
				btn_flash_mode.setImageResource(R.drawable.btn_flash_auto);
			} else if (mContainer.getFlashMode() == CameraView.FlashMode.AUTO) {
				mContainer.setFlashMode(CameraView.FlashMode.TORCH);
				btn_flash_mode.setImageResource(R.drawable.btn_flash_torch);
			} else if (mContainer.getFlashMode() == CameraView.FlashMode.TORCH) {
				mContainer.setFlashMode(CameraView.FlashMode.ON);
				btn_flash_mode.setImageResource(R.drawable.btn_flash_on);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onTakePictureEnd(byte[] data1) {
		shutterBtn.setClickable(true);
		// Null or empty bytes write nothing and leave the screen open. The shutter is already
		// clickable again for a retry.
		if (data1 != null && data1.length > 0) {
			saveBitmap(getIntent().getStringExtra("output"),data1);
		}
	}

	private void saveBitmap(final String path, byte[] data1) {
		final Intent finIntent = new Intent();
		createFileWithByte(data1, path);
		if (bWriteFailed) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		if (bWatermark) {
			dialog.show();
			// Watermarking runs off the main thread. The result is set and the screen finished
			// from that thread once Utils.picAddWaterMark returns.
			new Thread(new Runnable() {
				@Override
				public void run() {
					String result = Utils.picAddWaterMark(path, CameraActivity.this);
					// Only the watermark branch adds "new_path". Without a watermark the result
					// Intent has no extras, and the photo is at the caller's own "output" path.
					finIntent.putExtra("new_path", result);
					dialog.dismiss();
					setResult(RESULT_OK, finIntent);
					finish();
				}
			}).start();
		} else {
			setResult(RESULT_OK, finIntent);
			finish();
		}
	}

	@SuppressWarnings("resource")
	private void createFileWithByte(byte[] bytes, String path) {
		FileOutputStream fileOutputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		bWriteFailed = false;
		try {
			// A null path throws here and is treated as a failed write.
			File file = new File(path);
			// Any earlier file at the path is replaced. Write errors are logged and flagged, and
			// saveBitmap then reports RESULT_CANCELED.
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			fileOutputStream = new FileOutputStream(file);
			bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
			bufferedOutputStream.write(bytes);
			bufferedOutputStream.flush();
		} catch (Exception e) {
			// Any exception during create or write sends saveBitmap down the RESULT_CANCELED
			// branch.
			bWriteFailed = true;
			e.printStackTrace();
		} finally {
			try {
				if (null != fileOutputStream)
					fileOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (null != bufferedOutputStream)
					bufferedOutputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class BtnListeners implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_shutter_camera:
				// Disabled until onTakePictureEnd, so a second tap cannot start another capture
				// while one is in progress.
				shutterBtn.setClickable(false);
				mContainer.takePicture(CameraActivity.this);
				break;
			}
		}
	}

}
