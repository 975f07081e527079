/*
 * Keeps the app's local SQLite store, with one database file per signed-in user, and offers thin
 * helpers to run raw SQL against it. Callers get the shared helper through getInstance; the
 * platform then calls onCreate the first time the file is opened, and onUpgrade when the stored
 * schema version differs from DB_VERSION. onCreate builds every table and then seeds the
 * dictionary data from an asset, while onUpgrade drops all the same tables and calls onCreate
 * again. The query, update, delete and getLastID helpers all work on the same connection through
 * getReadableDatabase or getWritableDatabase.
 */
package com.pelvomex.xiaoniuandroid.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Changing this value makes the platform run onUpgrade, which drops every table and rebuilds
	 * it, so all stored rows are lost.
	 */
	private static final int DB_VERSION = 129;

	public static final String DB_NAME = "niu.db";

	/**
	 * The table name is "uers", and onUpgrade drops it by that literal, so both places must change
	 * together. Because username is the primary key, a second insert with the same username
	 * conflicts.
	 */
	private static final String USERNAME_TABLE_CREATE = "CREATE TABLE uers (" + "nick TEXT, "
			+ "avatar TEXT, "
			+ "niuname TEXT, "
			+ "niumobile TEXT,"+"type_id TEXT, " + "niu_id TEXT, "
			+ "username TEXT PRIMARY KEY);";

	private static final String ROBOT_TABLE_CREATE = "CREATE TABLE robots (" + "username TEXT PRIMARY KEY, "
			+ "niu_id TEXT, "
			+ "nick TEXT, "
			+ "avatar TEXT);";

	/**
	 * No primary key here, so the same username can appear in many rows.
	 */
	private static final String GROUP_USERNAME_TABLE_CREATE = "CREATE TABLE group_user (" + "nick TEXT, "
			+ "avatar TEXT, "
			+ "niuname TEXT, "
			+ "type_id TEXT, " + "niu_id TEXT, " + "username TEXT);";

	public static final String NIU_MESSAGE_TABLE = "niu_message";

	public static final String NIU_HISTORY_ADDRESS_TABLE = "niu_history_address";

	public static final String NIU_DICT_TABLE = "niu_dict";

	public static final String NIU_QUOTATIONINFO_TABLE = "niu_quotationinfo";

	public static final String NIU_DIVISION_TABLE = "niu_division";

	/**
	 * message_id is assigned by AUTOINCREMENT, so getLastID(NIU_MESSAGE_TABLE) can read it back
	 * after an insert.
	 */
	private static final String CREATE_NIU_MESSAGE = "CREATE TABLE "
			+ NIU_MESSAGE_TABLE
			+ " (message_id INTEGER PRIMARY KEY AUTOINCREMENT, message_type INTEGER, "
			+ "message_biz_code INTEGER, message_content TEXT, message_params TEXT, "
			+ "message_status INTEGER, create_datetime TEXT, message_user_id TEXT) ";

	private static final String INIVTE_MESSAGE_TABLE_CREATE = "CREATE TABLE new_friends_msgs ("
			+ "id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "hx_id TEXT, "
			+ "username TEXT, "
			+ "mfrom TEXT, "
			+ "groupid TEXT, "
			+ "groupname TEXT, "
			+ "reason TEXT, "
			+ "status INTEGER, "
			+ "isInviteFromMe INTEGER, "
			+ "niuname TEXT, "
			+ "avatar TEXT, "
			+ "msg_type TEXT, " + "time TEXT); ";

	// 存放用户禁止接收消息的群id,是否屏蔽新消息的表
	private static final String CREATE_PREF_TABLE = "CREATE TABLE pref (" + "disabled_groups TEXT, "
			+ "disabled_ids TEXT);";

	/**
	 * Holds the single helper that getInstance creates and then returns on every later call.
	 */
	private static DatabaseHelper instance;

	public DatabaseHelper(Context context) {
		// The file name is chosen once, when the helper is built, so the user ID at that moment
		// decides which database file this instance opens.
		super(context, getUserDatabaseName(), null, DB_VERSION);
	}

	public static DatabaseHelper getInstance(Context ctx) {
		if (instance == null) {
			// The first Context passed in is the one that is kept; later calls ignore their
			// argument.
			instance = new DatabaseHelper(ctx);
		}

		return instance;
	}

	private static String getUserDatabaseName() {

		// For example, user ID "1001" gives "1001_niu.db", and an empty ID falls back to "niu.db".
		String strID = NiuApplication.getInstance().getUserInfo().getUserID();
		if (TextUtils.isEmpty(strID))
			return DB_NAME;

		String strDBName = strID + "_" + DB_NAME;

		return strDBName;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// New table
		try {
			String stringNiuDict = "CREATE TABLE IF NOT EXISTS " + NIU_DICT_TABLE
					+ " ( dict_id TEXT PRIMARY KEY, " + "dict_desc TEXT, "
					+ "dict_name TEXT, dict_code TEXT, " + "dict_module TEXT,"
					+ "is_delete TEXT " + ")";
			db.execSQL(stringNiuDict);

			String stringNiuAddress = "CREATE TABLE IF NOT EXISTS " + NIU_HISTORY_ADDRESS_TABLE
					+ " ( history_address_id TEXT PRIMARY KEY, "
					+ "history_city_code TEXT,history_city_name TEXT, "
					+ "history_address_desc TEXT, "
					+ "history_address_from TEXT " + ")";
			db.execSQL(stringNiuAddress);

			String stringNiuDivision = "CREATE TABLE IF NOT EXISTS " + NIU_DIVISION_TABLE
					+ " ( dict_code TEXT PRIMARY KEY, " + "dict_name TEXT, "
					+ "dict_short_name TEXT "
					+ ")";
			db.execSQL(stringNiuDivision);

			// niu_notice has no name constant, so onUpgrade repeats this literal and the two must
			// match.
			String notice_table = "CREATE TABLE IF NOT EXISTS "+"niu_notice"+" ("+"notice_id TEXT PRIMARY KEY,"+"notice_order_count INTEGER,"+"notice_dispatch_count INTEGER,"
					+"notice_msg_count INTEGER "+"notice_code TEXT )";
			db.execSQL(notice_table);

			// These statements have no IF NOT EXISTS, so they need an empty database, as after a
			// first open or after onUpgrade has dropped the tables.
			db.execSQL(CREATE_NIU_MESSAGE);
			db.execSQL(GROUP_USERNAME_TABLE_CREATE);
			db.execSQL(USERNAME_TABLE_CREATE);
			db.execSQL(INIVTE_MESSAGE_TABLE_CREATE);
			db.execSQL(CREATE_PREF_TABLE);
			db.execSQL(ROBOT_TABLE_CREATE);

			// 初始化字典表数据 
			initDictData(db);

		} catch (SQLException e) {
			// A failing statement skips every statement after it, including the seeding, and the
			// error is only printed.
			e.printStackTrace();
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    try{
	        // Every table that onCreate makes is dropped here; a new table has to be added to both
	        // methods or the onCreate call below fails on it.
	        db.execSQL("DROP TABLE IF EXISTS " + NIU_DICT_TABLE);
		    db.execSQL("DROP TABLE IF EXISTS " + NIU_DIVISION_TABLE);
		    db.execSQL("DROP TABLE IF EXISTS " + NIU_MESSAGE_TABLE);
		    db.execSQL("DROP TABLE IF EXISTS " + NIU_HISTORY_ADDRESS_TABLE);
		    db.execSQL("DROP TABLE IF EXISTS " + "niu_notice");
		    db.execSQL("DROP TABLE IF EXISTS group_user");
		    db.execSQL("DROP TABLE IF EXISTS uers");
		    db.execSQL("DROP TABLE IF EXISTS new_friends_msgs");
		    db.execSQL("DROP TABLE IF EXISTS pref");
		    db.execSQL("DROP TABLE IF EXISTS robots");
		    // Rebuilding also seeds the dictionary data again from the asset.
		    onCreate(db);
	    }
	    catch (SQLException e) {
	    	e.printStackTrace();
		}

	}

	/**
	 * The WHERE clause names history_address_from, so only tables with that column can be passed
	 * in; strTable is joined into the SQL text, while strFrom is bound as a parameter.
	 */
	public void delete(String strTable, String strFrom) {
		SQLiteDatabase db = getWritableDatabase();

		db.beginTransaction();
		db.execSQL("DELETE FROM " + strTable + " WHERE history_address_from = ? ;", new Object[] { strFrom });
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * The caller owns the returned cursor and must close it.
	 */
	public Cursor query(String strSQL) {
		SQLiteDatabase db = getReadableDatabase();

		return db.rawQuery(strSQL, null);
	}

	public void update(String strSQL) {
		SQLiteDatabase db = getWritableDatabase();

		db.beginTransaction();
		try {
			// If the statement throws, setTransactionSuccessful is skipped, so endTransaction
			// rolls the work back and the error is only printed.
			db.execSQL(strSQL);
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

	}

	public void update(String strSQL, Object[] arrayValue) {
		SQLiteDatabase db = getWritableDatabase();

		db.beginTransaction();
		// The values in arrayValue are bound to the ? placeholders in order.
		db.execSQL(strSQL, arrayValue);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public long getLastID(String strTable) {
		// last_insert_rowid() reports the last insert made on this connection into any table. The
		// FROM clause only decides how many rows come back, one per row of strTable, so an empty
		// table gives no row and the method returns -1.
		String strSQL = "SELECT last_insert_rowid() FROM " + strTable;

		Cursor cursor = query(strSQL);
		try {
			if (cursor.moveToFirst()) {
				return cursor.getInt(0);
			} else {
				return -1;
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Maps a dictionary module code to its Chinese display label, ignoring case, so "CAR_TYPE"
	 * returns "车型". Any code not listed gives null, and a null argument throws
	 * NullPointerException because equalsIgnoreCase is called on it.
	 */
	public String getDictModuleName(String strDictModule) {
		if (strDictModule.equalsIgnoreCase("split_package_type")) {
			return "承运方式";
		} else if (strDictModule.equalsIgnoreCase("transport_mode")) {
			return "运输方式";
		} else if (strDictModule.equalsIgnoreCase("enable_status")) {
			return "启用状态";
		} else if (strDictModule.equalsIgnoreCase("activated_state")) {
			return "激活状态";
		} else if (strDictModule.equalsIgnoreCase("data_permission_type")) {
			return "数据权限";
		} else if (strDictModule.equalsIgnoreCase("function_permission_type")) {
			return "功能权限";
		} else if (strDictModule.equalsIgnoreCase("controlled_state")) {
			return "受控状态";
		} else if (strDictModule.equalsIgnoreCase("principal_type")) {
			return "委托人类型";
		} else if (strDictModule.equalsIgnoreCase("status_type")) {
			return "状态";
		} else if (strDictModule.equalsIgnoreCase("organization_type")) {
			return "机构类型";
		} else if (strDictModule.equalsIgnoreCase("certification_state")) {
			return "认证状态";
		} else if (strDictModule.equalsIgnoreCase("readed_staus")) {
			return "读取状态";
		} else if (strDictModule.equalsIgnoreCase("message_type")) {
			return "消息类型";
		} else if (strDictModule.equalsIgnoreCase("goods_status")) {
			return "货源状态";
		} else if (strDictModule.equalsIgnoreCase("confirm_status")) {
			return "确认状态";
		} else if (strDictModule.equalsIgnoreCase("load_status")) {
			return "载具状态";
		} else if (strDictModule.equalsIgnoreCase("city_type")) {
			return "城市类型";
		} else if (strDictModule.equalsIgnoreCase("opening_status")) {
			return "网点公开";
		} else if (strDictModule.equalsIgnoreCase("rating")) {
			return "评价";
		} else if (strDictModule.equalsIgnoreCase("volume_unit")) {
			return "体积单位";
		} else if (strDictModule.equalsIgnoreCase("weight_unit")) {
			return "重量单位";
		} else if (strDictModule.equalsIgnoreCase("quantity_unit")) {
			return "数量单位";
		}else if (strDictModule.equalsIgnoreCase("delivery_mode")) {
			return "收发方式";
		}else if (strDictModule.equalsIgnoreCase("payment_mode")) {
			return "付款方式";
		}else if (strDictModule.equalsIgnoreCase("invoice_request")) {
			return "发票类型";
		}else if (strDictModule.equalsIgnoreCase("price_type")) {
			return "报价方式";
		} else if ( strDictModule.equalsIgnoreCase("transport_type")){
			return "运输类型";
		}else if ( strDictModule.equalsIgnoreCase("outlets_type")){
			return "网点类型";
		}else if ( strDictModule.equalsIgnoreCase("outlets_business")){
			return "网点业务";
		}
		else if ( strDictModule.equalsIgnoreCase("aging_type")){
			return "运输时效";
		}
		else if ( strDictModule.equalsIgnoreCase("carrier_mode")){
			return "载具类型";
		}
		else if ( strDictModule.equalsIgnoreCase("car_type")){
			return "车型";
		}
		else if ( strDictModule.equalsIgnoreCase("car_length")){
			return "车长";
		}
		else if ( strDictModule.equalsIgnoreCase("ship_type")){
			return "船型";
		}
		else if ( strDictModule.equalsIgnoreCase("ship_zone")){
			return "航区";
		}
		else if ( strDictModule.equalsIgnoreCase("location_mode")){
			return "定位方式";
		}
		else if ( strDictModule.equalsIgnoreCase("order_status")){
			return "订单状态";
		}
		else if ( strDictModule.equalsIgnoreCase("valuation_mode")){
			return "计价方式";
		}
		else if ( strDictModule.equalsIgnoreCase("dispatch_status")){
			return "调度单状态";
		}
		else if ( strDictModule.equalsIgnoreCase("order_type")){
			return "订单类型";
		}
		else if ( strDictModule.equalsIgnoreCase("bank_code")){
			return "银行列表";
		}
		else if ( strDictModule.equalsIgnoreCase("vehicle_mode")){
			return "能源类型";
		}
		else if ( strDictModule.equalsIgnoreCase("vehicle_code_color")){
			return "车牌颜色";
		}
		else if ( strDictModule.equalsIgnoreCase("car_width")){
			return "车宽";
		}
		else if ( strDictModule.equalsIgnoreCase("relation_type_vehicle")){
			return "归属关系";
		}
		else if ( strDictModule.equalsIgnoreCase("charge_collection_type")){
			return "运费代收类型";
		}
		else if ( strDictModule.equalsIgnoreCase("car_tyre")){
			return "轮胎数量";
		}
		else if ( strDictModule.equalsIgnoreCase("switch_button")){
			return "是否挂靠";
		}
		else if ( strDictModule.equalsIgnoreCase("cargo_type")){
			return "货物类型";
		}
		else {
			return null;
		}
	}

	public String getDictIDByCity(String strCity){
		String strSQL = "SELECT dict_code FROM " + NIU_DIVISION_TABLE + " WHERE dict_name LIKE ?";

		// The city is wrapped in % so it matches anywhere in dict_name; for example "杭州" also
		// matches "杭州市". Only the first row returned is used.
		Cursor cursor = getReadableDatabase().rawQuery(strSQL, new String[] { "%" + strCity + "%" });
		try {
			if (cursor.moveToFirst()) {
				return cursor.getString(0);
			} else {
				return null;
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Fills the dictionary and division tables from the app's asset niu_dict.sql, one INSERT
	 * statement per line. Without the asset the tables stay empty.
	 */
	private void initDictData(SQLiteDatabase db) {
		// Only IOException is caught here. A line that fails in execSQL throws SQLException, which
		// reaches the catch in onCreate and stops the remaining lines.
		try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
				NiuApplication.getInstance().getAssets().open("niu_dict.sql"), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Blank lines are skipped because they contain no statement to run.
				if (line.trim().length() > 0) {
					db.execSQL(line);
				}
			}
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
	}
}
