/*
 * Routes DispatchProcessActivity's request to use location through a permission check.
 * showLocationWithCheck calls showLocation at once when all five permissions are held. Otherwise
 * it shows the activity's rationale or asks the system directly. The activity must forward its
 * permission callback to onRequestPermissionsResult, which then calls showLocation,
 * onLocationDenied or onLocationNeverAskAgain.
 */
package com.pelvomex.xiaoniuandroid.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DispatchProcessActivityPermissionsDispatcher {
    private static final int REQUEST_SHOWLOCATION = 1;
    /**
     * showLocation runs only when every one of these is granted.
     */
    private static final String[] PERMISSION_SHOWLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    private DispatchProcessActivityPermissionsDispatcher() {
    }

    static void showLocationWithCheck(final DispatchProcessActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
            target.showLocation();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
            target.showRationaleForLocation(new DispatchProcessActivityPermissionsDispatcher.ShowLocationPermissionRequest(target));
        } else {
            // The literal 1 equals REQUEST_SHOWLOCATION, which onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, 1);
        }

    }

    static void onRequestPermissionsResult(DispatchProcessActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_SHOWLOCATION) {
            // Below API 23, permissions are granted at install, so the current grant state is
            // checked directly instead of relying on grantResults.
            if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
                target.onLocationDenied();
                return;
            }

            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showLocation();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                target.onLocationNeverAskAgain();
            } else {
                target.onLocationDenied();
            }
        }

    }

    /**
     * Holds the activity weakly, so a pending rationale does not keep a destroyed activity alive;
     * proceed and cancel do nothing once it has been collected.
     */
    private static final class ShowLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<DispatchProcessActivity> weakTarget;

        private ShowLocationPermissionRequest(DispatchProcessActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            DispatchProcessActivity target = (DispatchProcessActivity)this.weakTarget.get();
            if(target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, 1);
            }

        }

        public void cancel() {
            DispatchProcessActivity target = (DispatchProcessActivity)this.weakTarget.get();
            if(target != null) {
                target.onLocationDenied();
            }

        }
    }
}
