/*
 * Runs the main screen: a bottom navigation bar, whose selections go to SignResultCallback, above
 * a container that starts with the waybill fragment and swaps fragments by hiding and showing
 * them. On creation it offers a dialog when notifications are disabled and wires the view model's
 * LiveData to observers. It then either requests the head secret with the phone number from the
 * user info saved in the "Info" preferences, or, if a secret is already stored, continues to
 * loadUserInfo. loadUserInfo logs in again when no driver token is cached; otherwise it sets
 * Constant.token and calls reloadAndStartPush. Push registration beans arrive over EventBus
 * between onCreate and onDestroy.
 */
package com.ralrira.kyunt.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.baidu.android.pushservice.PushManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.bean.PushUserBean
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.view.fragment.GoodsFragment
import com.ralrira.kyunt.view.fragment.MessageFragment
import com.ralrira.kyunt.view.fragment.MineFragment
import com.ralrira.kyunt.view.fragment.WaybillFragment
import com.ralrira.kyunt.viewmodel.MainAViewModel
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_main.*
import listener.CommentResultObserver
import listener.HistoryObserver
import listener.NotificationConfirmListener
import listener.SignResultCallback
import listener.UpdateInfoObserver
import listener.WaybillObserver
import manager.ActivityStackManager
import manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import store.UserInfoStore
import util.ToastUtils
import util.NotificationUtils

class MainActivity : BaseLocationActivity() {
    companion object {
        const val DEFAULT_TAB = 0
        /**
         * Kept in the companion, so it is shared by every instance and survives the activity being
         * recreated; onBackPressed both reads and overwrites it.
         */
        var lastClickTime = 0L
    }

    /**
     * Resolved lazily, so the ViewModelProvider is only built on first access in onCreate and not
     * while the activity is being constructed.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(MainAViewModel::class.java)
    }
    val homeFViewModel: MainAViewModel by viewModelDelegate

    /**
     * Created eagerly so onCreate can add it and currentFragment can start from it; the other tabs
     * are lateinit and must be assigned before use, which is why reloadAndStartPush checks
     * isInitialized on mineFragment.
     */
    var waybillFragment: WaybillFragment = WaybillFragment()
    lateinit var messageFragment: MessageFragment
    lateinit var goodsFragment: GoodsFragment
    lateinit var mineFragment: MineFragment

    /**
     * Starts as the waybill fragment to match what onCreate adds; switchFragment keeps it up to
     * date.
     */
    var currentFragment: Fragment = waybillFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setTransparentStatusBar()
        EventBus.getDefault().register(this)
        // Only the waybill fragment is added here, in line with currentFragment and the
        // action_waybill item selected below.
        supportFragmentManager.beginTransaction().add(R.id.main_fl, waybillFragment)
            .commit()
        // A null tint list keeps the icons' own colours instead of the navigation view's tint.
        main_bottom.itemIconTintList = null
        // The item is selected before the listener is attached, so this initial selection does not
        // reach SignResultCallback.
        main_bottom.selectedItemId = R.id.action_waybill
        main_bottom.setOnNavigationItemSelectedListener(SignResultCallback(this))
        //检测通知权限
        val enabled = NotificationUtils.isNotificationEnabled(this)
        if (!enabled) {
            // The dialog sits in a shared holder that is filled before both listeners are built,
            // so the confirm and cancel listeners act on the same dialog instance.
            val dialogRef = Ref.ObjectRef<CommenDialog>()
            val commenDialog = CommenDialog(this)
            commenDialog.setDialogTitle("通知权限")
            commenDialog.setDialogMessage("为了能够获取最新的消息，\n请打开系统的通知权限")
            dialogRef.element = commenDialog
            commenDialog.setSureButton("确定", NotificationConfirmListener(this, dialogRef))
            dialogRef.element.setCancelButton("稍后开启", InfoDownClickListener(dialogRef, 1))
            dialogRef.element.show()
        }

