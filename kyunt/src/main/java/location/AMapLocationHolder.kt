package location

import com.amap.api.location.AMapLocation

/**
 * The last one-shot fix of LocationService, read by the city picker.
 */
object AMapLocationHolder {
    var location: AMapLocation? = null
}
