package com.pelvomex.xiaoniuandroid.easemob.applib.controller;

import android.content.Context;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat SDK's helper: sign-in state, contact and group sync state with their listeners, and
 * the new-message notifier. NiuApplication creates the one instance (a NiuHXSDKHelper).
 */
public abstract class HXSDKHelper {
	public interface HXSyncListener {
		void onSyncSucess(boolean success);
	}

	private static HXSDKHelper me;

	protected Context appContext;
	private final Notifier notifier = new Notifier();
	private final List<HXSyncListener> syncContactsListeners = new ArrayList<HXSyncListener>();
	private final List<HXSyncListener> syncGroupsListeners = new ArrayList<HXSyncListener>();
	private boolean isContactsSyncedWithServer;
	private boolean isGroupsSyncedWithServer;

	protected HXSDKHelper() {
		me = this;
	}

	public static HXSDKHelper getInstance() {
		return me;
	}

	public void onInit(Context context) {
		appContext = context;
	}

	public Context getAppContext() {
		return appContext;
	}

	public Notifier getNotifier() {
		return notifier;
	}

	public boolean isLogined() {
		return EMClient.getInstance().getCurrentUser() != null;
	}

	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		isContactsSyncedWithServer = false;
		isGroupsSyncedWithServer = false;
		EMClient.getInstance().logout(unbindDeviceToken, callback);
	}

	public boolean isContactsSyncedWithServer() {
		return isContactsSyncedWithServer;
	}

	public boolean isGroupsSyncedWithServer() {
		return isGroupsSyncedWithServer;
	}

	public void addSyncContactListener(HXSyncListener listener) {
		if (!syncContactsListeners.contains(listener)) {
			syncContactsListeners.add(listener);
		}
	}

	public void removeSyncContactListener(HXSyncListener listener) {
		syncContactsListeners.remove(listener);
	}

	public void notifyContactsSyncListener(boolean success) {
		isContactsSyncedWithServer = success;
		for (HXSyncListener listener : new ArrayList<HXSyncListener>(syncContactsListeners)) {
			listener.onSyncSucess(success);
		}
	}

	public void noitifyGroupSyncListeners(boolean success) {
		isGroupsSyncedWithServer = success;
		for (HXSyncListener listener : new ArrayList<HXSyncListener>(syncGroupsListeners)) {
			listener.onSyncSucess(success);
		}
	}

	/** Fetches the contact names on a worker thread. */
	public abstract void asyncFetchContactsFromServer(EMValueCallBack<List<String>> callback);

	/** Loads the groups on a worker thread. */
	public void asyncFetchGroupsFromServer(final EMCallBack callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				EMClient.getInstance().groupManager().loadAllGroups();
				callback.onSuccess();
			}
		}).start();
	}

	/** Once contacts and groups are synced, the chat events may be delivered. */
	public void notifyForRecevingEvents() {
	}

	/** Vibrates and plays the notification tone for a new message. */
	public class Notifier {
		public void viberateAndPlayTone(EMMessage message) {
			Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
			}
			android.media.Ringtone ringtone = RingtoneManager.getRingtone(appContext,
					RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			if (ringtone != null) {
				ringtone.play();
			}
		}

		public void onNewMsg(EMMessage message) {
			viberateAndPlayTone(message);
		}
	}
}
