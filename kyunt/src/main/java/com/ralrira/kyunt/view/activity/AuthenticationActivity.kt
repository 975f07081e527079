/*
 * Drives the driver verification screen. It first gets a header secret. It registers the driver
 * account when the stored account type is not "1". It then loads driver info from the server and
 * redraws five status rows from the cached driver record. Taps on the rows are gated in a fixed
 * order: identity card, then e-sign, then the entrust agreement, then the licences. Results from
 * the signing page and the tax authorization page come back through two result launchers, and both
 * update the labels, either through a new driver info fetch or a local record update.
 */
package com.ralrira.kyunt.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.viewmodel.AuthenticAModel
import manager.UserInfoManager
import util.ToastUtils

class AuthenticationActivity : BaseActivity(), View.OnClickListener {

    /**
     * Both launchers are assigned in onCreate because registerForActivityResult must be called
     * before the activity is started, and launching either before that assignment would hit an
     * uninitialized lateinit.
     */
    private lateinit var signLauncher: ActivityResultLauncher<Intent>
    private lateinit var taxLauncher: ActivityResultLauncher<Intent>

    /**
     * Created on first use inside onCreate. ViewModelProvider(this) keeps the same view model
     * across configuration changes, while the observers below are attached again each time the
     * activity is created.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(AuthenticAModel::class.java)
    }

    companion object {

        const val DEFAULT_CODE = 0x00
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "司机认证"

        findViewById<ConstraintLayout>(R.id.cl_auth_1).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_auth_2).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_auth_tax).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_auth_3).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_auth_4).setOnClickListener(this)

        // 注册电子签外部页签回流处理
        signLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                onESignCompleted()
            }
        }

        // The tax page counts as a success only with result code 100 and a non-null data intent.
        // Any other return, including RESULT_OK, leaves the cached record unchanged, and onResume
        // then only redraws it.
        taxLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 100 && result.data != null) {
                    showDefaultLoading()
                    viewModel.fetchDriverInfo()
                }
            }
        // The registration outcome is not inspected. Whatever value arrives, the driver info is
        // fetched next.
        viewModel.registerResult?.observe(this, Observer {
            dismissLoading()
            viewModel.fetchDriverInfo()
        })
        viewModel.driverInfo?.observe(this, Observer { data ->

            dismissLoading()
            // Copies the server fields into the shared driver user info that onClick and
            // refreshAuthStatus read, then redraws the labels from it.
            if (data != null) {
                // Only these five fields are copied. The licence, licence status and qualification
                // status that refreshAuthStatus and onClick also read keep whatever the record
                // already held.
                val userInfo = UserInfoManager.getInstance().getDriverUserInfo(this)
                userInfo.name = data.name
                userInfo.idCard = data.idCard
                userInfo.eSignStatus = data.eSignStatus
                userInfo.idCardCheckStatus = data.idCardCheckStatus
                userInfo.entrustStatus = data.entrustStatus
                if(data.eSignStatus){
                    findViewById<TextView>(R.id.tv_auth_type_2).text = "已认证"
                    findViewById<TextView>(R.id.tv_auth_type_2).setTextColor(
                        resources.getColor(R.color.color_2d50ff, null))
                }
                refreshAuthStatus()
            }
        })

        // A non-empty URL opens the in-app signing page through signLauncher, so a RESULT_OK
        // return reaches onESignCompleted. A null or empty URL only shows a failure toast.
        viewModel.getAuthUrl().observe(this, Observer { url ->
            dismissLoading()
            if (!url.isNullOrEmpty()) {
                val intent = Intent(this, SignEH5Activity::class.java)
                intent.putExtra("url", url)
                signLauncher.launch(intent)
            } else {
                ToastUtils.show("获取签署链接失败")
            }
        })
        viewModel.getAuthStatus().observe(this, Observer { status ->
            dismissLoading()
            // A status that is not authenticated only redraws the labels. An authenticated one is
            // handled like a RESULT_OK return from the signing page.
            if (status != true) {
                refreshAuthStatus()
            } else {
                onESignCompleted()
            }
        })
        // Null or empty secrets are ignored, so the registration chain starts only once a
        // non-empty secret arrives.
        viewModel.headSecret.observe(this, Observer { secret ->
            if (!secret.isNullOrEmpty()) {
                Constant.headSecret = secret
                registerDriverIfNeeded()
            }
        })

        // With a stored secret, the chain starts at once. Without one, the phone from the stored
        // user JSON is used to fetch the secret. If no user JSON is stored, nothing further is
        // requested, and the labels show only what the cached record already holds.
        val headSecret = UserInfoManager.getInstance().getHeadSecretInfo(this)
        if (headSecret.isNullOrEmpty()) {
            val userInfoJson = getSharedPreferences(
                "Info",
                Context.MODE_PRIVATE
            ).getString(
                "userInfo", ""
            )
            var userInfo = if (userInfoJson.isNullOrEmpty()) {
                null
            } else {
                JSON.parseObject(userInfoJson, UserInfo::class.java)
            }
            if (userInfo != null)
                viewModel.fetchHeadSecret(userInfo.phone)
        } else {
            Constant.headSecret = UserInfoManager.getInstance().getHeadSecretInfo(this)
            registerDriverIfNeeded()
        }
    }

    /**
     * Redraws from the cached record on every return to this screen. This covers pages opened with
     * plain startActivity, such as the ID card and licence pages, whose results are not delivered
     * here.
     */
    override fun onResume() {
        super.onResume()
        refreshAuthStatus()
    }

