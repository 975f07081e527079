/*
 * Lets a driver upload a photo of a professional qualification certificate, enter its number and
 * expiry date, or declare having none, and then submits this as a driver registration request
 * through the view model. onCreate wires the click listeners and observers on the view model's
 * LiveData. showSavedLicense then reads the stored driver info. If a certificate or a
 * no-certificate answer already exists, it switches the screen to a read-only view with a modify
 * button. Photos come from the camera activity (onActivityResult) or the gallery picker
 * (onResult), and both pass a File to recDriverWorkLicense. The inherited ready flag gates every
 * editing action, and onClick toggles it between view and edit modes.
 */
package com.ralrira.kyunt.view.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSON
import com.baidu.ocr.ui.camera.CameraActivity
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.response.QualificationResponse
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.view.dialog.BottomQualityStateDialog
import com.ralrira.kyunt.view.widgets.view.LicenseImageView
import com.ralrira.kyunt.viewmodel.DriverWorkLicenseAModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import manager.UserInfoManager
import engine.ImageCompressEngine
import engine.PictureImageEngine
import sandbox.MediaSandboxFileEngine
import callback.CityListObserver
import callback.DateSetListener
import callback.DialogClickListener
import callback.HistoryObserver
import util.ToastUtils

import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as its own click listener and as the gallery picker's result callback, so onClick and
 * onResult receive the events registered below.
 */
class DriverWorkLicenseActivity : ORCBaseActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia?> {
    /**
     * Request code shared by the camera launch in onClick and the check in onActivityResult;
     * onActivityResult's parameter of the same name shadows it, hence this.requestCode there.
     */
    private val requestCode = 1

