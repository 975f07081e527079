package com.pelvomex.xiaoniuandroid.activity;

/**
 * 视角轨迹: the track page of a dispatch (extra "Url", from the trace list), shown as
 * ShowUrlActivity shows a page.
 */
public class ShowSJKLineActivity extends ShowUrlActivity {
}
