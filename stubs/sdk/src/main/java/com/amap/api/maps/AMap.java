// Stand-in for the AMap 3D map SDK (com.amap.api.maps, no native map renderer): AMap (the map's overlays, kept in memory).
package com.amap.api.maps;

import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final List<Polyline> polylines = new ArrayList<>();

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }
}
