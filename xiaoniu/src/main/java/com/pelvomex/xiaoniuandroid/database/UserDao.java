package com.pelvomex.xiaoniuandroid.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvomex.xiaoniuandroid.model.User;

import java.util.List;

/**
 * The chat contacts in the local database (table uers) and the members of groups (group_user).
 */
public class UserDao {
	private final DatabaseHelper dbHelper;

	public UserDao(Context context) {
		dbHelper = DatabaseHelper.getInstance(context);
	}

	public void saveContactList(List<User> contactList) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.delete("uers", null, null);
		for (User user : contactList) {
			db.replace("uers", null, toValues(user));
		}
	}

	public void saveContact(User user) {
		dbHelper.getWritableDatabase().replace("uers", null, toValues(user));
	}

	public void saveGroupUser(User user) {
		ContentValues values = toValues(user);
		values.remove("niumobile");
		dbHelper.getWritableDatabase().insert("group_user", null, values);
	}

	public void updateContact(String username, ContentValues values) {
		dbHelper.getWritableDatabase().update("uers", values, "username = ?", new String[]{username});
	}

	public void deleteContact(String username) {
		dbHelper.getWritableDatabase().delete("uers", "username = ?", new String[]{username});
	}

	/** The contact of that name, or a user of that name with no details when none is stored. */
	public User getContact(String username) {
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
				"SELECT username, nick, avatar, niuname, niumobile, type_id, niu_id FROM uers WHERE username = ?",
				new String[]{username == null ? "" : username.toLowerCase()});
		try {
			if (!cursor.moveToFirst()) {
				return new User(username);
			}
			User user = new User(cursor.getString(0));
			user.setNick(cursor.getString(1));
			user.setAvatar(cursor.getString(2));
			user.setNiuName(cursor.getString(3));
			user.setNiuMobile(cursor.getString(4));
			user.setTypeID(cursor.getString(5));
			user.setNiuID(cursor.getString(6));
			return user;
		} finally {
			cursor.close();
		}
	}

	private ContentValues toValues(User user) {
		ContentValues values = new ContentValues();
		values.put("username", user.getUsername());
		values.put("nick", user.getNick());
		values.put("avatar", user.getAvatar());
		values.put("niuname", user.getNiuName());
		values.put("niumobile", user.getNiuMobile());
		values.put("type_id", user.getTypeID());
		values.put("niu_id", user.getNiuID());
		return values;
	}
}
