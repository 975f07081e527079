package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.model.NiuImagerHelper;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes the picture NiuImager asks for (extra "NiuImagerHelper"): take type 1 with the app's
 * camera into the helper's file (watermarked if asked), 2 from the system gallery, 3 from any
 * image content; the picked image is copied into AppConfig.PHOTO_DIR. With a crop type the
 * picture goes through CropImageActivity. The result carries "IMAGE_PATH" and "takePhotoCount".
 */
public class NiuImagerActivity extends NiuBaseActivity {
	private static final int REQUEST_CODE_CAMERA = 1;
	private static final int REQUEST_CODE_GALLERY = 2;
	private static final int REQUEST_CODE_CROP = 3;
	private NiuImagerHelper _niuImagerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_niuImagerHelper = (NiuImagerHelper) getIntent().getSerializableExtra("NiuImagerHelper");
		if (savedInstanceState != null) {
			return;
		}
		int takeType = _niuImagerHelper.getTakeType() == null ? 1 : _niuImagerHelper.getTakeType();
		if (takeType == 1) {
			Intent intent = new Intent(this, CameraActivity.class);
			intent.putExtra("output", _niuImagerHelper.getFilePath());
			intent.putExtra("WATERMARK", Boolean.TRUE.equals(_niuImagerHelper.getWatermark()));
			startActivityForResult(intent, REQUEST_CODE_CAMERA);
		} else if (takeType == 2) {
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_GALLERY);
		} else {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_GALLERY);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		String path;
		if (requestCode == REQUEST_CODE_CAMERA) {
			path = data != null && data.getStringExtra("new_path") != null ? data.getStringExtra("new_path") : _niuImagerHelper.getFilePath();
		} else if (requestCode == REQUEST_CODE_GALLERY) {
			path = copyToPhotoDir(data.getData());
			if (path == null) {
				ToastUtils.showToast("图片读取失败");
				setResult(RESULT_CANCELED);
				finish();
				return;
			}
		} else {
			path = data.getStringExtra("IMAGE_PATH");
		}
		if (requestCode != REQUEST_CODE_CROP && _niuImagerHelper.getCropType() != null && _niuImagerHelper.getCropType() > 0) {
			Intent crop = new Intent(this, CropImageActivity.class);
			crop.putExtra("IMAGE_PATH", path);
			startActivityForResult(crop, REQUEST_CODE_CROP);
			return;
		}
		Intent result = new Intent();
		result.putExtra("IMAGE_PATH", path);
		result.putExtra("takePhotoCount", _niuImagerHelper.getTakePhotoCount() == null ? 0 : _niuImagerHelper.getTakePhotoCount());
		setResult(RESULT_OK, result);
		finish();
	}

	private String copyToPhotoDir(Uri uri) {
		if (uri == null) {
			return null;
		}
		AppConfig.PHOTO_DIR.mkdirs();
		File file = new File(AppConfig.PHOTO_DIR, "IMG_" + System.currentTimeMillis() + ".jpg");
		try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return file.getPath();
		} catch (Exception e) {
			return null;
		}
	}
}
