/*
 * Shows the image viewer layout. Its button opens ShowRewardActivity and closes this screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ImageLoadingDialog;

public class ImageShower extends NiuBaseActivity {
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private Button btnOpen;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageshower);

		getIntent().getStringExtra("BigImgUrl");
		ImageLoadingDialog loadingDialog = new ImageLoadingDialog(this);
		loadingDialog.setCanceledOnTouchOutside(false);
		btnOpen = (Button)findViewById(R.id.btnOpen);
		btnOpen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ShowRewardActivity is started before finish(), so back navigation from it skips
				// this screen.
				Intent intent = new Intent(ImageShower.this,ShowRewardActivity.class);
				ImageShower.this.startActivity(intent);
				ImageShower.this.finish();
			}
		});

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true for every touch that no child view consumed, marking those events as
		// handled by this activity.
		return true;

	}

}
