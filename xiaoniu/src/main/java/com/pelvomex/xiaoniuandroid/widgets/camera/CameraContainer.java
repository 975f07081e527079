package com.pelvomex.xiaoniuandroid.widgets.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelvomex.xiaoniuandroid.R;

/** The camera screen's preview with its focus frame (R.layout.cameracontainer). */
public class CameraContainer extends RelativeLayout {

	public interface TakePictureListener {
		void onTakePictureEnd(byte[] data);
	}

	private final CameraView mCameraView;
	private String mRootPath;
	private boolean mWatermark;

	public CameraContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.cameracontainer, this, true);
		mCameraView = findViewById(R.id.cameraView);
	}

	/** The folder pictures are kept in. */
	public void setRootPath(String rootPath) {
		mRootPath = rootPath;
	}

	/** Whether the picture gets a watermark after it is taken. */
	public void setWatermark(boolean watermark) {
		mWatermark = watermark;
	}

	public void switchCamera() {
		mCameraView.switchCamera();
	}

	public CameraView.FlashMode getFlashMode() {
		return mCameraView.getFlashMode();
	}

	public void setFlashMode(CameraView.FlashMode flashMode) {
		mCameraView.setFlashMode(flashMode);
	}

	public void takePicture(TakePictureListener listener) {
		mCameraView.takePicture(listener);
	}
}
