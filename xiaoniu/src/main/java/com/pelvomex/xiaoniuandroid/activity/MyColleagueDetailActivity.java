/*
 * Shows a read-only profile screen for a colleague. onCreate inflates the layout, titles it from
 * the activity title and wires the back button, then initView fills the views from the user object
 * carried in the intent. The portrait loads asynchronously through the shared image loader, and
 * the remaining fields are plain text. Missing company info is tolerated: the badge status falls
 * back to 0 and the company name to null.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

/**
 * A read-only profile for the colleague passed in the "UserInfo" extra. That extra must be
 * present.
 */
public class MyColleagueDetailActivity extends NiuBaseActivity{
	protected ImageLoader _imageLoader = ImageLoader.getInstance();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_colleague_detail);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());

		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyColleagueDetailActivity.this.finish();
						// Called right after finish so the screen leaves with the slide-left-in
						// and slide-right-out animations instead of the default transition.
						MyColleagueDetailActivity.this.overridePendingTransition(
								R.anim.slide_left_in, R.anim.slide_right_out);
					}
				});
		initView();
	}

	private void initView(){
		UserInfo userInfo = (UserInfo) this.getIntent().getSerializableExtra(
				"UserInfo");
		// The action buttons are hidden, since this screen only displays.
		findViewById(R.id.btn_detail_layout).setVisibility(View.GONE);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.header_none)
		.showImageOnFail(R.drawable.header_none)
		.showImageForEmptyUri(R.drawable.header_none).cacheInMemory(true)
		.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new RoundedBitmapDisplayer(20)).build();
		// A null or empty portrait URL shows header_none through showImageForEmptyUri. Load
		// failures and in-flight loads show the same placeholder, with corners rounded to radius
		// 20.
		_imageLoader.displayImage(userInfo.getPortraitPhotoUrl(),
				(ImageView) findViewById(R.id.Photo),options);
		((TextView) findViewById(R.id.Name)).setText(userInfo.getUserName());
		((TextView) findViewById(R.id.UserDesc)).setText("注册时间："+
				userInfo.getCreateTime());
		// Status 1 shows the real-name badge. Any other value hides it.
		int certificationStatus = userInfo.getCompanyInfo() != null ? userInfo
				.getCompanyInfo().getCertificationStatus() : 0;
		// Example: a user without company info gets status 0, so false is passed and the badge is
		// hidden.
		ViewUtils.displayRealname(this.findViewById(R.id.realnameimg),certificationStatus==1);
		// With no company info, null is passed to the item's extra content.
		String companyname=userInfo.getCompanyInfo() != null ? userInfo
				.getCompanyInfo().getAnyCompanyName() : null;
		((NiuItem) findViewById(R.id.CompanyName)).setExtContent(companyname);
		((NiuItem) findViewById(R.id.Tel)).setExtContent(TextUtils.isEmpty(userInfo.getMobile()) ? "" :userInfo.getMobile());
		((NiuItem) findViewById(R.id.colleague_desc)).setExtContent("");

	}
}
