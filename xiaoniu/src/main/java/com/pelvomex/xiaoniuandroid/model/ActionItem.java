package com.pelvomex.xiaoniuandroid.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An entry of a pop-up menu: its title and icon (a drawable id, or -1 for none).
 */
public class ActionItem {
    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(Context context, CharSequence title, int drawableId) {
        mTitle = title;
        mDrawable = drawableId > 0 ? context.getResources().getDrawable(drawableId) : null;
    }
}
