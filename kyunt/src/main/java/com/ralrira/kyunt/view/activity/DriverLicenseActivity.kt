/*
 * Collects and submits a driver's licence during driver registration. A photo comes from the Baidu
 * OCR camera (onActivityResult) or the gallery picker (onResult). Either way it goes to the view
 * model's recDriverLicense. The observed driverLicenseLiveData holds the current licence data. The
 * inherited `ready` flag separates edit mode from view mode. loadLicenseInfo shows a stored
 * licence read-only. The header's right button toggles editing, and the bottom button's text
 * decides between moving on to DriverWorkLicenseActivity and validating the form with
 * checkLicenseForm. A valid form is sent as a DriverRegisterRequest through registerDriverInfo.
 */
package com.ralrira.kyunt.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.response.DriverLicenseResponse
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.view.widgets.view.LicenseImageView
import com.ralrira.kyunt.viewmodel.DriverLicenseAModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import sandbox.MediaSandboxFileEngine
import manager.UserInfoManager
import engine.ImageCompressEngine
import engine.PictureImageEngine
import listener.CarCaptainObserver
import listener.LicenseEndDateSetListener
import listener.LicenseResultObserver
import listener.LicenseStartDateSetListener
import util.ToastUtils
import java.io.File
import java.util.Calendar

