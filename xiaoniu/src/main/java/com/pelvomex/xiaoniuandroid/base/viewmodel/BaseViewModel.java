package com.pelvomex.xiaoniuandroid.base.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvomex.xiaoniuandroid.base.model.ResultState;
import com.pelvomex.xiaoniuandroid.base.model.SubCompanyQryOut;
import com.pelvomex.xiaoniuandroid.entrust.model.EntrustInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of the entrusted-transport view models: the request fields, the list being built up
 * (virtualData) and the list shown (listData), a detail object, and the messages to the screen.
 */
public class BaseViewModel extends AndroidViewModel {
	public MutableLiveData<ResultState<?>> toastMessage = new MutableLiveData<>();
	public MutableLiveData<ResultState<?>> submitResult = new MutableLiveData<>();
	protected MutableLiveData<SubCompanyQryOut> subCompanyQryOut = new MutableLiveData<>();

	private HashMap<String, Object> hmData = new HashMap<>();
	private final MutableLiveData<ArrayList<EntrustInfo>> virtualData = new MutableLiveData<>(new ArrayList<EntrustInfo>());
	private final MutableLiveData<ArrayList<EntrustInfo>> listData = new MutableLiveData<>(new ArrayList<EntrustInfo>());
	private final MutableLiveData<Object> objData = new MutableLiveData<>();

	public BaseViewModel(Application application) {
		super(application);
	}

	public HashMap<String, Object> getHmData() {
		return hmData;
	}

	public void setHmData(HashMap<String, Object> hmData) {
		this.hmData = hmData;
	}

	public MutableLiveData<ArrayList<EntrustInfo>> getVirtualData() {
		return virtualData;
	}

	public MutableLiveData<ArrayList<EntrustInfo>> getListData() {
		return listData;
	}

	public MutableLiveData<Object> getObjData() {
		return objData;
	}
}
