/*
 * Checks and requests one fixed set of six permissions for NewMainActivity under request code 3,
 * and sends the outcome to the activity's callbacks. showLocationWithCheck calls showLocation when
 * all six are held. Otherwise it offers a rationale through a PermissionRequest or asks the system
 * directly. onRequestPermissionsResult, forwarded from the activity, turns the grant results into
 * showLocation, onLocationDenied or onLocationNeverAskAgain.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NewMainActivityPermissionsDispatcher {

    /**
     * Marks this request in onRequestPermissionsResult; any other code reaches the empty default
     * and is ignored.
     */
    private static final int REQUEST_SHOWLOCATION = 3;

    /**
     * All six must be granted for showLocation; a single missing one counts as a denial.
     */
    private static final String[] PERMISSION_SHOWLOCATION =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
                    .ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission
                    .READ_EXTERNAL_STORAGE};

    private NewMainActivityPermissionsDispatcher() {
    }

    static void showLocationWithCheck(NewMainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
            target.showLocation();
        } else {
            // True when the user has denied before without choosing never to be asked again.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                target.showRationaleForLocation(new ShowLocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
            }
        }
    }

    static void onRequestPermissionsResult(NewMainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWLOCATION:
                // Below target SDK 23, permissions are granted at install, so the actual
                // permission state is checked instead of the grant results.
                if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions
                        (target, PERMISSION_SHOWLOCATION)) {
                    target.onLocationDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showLocation();
                } else {
                    // A denial with no rationale to show is treated as "never ask again".
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.onLocationDenied();
                    }
                }
                break;
            default:
        }
    }

    private static final class ShowLocationPermissionRequest implements PermissionRequest {
        /**
         * Holds the activity weakly so a pending request does not keep a destroyed activity alive;
         * proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<NewMainActivity> weakTarget;

        private ShowLocationPermissionRequest(NewMainActivity target) {
            this.weakTarget = new WeakReference<NewMainActivity>(target);
        }

        @Override
        public void proceed() {
            NewMainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION
                    , REQUEST_SHOWLOCATION);
        }

        @Override
        public void cancel() {
            NewMainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onLocationDenied();
        }
    }
}
