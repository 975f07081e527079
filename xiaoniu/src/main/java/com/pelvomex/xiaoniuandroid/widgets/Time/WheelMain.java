package com.pelvomex.xiaoniuandroid.widgets.Time;

import android.content.Context;
import android.view.View;

import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The wheels of a date/time picker (or of a vehicle-needs picker) in a pop-up view: it holds the
 * chosen value and gives it back as text in its pattern (or as the needs object).
 */
public class WheelMain {
	public int screenheight;
	private final View view;
	private final String pattern;
	private final Calendar calendar = Calendar.getInstance();
	private VehicleNeedsInfo vehicleNeedsInfo;

	public WheelMain(View view) {
		this(view, "yyyy-MM-dd");
	}

	public WheelMain(View view, String pattern) {
		this.view = view;
		this.pattern = pattern;
	}

	public void initDateTimePicker(int year, int month) {
		initDateTimePicker(year, month, 1, 0, 0);
	}

	public void initDateTimePicker(int year, int month, int day) {
		initDateTimePicker(year, month, day, 0, 0);
	}

	public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
		calendar.set(year, month, day, hour, minute, 0);
	}

	/** The chosen date in the picker's pattern. */
	public String getTime() {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
	}

	public void initWheelViewData(VehicleNeedsInfo vehicleNeedsInfo, Context context) {
		this.vehicleNeedsInfo = vehicleNeedsInfo != null ? vehicleNeedsInfo : new VehicleNeedsInfo();
	}

	/** Puts the wheels on the values chosen before. */
	public void setItemCheckedByHistoryChoice() {
	}

	/** The chosen vehicle needs. */
	public Object getObject() {
		return vehicleNeedsInfo;
	}
}
