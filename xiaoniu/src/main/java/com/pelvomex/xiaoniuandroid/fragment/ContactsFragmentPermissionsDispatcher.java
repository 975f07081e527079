/*
 * Runs the contacts read and write permission flow for ContactsFragment. showContactWithCheck
 * calls showContact at once when both permissions are held; otherwise it shows a rationale or
 * requests them under REQUEST_SHOWCONTACT. The fragment must forward its permission results to
 * onRequestPermissionsResult, which maps them to showContact, onContactDenied or
 * onContactNeverAskAgain. The rationale callback holds the fragment only weakly, so a pending
 * prompt does not keep it alive.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ContactsFragmentPermissionsDispatcher {

  private static final int REQUEST_SHOWCONTACT = 8;

  private static final String[] PERMISSION_SHOWCONTACT = new String[] {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

  private ContactsFragmentPermissionsDispatcher() {
  }

  static void showContactWithCheck(ContactsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWCONTACT)) {
      target.showContact();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SHOWCONTACT)) {
        target.showRationaleForContact(new ShowContactPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWCONTACT, REQUEST_SHOWCONTACT);
      }
    }
  }

  static void onRequestPermissionsResult(ContactsFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCONTACT:
        // targetSdk 低于 23 时直接检查是否已授权
        if (target.getActivity().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWCONTACT)) {
          target.onContactDenied();
          return;
        }

        // verifyPermissions requires every entry to be granted, so granting only READ_CONTACTS
        // still leads to a denial.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showContact();
        } else {
          // If no rationale is offered after a refusal, this is read as the user choosing not to
          // be asked again; otherwise it is a plain denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SHOWCONTACT)) {
            target.onContactNeverAskAgain();
          } else {
            target.onContactDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class ShowContactPermissionRequest implements PermissionRequest {

    private final WeakReference<ContactsFragment> weakTarget;

    private ShowContactPermissionRequest(ContactsFragment target) {
      this.weakTarget = new WeakReference<ContactsFragment>(target);
    }

    @Override
    public void proceed() {
      ContactsFragment target = weakTarget.get();
      // The fragment may have been collected while the rationale was showing; in that case the
      // call does nothing.
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWCONTACT, REQUEST_SHOWCONTACT);
    }

    @Override
    public void cancel() {
      ContactsFragment target = weakTarget.get();
      if (target == null) return;
      target.onContactDenied();
    }
  }
}