    /**
     * Reads the same stored user JSON as onCreate. Any account type other than the string "1"
     * triggers registration with accountType 1 and isFirst true, and the driver info fetch then
     * follows from the registerResult observer. A missing or empty JSON makes member null, which
     * also takes the registration branch, with null phone and accountId. Account type "1" skips
     * registration and shows loading before fetching directly.
     */
    private fun registerDriverIfNeeded() {
        val userInfoJson = getSharedPreferences(
            "Info",
            Context.MODE_PRIVATE
        ).getString(
            "userInfo", ""
        )
        val member: UserInfo? = if (userInfoJson.isNullOrEmpty()) {
            null
        } else {
            JSON.parseObject(userInfoJson, UserInfo::class.java)
        }

        if (member?.accountType != "1") {
            val driverRegisterRequest = DriverRegisterRequest()
            driverRegisterRequest.phone = member?.phone
            driverRegisterRequest.isFirst = true
            driverRegisterRequest.accountId = member?.accountId

            driverRegisterRequest.accountType = 1
            viewModel.registerDriverInfo(driverRegisterRequest)
        } else {
            showDefaultLoading()
            viewModel.fetchDriverInfo()
        }
    }

    /**
     * Marks e-sign as done only in the local record, without a server fetch, and updates that one
     * label. When entrustStatus is still 0, it goes straight on to tax authorization, so signing
     * and the entrust step run back to back. With entrustStatus 1 or 2, it stops here.
     */
    private fun onESignCompleted() {
        val userInfo = UserInfoManager.getInstance().getDriverUserInfo(this)
        userInfo.eSignStatus = true
        findViewById<TextView>(R.id.tv_auth_type_2).text = "已认证"
        findViewById<TextView>(R.id.tv_auth_type_2).setTextColor(
            resources.getColor(R.color.color_2d50ff, null))
        if (UserInfoManager.getInstance().getDriverUserInfo(this).entrustStatus == 0) {
            val intent = Intent(
                this,
                AuthorTaxInfoActivity::class.java
            )
            taxLauncher.launch(intent)
        }
    }

