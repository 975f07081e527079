/*
 * Fills a personal card screen from the UserInfo held by NiuApplication: QR code, rounded
 * portrait, certification badge, name, role label, company name, mobile and address. onCreate sets
 * the header and back button, then calls initData, which returns at once when no user is stored.
 * Tapping the portrait opens ViewPagerImageShower with IMAGES and start index IMG_INDEX. Several
 * fields are hidden when their value is empty.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.fragment.MineFragment;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;

import java.util.ArrayList;

public class MineVisitCardActivity extends NiuBaseActivity {

	/**
	 * Handed to the image viewer; it gets the portrait URL only when that URL is non-empty, so it
	 * holds at most one entry.
	 */
	public ArrayList<String> IMAGES = new ArrayList<String>();
	/**
	 * Start position for the viewer; 0 selects the portrait, the only entry IMAGES can hold.
	 */
	public static final int IMG_INDEX = 0;
	
	private ImageLoader _imageLoader = ImageLoader.getInstance();
	/**
	 * Same listener class MineFragment uses, so the portrait here loads the same way as there.
	 */
	private ImageLoadingListener animateFirstListener = new MineFragment.AnimateFirstDisplayListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_visit_card);

		((TextView) findViewById(R.id.activity_title))
				.setText("我");
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MineVisitCardActivity.this.finish();
					}
				});

		initData();
	}
	
	public void initData(){
		UserInfo userinfo = NiuApplication.getInstance().getUserInfo();
		if(userinfo == null) return;
		IMAGES.clear();
		IMAGES = new ArrayList<String>();

		if (userinfo != null) {
			
			//二维码
			ImageView qrcodeImage=(ImageView) findViewById(R.id.iv_show);
			// The QR code loads only for a non-null, non-empty URL; otherwise the view keeps its
			// layout content.
			if (userinfo.getQrcodePhotoUrl()!=null && !"".equals(userinfo.getQrcodePhotoUrl())){
				_imageLoader.displayImage(userinfo.getQrcodePhotoUrl(),
				qrcodeImage);
			}
			
			// 获取用户头像
			String userHeadImg = userinfo.getPortraitPhotoUrl();
			
			// 头像显示相关
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.header_none)
			.showImageOnFail(R.drawable.header_none)
			.showImageForEmptyUri(R.drawable.header_none).cacheInMemory(true)
			.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new RoundedBitmapDisplayer(10)) // 设置图片圆角
			.build();

			// Only loads the portrait when the layout has a Photo view.
			if (findViewById(R.id.Photo) != null) {	
				_imageLoader.displayImage(userHeadImg,
						(ImageView) findViewById(R.id.Photo), options,animateFirstListener);
			}

			//是否认证
			int certificationStatus = userinfo.getCompanyInfo().getCertificationStatus();
			// Status 1 shows the badge; any other value hides it.
			if(certificationStatus == 1)			
				findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
			else
				findViewById(R.id.vipImg).setVisibility(View.GONE);

			// The click handler is set only for a non-empty portrait URL, so the viewer is never
			// opened with an empty list.
			if(!TextUtils.isEmpty(userHeadImg)){
				IMAGES.add(userHeadImg);
				findViewById(R.id.Photo).setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						Intent intent = new Intent(MineVisitCardActivity.this,
								ViewPagerImageShower.class);
						intent.putExtra("BigImgUrlID",IMG_INDEX);
						intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
						startActivity(intent);	
					}
				});
			}
			((TextView) findViewById(R.id.Name)).setText(userinfo.getUserName());
			
			// Stays empty when the company type matches none of the three codes (compared ignoring
			// case), which hides the role label below.
			String strRoleDesc = "";
			
			if(userinfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541020")){
				strRoleDesc = "物流商";
			}else if(userinfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541030")){
				strRoleDesc = "司机";
			}else if(userinfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541010")){
				strRoleDesc = "货主";
			}
			
			if("".equals(strRoleDesc))
				findViewById(R.id.roleDesc).setVisibility(View.GONE);
			else
				((TextView) findViewById(R.id.roleDesc)).setText(strRoleDesc);
			
			// The company name is hidden when the org type is empty or equals
			// CompanyInfo.natural_person.
			if (TextUtils.isEmpty(userinfo.getCompanyInfo().getOrgType())
					|| userinfo.getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person) )
				findViewById(R.id.UserDesc).setVisibility(View.GONE);
			else{
				findViewById(R.id.UserDesc).setVisibility(userinfo.getCompanyInfo() == null ? View.GONE
								: View.VISIBLE);			
				((TextView) findViewById(R.id.UserDesc))
						.setText(userinfo.getCompanyInfo() != null ? userinfo
								.getCompanyInfo().getCompanyName() : null);							
			}
			
			if (!TextUtils.isEmpty(userinfo.getMobile()))
				((TextView) findViewById(R.id.tv_mobile)).setText(userinfo.getMobile());
			else
				findViewById(R.id.tv_mobile).setVisibility(View.GONE);
			
			// Prefers the company's address and falls back to the user's own; with neither,
			// setText(null) leaves the field blank.
			if(userinfo.getCompanyInfo().getAddressInfo() != null && !TextUtils.isEmpty(userinfo.getCompanyInfo().getAddressInfo().getFullAddress()))
				((TextView)findViewById(R.id.tv_address)).setText(userinfo.getCompanyInfo().getAddressInfo().getFullAddress());
			else
				((TextView)findViewById(R.id.tv_address)).setText(userinfo.getAddressInfo() != null ? userinfo
						.getAddressInfo().getFullAddress() : null);
		}		
	}
}
