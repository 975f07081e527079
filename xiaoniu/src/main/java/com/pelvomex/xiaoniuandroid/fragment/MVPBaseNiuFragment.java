package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvomex.xiaoniuandroid.interfaces.NetWorkInterface;
import com.pelvomex.xiaoniuandroid.presenter.BasePresenter;

/**
 * A fragment with a presenter: the presenter is created with the fragment and holds it as its
 * view until the fragment is destroyed. The subclass gives its view and loads its data once the
 * view exists.
 */
public abstract class MVPBaseNiuFragment<V extends NetWorkInterface<?>, T extends BasePresenter<V>> extends NiuBaseFragment {
	protected T mPresenter;

	protected abstract T createPresenter();

	protected abstract View setFragmentView(LayoutInflater inflater);

	protected abstract void getNetData();

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPresenter = createPresenter();
		mPresenter.attachView((V) this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return setFragmentView(inflater);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getNetData();
	}

	@Override
	public void onDestroy() {
		mPresenter.detachView();
		super.onDestroy();
	}
}
