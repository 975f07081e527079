package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.interfaces.NetWorkInterface;
import com.pelvomex.xiaoniuandroid.presenter.BasePresenter;

/**
 * Base of the fragments that send through a presenter (rating and complaint pages): the presenter
 * is made and attached when the fragment is created and detached when it is destroyed.
 */
public abstract class MVPBaseNiuFragment<V extends NetWorkInterface<?>, P extends BasePresenter<V>> extends Fragment {
	protected P mPresenter;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPresenter = createPresenter();
		mPresenter.attachView((V) this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = setFragmentView(inflater);
		getNetData();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPresenter != null) {
			mPresenter.detachView();
		}
	}

	protected abstract View setFragmentView(LayoutInflater inflater);

	protected abstract P createPresenter();

	protected abstract void getNetData();
}
