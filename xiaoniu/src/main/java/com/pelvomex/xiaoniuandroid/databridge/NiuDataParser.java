package com.pelvomex.xiaoniuandroid.databridge;

import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The request data of one service: the body fields sent by NiuAsyncHttp and the files to upload
 * first. Screens pass it between each other as a Serializable extra ("CONDITIONS").
 */
public class NiuDataParser implements Serializable {
	private static final String[] PAGING_KEYS = {"pageIndex", "pageSize"};

	private final int _nService;
	private HashMap<String, Object> _hmData = new HashMap<String, Object>();
	private HashMap<String, Object> _hmInitData = new HashMap<String, Object>();
	private ArrayList<NiuFileInfo> _arrAttachmentFiles = new ArrayList<NiuFileInfo>();

	public NiuDataParser(int nService) {
		_nService = nService;
	}

	public int getService() {
		return _nService;
	}

	public void setData(String strKey, Object objValue) {
		_hmData.put(strKey, objValue);
	}

	public void setData(HashMap<String, Object> hmData) {
		_hmData.putAll(hmData);
	}

	public HashMap<String, Object> getData() {
		return _hmData;
	}

	public Object getDataByKey(String strKey) {
		return _hmData.get(strKey);
	}

	/** Takes the non-null fields of a bean (an edited record) as the data and as its initial state. */
	public void initData(Object bean) {
		for (Class<?> cls = bean.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
			for (Field field : cls.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				try {
					field.setAccessible(true);
					Object value = field.get(bean);
					if (value != null && !_hmInitData.containsKey(field.getName())) {
						_hmInitData.put(field.getName(), value);
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		_hmData.putAll(_hmInitData);
	}

	/** Back to the initial state: search conditions are dropped, paging is kept. */
	public void buildData() {
		HashMap<String, Object> hmData = new HashMap<String, Object>(_hmInitData);
		for (String key : PAGING_KEYS) {
			if (_hmData.containsKey(key)) {
				hmData.put(key, _hmData.get(key));
			}
		}
		_hmData = hmData;
	}

	public void reinitializeData() {
		buildData();
	}

	public void clearAndRebuild() {
		_arrAttachmentFiles.clear();
		buildData();
	}

	public void addAttachmentFile(NiuFileInfo niuFileInfo) {
		_arrAttachmentFiles.add(niuFileInfo);
	}

	public ArrayList<NiuFileInfo> getAttachmentFiles() {
		return _arrAttachmentFiles;
	}
}
