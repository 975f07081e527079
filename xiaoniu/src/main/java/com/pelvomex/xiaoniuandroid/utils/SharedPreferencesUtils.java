package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One preferences file: typed save/load and Serializable objects kept as Base64 text.
 */
public class SharedPreferencesUtils {
	private final SharedPreferences sharedPreferences;

	public SharedPreferencesUtils(Context context, String name) {
		sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void saveSharedPreferences(String key, String value) {
		sharedPreferences.edit().putString(key, value).apply();
	}

	public void saveSharedPreferences(String key, boolean value) {
		sharedPreferences.edit().putBoolean(key, value).apply();
	}

	public void saveSharedPreferences(String key, int value) {
		sharedPreferences.edit().putInt(key, value).apply();
	}

	public void saveSharedPreferences(String key, long value) {
		sharedPreferences.edit().putLong(key, value).apply();
	}

	public String loadStringSharedPreference(String key) {
		return loadStringSharedPreference(key, null);
	}

	public String loadStringSharedPreference(String key, String defValue) {
		return sharedPreferences.getString(key, defValue);
	}

	public boolean loadBooleanSharedPreference(String key) {
		return loadBooleanSharedPreference(key, false);
	}

	public boolean loadBooleanSharedPreference(String key, boolean defValue) {
		return sharedPreferences.getBoolean(key, defValue);
	}

	public int loadIntSharedPreference(String key) {
		return loadIntSharedPreference(key, 0);
	}

	public int loadIntSharedPreference(String key, int defValue) {
		return sharedPreferences.getInt(key, defValue);
	}

	public long loadLongSharedPreference(String key) {
		return sharedPreferences.getLong(key, 0L);
	}

	public void setObject(String key, Serializable object) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(object);
			oos.close();
			saveSharedPreferences(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Object getObject(String key) {
		String value = loadStringSharedPreference(key);
		if (value == null) {
			return null;
		}
		try {
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
			return ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
