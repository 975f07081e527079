/*
 * Runs runtime permission requests through numeric request codes and string flags. Each request
 * method stores its flag in pendingFlag. It calls handlePermissionFlag at once if the permission
 * is already held, and otherwise requests it with code 0 (camera), 2 (foreground location), 3
 * (storage below API 33) or 4 (storage on API 33 and up); code 1 (background location) is
 * requested by BaseLocationActivity. onRequestPermissionsResult turns a granted code back into its
 * flag, and a denial goes to showRationaleDialog, which reads pendingFlag to choose the dialog
 * text. Subclasses override handlePermissionFlag, and the default chains a storage grant into a
 * camera request.
 */
package com.ralrira.kyunt.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.dialog.CommenDialog
import common.ActivityCancelListener
import common.ActivityClickListener
import common.PermissionGroups
import permissions.dispatcher.RuntimePermissions
import permissions.dispatcher.PermissionUtils

/**
 * 功能：基本权限管理activity
 * 注意：在Activity的权限回调里，要写入super.onRequestPermissionsResult(requestCode, permissions, grantResults)
 *      与此同时，需要使用showRationaleDialog()方法，来弹出拒绝机制弹窗，且处理相关回调
 * 位置：主要传入pendingFlag
 */
@RuntimePermissions
abstract class BasePermissionActivity : BaseActivity() {

    //正等待结果的请求标识
    var pendingFlag = ""
    /**
     * Flags are compared by string value. lastTimeFlag is only ever passed by the fallback branch
     * of showRationaleDialog.
     */
    var lastTimeFlag = "lastTime"
    var cameraFlag = "camera"
    var storageFlag = "storage"
    var locationBackFlag = "locationBack"
    var locationFrontFlag = "locationFront"

