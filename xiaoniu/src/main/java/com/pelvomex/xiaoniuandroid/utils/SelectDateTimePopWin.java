/*
 * Bottom popup with date/time wheels in one of four formats. The constructor hides the soft
 * keyboard, takes the given text or the current time as the start value, and uses the pattern to
 * choose one create method. That method inflates the layout, builds the ViewFlipper and WheelMain,
 * and seeds the wheels from the parsed value. The constructor then wires both buttons, wraps the
 * view in the flipper and shows the popup itself. Submit hands wheelMain.getTime() to returnDate,
 * which is empty here, so a subclass overriding it is how the picked value is received.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.Time.JudgeDate;
import com.pelvomex.xiaoniuandroid.widgets.Time.ScreenInfo;
import com.pelvomex.xiaoniuandroid.widgets.Time.WheelMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 选择时间日期控件
 */
public class SelectDateTimePopWin extends PopupWindow implements OnClickListener {

    /**
     * These strings both select the create method in the constructor and go to WheelMain; any
     * other pattern, null included, gets the year-month-day picker.
     */
    public static final String PATTERN_YM = "yyyy-MM";
    public static final String PATTERN_YMD = "yyyy-MM-dd";
    public static final String PATTERN_YMDH = "yyyy-MM-dd HH";
    public static final String PATTERN_YMDHM = "yyyy-MM-dd HH:mm";
    /**
     * mMenuView, viewfipper and wheelMain are set by whichever create method runs, so that call
     * has to come before the constructor uses them.
     */
    private View mMenuView;
    private Activity mContext;
    private Button btn_cancel, btn_submit;
    private WheelMain wheelMain;
    private String mCurDate;
    /**
     * Only the formatter for the chosen pattern is built; the other three stay null.
     */
    private SimpleDateFormat sdf_ym;
    private SimpleDateFormat sdf_ymd;
    private SimpleDateFormat sdf_ymdh;
    private SimpleDateFormat sdf_ymdhm;
    private ViewFlipper viewfipper;

