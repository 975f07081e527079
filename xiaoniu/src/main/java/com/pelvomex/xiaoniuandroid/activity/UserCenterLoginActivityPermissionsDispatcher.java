package com.pelvomex.xiaoniuandroid.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs UserCenterLoginActivity.showUpate only when all permissions in PERMISSION_SHOWUPATE are granted.
 * Otherwise it asks for them, showing the activity's rationale first if the system says to.
 */
final class UserCenterLoginActivityPermissionsDispatcher {

    /**
     * The same code must be checked in onRequestPermissionsResult, or the result is ignored.
     */
    private static final int REQUEST_SHOWUPATE = 5;

    private static final String[] PERMISSION_SHOWUPATE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};


    private UserCenterLoginActivityPermissionsDispatcher() {
    }

    static void showUpateWithCheck(UserCenterLoginActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWUPATE)) {
            target.showUpate();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWUPATE)) {
                target.showRationaleForUpate(new ShowUpatePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWUPATE, REQUEST_SHOWUPATE);
            }
        }
    }

    static void onRequestPermissionsResult(UserCenterLoginActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWUPATE:
                // Below target SDK 23, grantResults may not match the real state, so the
                // permissions are checked again directly.
                if ((target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWUPATE))) {
                    target.onUpateDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showUpate();
                } else {
                    // After a denial, no rationale request means the user chose not to be asked
                    // again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWUPATE)) {
                        target.onUpateNeverAskAgain();
                    } else {
                        target.onUpateDenied();
                    }
                }
                break;
        }
    }

    private static final class ShowUpatePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the activity alive. If the activity is
         * gone, proceed and cancel do nothing.
         */
        private final WeakReference<UserCenterLoginActivity> weakTarget;

        private ShowUpatePermissionRequest(UserCenterLoginActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            UserCenterLoginActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWUPATE, REQUEST_SHOWUPATE);
        }

        public void cancel() {
            UserCenterLoginActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onUpateDenied();
        }
    }
}
