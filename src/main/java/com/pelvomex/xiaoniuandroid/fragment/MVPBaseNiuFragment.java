package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;

import com.pelvomex.xiaoniuandroid.interfaces.NetWorkInterface;
import com.pelvomex.xiaoniuandroid.presenter.BasePresenter;

/**
 * A fragment with a presenter: the presenter is created with the fragment and holds it as its
 * view until the fragment is destroyed.
 */
public abstract class MVPBaseNiuFragment<V extends NetWorkInterface<?>, T extends BasePresenter<V>> extends NiuBaseFragment {
	protected T mPresenter;

	protected abstract T createPresenter();

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPresenter = createPresenter();
		mPresenter.attachView((V) this);
	}

	@Override
	public void onDestroy() {
		mPresenter.detachView();
		super.onDestroy();
	}
}
