package com.pelvomex.xiaoniuandroid.widgets.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/** The camera preview; it opens the camera while its surface exists. */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

	public enum FlashMode {
		ON, OFF, AUTO, TORCH
	}

	private Camera mCamera;
	private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
	private FlashMode mFlashMode = FlashMode.ON;

	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		openCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}

	private void openCamera() {
		try {
			mCamera = Camera.open(mCameraId);
			mCamera.setPreviewDisplay(getHolder());
			applyFlashMode();
			mCamera.startPreview();
		} catch (Exception e) {
			releaseCamera();
		}
	}

	private void releaseCamera() {
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	void switchCamera() {
		mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
				? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
		releaseCamera();
		openCamera();
	}

	FlashMode getFlashMode() {
		return mFlashMode;
	}

	void setFlashMode(FlashMode flashMode) {
		mFlashMode = flashMode;
		applyFlashMode();
	}

	private void applyFlashMode() {
		if (mCamera == null) {
			return;
		}
		Camera.Parameters parameters = mCamera.getParameters();
		switch (mFlashMode) {
		case ON:
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			break;
		case OFF:
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			break;
		case AUTO:
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
			break;
		case TORCH:
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			break;
		}
		List<String> supported = parameters.getSupportedFlashModes();
		if (supported == null || !supported.contains(parameters.getFlashMode())) {
			return;
		}
		mCamera.setParameters(parameters);
	}

	/** Hands the JPEG bytes to the callback; null when no camera is open. */
	void takePicture(final CameraContainer.TakePictureListener listener) {
		if (mCamera == null) {
			listener.onTakePictureEnd(null);
			return;
		}
		mCamera.takePicture(null, null, new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				camera.startPreview();
				listener.onTakePictureEnd(data);
			}
		});
	}
}
