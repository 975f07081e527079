/*
 * Shows a loading screen: it inflates the loading layout, sets the tip text to a download message
 * and starts the frame animation that is the image's background drawable.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

public class LoadingActivity extends NiuBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.loading_dialog);
		LinearLayout layout = (LinearLayout)findViewById(R.id.dialog_view);
		ImageView imgView = (ImageView)findViewById(R.id.img);

		TextView tipTextView = (TextView)findViewById(R.id.tipTextView);
		tipTextView.setText(R.string.desc_download_1);
		AnimationDrawable anim = (AnimationDrawable)imgView.getBackground();
		anim.start();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key returns false without reaching the base activity; all other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			return false;
		}
		return super.onKeyDown(keyCode, event);	
	}
}