class DriverLicenseActivity : ORCBaseActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia> {
    /**
     * The view model is resolved on first access. The activity-scoped provider hands back the same
     * instance across configuration changes, so the LiveData outlives rotation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DriverLicenseAModel::class.java)
    }
    /**
     * A single request code serves both camera launch paths (the tv_take_photo intent and
     * setOcrOptions) and is matched again in onActivityResult.
     */
    private val cameraRequestCode: Int = 1
    /**
     * An upload starts only when the result is RESULT_OK, carries a content-type extra and uses
     * cameraRequestCode. A cancelled camera or any other request is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val type = data!!.getStringExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE)
            if (type != null) {
                if (requestCode == cameraRequestCode) {
                    // Uses the same File(filesDir, "pic.jpg") that supplied the camera's output path at launch,
                    // so both places must stay in step.
                    val file = File(this.filesDir, "pic.jpg")
                    showLoadingWithTips("上传图片")
                    viewModel.recDriverLicense(file)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492909)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .visibility = View.VISIBLE
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.bt_auth_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_license_data_start).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_license_data_end).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text =
            "驾驶证认证"
        // Both observers are registered before loadLicenseInfo sets a value. The lifecycle owner
        // is not started yet in onCreate, so the latest value is delivered once the activity
        // starts.
        viewModel.driverLicenseLiveData?.observe(
            this@DriverLicenseActivity,
            CarCaptainObserver(this, 2)
        )
        viewModel.driverUserInfoLiveData?.observe(
            this,
            LicenseResultObserver(this, 0)
        )
        // The image widget reports the tapped child and the current image URL. Camera taps are
        // refused outside edit mode, a preview needs a non-empty URL, and delete clears the
        // licence data.
        findViewById<LicenseImageView>(R.id.li_front).setImageOnClickListener { view, URl ->
            when (view.id) {
                //点击拍照
                R.id.iv_camera -> {
                    if (!ready) {
                        ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    } else {
                        // The result of this OCR launch returns through onActivityResult, because
                        // it uses the same request code.
                        setOcrOptions(2131623949, cameraRequestCode, this)
                    }
                }
                //预览图片
                R.id.iv_content -> {
                    if (URl?.isNotEmpty() == true) {
                        startActivity(
                            Intent(
                                this@DriverLicenseActivity,
                                ImageShowActivity::class.java
                            ).putExtra("url", URl)
                        )
                    }
                }
                //重置图片
                R.id.iv_delete -> {
                    // Clearing the value makes checkLicenseForm reject submission until a new
                    // photo has been recognised.
                    viewModel.driverLicenseLiveData?.value = null
                }
            }
        }
        //显示驾驶证数据
        loadLicenseInfo()
    }

    /**
     * Only the first picked item is uploaded, and only when the album button set pickerMode to 1.
     * A null or empty list does nothing.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            if (result.isEmpty()) return
            if (pickerMode == 1) {
                val file = File(result[0].availablePath) //获取压缩之后的file
                showLoadingWithTips("上传图片")
                viewModel.recDriverLicense(file)
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {
        when (v?.id) {
            //关闭页面
            R.id.iv_head_back -> finish()
            //提交信息
            R.id.bt_auth_next -> {
                // The button text doubles as a mode flag. loadLicenseInfo sets "完成" when a licence
                // is already stored, so a tap just moves on to the work-licence step. "确认修改" or
                // the layout's own text means the form is validated and submitted.
                if (findViewById<AppCompatButton>(R.id.bt_auth_next).text == "完成") {
                    val intent = Intent(this, DriverWorkLicenseActivity::class.java)
                    startActivity(intent)
                    finish()

                } else {
                    if (checkLicenseForm()) {
                        showLoadingWithTips("上传信息")
                        val request = DriverRegisterRequest();
                        // The logged-in user is read as JSON from the "Info" preferences. If the
                        // entry is missing or empty, phone and accountId stay null in the request.
                        val sp = getSharedPreferences("Info", Context.MODE_PRIVATE)
                        val jsonVehicleInfo = sp.getString("userInfo", "")
                        var user: UserInfo? = null
                        if (!jsonVehicleInfo.isNullOrEmpty()) {
                            user = JSON.parseObject(jsonVehicleInfo, UserInfo::class.java)
                        }
                        request.phone = user?.phone
                        request.accountId = user?.accountId
                        request.accountType = 1
                        // Image URL, first issue date and name come from the recognised licence
                        // data. Type, number, dates and authority are read from the screen, so
                        // edits typed after recognition are what get sent for those fields.
                        val driverId = viewModel.driverLicenseLiveData?.value
                        request.licence = driverId?.url//逻辑有点问题（可点击修改的话，会影响数据，点击修改前先保存数据）
                        request.licenceAuthority =
                            findViewById<EditText>(R.id.et_license_from).text.toString().trim()
                        request.licenceExpiry =
                            findViewById<TextView>(R.id.tv_license_data_end).text.toString().trim()
                        request.licenceFirstDate = driverId?.issue_date
                        request.licenceName = driverId?.name
                        request.licenceNum =
                            findViewById<EditText>(R.id.et_licence_card).text.toString().trim()
                        request.licenceStart =
                            findViewById<TextView>(R.id.tv_license_data_start).text.toString()
                                .trim()
                        request.licenseType =
                            findViewById<EditText>(R.id.et_license_type).text.toString().trim()
                        viewModel.registerDriverInfo(request)
                    }
                }
            }
            //拍照识别
            R.id.tv_take_photo -> {
                // The OCR camera writes its picture to filesDir/pic.jpg, which onActivityResult
                // reads back. application.filesDir and the activity's filesDir are the same app
                // directory.
                val intent = Intent(this, com.baidu.ocr.ui.camera.CameraActivity::class.java)
                intent.putExtra(
                    com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH,
                    File(application.filesDir, "pic.jpg").absolutePath
                )
                intent.putExtra(
                    com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE,
                    com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_GENERAL
                )
                startActivityForResult(intent, cameraRequestCode)
            }
            //选择图片
            R.id.tv_take_from_album -> {
                // Setting pickerMode to 1 marks the coming gallery result as a licence photo, so
                // onResult uploads it.
                pickerMode = 1
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                    .setSandboxFileEngine(MediaSandboxFileEngine())
                    .setCompressEngine(ImageCompressEngine())
                    .isPreviewImage(true)
                    .forResult(this);
            }
            //更新设置有效时间
            R.id.tv_license_data_start -> {
                // The date picker opens on today. Calendar.MONTH is zero-based, as
                // DatePickerDialog expects, so in March both use 2; the chosen date is handled by
                // LicenseStartDateSetListener.
                if (!ready) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                //获取当前时间
                val calendar = Calendar.getInstance()
                val startYear = calendar.get(Calendar.YEAR)
                val startMonth = calendar.get(Calendar.MONTH)
                val startDay = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(
                    this,
                    AlertDialog.THEME_HOLO_LIGHT,
                    LicenseStartDateSetListener(this),
                    startYear, startMonth, startDay
                ).show()

            }
            // Works like the start picker, but the result goes to LicenseEndDateSetListener.
            R.id.tv_license_data_end -> {
                if (!ready) {
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                //获取当前时间
                val calendar = Calendar.getInstance()
                val startYear = calendar.get(Calendar.YEAR)
                val startMonth = calendar.get(Calendar.MONTH)
                val startDay = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(
                    this,
                    AlertDialog.THEME_HOLO_LIGHT,
                    LicenseEndDateSetListener(this),
                    startYear, startMonth, startDay
                ).show()

            }
            //切换修改状态
            R.id.tv_head_right -> {
                // Turning ready on shows the delete icon and a visible "确认修改" button. Turning it
                // off calls loadLicenseInfo, which rebuilds the view from the stored profile and
                // replaces any unsaved licence data when a stored licence exists.
                ready = !ready
                findViewById<LicenseImageView>(R.id.li_front).setDeleteState(ready)
                if (ready) {
                    findViewById<TextView>(R.id.tv_head_right).text = "取消"
                    findViewById<AppCompatButton>(R.id.bt_auth_next).text = "确认修改"
                    findViewById<AppCompatButton>(R.id.bt_auth_next).visibility = View.VISIBLE

                } else {
                    loadLicenseInfo()

                }
            }

        }
    }

    /**
     * View mode is filled from the cached driver profile only when it holds a licence URL. In that
     * case editing is switched off, the submit button is hidden, the "修改" toggle is wired, and a
     * DriverLicenseResponse copied from the profile is pushed to the LiveData. With no profile or
     * no licence nothing changes.
     */
    fun loadLicenseInfo() {
        val userInfo = UserInfoManager.getInstance().driverUserInfo
        if (userInfo != null) {
            if (!userInfo.licence.isNullOrEmpty()) {
                ready = false
                findViewById<LicenseImageView>(R.id.li_front).setDeleteState(ready)
                findViewById<TextView>(R.id.tv_head_right).text = "修改"
                findViewById<AppCompatButton>(R.id.bt_auth_next).text = "完成"
                findViewById<AppCompatButton>(R.id.bt_auth_next).visibility = View.GONE
                //修改按钮
                findViewById<TextView>(R.id.tv_head_right).setOnClickListener(this)
                    findViewById<ConstraintLayout>(R.id.cl_license_info).visibility = View.VISIBLE
                    val driverLicenseResponse = DriverLicenseResponse()
                    driverLicenseResponse.url = userInfo.licence
                    driverLicenseResponse.start_date = userInfo.licenceStart
                    driverLicenseResponse.end_date = userInfo.licenceExpiry
                    driverLicenseResponse.num = userInfo.idCard
                    driverLicenseResponse.vehicle_type = userInfo.licenseType
                driverLicenseResponse.issue_organization = userInfo.licenceAuthority
                viewModel.driverLicenseLiveData?.value = driverLicenseResponse

            }
        }
    }