    /**
     * Created on first use through ViewModelProvider, and it holds the qualification LiveData that
     * onClick later reads back when validating and submitting.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DriverWorkLicenseAModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_driver_work_license)
        // The header is an included layout, so its back button and title are looked up inside
        // ic_head rather than from the activity root.
        findViewById<View>(R.id.ic_head).apply {
            findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this@DriverWorkLicenseActivity)
        }
        findViewById<ConstraintLayout>(R.id.cl_credentials_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_license_quality_result).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "从业资格证认证"
        findViewById<AppCompatButton>(R.id.bt_auth_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_license_data_end).setOnClickListener(this)

        // The callback receives the tapped child view and a string; for iv_content that string is
        // used as the image URL to open full screen.
        findViewById<LicenseImageView>(R.id.li_front).setImageOnClickListener { v, type ->
            when (v.id) {
                R.id.iv_camera -> {
                    // Camera and delete are refused while ready is false, which showSavedLicense
                    // sets when an answer is already on file.
                    if (!ready
                    ) {
                        ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                        return@setImageOnClickListener
                    }
                    // Passes requestCode so the camera result comes back to onActivityResult with
                    // a matching code; the first argument is passed through unchanged.
                    setOcrOptions(2131623951, requestCode, this)
                }
                R.id.iv_delete -> {
                    if (!ready
                    ) {
                        ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                        return@setImageOnClickListener
                    }
                    // Clearing the LiveData value drops the current certificate, and onClick then
                    // treats a null value as no photo uploaded.
                    viewModel.qualificationLiveData?.value = null
                }
                R.id.iv_content -> {
                    // An empty string means no image is shown yet, so there is nothing to preview.
                    if(!TextUtils.isEmpty(type)) {
                        startActivity(Intent(this, ImageShowActivity::class.java).putExtra("url", type))
                    }
                }
            }
        }
        viewModel.qualificationLiveData?.observe(this, CityListObserver(this, 2))
        viewModel.driverInfoLiveData?.observe(this, HistoryObserver(this, 2))

        showSavedLicense()
    }

    /**
     * Restores a previously submitted answer from UserInfoManager's stored driver info, acting
     * only when a qualification number exists or nonQualification is true. onClick also calls it
     * to cancel editing, which is why it resets ready, the header and button texts, hides the
     * submit button and rebinds tv_head_right.
     */
    private fun showSavedLicense() {

        // apply makes the loaded driver info the receiver, so qualificationNumber,
        // nonQualification and the certificate fields are its properties, while ready and
        // findViewById still resolve to the activity.
        UserInfoManager.getInstance().loadDriverUserInfo(this).apply {
            if(!qualificationNumber.isNullOrEmpty() || nonQualification){
                ready = false
                findViewById<LicenseImageView>(R.id.li_front).setDeleteState(ready)
                findViewById<TextView>(R.id.tv_head_right).apply {
                    text = "修改"
                }
                findViewById<AppCompatButton>(R.id.bt_auth_next).apply {
                    text = "完成"
                }
                // tv_head_right gets its click listener only here, so the modify toggle exists
                // only after a saved answer is found.
                findViewById<TextView>(R.id.tv_head_right).setOnClickListener(this@DriverWorkLicenseActivity)
                findViewById<AppCompatButton>(R.id.bt_auth_next).visibility = View.GONE


                // The no-certificate case hides the photo and info sections and writes "否" into
                // the answer field, the same text onClick compares against.
                if(nonQualification){
                    findViewById<ConstraintLayout>(R.id.cl_credentials_back).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_license_info).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_license_quality_result).text = "否"
                    findViewById<TextView>(R.id.tv_info).visibility = View.GONE
                } else {
                    // Rebuilding a QualificationResponse from the stored fields and posting it to
                    // qualificationLiveData feeds the saved certificate through the observer
                    // registered in onCreate.
                    val qualificationResponse = QualificationResponse()
                    qualificationResponse.url = qualificationCert
                    qualificationResponse.certificateCode = qualificationNumber
                    qualificationResponse.certificateExpireDate = qualificationCertExpiry
                    viewModel.qualificationLiveData?.value = qualificationResponse
                }
            }
        }
    }

    /**
     * Ignores cancelled results and results without the content-type extra, and uploads only for
     * this screen's request code. The image is read from pic.jpg in filesDir, the same path
     * tv_take_photo passes to the camera, so both places must keep that name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (data!!.getStringExtra(CameraActivity.KEY_CONTENT_TYPE) == null) {
            return
        }
        if (requestCode == this.requestCode) {
            val outputFile: File = File(this.filesDir, "pic.jpg")
            showLoadingWithTips("上传照片")
            viewModel.recDriverWorkLicense(outputFile)
        }
    }

    /**
     * Dispatches every click by view id. For tv_head_right, entering edit mode re-enables deleting
     * and shows both sections and the submit button. Leaving edit mode calls showSavedLicense,
     * which rebuilds the read-only layout from the stored info.
     */
    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_head_right -> {
                ready = !ready
                if(ready){
                    findViewById<LicenseImageView>(R.id.li_front).setDeleteState(ready)
                    findViewById<ConstraintLayout>(R.id.cl_credentials_back).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_license_info).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_head_right).apply {
                        text = "取消"
                    }
                    findViewById<AppCompatButton>(R.id.bt_auth_next).apply {
                        text = "确认修改"
                    }
                    findViewById<AppCompatButton>(R.id.bt_auth_next).visibility = View.VISIBLE
                } else {
                    showSavedLicense()
                }
            }
            R.id.bt_auth_next -> {
                // The button text doubles as mode state: "完成" is set only by showSavedLicense, and
                // any other text means an edit is being confirmed.
                if (findViewById<AppCompatButton>(R.id.bt_auth_next).text == "完成") {
                    finish()
                } else {
                    // flag turns true only for the no-certificate answer, or when a photo URL, a
                    // number and a non-blank expiry date are all present. Otherwise the first
                    // missing item is reported by toast and nothing is sent.
                    var flag = false
                    if (findViewById<TextView>(R.id.tv_license_quality_result).text=="否"){
                        flag = true
                    } else {
                        val qualificationResponse: QualificationResponse? =
                            viewModel.qualificationLiveData?.value
                        if (qualificationResponse == null || TextUtils.isEmpty(qualificationResponse.url)) {
                            ToastUtils.show("请上传从业资格证")
                        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_licence_card).text.toString())) {
                            ToastUtils.show("请填写从业资格证号码")
                        } else if (TextUtils.isEmpty(
                                findViewById<TextView>(R.id.tv_license_data_end).text.toString().trim())
                        ) {
                            ToastUtils.show("请填写从业资格证有效日期")
                        } else {
                            flag = true
                        }
                    }

                    if (flag){
                        val driverRegisterRequest = DriverRegisterRequest()
                        // Account identity comes from the "userInfo" JSON string in the "Info"
                        // preferences; a missing or empty entry gives null, and phone and
                        // accountId are then sent as null.
                        val userInfo: UserInfo? = getSharedPreferences("Info", MODE_PRIVATE).getString("userInfo", "").let { infoStr ->
                            if (TextUtils.isEmpty(infoStr)) {
                                null
                            } else {
                                JSON.parseObject<UserInfo>(infoStr, UserInfo::class.java)
                            }
                        }
                        driverRegisterRequest.phone = userInfo?.phone
                        driverRegisterRequest.accountId = userInfo?.accountId
                        driverRegisterRequest.accountType = 1

                        if (findViewById<TextView>(R.id.tv_license_quality_result).text=="否"){
                            driverRegisterRequest.nonQualification = true
                            // Without a certificate the number is the ID card's first six digits padded with zeros
                            val idCard = UserInfoManager.getInstance().driverUserInfo.idCard
                            // An ID card shorter than six characters leaves qualificationNumber
                            // unset. Example: an ID beginning 110105 yields 110105 followed by
                            // twelve zeros, 18 characters in all.
                            if(idCard.length >=6) {
                                driverRegisterRequest.qualificationNumber =
                                    idCard.substring(0, 6) + "000000000000"
                            }
                        } else {
                            // The certificate URL comes from the LiveData value, while the number
                            // and expiry date are read from the form fields, so whatever the user
                            // typed after recognition is what gets sent.
                            val qualificationResponse: QualificationResponse? =
                                viewModel.qualificationLiveData?.value
                            driverRegisterRequest.nonQualification = false
                            driverRegisterRequest.qualificationNumber = findViewById<EditText>(R.id.et_licence_card).text.toString()
                            driverRegisterRequest.qualificationCert = qualificationResponse?.url
                            driverRegisterRequest.qualificationCertExpiry = findViewById<TextView>(R.id.tv_license_data_end).text.toString().trim()
                        }
                        viewModel.registerDriverInfo(driverRegisterRequest)
                    }

                }
            }
            R.id.tv_license_data_end -> {
                if (!ready
                ) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                // The picker opens on today's date, and the chosen date goes to a DateSetListener
                // built with this activity.
                val calendar: Calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    this,
                    DatePickerDialog.THEME_HOLO_LIGHT,
                    DateSetListener(this),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.show()
            }
            R.id.tv_license_quality_result -> {
                if (!ready) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                // The yes/no choice dialog reports through a DialogClickListener that is given
                // this activity, the dialog itself and 0.
                val bottomQualityStateDialog: BottomQualityStateDialog =
                    BottomQualityStateDialog(this)
                bottomQualityStateDialog.setOnButClickListener(
                    DialogClickListener(
                        this,
                        bottomQualityStateDialog, 0
                    )
                )
                bottomQualityStateDialog.show()
            }
            R.id.iv_head_back -> {
                finish()
            }
            // Sends the output path and a content type extra; onActivityResult returns early
            // unless that extra comes back.
            R.id.tv_take_photo -> {
                val intent = Intent(this, CameraActivity::class.java)
                intent.putExtra(
                    CameraActivity.KEY_OUTPUT_FILE_PATH,
                    File(application.filesDir, "pic.jpg").absolutePath
                )
                intent.putExtra(
                    CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_GENERAL
                )
                startActivityForResult(intent, requestCode)
            }
            // Opens an image-only gallery with preview and with the image, sandbox and compression
            // engines; results arrive in onResult because this activity is passed as the callback.
            R.id.tv_take_from_album -> {
                PictureSelector.create(this@DriverWorkLicenseActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                    .setSandboxFileEngine(MediaSandboxFileEngine())
                    .setCompressEngine(ImageCompressEngine())
                    .isPreviewImage(true)
                    .forResult(this@DriverWorkLicenseActivity)
            }
        }
    }

    companion object {
        const val DEFAULT_NONE: Int = 0
    }

    /**
     * Only the first selected item is used, and its availablePath becomes the file handed to
     * recDriverWorkLicense.
     */
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if(result.isNullOrEmpty()){
            return
        }
        val outputFile: File = File(result[0]?.availablePath)
        showLoadingWithTips("上传照片")
        viewModel.recDriverWorkLicense(outputFile)
    }

    /**
     * Cancelling the picker leaves the form and the LiveData unchanged.
     */
    override fun onCancel() {

    }
}