    /**
     * Kept so that the grant and denial paths can close the tip; each showPermissionTipPopup call
     * replaces it.
     */
    var permissionPopup: PopupWindow? = null


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // In every case below both rationale outcomes call showRationaleDialog, so the same dialog
        // appears whether or not the user chose not to be asked again.
        var flag:Boolean
        when (requestCode) {
            // requestCode即所声明的权限获取码，在requestPermissions时传入
            //单个权限申请
            0->{
                when(PermissionUtils.verifyPermissions(*grantResults)){
                    true->{
                        permissionPopup?.dismiss()
                        handlePermissionFlag(cameraFlag)
                    }
                    false->{
                        flag = PermissionUtils.shouldShowRequestPermissionRationale(this,*PermissionGroups.cameraGroup)
                        when(flag){
                            true->{
                                showRationaleDialog()
                            }
                            false->{
                                showRationaleDialog()
                            }
                        }
                    }
                }
            }
            //单个权限申请
            1->{
                // No popup is dismissed here because the background location request never shows
                // the tip popup.
                when(PermissionUtils.verifyPermissions(*grantResults)){
                    true->{
                        handlePermissionFlag(locationBackFlag)
                    }
                    false->{
                        flag = PermissionUtils.shouldShowRequestPermissionRationale(this,*PermissionGroups.locationBackGroup)
                        when(flag){
                            true->{
                                showRationaleDialog()
                            }
                            false->{
                                showRationaleDialog()
                            }
                        }
                    }
                }
            }
            //多个权限申请
            2->{
                when(PermissionUtils.verifyPermissions(*grantResults)){
                    true->{
                        // Goes to the location-mode handling in BaseLocationActivity.
                        handlePermissionFlag(locationFrontFlag)
                    }
                    false->{
                        val  flag = PermissionUtils.shouldShowRequestPermissionRationale(this,*PermissionGroups.locationFrontGroup)
                        when(flag){
                            true->{
                                showRationaleDialog()
                            }
                            false->{
                                showRationaleDialog()
                            }
                        }
                    }
                }
            }
            //多个权限申请
            3->{
                when(PermissionUtils.verifyPermissions(*grantResults)){
                    true->{
                        // Codes 0, 3 and 4 close the tip popup on a grant.
                        permissionPopup?.dismiss()
                        handlePermissionFlag(storageFlag)
                    }
                    false->{
                        // Codes 3 and 4 check different groups (storageGroup versus
                        // storageGroup33), matching the group requestStoragePermission asked for
                        // at each API level.
                        val flag = PermissionUtils.shouldShowRequestPermissionRationale(this,*PermissionGroups.storageGroup)
                        when(flag){
                            true->{
                                showRationaleDialog()
                            }
                            false->{
                                showRationaleDialog()
                            }
                        }
                    }
                }
            }
            //单个权限申请
            4->{
                when(PermissionUtils.verifyPermissions(*grantResults)){
                    true->{
                        permissionPopup?.dismiss()
                        handlePermissionFlag(storageFlag)
                    }
                    false->{
                        flag = PermissionUtils.shouldShowRequestPermissionRationale(this,*PermissionGroups.storageGroup33)
                        when(flag){
                            true->{
                                showRationaleDialog()
                            }
                            false->{
                                showRationaleDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A single reference, so a new dialog replaces the previous one.
     */
    var dialog: CommenDialog? = null//用以展示请求被拒绝的状态,提供前往打开的弹窗
    fun showPermissionDialog(textContent: String) {
        // Only one dialog is shown at a time; a denial that comes in while one is open is dropped.
        if (dialog?.isShowing == true) {
            return
        }
        dialog = CommenDialog(this)
        dialog?.setDialogTitle("权限申请")
        dialog?.setDialogMessage(textContent)
        dialog?.setButtonMode(2)
        dialog?.setSureButton("立即开启", ActivityClickListener(this, 1))
        dialog?.setCancelButton("稍后开启", ActivityCancelListener(this, 1))
        dialog?.show()
    }

    //请求位置权限入口
    fun requestLocationPermission() {
        // pendingFlag is set before the check, so both the direct grant path and a later denial
        // see the location flag.
        pendingFlag = locationFrontFlag
        val locationGroup = PermissionGroups.locationFrontGroup

        // Unlike camera and storage, location shows no tip popup.
        if (PermissionUtils.hasSelfPermissions(this,*locationGroup)) {
            //若定位权限已获取，则直接调用权限管理中的回调方法
            handlePermissionFlag(locationFrontFlag)
        } else {
            ActivityCompat.requestPermissions(this, locationGroup, 2)
        }
    }


    //调用时机，取决于调用Activity
    fun requestStoragePermission() {
        // The tip popup depends on WRITE_EXTERNAL_STORAGE alone, separately from the group check
        // that decides whether to request.
        val hasStorage = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED //是否有存储权限
        if (!hasStorage) {
            showPermissionTipPopup()
        }
        // Set before any request, so showRationaleDialog picks the storage text if the request is
        // denied.
        pendingFlag = storageFlag //只是为了弹出弹窗
        //低于33 和大于33的存储权限申请分开处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val storageGroup33 = PermissionGroups.storageGroup33
            if (PermissionUtils.hasSelfPermissions(this,*storageGroup33)) {
                //若存储权限已获取，则直接调用权限管理中的回调方法
                permissionPopup?.dismiss()
                handlePermissionFlag(storageFlag)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    storageGroup33,
                    4
                )
            }
        } else {
            val storageGroup = PermissionGroups.storageGroup
            if (PermissionUtils.hasSelfPermissions(this,*storageGroup)) {
                //若存储权限已获取，则直接调用权限管理中的回调方法
                permissionPopup?.dismiss()
                handlePermissionFlag(storageFlag)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    storageGroup,
                    3
                )
            }
        }
    }


    //调用时机，取决于调用Activity
    fun requestCameraPermission() {
        // Same pattern as storage: the tip popup shows only while the camera permission is
        // missing.
        val hasCamera = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED //是否有相机权限
        if (!hasCamera) {
            showPermissionTipPopup()
        }
        pendingFlag = cameraFlag
        val locationGroup = PermissionGroups.cameraGroup
        if (PermissionUtils.hasSelfPermissions(this,*locationGroup)) {
            //若相机权限已获取，则直接调用权限管理中的回调方法
            permissionPopup?.dismiss()
            handlePermissionFlag(cameraFlag)
        } else {
            ActivityCompat.requestPermissions(this, locationGroup, 0)
        }
    }


    //调用成功会在此进行回调，子类覆写此方法可以进行统一处理，返回的是申请权限前设置的flag
    open fun handlePermissionFlag(flag: String) {
        // A storage grant leads straight into the camera request, so one requestStoragePermission
        // call ends with both granted or with a denial dialog. Other flags do nothing here.
        when (flag) {
            storageFlag -> {
                requestCameraPermission()
            }
        }
    }

    //权限被拒绝后调用，通过 pendingFlag 判断当前回调并弹出前往开启的弹窗
    fun showRationaleDialog() {
        // The tip popup is closed first so it does not sit over the dialog.
        permissionPopup?.dismiss()
        // Any other pendingFlag, including lastTimeFlag, calls handlePermissionFlag(lastTimeFlag).
        // The default does nothing, but in BaseLocationActivity's "location" mode that call starts
        // a location attempt.
        when {
            pendingFlag == storageFlag -> showPermissionDialog("打开 星辰 应用 \n文件读取 权限 ")
            pendingFlag == cameraFlag -> showPermissionDialog("打开 星辰 应用\n相机 权限")
            pendingFlag == locationFrontFlag  -> showPermissionDialog("打开 星辰 应用\n定位权限\n选择‘始终允许’")
            pendingFlag == locationBackFlag  -> showPermissionDialog("打开 星辰 应用\n定位权限\n选择‘始终允许’")
            else -> handlePermissionFlag(lastTimeFlag)
        }
    }


    fun showPermissionTipPopup() {
        // 创建 PopupWindow 内容View
        val contentView = TextView(this)
        // Padding is in raw pixels, not dp.
        contentView.setPadding(20, 20, 20, 20)
        contentView.setTextColor(resources.getColor(R.color.red, null))
        contentView.background = resources.getDrawable(R.drawable.bg_white_round, null)
        contentView.text =
            "相机/相册/存储权限使用说明\r\n为保证流程正常进行,上传照片需要使用权限"

        // 创建 PopupWindow
        permissionPopup =
            PopupWindow(contentView, (300f * resources.displayMetrics.density + 0.5f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 弹出动画
        permissionPopup?.setAnimationStyle(2130772010)

        // The popup above is 300 dp wide, converted to pixels with rounding (density 3.0 gives 900
        // px), and focusable; outside touches close it.
        permissionPopup?.setOutsideTouchable(true)

        // 显示 PopupWindow
        permissionPopup?.showAtLocation(window.decorView, Gravity.TOP, 10, 150)
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
