/*
 * Builds the driver's "mine" page. onCreateView inflates the data-bound layout and gives it the
 * view model and the view's lifecycle owner. It fills the driver text from UserInfoManager,
 * observes the view model's driverInfo, and sets up the click listeners and swipe-to-refresh.
 * Clicks open the matching screen. The car and bank card entries first pass through the
 * certification check in MainActivity, and the service entry offers a dial dialog. An OK result
 * for request code 2 saves a fixed avatar path and reloads the image.
 */
package com.ralrira.kyunt.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentMineBinding
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.view.activity.AuthenticationActivity
import com.ralrira.kyunt.view.activity.BankListActivity
import com.ralrira.kyunt.view.activity.CarListActivity
import com.ralrira.kyunt.view.activity.ComplaintListActivity
import com.ralrira.kyunt.view.activity.ConsumerListActivity
import com.ralrira.kyunt.view.activity.MainActivity
import com.ralrira.kyunt.view.activity.SettingActivity
import com.ralrira.kyunt.view.activity.WayPriceAllActivity
import com.ralrira.kyunt.view.activity.WaybillEvaluateListActivity
import com.ralrira.kyunt.view.dialog.BottomCallDialog
import com.ralrira.kyunt.view.widgets.view.SettingItem
import com.ralrira.kyunt.viewmodel.MineFViewModel
import java.io.File
import listener.MineRefreshListener
import manager.UserInfoManager
import observer.MineObserver
import store.UserInfoStore

class MineFragment : BasePermissionFragment(), View.OnClickListener {

    /**
     * Scoped to the fragment and created on first access in onCreateView, so the same model
     * outlives any recreation of the view.
     */
    val mineFViewModel: MineFViewModel by lazy { ViewModelProvider(this).get(MineFViewModel::class.java) }  // 使用ViewModelProvider获取ViewModel

    /**
     * Assigned first thing in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mineBinding: FragmentMineBinding

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mineBinding = FragmentMineBinding.inflate(inflater, container, false)

        mineBinding.vmMine = mineFViewModel

        // The view's lifecycle owner lets LiveData read in the layout's expressions update the
        // views; without it the bound values would not refresh.
        mineBinding.lifecycleOwner = this.viewLifecycleOwner

        // Fills the text straight from the stored driver before the observer below is registered,
        // so the page is not blank while waiting for driverInfo.
        this.bindDriverInfo()
        // driverInfo is nullable; when it is null, the safe call skips the call and no observer is
        // attached.
        mineFViewModel.driverInfo?.observe(
            viewLifecycleOwner,
            MineObserver(this@MineFragment, mineBinding)
        )

        this.initClickListener()

        mineBinding.root.findViewById<SwipeRefreshLayout>(R.id.sp_fresh)
            .setOnRefreshListener(MineRefreshListener(this@MineFragment))

        return mineBinding.root
    }

    /**
     * Routes all ten views to onClick, which branches on the view id; a view registered here does
     * something only if onClick has a branch for its id.
     */
    private fun initClickListener() {
        mineBinding.root.findViewById<ImageView>(R.id.iv_mine_head).setOnClickListener(this)
        mineBinding.root.findViewById<SettingItem>(R.id.st_mine_consumer).setOnClickListener(this)
        mineBinding.root.findViewById<ImageView>(R.id.iv_auth_driver).setOnClickListener(this)
        mineBinding.root.findViewById<ImageView>(R.id.iv_auth_car).setOnClickListener(this)
        mineBinding.root.findViewById<SettingItem>(R.id.st_mine_bank_card).setOnClickListener(this)
        mineBinding.root.findViewById<ImageView>(R.id.iv_mine_setting).setOnClickListener(this)
        mineBinding.root.findViewById<SettingItem>(R.id.st_mine_service).setOnClickListener(this)
        mineBinding.root.findViewById<SettingItem>(R.id.st_mine_income).setOnClickListener(this)
        mineBinding.root.findViewById<SettingItem>(R.id.st_mine_evaluate).setOnClickListener(this)
        mineBinding.root.findViewById<SettingItem>(R.id.st_mine_ask).setOnClickListener(this)
    }

