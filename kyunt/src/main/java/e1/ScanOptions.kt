package e1

/**
 * journeyapps ScanOptions with its extras as a map: what is put in extras travels in the scan
 * intent (as addExtra does).
 */
class ScanOptions : com.journeyapps.barcodescanner.ScanOptions() {
    @Suppress("UNCHECKED_CAST")
    val extras: MutableMap<String, Any>
        get() = moreExtras as MutableMap<String, Any>
}
