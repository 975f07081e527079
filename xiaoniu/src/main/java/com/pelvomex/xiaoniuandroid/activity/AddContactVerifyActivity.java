package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.pelvomex.xiaoniuandroid.databinding.ActivityAddContactVefifyBinding;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

/**
 * 好友验证: asks the user of extra "userId" (or of "UserInfo") to become a contact, with the
 * typed reason, through the chat SDK. The screen that opened it gets RESULT_OK with the same
 * extras (NewFriendActivity reads the row "position").
 */
public class AddContactVerifyActivity extends NiuBaseActivity {
	private ActivityAddContactVefifyBinding mBinding;
	private String toAddUsername;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityAddContactVefifyBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		toAddUsername = getIntent().getStringExtra("userId");
		UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
		if (toAddUsername == null && userInfo != null) {
			toAddUsername = userInfo.getUserID().toLowerCase();
		}
		mBinding.searchClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBinding.verifyEditText.setText("");
			}
		});
		mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String reason = mBinding.verifyEditText.getText().toString();
				new Thread(new Runnable() {
					public void run() {
						try {
							EMClient.getInstance().contactManager().addContact(toAddUsername, reason);
							runOnUiThread(new Runnable() {
								public void run() {
									ToastUtils.showToast("发送请求成功，等待对方验证");
									setResult(RESULT_OK, getIntent());
									finish();
								}
							});
						} catch (Exception e) {
							runOnUiThread(new Runnable() {
								public void run() {
									ToastUtils.showToast("请求添加好友失败");
								}
							});
						}
					}
				}).start();
			}
		});
	}
}
