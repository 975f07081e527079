/*
 * Lets a driver capture, review and submit both sides of an identity card. Each side's photo comes
 * from the camera or the gallery, is previewed at once and handed to the view model's recIDCard.
 * The faceResult and backResult LiveData hold each side's data, and their observers fill the
 * images and form fields. A ready flag switches between a read-only view built from stored driver
 * info and an edit mode toggled from the header. Submitting checks both results and the typed
 * fields, then sends a DriverRegisterRequest, and its observed outcome triggers an auth status
 * fetch whose answers show a toast or close the screen.
 */
package com.ralrira.kyunt.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.baidu.ocr.ui.camera.CameraActivity
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.IDCardResponse
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.view.widgets.view.LicenseImageView
import com.ralrira.kyunt.viewmodel.IDCardAModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import engine.ImageCompressEngine
import engine.PictureImageEngine
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_id_card_info.*
import manager.UserInfoManager
import sandbox.MediaSandboxFileEngine
import util.ToastUtils

class IDCardInfoActivity : ORCBaseActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia> {
    /**
     * Each code serves twice: as the startActivityForResult request code for the camera and as the
     * value compared with ocrType to decide which side a camera or gallery action is for.
     */
    private val frontRequestCode = 1
    private val backRequestCode = 2
    /**
     * Set to 1 or 2 just before the gallery opens and read back in onResult to send the picked
     * image to the front or the back; while null, onResult uploads nothing.
     */
    private var uploadSide: Int? = null

    /**
     * Created on first use and scoped to this activity by ViewModelProvider, so the nested
     * listener and observer classes reach the same instance through activity.viewModel.
     */
    private val viewModel: IDCardAModel by lazy {
        ViewModelProvider(this).get(IDCardAModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_card_info)
        ic_head.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        ic_head.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this)

        tv_license_data_start.setOnClickListener(this)
        tv_license_data_end.setOnClickListener(this)

        bt_auth_next.setOnClickListener(this)
        ic_head.findViewById<TextView>(R.id.tv_head_title).text = "身份证认证"

        // The front image widget's callback reports which child view was tapped, together with the
        // image url it currently shows.
        li_front.setImageOnClickListener { view, url ->
            when (view.id) {
                R.id.iv_camera -> {
                    // In view mode (ready false) taking a new photo is blocked with a toast.
                    if (!ready) {
                        ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                        return@setImageOnClickListener
                    }
                    setOcrOptions(R.drawable.ocr_front, frontRequestCode,this)
                }

                R.id.iv_content -> {
                    // There is nothing to enlarge when no image is set.
                    if (url.isNullOrEmpty()) {
                        return@setImageOnClickListener
                    }
                    startActivity(
                        Intent(
                            this,
                            ImageShowActivity::class.java
                        ).putExtra("url", url)
                    )
                }

                R.id.iv_delete -> {
                    // Clearing the LiveData makes PhoneObserver empty the front image, while the
                    // ID number and name fields keep their text.
                    viewModel.faceResult?.value = null
                }
            }
        }

        li_back.setImageOnClickListener { view, url ->
            when (view.id) {
                R.id.iv_camera -> {
                    if (!ready) {
                        ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                        return@setImageOnClickListener
                    }
                    setOcrOptions(R.drawable.ocr_back, backRequestCode,this)
                }

                R.id.iv_content -> {
                    if (url.isNullOrEmpty()) {
                        return@setImageOnClickListener
                    }
                    startActivity(
                        Intent(
                            this,
                            ImageShowActivity::class.java
                        ).putExtra("url", url)
                    )
                }

                R.id.iv_delete -> {
                    // Clearing backResult also makes later date picks do nothing, because both
                    // date listeners only write into an existing back result.
                    viewModel.backResult?.value = null
                }
            }
        }


