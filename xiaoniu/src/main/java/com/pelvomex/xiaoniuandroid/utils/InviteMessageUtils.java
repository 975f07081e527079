package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.database.InviteMessgeDao;
import com.pelvomex.xiaoniuandroid.model.InviteMessage;

/**
 * Names and avatars of the senders of invitations.
 */
public class InviteMessageUtils {
	public static InviteMessage getInviteMessage(Context context, String hxId) {
		return new InviteMessgeDao(context).getInviteMessage(hxId);
	}

	/** The app name carried by the sender's invitation, else the contact's name. */
	public static String getUserNicK(Context context, String username) {
		InviteMessage message = getInviteMessage(context, username);
		if (message != null && !TextUtils.isEmpty(message.getNiuname())) {
			return message.getNiuname();
		}
		return UserUtils.getUserNicK(context, username);
	}

	public static void setUserAvatar(Context context, String username, ImageView imageView) {
		InviteMessage message = getInviteMessage(context, username);
		if (message != null && !TextUtils.isEmpty(message.getAvatar())) {
			UserUtils.setUserAvaterUrl(context, message.getAvatar(), imageView);
		} else {
			UserUtils.setUserAvatar(context, username, imageView);
		}
	}
}
