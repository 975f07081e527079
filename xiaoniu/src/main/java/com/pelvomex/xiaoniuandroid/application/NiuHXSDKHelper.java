package com.pelvomex.xiaoniuandroid.application;

import android.app.Activity;

import com.hyphenate.EMValueCallBack;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's chat helper: the contact list in memory, the contact profiles and the chat screens
 * that are open.
 */
public class NiuHXSDKHelper extends HXSDKHelper {
	private Map<String, User> contactList;
	private final UserProfileManager userProfileManager = new UserProfileManager();
	private final List<Activity> activityList = new ArrayList<Activity>();

	public static NiuHXSDKHelper getInstance() {
		return (NiuHXSDKHelper) HXSDKHelper.getInstance();
	}

	public Map<String, User> getContactList() {
		if (contactList == null) {
			contactList = new HashMap<String, User>();
		}
		return contactList;
	}

	public void setContactList(Map<String, User> contactList) {
		this.contactList = contactList;
	}

	/** Puts the given users into the contact list, replacing those of the same name. */
	public void updateContactList(List<User> users) {
		for (User user : users) {
			getContactList().put(user.getUsername(), user);
		}
	}

	public UserProfileManager getUserProfileManager() {
		return userProfileManager;
	}

	public void pushActivity(Activity activity) {
		if (!activityList.contains(activity)) {
			activityList.add(0, activity);
		}
	}

	public void popActivity(Activity activity) {
		activityList.remove(activity);
	}

	@Override
	public void asyncFetchContactsFromServer(final EMValueCallBack<List<String>> callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(new ArrayList<String>(getContactList().keySet()));
			}
		}).start();
	}

	/** The profiles (nick, avatar) of the contacts. */
	public class UserProfileManager {
		private final List<HXSyncListener> syncContactInfosListeners = new ArrayList<HXSyncListener>();

		public void asyncFetchContactInfosFromServer(final List<String> usernames, final EMValueCallBack<List<User>> callback) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					List<User> users = new ArrayList<User>();
					for (String username : usernames) {
						User user = getContactList().get(username);
						users.add(user != null ? user : new User(username));
					}
					callback.onSuccess(users);
				}
			}).start();
		}

		public void notifyContactInfosSyncListener(boolean success) {
			for (HXSyncListener listener : new ArrayList<HXSyncListener>(syncContactInfosListeners)) {
				listener.onSyncSucess(success);
			}
		}
	}
}
