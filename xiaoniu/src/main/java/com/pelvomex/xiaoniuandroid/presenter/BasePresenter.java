/*
 * Base for presenters that hold their view only through a weak reference, so the presenter never
 * keeps the view reachable by itself.
 */
package com.pelvomex.xiaoniuandroid.presenter;

import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interfaces.NetWorkInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends NetWorkInterface<?>> {
	protected Reference<V> mViewRef;
	protected NiuDataParser _niuDataParser;
	protected V mView;
	
	public void attachView(V mvpView) {
		mViewRef = new WeakReference<V>(mvpView);
	}

	/**
	 * Needs attachView first, and detachView sets the reference to null, so call isViewAttach
	 * before this.
	 */
	protected V getView() {
		return mViewRef.get();
	}

	protected boolean isViewAttach() {
		return mViewRef != null && mViewRef.get() != null;
	}

	public void detachView() {
		if (mViewRef != null) {
			mViewRef.clear();
			mViewRef = null;
		}
	}
}