        // 加载已认证的信息
        loadDriverIdCard()
        // 观察
        viewModel.faceResult?.observe(this, PhoneObserver(this))
        // Observers are attached after loadDriverIdCard has already set faceResult and backResult;
        // LiveData hands its latest value to an observer once it becomes active, so the stored
        // card data still reaches the views.
        viewModel.backResult?.observe(this, BackResultObserver(this))
        viewModel.driverInfo?.observe(this, DriverInfoObserver(this))
        // A non-null authUrl value closes the screen, and authStatus carries a message string that
        // is shown as a toast.
        viewModel.authUrl.observe(this, ListStateObserver(this))
        viewModel.authStatus.observe(this, ErrorObserver(this))
    }

    // 加载身份认证信息
    private fun loadDriverIdCard() {
        // Only a stored driver with a non-empty idCard puts the screen into read-only view mode;
        // otherwise the form stays empty and ready keeps whatever value it already had.
        val driverUserInfo: DriverUserInfo? = UserInfoManager.getInstance().driverInfo
        driverUserInfo?.let {
            if (!it.idCard.isNullOrEmpty()) {
                ready = false
                // Both image widgets are told the current mode.
                li_front.setDeleteState(ready)
                li_back.setDeleteState(ready)
                tv_head_right.text = "修改"
                // The button text 完成 is the marker the bt_auth_next click handler checks in order
                // to finish instead of submitting, even though the button is hidden here.
                bt_auth_next.text = "完成"
                bt_auth_next.visibility = View.GONE
                tv_head_right.setOnClickListener(this)

                cl_idCard_info.visibility = View.VISIBLE
                // Rebuilds the front and back results from the stored profile, so the same
                // observers that show uploaded card data also fill the form in view mode.
                val faceResult = IDCardResponse().apply {
                    this.url = it.idCardFront
                    this.num = it.idCard
                    this.name = it.name
                }
                viewModel.faceResult?.value = faceResult
                val backResult = IDCardResponse().apply {
                    this.url = it.idCardBack
                    this.issue = it.idCardAuthority
                    this.start_date = it.idCardStart
                    this.end_date = it.idCardExpiry
                }
                viewModel.backResult?.value = backResult
                // An empty expiry means the card has no end date; the label then reads 长期有效, which
                // the submit path later turns into idCardPermanent.
                if (it.idCardExpiry.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_license_data_end).text = "长期有效"
                } else {
                    findViewById<TextView>(R.id.tv_license_data_end).text =
                        it.idCardExpiry
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_head_back -> {
                finish()
            }

            // 选择有效期开始日期
            R.id.tv_license_data_start -> {
                if (!ready) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                // The dialog opens on today's date, and the picked date reaches backResult only
                // through StartDateListener.
                val c: Calendar = Calendar.getInstance()

                val mYear = c.get(Calendar.YEAR) // 获取当前年份

                val mMonth = c.get(Calendar.MONTH) // 获取当前月份

                val mDay = c.get(Calendar.DAY_OF_MONTH) // 获取当前月份的日期号码
                val dpd =
                    DatePickerDialog(
                        this,
                        DatePickerDialog.THEME_HOLO_LIGHT,
                        StartDateListener(this),
                        mYear,
                        mMonth,
                        mDay
                    )
                dpd.show()
            }

            R.id.tv_license_data_end -> {
                if (!ready) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                val c: Calendar = Calendar.getInstance()

                val mYear = c.get(Calendar.YEAR) // 获取当前年份

                val mMonth = c.get(Calendar.MONTH) // 获取当前月份

                val mDay = c.get(Calendar.DAY_OF_MONTH) // 获取当前月份的日期号码
                val dpd =
                    DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, EndDateListener(this), mYear, mMonth, mDay)
                dpd.show()
            }

            // 切换查看与修改状态
            R.id.tv_head_right -> {
                // Entering edit mode shows the confirm button; leaving it calls loadDriverIdCard,
                // which, while a stored ID card exists, resets ready to false, hides the button
                // and reloads the stored values over any unsaved edits.
                ready = !ready
                li_front.setDeleteState(ready)
                li_back.setDeleteState(ready)
                if (ready) {
                    tv_head_right.text = "取消"
                    bt_auth_next.text = "确认修改"
                    bt_auth_next.visibility = View.VISIBLE
                } else {
                    loadDriverIdCard()
                }
            }

            // 提交认证信息
            R.id.bt_auth_next -> {
                // 如果是查看状态
                if (bt_auth_next.text == "完成") {
                    // In view mode the button only closes the screen.
                    finish()
                    return
                }
                // 检查输入
                var inputValid = false
                // The let block returns Unit on every path, so the trailing elvis toasts fire only
                // when the LiveData value itself is null, not after a failed check.
                viewModel.faceResult?.value?.let {
                    if (it.url.isNullOrEmpty()) {
                        ToastUtils.show("请拍照清晰的身份证正面照")
                        return@let
                    }
                    val idCardNum = findViewById<EditText>(R.id.et_credentials_idCard).text.toString().trim()
                    if (idCardNum.isNullOrEmpty()) {
                        ToastUtils.show("请拍照清晰的身份证正面照")
                        return@let
                    }
                    val name = findViewById<EditText>(R.id.et_credentials_name).text.toString().trim()
                    if (name.isNullOrEmpty()) {
                        ToastUtils.show("请补充用户姓名信息")
                        return@let
                    }
                    // 认证信息背面
                    viewModel.backResult?.value?.let { res->
                        if (res.start_date.isNullOrEmpty()) {
                            ToastUtils.show("请拍照清晰的身份证背面照")
                            return@let
                        }
                        // Dates are read from the labels here, but the request later takes them
                        // from backResult; the date listeners and BackResultObserver keep the two
                        // in step.
                        val startTime = findViewById<TextView>(R.id.tv_license_data_start).text.toString()
                        if (startTime.isNullOrEmpty()) {
                            ToastUtils.show("请完善身份证开始有效期")
                            return@let
                        }
                        val endTime = findViewById<TextView>(R.id.tv_license_data_end).text.toString()
                        if (endTime.isNullOrEmpty()) {
                            ToastUtils.show("请完善身份证截止有效期")
                            return@let
                        }
                        val unit = findViewById<EditText>(R.id.et_credentials_issue).text.toString().trim()
                        if (unit.isNullOrEmpty()) {
                            ToastUtils.show("请完善发证机关")
                            return@let
                        }
                        inputValid = true
                    } ?: ToastUtils.show("请拍照清晰的身份证背面照")

                } ?: ToastUtils.show("请拍照清晰的身份证正面照")
                // 输入验证成功之后
                if (inputValid) {
                    val registerData = DriverRegisterRequest()
                    // Account identity comes from the JSON stored under userInfo in the Info
                    // preferences; if that entry is missing or empty, phone and accountId are sent
                    // as null.
                    val prefs = getSharedPreferences(
                        "Info",
                        Context.MODE_PRIVATE
                    )
                    val userData = prefs.getString("userInfo", "")
                    var userInfo: UserInfo? = null
                    if (!userData.isNullOrEmpty()) {
                        userInfo = JSON.parseObject(userData, UserInfo::class.java)
                    }
                    registerData.phone = userInfo?.phone
                    registerData.accountId = userInfo?.accountId
                    registerData.accountType = 1
                    // 认证信息
                    val faceR = viewModel.faceResult?.value
                    val backR = viewModel.backResult?.value
                    registerData.idCard =
                        findViewById<EditText>(R.id.et_credentials_idCard).text.toString().trim()
                    registerData.name =
                        findViewById<EditText>(R.id.et_credentials_name).text.toString()
                            .trim()
                    // The typed name fills both name and idCardName.
                    registerData.idCardName =
                        findViewById<EditText>(R.id.et_credentials_name).text.toString()
                            .trim()
                    // Address and nationality cannot be edited here and come only from the front
                    // result, so a result rebuilt by loadDriverIdCard sends them as null.
                    registerData.idCardAddress = faceR?.address
                    registerData.idCardFront = faceR?.url
                    registerData.idCardNation = faceR?.nationality

                    registerData.idCardAuthority =
                        findViewById<EditText>(R.id.et_credentials_issue).text.toString()
                            .trim()
                    registerData.idCardBack = backR?.url

                    // Example: a card loaded with an empty idCardExpiry shows 长期有效, so
                    // idCardPermanent is true and idCardExpiry stays unset; any other label sends
                    // backR's end_date.
                    if ("长期有效" == findViewById<TextView>(R.id.tv_license_data_end).text.toString()
                            .trim()
                        ) {
                        registerData.idCardPermanent = true
                    } else {
                        registerData.idCardExpiry = backR?.end_date
                    }
                    registerData.idCardStart = backR?.start_date
                    // The outcome of registerDriver arrives through driverInfo and is handled by
                    // DriverInfoObserver.
                    showLoadingWithTips("正在注册")
                    viewModel.registerDriver(registerData)
                }
            }

            // 拍照
            R.id.tv_take_photo -> {
                // Both sides write to the same pic.jpg in filesDir, so each capture replaces the
                // one before; only the request code tells onActivityResult which side the file
                // holds. Any other ocrType value opens nothing.
                when (ocrType) {
                    frontRequestCode -> {
                        val intent = Intent(this, CameraActivity::class.java)
                        intent.putExtra(
                            "outputFilePath",
                            File(application.filesDir, "pic.jpg").absolutePath
                        )
                        intent.putExtra(
                            "contentType",
                            "IDCardFront"
                        )
                        startActivityForResult(intent, frontRequestCode)
                    }

                    backRequestCode -> {
                        val intent = Intent(this, CameraActivity::class.java)
                        intent.putExtra(
                            "outputFilePath",
                            File(application.filesDir, "pic.jpg").absolutePath
                        )
                        intent.putExtra(
                            "contentType",
                            "IDCardBack"
                        )
                        startActivityForResult(intent, backRequestCode)
                    }
                }
            }

            // 打开图库
            R.id.tv_take_from_album -> {
                when (ocrType) {
                    frontRequestCode -> {
                        uploadSide = 1
                        // forResult(this) reports back through this activity's onResult or
                        // onCancel.
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                            .setSandboxFileEngine(MediaSandboxFileEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .isPreviewImage(true)
                            .forResult(this)
                    }

                    backRequestCode -> {
                        uploadSide = 2
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                            .setSandboxFileEngine(MediaSandboxFileEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .isPreviewImage(true)
                            .forResult(this)
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     * @param side face  back
     */
    private fun uploadImage(side: String, file: File) {
        // 事先显示
        if (side == "face") {
            // The local file is shown before the upload, so the user sees the photo while the
            // loading tip runs; any side other than face goes to the back view.
            findViewById<LicenseImageView>(R.id.li_front).setImage(file.absolutePath)
        } else {
            findViewById<LicenseImageView>(R.id.li_back).setImage(file.absolutePath)
        }
        showLoadingWithTips("上传身份信息")
        viewModel.recIDCard(side, file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Request code 200 is handled apart from the camera codes: it only refreshes the auth
        // status, using the idCard of the driver info loaded from storage.
        if (requestCode == 200) {
            // 刷新认证状态
            val attStatus = SignERequest()
            attStatus.idNumber =
                UserInfoManager.getInstance().loadDriverInfo(this).idCard
            viewModel.fetchAuthStatus(attStatus)
            return
        }
        // Only camera results that carry a contentType are uploaded. The photo is read from
        // File(filesDir, "pic.jpg"), the same file that supplied outputFilePath when the camera was opened.
        val type = data!!.getStringExtra("contentType")
        if (type != null) {
            if (requestCode == frontRequestCode) {
                uploadImage("face", File(this.filesDir, "pic.jpg"))
            }

            if (requestCode == backRequestCode) {
                uploadImage("back", File(this.filesDir, "pic.jpg"))
            }
        }
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first picked item is used.
        if (result.isNullOrEmpty()) {
            return
        }
        // uploadSide is not cleared here, so it keeps the last side chosen until the next gallery
        // open sets it again.
        when (uploadSide) {
            1 -> {
                uploadImage("face", File(result[0].availablePath))
            }

            2 -> {
                uploadImage("back", File(result[0].availablePath))
            }
        }
    }

    /**
     * Cancelling the gallery leaves the current images and uploadSide as they are.
     */
    override fun onCancel() {
    }

    // 身份证开始有效期 结束有效期 编辑监听
    class StartDateListener(val activity: IDCardInfoActivity) : DatePickerDialog.OnDateSetListener{
        /**
         * The month arrives zero-based, so 1 is added, and nothing is zero-padded: monthOfYear 0
         * and day 5 give year-1-5. Without an existing back result nothing is stored or shown.
         */
        override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            activity.viewModel.backResult?.value?.let {
                it.start_date = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                activity.findViewById<TextView>(R.id.tv_license_data_start).text =
                    year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
            }
        }
    }

    class EndDateListener(val activity: IDCardInfoActivity) : DatePickerDialog.OnDateSetListener{
        /**
         * Uses the same format as the start date; the chosen end date replaces any 长期有效 label, so
         * the submit then sends end_date instead of idCardPermanent.
         */
        override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            activity.viewModel.backResult?.value?.let {
                it.end_date = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                activity.findViewById<TextView>(R.id.tv_license_data_end).text =
                    year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
            }
        }
    }

    /**
     * Copies faceResult into the front image and the ID number and name fields; a null value
     * clears only the image.
     */
    class PhoneObserver(val activity: IDCardInfoActivity) : Observer<IDCardResponse?> {
        override fun onChanged(t: IDCardResponse?) {
            if (t == null) {
                activity.findViewById<LicenseImageView>(R.id.li_front).setImage(null)
                return
            }
            activity.findViewById<LicenseImageView>(R.id.li_front).setImage(t.url)
            // 回显信息
            activity.findViewById<TextView>(R.id.et_credentials_idCard).text =
                t.num
            activity.findViewById<TextView>(R.id.et_credentials_name).text =
                t.name
        }
    }

    /**
     * Copies backResult into the back image, the issuing authority field and both date labels; a
     * null value clears only the image.
     */
    class BackResultObserver(val activity: IDCardInfoActivity) : Observer<IDCardResponse?> {
        override fun onChanged(t: IDCardResponse?) {
            if (t == null) {
                activity.findViewById<LicenseImageView>(R.id.li_back).setImage(null)
                return
            }
            activity.findViewById<LicenseImageView>(R.id.li_back).setImage(t.url)

            // 回显信息
            activity.findViewById<TextView>(R.id.et_credentials_issue).text =
                t.issue
            activity.findViewById<TextView>(R.id.tv_license_data_start).text =
                t.start_date
            activity.findViewById<TextView>(R.id.tv_license_data_end).text =
                t.end_date
        }
    }

    /**
     * Any non-null value is treated as a successful registration: the info panel is hidden and the
     * auth status is fetched again, using the idCard of the driver info loaded from storage.
     */
    class DriverInfoObserver(val activity: IDCardInfoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            t ?: return
            // 信息注册成功
            activity.cl_idCard_info.visibility = View.GONE
            ToastUtils.show("信息注册成功")
            // 刷新认证状态
            val attStatus = SignERequest()
            attStatus.idNumber =
                UserInfoManager.getInstance().loadDriverInfo(activity).idCard
            activity.viewModel.fetchAuthStatus(attStatus)
        }
    }

    /**
     * Finishes the activity on the first non-null authUrl value.
     */
    class ListStateObserver(val activity: IDCardInfoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            t ?: return
            activity.finish()
        }
    }

    /**
     * Only a non-empty String value is shown; null and values of other types are ignored.
     */
    class ErrorObserver(val activity: IDCardInfoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            val message = t as? String
            if (!message.isNullOrEmpty()) {
                ToastUtils.show(message)
            }
        }
    }
}
