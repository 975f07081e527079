package common

import android.Manifest

object PermissionGroups {
    val cameraGroup = arrayOf(Manifest.permission.CAMERA)
    val storageGroup = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val storageGroup33 = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    val locationFrontGroup = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locationBackGroup = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
}
