/*
 * Gives fragments one camera-permission flow, plus a view-scoped cache and tip popup. startScan or
 * applyPermission checks the SCAN group; if it is held, each sets its own field and calls its own
 * hook, otherwise it asks the system under one request code. The result handler fills both
 * permission and permissionState and calls both hooks, so a subclass overrides the hook whose
 * field it reads. onDestroyView releases the popup and both caches.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.dialog.CommenDialog
import permission.PermissionHelper
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import support.PermissionGroups

@RuntimePermissions
abstract class BasePermissionFragment : Fragment() {
     open var cache=LinkedHashMap<Any, Any>()

     /**
      * Open so a subclass can redirect what onDestroyView clears.
      */
     open fun clearCache(){
          cache.clear()
     }

     /**
      * A subclass that keeps its own item cache empties it here, with the view.
      */
     open fun clearItemCache(){
     }

     /**
      * The popup is dismissed and dropped before super so it does not outlive the view; the caches
      * are emptied afterwards.
      */
     override fun onDestroyView() {
          tipPopup?.dismiss()
          tipPopup = null
          super.onDestroyView()
          clearCache()
          clearItemCache()
     }

     /**
      * 扫码（相机）权限的状态：WorkFragment 读 permission（startScan 起），HomeFragment 读
      * permissionState（applyPermission 起）。已持有时直接回调，否则向系统申请，结果回来再回调。
      */
     var permission = ""
     val grantedPermission = "granted"
     val cameraPermission = "camera"
     val deniedPermission = "denied"

     var permissionState = 0
     val stateGranted = 1
     val stateDenied = 2
     val stateNeverAsk = 3

     /**
      * Both request paths share this code, and onRequestPermissionsResult ignores every other
      * code, so other requests never reach the hooks.
      */
     private val scanRequestCode = 6

     open fun checkScanPermission(){
     }

     open fun handlePermissionState(){
     }

     /**
      * When the permission is already held, permission becomes cameraPermission at once; after a
      * system grant it becomes grantedPermission instead, so both values mean the permission is
      * held.
      */
     fun startScan(){
          if (PermissionHelper.hasPermissions(requireActivity(), *PermissionGroups.SCAN)) {
               permission = cameraPermission
               checkScanPermission()
          } else {
               requestPermissions(PermissionGroups.SCAN, scanRequestCode)
          }
     }

     /**
      * Same check as startScan, but it reports through permissionState and handlePermissionState.
      */
     fun applyPermission(){
          if (PermissionHelper.hasPermissions(requireActivity(), *PermissionGroups.SCAN)) {
               permissionState = stateGranted
               handlePermissionState()
          } else {
               requestPermissions(PermissionGroups.SCAN, scanRequestCode)
          }
     }

     override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
          super.onRequestPermissionsResult(requestCode, permissions, grantResults)
          if (requestCode != scanRequestCode) return
          // True only when every entry in grantResults is granted, so one granted and one denied
          // entry gives false.
          val granted = PermissionUtils.verifyPermissions(*grantResults)
          permission = if (granted) grantedPermission else deniedPermission
          // 拒绝后系统不再给出说明，即用户选了“不再询问”
          permissionState = when {
               granted -> stateGranted
               PermissionUtils.shouldShowRequestPermissionRationale(this, *PermissionGroups.SCAN) -> stateDenied
               else -> stateNeverAsk
          }
          // Both hooks run whichever method started the request.
          checkScanPermission()
          handlePermissionState()
     }

     //权限被永久拒绝：提示前往设置页开启
     protected fun showPermissionDialog(){
          val dialog = CommenDialog(requireContext())
          dialog.setDialogTitle("权限申请")
          dialog.setDialogMessage("打开 星辰 应用\n相机 权限")
          dialog.setButtonMode(2)
          dialog.setSureButton("立即开启") {
               dialog.dismiss()
               // Opens the system details page for this app, naming it by package in the package:
               // URI.
               startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName)))
          }
          dialog.setCancelButton("稍后开启") { dialog.dismiss() }
          dialog.show()
     }


     /**
      * The width is 300 dp in pixels, rounded by adding 0.5 and truncating: at density 3.0 that
      * gives 900.5, so 900.
      */
     protected fun showPermissionTip(){
          val contentView= TextView(requireActivity())
          contentView.setPadding(20,20,20,20)
          contentView.setTextColor(resources.getColor(R.color.black,null))
          contentView.setBackground(resources.getDrawable(R.drawable.shape_white_bg_12,null))
          contentView.setText("相机/相册/存储权限使用说明\r\n为保证流程正常进行,上传照片需要使用权限")

          // The last argument makes the popup focusable, so it takes touch and key input while
          // shown. Each call replaces tipPopup with a new window.
          tipPopup= PopupWindow(contentView,(300f * resources.displayMetrics.density + 0.5f).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT,true)
          tipPopup?.animationStyle=2130772010
          //下面这句代码是让popupWindow可以被外面点击掉
          tipPopup?.isOutsideTouchable=true
          // Placed against the activity's decor view at the top, offset 10 px across and 150 px
          // down.
          tipPopup?.showAtLocation(requireActivity().window.decorView,Gravity.TOP,10,150)
     }

     /**
      * Only the latest popup is held, so onDestroyView dismisses that one alone.
      */
     private var tipPopup: PopupWindow? = null

     open var lastTimeKey="lastTime"
     open var cameraKey="camera"
     open var storageKey="storage"
}
