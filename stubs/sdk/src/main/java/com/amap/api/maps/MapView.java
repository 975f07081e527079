// Stand-in for the AMap 3D map SDK (com.amap.api.maps, no native map renderer): MapView. A plain view: no map is drawn here.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