    /**
     * pickerMode stays 0 until the album button is pressed, and onResult ignores results unless it
     * is 1.
     */
    private var pickerMode: Int = 0

    //检测表单内容
    private fun checkLicenseForm(): Boolean {
        if (ready) {
            //检测照片
            val driverLicense = viewModel.driverLicenseLiveData?.value
            if (driverLicense == null) {
                ToastUtils.show("请拍照清晰的驾驶证正面照")
                return false
            }
        }
        //检测是否为有效的图片链接
        if (viewModel.driverLicenseLiveData?.value?.url.isNullOrEmpty()) {
            ToastUtils.show("请拍照清晰的驾驶证正面照")
            return false
        } else {
            //检测证件类型是否有内容
            val licenseType =
                findViewById<EditText>(R.id.et_license_type).text.toString().trim()
            // The text is trimmed before the check, so input made only of spaces counts as empty;
            // the same holds for every field below.
            if (licenseType.isNullOrEmpty()) {
                ToastUtils.show("请完善驾驶证类型")
                return false
            } else {
                //检测驾驶证号是否有内容
                val licenseNum =
                    findViewById<EditText>(R.id.et_licence_card).text.toString().trim()
                if (licenseNum.isNullOrEmpty()) {
                    ToastUtils.show("请完善驾驶证号")
                    return false
                } else {
                    //检测起始日期
                    val licenseStart =
                        findViewById<TextView>(R.id.tv_license_data_start).text.toString().trim()
                    if (licenseStart.isNullOrEmpty()) {
                        ToastUtils.show("请完善驾驶证开始日期")
                        return false
                    } else {
                        //检测截至日期
                        val licenseEnd =
                            findViewById<TextView>(R.id.tv_license_data_end).text.toString()
                                .trim()
                        if (licenseEnd.isNullOrEmpty()) {
                            ToastUtils.show(
                                "请完善驾驶证截止日期"
                            )
                            return false
                        } else {
                            //检测发证机关
                            val licenseFrom =
                                findViewById<EditText>(R.id.et_license_from).text.toString()
                                    .trim()
                            if (licenseFrom.isNullOrEmpty()) {
                                ToastUtils.show(
                                    "请完善驾驶证发证机关"
                                )
                                return false
                            } else {
                                return true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A cancelled gallery pick needs no action; pickerMode stays as it was set.
     */
    override fun onCancel() {

    }
}
