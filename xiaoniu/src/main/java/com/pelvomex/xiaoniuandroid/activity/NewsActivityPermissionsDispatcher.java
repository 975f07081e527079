/*
 * Runs NewsActivity's location feature behind a runtime permission check for coarse and fine
 * location. showLocationWithCheck runs the feature at once if both are held, otherwise it either
 * asks the activity to show a rationale or requests the permissions directly. The activity must
 * forward its permission results to onRequestPermissionsResult, matched by request code 4, which
 * then shows the location or reports denial or never-ask-again. The rationale path hands the
 * activity a PermissionRequest whose proceed or cancel continues the same flow.
 */
package com.pelvomex.xiaoniuandroid.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NewsActivityPermissionsDispatcher {

    /**
     * Shared by every requestPermissions call here and by the result switch; results with any
     * other code are ignored.
     */
    private static final int REQUEST_SHOWLOCATION = 4;

    private static final String[] PERMISSION_SHOWLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};


    private NewsActivityPermissionsDispatcher() {
    }

    static void showLocationWithCheck(NewsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
            target.showLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                target.showRationaleForLocation(new ShowLocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
            }
        }
    }

    static void onRequestPermissionsResult(NewsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWLOCATION:
                // Apps targeting below API 23 get permissions at install and grantResults may not
                // reflect the real state, so the actual permission check decides and a missing
                // permission counts as denied.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION))) {
                    target.onLocationDenied();
                    return;
                }
                // Succeeds only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showLocation();
                } else {
                    // After a denial, no rationale being offered means the user chose not to be
                    // asked again, so that callback is used instead of a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.onLocationDenied();
                    }
                }
                break;
        }
    }

    private static final class ShowLocationPermissionRequest implements PermissionRequest {
        /**
         * Weak reference so a pending rationale request does not keep the activity alive; proceed
         * and cancel do nothing once it has been collected.
         */
        private final WeakReference<NewsActivity> weakTarget;

        private ShowLocationPermissionRequest(NewsActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            NewsActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
        }

        public void cancel() {
            NewsActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onLocationDenied();
        }
    }
}
