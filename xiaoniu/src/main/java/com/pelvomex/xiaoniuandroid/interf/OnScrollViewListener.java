/*
 * Callback through which a ReboundScrollView reports each scroll change, passing the view with its
 * new and previous x and y offsets.
 */
package com.pelvomex.xiaoniuandroid.interf;

import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Rebound ScrollView : scrollView change
 *
 */
public interface OnScrollViewListener {
	
    public void onScrollChanged(ReboundScrollView scrollView, int x, int y, int oldx, int oldy);

}