    // 保存头像路径并重新加载头像
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 2 with RESULT_OK is handled; any other result just goes to super.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val user = UserInfoStore.loadUserInfo(requireActivity())
            // The saved path is always pic.jpg under the app's external "head" directory, the same
            // for every result. If no user is stored, nothing is saved and Glide receives a null
            // model.
            user?.headUrl =
                File(requireActivity().getExternalFilesDir("head"), "pic.jpg").absolutePath

            user?.let {
                UserInfoStore.saveUserInfo(requireActivity(), it)
            }

            // Glide.with(requireActivity()) ties the image load to the host activity's lifecycle.
            Glide.with(requireActivity()).load(user?.headUrl).into(mineBinding.ivMineHead)
        }
    }

    /**
     * 绑定司机数据
     */
    fun bindDriverInfo() {
        // With no driver in UserInfoManager, it returns early and the views keep their layout
        // defaults.
        val driver = UserInfoManager.get().driverInfo ?: return

        mineBinding.root.findViewById<TextView>(R.id.tv_mine_type).text = "司机"

        // A null or empty name is shown as an empty string.
        mineBinding.root.findViewById<TextView>(R.id.tv_mine_name).text =
            if (driver.name.isNullOrEmpty()) "" else driver.name

        mineBinding.root.findViewById<TextView>(R.id.tv_mine_phone).text = driver.phone

        // Codes 0 to 3 each get a label; any other value, for example 7, shows the same label as
        // 0.
        val status = when (driver.approveStatus) {
            0 -> "待认证"
            1 -> "认证中"
            2 -> "认证通过"
            3 -> "不通过"
            else -> "待认证"
        }

        // For example, approveStatus 2 gives "司机认证(认证通过)".
        mineBinding.root.findViewById<TextView>(R.id.tv_auth_driver).text = "司机认证(${status})"
    }

    override fun onClick(v: View) {
        // A click on a view whose id matches no branch does nothing.
        if (v.id == R.id.iv_auth_driver) {
            startActivity(Intent(requireActivity(), AuthenticationActivity::class.java))
        } else if (v.id == R.id.iv_auth_car) {
            // The host must be MainActivity, or this cast throws. When showCertificationDialog() returns true, the car
            // list is not opened.
            val mActivity = activity as MainActivity
            if (mActivity.showCertificationDialog()) return
            startActivity(Intent(requireActivity(), CarListActivity::class.java).apply {
                putExtra("type", 1)
            })
        } else if (v.id == R.id.st_mine_consumer) {
            startActivity(Intent(requireActivity(), ConsumerListActivity::class.java))
        } else if (v.id == R.id.st_mine_bank_card) {
            // Same gate as the car entry: when showCertificationDialog() returns true, the bank card list is not opened.
            val mActivity = activity as MainActivity
            if (mActivity.showCertificationDialog()) return
            startActivity(Intent(activity, BankListActivity::class.java))
        } else if (v.id == R.id.iv_mine_setting) {
            startActivity(Intent(activity, SettingActivity::class.java))
        } else if (v.id == R.id.st_mine_evaluate) {
            startActivity(Intent(activity, WaybillEvaluateListActivity::class.java))
        } else if (v.id == R.id.st_mine_income) {
            startActivity(Intent(requireActivity(), WayPriceAllActivity::class.java))
        } else if (v.id == R.id.st_mine_ask) {
            startActivity(Intent(requireActivity(), ComplaintListActivity::class.java))
        } else if (v.id == R.id.st_mine_service) {
            // The dialog's button opens the dialer with Constant.servicePhone filled in;
            // ACTION_DIAL does not place the call and needs no call permission.
            val serviceDialog = BottomCallDialog(requireContext())
            serviceDialog.setOnButClickListener {
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Constant.servicePhone))
                context!!.startActivity(dialIntent)
            }
            serviceDialog.show()
        }
    }


    /**
     * 清空数据的缓存
     */
    override fun clearCache() {
        // Empties viewCache, the same step that onDestroyView takes.
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
