package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.model.User;

/**
 * Names and avatars of chat users, from the contact list or the local database.
 */
public class UserUtils {
	/**
	 * The contact of that name (from memory, else the database, which also holds the name that the
	 * contacts tab's lookup saves), or a plain user of that name.
	 */
	public static User getUserInfo(Context context, String username) {
		User user = NiuHXSDKHelper.getInstance().getContactList().get(username);
		if (user == null || TextUtils.isEmpty(user.getNiuName())) {
			User saved = new UserDao(context).getContact(username);
			if (user == null || !TextUtils.isEmpty(saved.getNiuName())) {
				user = saved;
			}
		}
		return user != null ? user : new User(username);
	}

	/** The app name (or nick) of a chat user, else the user name. */
	public static String getUserNicK(Context context, String username) {
		User user = getUserInfo(context, username);
		if (!TextUtils.isEmpty(user.getNiuName())) {
			return user.getNiuName();
		}
		return !TextUtils.isEmpty(user.getNick()) ? user.getNick() : username;
	}

	public static String getCurrentUserNick() {
		return NiuApplication.currentUserNick;
	}

	public static void setUserAvatar(Context context, String username, ImageView imageView) {
		setUserAvaterUrl(context, getUserInfo(context, username).getAvatar(), imageView);
	}

	public static void setUserAvaterUrl(Context context, String url, ImageView imageView) {
		if (!TextUtils.isEmpty(url)) {
			ImageLoader.getInstance().displayImage(url, imageView);
		}
	}
}
