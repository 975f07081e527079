package com.pelvomex.xiaoniuandroid.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.util.HashMap;

import stubserver.StubServer;

/**
 * Test plumbing for the vehicle, driver, team, line and centre jobs: the stand-in server with a
 * logistics company c1 (user u100, token t100) that holds every fleet permission, signed in.
 */
final class FleetSupport {
	static final String SEED = "{\"xiaoniuUsers\": [{\"userID\": \"u100\", \"mobile\": \"13800138000\", \"password\": \"secret1\", \"userName\": \"Zhang\","
			+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyName\": \"Niu Logistics\", \"companyType\": \"2541020\", \"orgType\": \"2091010\"},"
			+ " \"funcCodes\": [\"Q070010\", \"Q070020\", \"Q070040\", \"Q070050\", \"Q070060\", \"Q070080\", \"Q070090\", \"Q070100\", \"Q070120\"]}],"
			+ " \"xiaoniuSessions\": [{\"token\": \"t100\", \"userID\": \"u100\"}]";

	private FleetSupport() {
	}

	/** The server with the company and more seed parts, the user signed in. */
	static StubServer start(String... more) {
		StringBuilder seed = new StringBuilder(SEED);
		for (String part : more) {
			seed.append(", ").append(part);
		}
		StubServer server = AccountScreens.startServer(seed.append("}").toString());
		TransportSupport.signIn("t100");
		return server;
	}

	/** Opens the screen the activity starts next. */
	static <T extends Activity> T open(Activity from, Class<T> screen) {
		Intent next = TransportSupport.nextStarted(from, screen);
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** Taps row {@code position} of a list (the pull-to-refresh header counts as row 0). */
	static void tapRow(ListView list, int position) {
		shadowOf(list).performItemClick(position);
	}

	/** Taps a field that opens a picker (city, dictionary…) and gives the screen the picker's answer. */
	static void pick(Activity screen, int field, Intent answer) {
		screen.findViewById(field).performClick();
		Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
		shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, answer);
	}

	/** A city picker's answer. */
	static Intent city(String code, String name) {
		return new Intent().putExtra("CITY_CODE", code).putExtra("CITES_NAME", name);
	}

	/** A dictionary picker's answer: one item. */
	static Intent dict(String id, String name) {
		HashMap<String, Object> item = new HashMap<>();
		item.put("dict_id", id);
		item.put("dict_name", name);
		return new Intent().putExtra("DICT_CHECKED_ITEM", item);
	}
}
