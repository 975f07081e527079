/*
 * Runs the permission flow that guards MainWorldActivity.showLocation over one group of six
 * permissions. showLocationWithCheck calls showLocation at once when the group is held. Otherwise
 * it either hands the activity a PermissionRequest to show a rationale, or asks the system
 * directly. The activity must forward its permission callback to onRequestPermissionsResult, which
 * matches request code 2 and routes to showLocation, onLocationDenied or onLocationNeverAskAgain.
 */
package com.pelvomex.xiaoniuandroid.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainWorldActivityPermissionsDispatcher {
   /**
    * Ties the system callback back to this flow; onRequestPermissionsResult ignores every other
    * request code.
    */
   private static final int REQUEST_SHOWLOCATION = 2;
   /**
    * Checked and requested as one group, so a single missing entry sends the whole flow down the
    * not-granted path.
    */
   private static final String[] PERMISSION_SHOWLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_EXTERNAL_STORAGE"};

   private MainWorldActivityPermissionsDispatcher() {
   }

   static void showLocationWithCheck(MainWorldActivity target) {
      if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
         target.showLocation();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
         target.showRationaleForLocation(new MainWorldActivityPermissionsDispatcher.ShowLocationPermissionRequest(target));
      } else {
         ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
      }

   }

   static void onRequestPermissionsResult(MainWorldActivity target, int requestCode, int[] grantResults) {
      if (requestCode == REQUEST_SHOWLOCATION) {
         // Apps targeting below API 23 get permissions at install time, so the grant array is not
         // relied on and the held permissions are checked again.
         if (target.getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
            target.onLocationDenied();
         } else if (PermissionUtils.verifyPermissions(grantResults)) {
            target.showLocation();
         } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
            target.onLocationNeverAskAgain();
         } else {
            target.onLocationDenied();
         }
      }

   }

   /**
    * Holds the activity weakly so a pending rationale prompt does not keep a finished activity
    * alive; both actions do nothing once it is gone.
    */
   private static final class ShowLocationPermissionRequest implements PermissionRequest {
      private final WeakReference<MainWorldActivity> weakTarget;

      private ShowLocationPermissionRequest(MainWorldActivity target) {
         this.weakTarget = new WeakReference<MainWorldActivity>(target);
      }

      public void proceed() {
         MainWorldActivity target = this.weakTarget.get();
         if (target != null) {
            // Reuses the same request code, so the answer lands in onRequestPermissionsResult like
            // a direct request.
            ActivityCompat.requestPermissions(target, MainWorldActivityPermissionsDispatcher.PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
         }

      }

      public void cancel() {
         MainWorldActivity target = this.weakTarget.get();
         if (target != null) {
            // Cancelling the rationale is treated the same as a denial.
            target.onLocationDenied();
         }

      }
   }
}
