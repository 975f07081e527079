package com.pelvomex.xiaoniuandroid.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.pelvomex.xiaoniuandroid.model.InviteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend and group invitations in the local database (table new_friends_msgs).
 */
public class InviteMessgeDao {
	private static final String TABLE = "new_friends_msgs";
	private static final String COLUMNS = "id, hx_id, username, mfrom, groupid, groupname, reason, status, niuname, avatar, msg_type, time";
	private final DatabaseHelper dbHelper;

	public InviteMessgeDao(Context context) {
		dbHelper = DatabaseHelper.getInstance(context);
	}

	public void saveMessage(InviteMessage message) {
		ContentValues values = new ContentValues();
		values.put("hx_id", message.getHx_id());
		values.put("username", message.getFrom());
		values.put("mfrom", message.getmFrom());
		values.put("groupid", message.getGroupId());
		values.put("groupname", message.getGroupName());
		values.put("reason", message.getReason());
		values.put("status", message.getStatus() == null ? 0 : message.getStatus().ordinal());
		values.put("niuname", message.getNiuname());
		values.put("avatar", message.getAvatar());
		values.put("msg_type", message.getMsgType() == null ? "" : String.valueOf(message.getMsgType().ordinal()));
		values.put("time", String.valueOf(message.getTime()));
		dbHelper.getWritableDatabase().insert(TABLE, null, values);
	}

	/** Updates the invitation with that chat id (or row id). */
	public void updateMessage(String id, ContentValues values) {
		dbHelper.getWritableDatabase().update(TABLE, values, "hx_id = ? OR id = ?", new String[]{id, id});
	}

	public void deleteMessage(String from) {
		dbHelper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{from});
	}

	/** The invitations of a type (InviteMessage.MessageType ordinal), newest first. */
	public List<InviteMessage> getMessagesList(int msgType) {
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM " + TABLE
				+ " WHERE msg_type = ? ORDER BY id DESC", new String[]{String.valueOf(msgType)});
		List<InviteMessage> list = new ArrayList<InviteMessage>();
		try {
			while (cursor.moveToNext()) {
				list.add(read(cursor));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/** The invitation with that chat id, or null (also when there is no id). */
	public InviteMessage getInviteMessage(String hxId) {
		if (hxId == null) {
			return null;
		}
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM " + TABLE
				+ " WHERE hx_id = ?", new String[]{hxId});
		try {
			return cursor.moveToFirst() ? read(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	private InviteMessage read(Cursor cursor) {
		InviteMessage msg = new InviteMessage();
		msg.setId(cursor.getString(0));
		msg.setHx_id(cursor.getString(1));
		msg.setFrom(cursor.getString(2));
		msg.setmFrom(cursor.getString(3));
		msg.setGroupId(cursor.getString(4));
		msg.setGroupName(cursor.getString(5));
		msg.setReason(cursor.getString(6));
		msg.setStatus(InviteMessage.InviteMesageStatus.values()[cursor.getInt(7)]);
		msg.setNiuname(cursor.getString(8));
		msg.setAvatar(cursor.getString(9));
		String type = cursor.getString(10);
		if (type != null && type.length() > 0) {
			msg.setMsgType(InviteMessage.MessageType.values()[Integer.parseInt(type)]);
		}
		String time = cursor.getString(11);
		msg.setTime(time == null || "null".equals(time) ? 0 : Long.parseLong(time));
		return msg;
	}
}