    /**
     * context must be an Activity or the cast throws; the popup shows itself at the bottom of
     * winParent before the constructor returns.
     */
    public SelectDateTimePopWin(Context context, String datetime, View winParent, String pattern) {
        super(context);
        this.mContext = (Activity) context;

        //隐藏键盘
        View view = mContext.getWindow().peekDecorView();
        // peekDecorView returns null while the window has no decor view yet, and in that case the
        // keyboard step is skipped.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Null or empty input falls back to the current time as yyyy-MM-dd HH:mm:ss. Whether or
        // not JudgeDate accepts that text, the wheels start at now, because the Calendar already
        // holds the current time.
        this.mCurDate = (datetime == null || "".equals(datetime) ? getCurrentDateTime() : datetime);
        // The constant sits on the left of equals, so a null pattern does not throw and falls
        // through to the year-month-day case.
        if (PATTERN_YM.equals(pattern)) {//年月
            createDateYMPopWin();
        } else if (PATTERN_YMDHM.equals(pattern)) {//年月日时分
            createDateYMDHMPopWin();
        } else if (PATTERN_YMDH.equals(pattern)) {//年月日时
            createDateYMDHPopWin();
        } else {//年月日
            createDateYMDPopWin();
        }
        // 按钮监听
        btn_submit = (Button) mMenuView.findViewById(R.id.submit);
        btn_cancel = (Button) mMenuView.findViewById(R.id.cancel);
        btn_submit.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        viewfipper.addView(mMenuView);
        // 1000 * 60 * 100 is 6,000,000 ms, i.e. 100 minutes between flips; no call to
        // startFlipping is made in this class.
        viewfipper.setFlipInterval(1000 * 60 * 100);
        setContentView(viewfipper);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 刷新状态
        this.update();
        //在底部显示
        showAtLocation(winParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选择年月控件
     */
    private void createDateYMPopWin() {
        // All four create methods inflate the same wheel_date_ymdhm layout; the pattern given to
        // WheelMain is what tells them apart.
        sdf_ym = new SimpleDateFormat(PATTERN_YM, Locale.getDefault());
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 选择时间日期控件
        mMenuView = inflater.inflate(R.layout.wheel_date_ymdhm, null);
        viewfipper = new ViewFlipper(mContext);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ScreenInfo screenInfo = new ScreenInfo(mContext);
        wheelMain = new WheelMain(mMenuView, PATTERN_YM);
        // Screen height is assigned before initDateTimePicker runs, so it is already in place when
        // the wheels are set up.
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        // The text is parsed only if JudgeDate accepts it for this pattern; otherwise, or on
        // ParseException, the Calendar keeps the current time.
        if (JudgeDate.isDate(mCurDate, PATTERN_YM)) {
            try {
                calendar.setTime(sdf_ym.parse(mCurDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reaches initDateTimePicker as 2.
        int month = calendar.get(Calendar.MONTH);

        wheelMain.initDateTimePicker(year, month);
    }

    /**
     * 选择日期时间控件
     */
    private void createDateYMDHMPopWin() {
        sdf_ymdhm = new SimpleDateFormat(PATTERN_YMDHM, Locale.getDefault());
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 选择时间日期控件
        mMenuView = inflater.inflate(R.layout.wheel_date_ymdhm, null);
        viewfipper = new ViewFlipper(mContext);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ScreenInfo screenInfo = new ScreenInfo(mContext);
        wheelMain = new WheelMain(mMenuView, PATTERN_YMDHM);
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(mCurDate, PATTERN_YMDHM)) {
            try {
                calendar.setTime(sdf_ymdhm.parse(mCurDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY gives the 24-hour value 0 to 23, not the 12-hour HOUR field.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        wheelMain.initDateTimePicker(year, month, day, hour, min);
    }


    /**
     * 选择 日期时间控件到小时
     */
    private void createDateYMDHPopWin() {
        sdf_ymdh = new SimpleDateFormat(PATTERN_YMDH, Locale.getDefault());
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 选择时间日期控件
        mMenuView = inflater.inflate(R.layout.wheel_date_ymdhm, null);
        viewfipper = new ViewFlipper(mContext);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ScreenInfo screenInfo = new ScreenInfo(mContext);
        wheelMain = new WheelMain(mMenuView, PATTERN_YMDH);
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(mCurDate, PATTERN_YMDH)) {
            try {
                calendar.setTime(sdf_ymdh.parse(mCurDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // The hour pattern has no minutes, so the minute argument is fixed at 0; e.g. text ending
        // in " 14" gives hour 14 and minute 0.
        wheelMain.initDateTimePicker(year, month, day, hour, 0);
    }


    /**
     * 选择 日期时间控件到年月日
     */
    private void createDateYMDPopWin() {
        sdf_ymd = new SimpleDateFormat(PATTERN_YMD, Locale.getDefault());
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 选择时间日期控件
        mMenuView = inflater.inflate(R.layout.wheel_date_ymdhm, null);
        viewfipper = new ViewFlipper(mContext);
        viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ScreenInfo screenInfo = new ScreenInfo(mContext);
        wheelMain = new WheelMain(mMenuView, PATTERN_YMD);
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(mCurDate, PATTERN_YMD)) {
            try {
                calendar.setTime(sdf_ymd.parse(mCurDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        wheelMain.initDateTimePicker(year, month, day);
    }

    /**
     * 返回当前的日期时间。格式为: yyyy-MM-dd HH:mm:ss
     */
    private static String getCurrentDateTime() {
        // A new formatter is built on each call; its output carries seconds, which none of the
        // four picker patterns has.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        Date date = new Date();
        String datetime = format.format(date);

        return datetime;
    }

    @Override
    public void onClick(View v) {
        // Either button dismisses the popup; only submit first passes wheelMain.getTime() to
        // returnDate.
        if (v.getId() == R.id.submit) {
            returnDate(wheelMain.getTime());
        }

        dismiss();
    }

    public void returnDate(String date) {

    }
}