        homeFViewModel.driverInfo?.observe(this, HistoryObserver(this, 3))
        homeFViewModel.versionInfo?.observe(this, UpdateInfoObserver(this, 2))
        homeFViewModel.waybill?.observe(this, WaybillObserver(this, 1))
        // All observers are registered before any request is made below, so the result of
        // getHeadSecret is delivered to CommentResultObserver.
        homeFViewModel.headSecret.observe(this, CommentResultObserver(this, 2))
        val headKey = UserInfoManager.getInstance().getHeadSecretInfo(this)
        if (headKey.isNullOrEmpty()) {
            val shared = getSharedPreferences("Info", MODE_PRIVATE)
            val userInfoStr = shared.getString("userInfo", "")
            val userInfoOld = if (!userInfoStr.isNullOrEmpty()) {
                JSON.parseObject(userInfoStr, UserInfo::class.java)
            } else null
            // If nothing is saved under "userInfo", userInfoOld is null and no head secret request
            // is made.
            userInfoOld?.apply {
                homeFViewModel.getHeadSecret(phone)//入参手机号
            }
        } else {
            // The secret is read from the manager a second time rather than reusing headKey.
            Constant.headSecret = UserInfoManager.getInstance().getHeadSecretInfo(this)
            loadUserInfo()
        }
        // Finishes every other activity so that MainActivity remains the only screen on the stack.
        ActivityStackManager.getInstance().finishOtherActivities(MainActivity::class.java)
    }

    /**
     * Chooses between a fresh login and the cached driver session: with no cached driver info, or
     * with an empty token, it logs in with the UserInfo saved in preferences; otherwise it reuses
     * the cached token and continues to reloadAndStartPush.
     */
    fun loadUserInfo() {
        val driverUserInfo: DriverUserInfo? = UserInfoManager.getInstance().getDriverUserInfo(this)
        if (driverUserInfo == null || UserInfoManager.getInstance().getDriverUserInfo(this).token.isNullOrEmpty()) {
            val shared = getSharedPreferences("Info", MODE_PRIVATE)
            val userInfoStr = shared.getString("userInfo", "")
            val userInfo = if (!userInfoStr.isNullOrEmpty()) {
                JSON.parseObject(userInfoStr, UserInfo::class.java)
            } else null
            Constant.token = userInfo?.token.toString()
            homeFViewModel.login(userInfo)
        } else {
            Constant.token = UserInfoManager.getInstance().getDriverUserInfo(this).token
            reloadAndStartPush()
        }
    }

    /**
     * Refreshes only what already exists: the mine fragment only once it has been assigned, and
     * the waybill fragment only once it has been added. It then requests the running waybill and
     * update info, shows the certification dialog, sets the push proxy switches and only after
     * that calls startWork.
     */
    fun reloadAndStartPush() {
        if (::mineFragment.isInitialized) {
            mineFragment.bindDriverInfo()
        }
        if (waybillFragment.isAdded) {
            waybillFragment.lazyLoad()
        }

        homeFViewModel.getOnRunWaybill()
        homeFViewModel.getUpdateInfo()
        showCertificationDialog()
        PushManager.enableHuaweiProxy(applicationContext, true)
        PushManager.enableXiaomiProxy(applicationContext, true, Constant.PUSH_MI_ID, Constant.PUSH_MI_KEY)
        PushManager.startWork(applicationContext, 0, Constant.PUSH_APP_ID)
    }

    /**
     * Equal fragments return early, which leaves currentFragment unchanged and commits no empty
     * transaction. Hide/show keeps both fragments alive, so toFragment must already have been
     * added.
     */
    fun switchFragment(fromFragment: Fragment, toFragment: Fragment) {
        if (fromFragment == toFragment) return
        supportFragmentManager.beginTransaction()
                .hide(fromFragment)
                .show(toFragment)
                .commit()
        currentFragment = toFragment
    }

    /**
     * Delivered on the main thread, and only while registered, which is from onCreate until
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerPush(bean: PushUserBean) {
        homeFViewModel.uploadPushBean(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A press at 10000 ms followed by one at 11500 ms gives 1500 < 2000, so the activity
        // finishes; presses 2000 ms apart fail the check and only show the toast again.
        val isDoubleClick = currentTime - lastClickTime < 2000
        lastClickTime = currentTime
        if (isDoubleClick) {//双击退出
            finish()
        } else ToastUtils.show("再按一次退出")
    }

    /**
     * 判断登录：没有司机会话时提示去登录并返回 true，调用方就此停下。
     */
    fun needLogin(): Boolean {
        // When user info exists it returns false and the caller carries on. Otherwise the dialog
        // is shown without waiting and true is returned at once.
        if (UserInfoManager.getInstance().getUserInfo(this) != null) return false
        AlertDialog.Builder(this)
            .setMessage("请先登录")
            .setNegativeButton("取消", null)
            .setPositiveButton("去登录") { _, _ -> startActivity(Intent(this, LoginActivity::class.java)) }
            .show()
        return true
    }

    /**
     * 退出登录：清掉会话，回到登录页。
     */
    fun logout() {
        // Stored data, the in-memory user info and the token are all cleared before the login
        // screen starts, so nothing opened afterwards can read the old session;
        // finishOtherActivities then also closes this activity.
        UserInfoStore.clear(this)
        UserInfoManager.get().userInfo = null
        Constant.token = ""
        startActivity(Intent(this, LoginActivity::class.java))
        ActivityStackManager.getInstance().finishOtherActivities(LoginActivity::class.java)
    }
}
