/*
 * Shows one user's profile header (avatar, name, QR code) above a paged list of that user's
 * topics, for the id passed as the "userId" intent extra. requestDetailData asks NiuApi for the
 * user's details with this activity as the callback, and fillDetailData later paints the header
 * from the inherited userInfo. sendRequestData fetches topic pages and treats page 0 as a refresh,
 * after which it stamps the local time as the last update time. Tapping a topic opens its detail
 * screen, and an OK result from a started activity refreshes the list.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.databridge.UserCenterAdapter;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CircleUserCenterActivity extends
		BaseHeaderListActivity<TopicInfo> {
	private ImageLoader mImageLoader = ImageLoader.getInstance();
	private TextView tv_name;
	private ImageView iv_qrcode;
	public ArrayList<String> IMAGES = new ArrayList<String>();
	private ImageView iv_avatar;

	@Override
	protected View initHeaderView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.com_biz_uc, null);
		this.iv_avatar = ((ImageView) view.findViewById(R.id.Photo));
		this.tv_name = ((TextView) view.findViewById(R.id.Name));
		this.iv_qrcode = ((ImageView) view.findViewById(R.id.iv_qr_code));
		// The QR icon is always shown, but a tap does nothing until userInfo has been loaded.
		this.iv_qrcode.setVisibility(View.VISIBLE);
		this.iv_qrcode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (userInfo == null) {
					return;
				}
				ViewUtils.showMyQrCode(CircleUserCenterActivity.this, userInfo.getQrcodePhotoUrl());
			}
		});
		
		// A tap anywhere else on the header opens the user center for the same userID.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ViewUtils.toUserCenterActivity(CircleUserCenterActivity.this, userID);
				
			}
		});

		return view;
	}

	protected void requestDetailData() {
		// The loading state stays up until fillDetailData hides it.
		this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		NiuApi.userDtlQry(this.userID, this);
		
	}

	protected void fillDetailData(boolean requestResult) {
		// The loading layout is hidden before the null check, so a failed detail load does not
		// leave the screen loading; requestResult is not read here.
		this.mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		if (this.userInfo == null) {
			return;
		}

		this.IMAGES.clear();
		this.IMAGES = new ArrayList<String>();
		String portraitPhotoUrl = this.userInfo.getPortraitPhotoUrl();

		this.mImageLoader.displayImage(portraitPhotoUrl, this.iv_avatar);
		this.tv_name.setText(this.userInfo.getUserName());
		this.mAdapter.setNoDataText(R.string.comment_empty);
		// Only a non-empty portrait URL becomes the single entry of IMAGES and gets a tap listener
		// on the avatar.
		if (!TextUtils.isEmpty(portraitPhotoUrl)) {
		    IMAGES.add(portraitPhotoUrl);
			this.iv_avatar
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(
									CircleUserCenterActivity.this,
									ViewPagerImageShower.class);
							// Index 0 opens the only image in the list.
							intent.putExtra("BigImgUrlID", 0);
							intent.putStringArrayListExtra(
									"BigImgUrlList",
									CircleUserCenterActivity.this.IMAGES);
							CircleUserCenterActivity.this
									.startActivity(intent);
						}
					});
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		// The id and fTimes are set before super.onCreate, so they are already in place for
		// anything the base class does during creation.
		this.userID = getIntent().getStringExtra("userId");
		fTimes = Float.valueOf(getResources().getString(R.string.times));
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, once the base class has set up its views.
		btn_Add_activity.setVisibility(View.GONE);
	}

	protected boolean isDetailfromNetwork() {
		return true;
	}

	protected UserCenterAdapter getListAdapter() {
		return new UserCenterAdapter(this);
	}

	protected void sendRequestData() {
		// Page 0 means a refresh and any other page means loading more.
		if (this.mCurrentPage == 0) {
			refresh = true;
		} else {
			refresh = false;
		}
		NiuApi.topicListQry(this.userID, this.parentTopicID,
				this.topicKey, this._strFirstUpdateTime,
				this._strLastUpdateTime, this.mCurrentPage, this,
				refresh);

		// The stamp is taken after the call, so this request still carries the previous
		// _strLastUpdateTime; a second refresh sends the time the first one recorded.
		if (refresh) {

			Date date = new Date(System.currentTimeMillis());

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			_strLastUpdateTime = simpleDateFormat.format(date);
		}

	}

	protected boolean requestDataIfViewCreated() {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// One is subtracted from the list position before the adapter lookup, so row 1 maps to
		// item 0.
		TopicInfo topicInfo = (TopicInfo) (mAdapter
				.getItem(position - 1));
		if (topicInfo == null) {
			return;
		}

		ViewUtils.toCircleDetailActivity(CircleUserCenterActivity.this, topicInfo);
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != RESULT_OK) {
			return;
		}
		// Only RESULT_OK reloads the list and sets isResult; any other result leaves both
		// unchanged.
		onRefresh();
		isResult = true;
	}
}
