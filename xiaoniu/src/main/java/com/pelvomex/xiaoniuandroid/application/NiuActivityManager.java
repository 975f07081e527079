package com.pelvomex.xiaoniuandroid.application;

import android.app.Activity;

import com.pelvomex.xiaoniuandroid.activity.SplashScreenActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities, pushed by NiuBaseActivity.onCreate.
 */
public class NiuActivityManager {
	private final Stack<Activity> activityStack = new Stack<Activity>();

	public void pushActivity(Activity activity) {
		activityStack.add(activity);
	}

	/** The activity pushed last that is still open, or null. */
	public Activity getActivity() {
		while (!activityStack.isEmpty()) {
			Activity activity = activityStack.lastElement();
			if (!activity.isFinishing() && !activity.isDestroyed()) {
				return activity;
			}
			activityStack.remove(activity);
		}
		return null;
	}

	/** Finishes the open activities of the given class. */
	public void popActivity(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (activity.getClass().equals(cls)) {
				activity.finish();
				activityStack.remove(activity);
			}
		}
	}

	public void popAllActivity() {
		while (!activityStack.isEmpty()) {
			activityStack.pop().finish();
		}
	}

	public void popAllActivityExceptOne(Class<?> cls) {
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (!activity.getClass().equals(cls)) {
				activity.finish();
				activityStack.remove(activity);
			}
		}
	}

	/** Finishes every activity but the splash screen. */
	public void popSplashOtherRemoveActivity() {
		popAllActivityExceptOne(SplashScreenActivity.class);
	}

	public void AppExit() {
		popAllActivity();
	}
}
