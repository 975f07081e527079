// Stand-in for the EaseMob/Hyphenate chat SDK: EMOppositeSurfaceView (remote video; no video call here).
package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class EMOppositeSurfaceView extends SurfaceView {

    public EMOppositeSurfaceView(Context context) {
        super(context);
    }

    public EMOppositeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