    /**
     * Each check status maps to a label: 1 is passed, 2 is rejected, and any other value, such as
     * 0, is pending. Only the highlight colour is ever set here, so a row whose status is not the
     * passing value keeps its current colour.
     */
    private fun refreshAuthStatus() {
        val userInfo = UserInfoManager.getInstance().getDriverUserInfo(this)
        if (userInfo != null) {
            findViewById<TextView>(R.id.tv_auth_type_1).text = when (userInfo.idCardCheckStatus) {
                1 -> "审核通过"
                2 -> "审核不通过"
                else -> "待审核"
            }
            if (userInfo.idCardCheckStatus == 1) {
                findViewById<TextView>(R.id.tv_auth_type_1).setTextColor(
                    resources.getColor(R.color.color_2d50ff, null)
                )
            }

            findViewById<TextView>(R.id.tv_auth_type_2).text =
                if (userInfo.eSignStatus == true) "已认证" else "未认证"
            if (userInfo.eSignStatus) {
                findViewById<TextView>(R.id.tv_auth_type_2).setTextColor(
                    resources.getColor(R.color.color_2d50ff, null))
            }
            // The highlight test is entrustStatus != 0 rather than a match on the labelled values.
            // For example, a value of 3 shows the sign-now text but in the highlight colour.
            findViewById<TextView>(R.id.tv_auth_type_tax).text = when (userInfo.entrustStatus) {
                1 -> "签约中"
                2 -> "已签约"
                else -> "去签约"
            }
            if (userInfo.entrustStatus != 0)
                findViewById<TextView>(R.id.tv_auth_type_tax).setTextColor(
                    resources.getColor(R.color.color_2d50ff, null)
                )
            findViewById<TextView>(R.id.tv_auth_type_3).text = when (userInfo.licenceCheckStatus) {
                1 -> "审核通过"
                2 -> "审核不通过"
                else -> "待审核"
            }
            if (userInfo.licenceCheckStatus == 1) {
                findViewById<TextView>(R.id.tv_auth_type_3).setTextColor(
                    resources.getColor(R.color.color_2d50ff, null)
                )
            }
            findViewById<TextView>(R.id.tv_auth_type_4).text = when (userInfo.qualificationCheckStatus) {
                1 -> "审核通过"
                2 -> "审核不通过"
                else -> "待审核"
            }
            if (userInfo.qualificationCheckStatus == 1) {
                findViewById<TextView>(R.id.tv_auth_type_4).setTextColor(
                    resources.getColor(R.color.color_2d50ff, null)
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back opens MainActivity and closes this screen rather than popping the back stack.
            R.id.iv_head_back -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            R.id.cl_auth_1 -> {
                startActivity(
                    Intent(
                        this,
                        IDCardInfoActivity::class.java
                    )
                )
            }

            // A null record, a null idCard and an empty idCard all count as identity not yet done.
            // The same gate opens the tax, licence and qualification branches.
            R.id.cl_auth_2 -> {
                val userInfo = UserInfoManager.getInstance().driverUserInfo
                if (userInfo == null || userInfo.idCard == null || userInfo.idCard.orEmpty()
                        .isEmpty()
                ) {
                    ToastUtils.show("请先完成身份认证")
                    return
                }
                // E-sign is requested only while eSignStatus is false. The request carries the
                // record's name, ID number and phone plus a fixed origin and redirect. A driver
                // who has already signed gets a toast instead.
                if (!userInfo.eSignStatus) {
                    showDefaultLoading()
                    val signERequest = SignERequest()
                    signERequest.name = userInfo.name
                    signERequest.idNumber = userInfo.idCard
                    signERequest.origin = "APP"
                    signERequest.redirectUrl = "esign://esign/progress"
                    signERequest.mobile = userInfo.phone
                    viewModel.fetchESignAuth(signERequest)
                } else {
                    ToastUtils.show("您已完成实名认证，无需再次认证")
                }
            }

            R.id.cl_auth_tax -> {
                val userInfo = UserInfoManager.getInstance().driverUserInfo
                if (userInfo == null || userInfo.idCard == null || userInfo.idCard.orEmpty()
                        .isEmpty()
                ) {
                    ToastUtils.show("请先完成身份认证")
                    return
                }
                if (!userInfo.eSignStatus) {
                    ToastUtils.show("请先完成实名认证")
                    return
                }
                // Signed (2) shows the agreement PDF, and signing (1) is blocked. Any other value
                // starts tax authorization through taxLauncher, so that its result triggers a
                // refresh.
                if (userInfo.entrustStatus == 2) {
                    startActivity(
                        Intent(
                            this,
                            PDFActivity::class.java
                        ).apply {
                            putExtra("url",userInfo.entrustNewUrl)
                            putExtra("name","委托书协议")
                        }
                    )
                    return
                }
                if (userInfo.entrustStatus == 1) {
                    ToastUtils.show("签署中,请稍后再试")
                    return
                }
                val intent = Intent(this, AuthorTaxInfoActivity::class.java)
                taxLauncher.launch(intent)

            }

            // The qualification row needs identity, e-sign, a non-zero entrust status (1, signing,
            // counts) and a non-empty licence.
            R.id.cl_auth_4 -> {
                val userInfo = UserInfoManager.getInstance().driverUserInfo
                if (userInfo == null || userInfo.idCard == null || userInfo.idCard.orEmpty()
                        .isEmpty()
                ) {
                    ToastUtils.show("请先完成身份认证")
                    return
                }
                if (!userInfo.eSignStatus) {
                    ToastUtils.show("请先完成实名认证")
                    return
                }
                if (userInfo.entrustStatus != 0) {
                    if (userInfo.licence.isNullOrEmpty()) {
                        ToastUtils.show("请先完成驾驶证认证")
                    } else {
                        startActivity(Intent(this, DriverWorkLicenseActivity::class.java))
                    }
                } else {
                    ToastUtils.show("请先签约委托协议")
                }

            }

            // The driving licence row needs identity, e-sign and any non-zero entrust status, so a
            // driver whose agreement is still signing (1) can already open it.
            R.id.cl_auth_3 -> {
                val userInfo = UserInfoManager.getInstance().driverUserInfo
                if (userInfo == null || userInfo.idCard == null || userInfo.idCard.orEmpty()
                        .isEmpty()
                ) {
                    ToastUtils.show("请先完成身份认证")
                    return
                }
                if (!userInfo.eSignStatus) {
                    ToastUtils.show("请先完成实名认证")
                    return
                }
                if (userInfo.entrustStatus != 0) {
                    startActivity(Intent(this, DriverLicenseActivity::class.java))
                } else {
                    ToastUtils.show("请先签约委托协议")
                }

            }
        }
    }
}
