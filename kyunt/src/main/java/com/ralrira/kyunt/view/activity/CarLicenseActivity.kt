/*
 * Shows and edits a driver's vehicle documents as image slots plus form fields: the vehicle
 * licence front, back and extra page, the road transport certificate, the trailer licence pair, an
 * agreement and an insurance policy. loadBeanInfo splits the stored CarLicenseBean from the intent
 * into one CarLicenseResponse per document in the CarLicenseAModel LiveData. The screen then stays
 * read-only until the header's right button flips the inherited ready flag. Camera shots
 * (onActivityResult) and album picks (onResult) go through uploadImage to the ViewModel, and
 * updateImageResult routes each parsed response to its image, info view and correction dialog.
 * Saving checks the form fields in a fixed order, stops at the first empty required one, copies
 * values into the LiveData and calls registerCarLicense.
 */
package com.ralrira.kyunt.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.baidu.ocr.ui.camera.CameraActivity
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.dialog.CarLicenseBackDialog
import com.ralrira.kyunt.view.dialog.CarLicenseDialog
import com.ralrira.kyunt.view.dialog.CarRoadDialog
import com.ralrira.kyunt.view.dialog.CarTrailerLicenseDialog
import com.ralrira.kyunt.view.widgets.view.CarLicenseInfoView
import com.ralrira.kyunt.view.widgets.view.LicenseImageView
import com.ralrira.kyunt.view.widgets.view.RoadLicenseInfoView
import com.ralrira.kyunt.view.widgets.view.TrailerLicenseInfoView
import com.ralrira.kyunt.viewmodel.CarLicenseAModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import sandbox.MediaSandboxFileEngine
import manager.UserInfoManager
import engine.ImageCompressEngine
import engine.PictureImageEngine
import callback.BankListDataObserver
import callback.BankListLoadingObserver
import callback.BackInfoObserver
import callback.BeanObserver
import callback.CommentResultObserver
import callback.DatePickerListener
import callback.FrontInfoObserver
import callback.GrossMassWatcher
import callback.InsureObserver
import callback.RegisterResultObserver
import util.ToastUtils

/**
 * Acts as its own click listener for every button and field wired in onCreate, and as the
 * PictureSelector result callback for album picks.
 */
class CarLicenseActivity : ORCBaseActivity(), View.OnClickListener, OnResultCallbackListener<LocalMedia> {

    /**
     * Request code of the document being picked from the album. It is copied from ocrType when the
     * album opens and read by onResult to choose between the "face" and "back" sides.
     * onActivityResult has a parameter of the same name that hides this field.
     */
    private var requestCode:Int = 0

    /**
     * Correction dialogs for the four documents that have one. Each is created and shown on the
     * first response for its document and reused afterward. handleImageClick sets it to null
     * before a new capture, so the next result builds a fresh one.
     */
    private var frontDialog: CarLicenseDialog? = null
    private var backDialog: CarLicenseBackDialog? = null
    private var roadDialog: CarRoadDialog? = null
    private var trailerDialog: CarTrailerLicenseDialog? = null

    /**
     * Vehicle type labels that count as tractors. updateTrailerVisibility shows the trailer
     * section only when the model equals one of these six strings exactly, so any other spelling
     * or an extra space hides it.
     */
    private val trailerTypes = arrayOf(
        "重型半挂牵引车",
        "重型全挂牵引车",
        "中型半挂牵引车",
        "中型全挂牵引车",
        "轻型半挂牵引车",
        "轻型全挂牵引车"
    )

    /**
     * Created on first use, which is the loadBeanInfo call in onCreate, and scoped to this
     * activity. It therefore survives configuration changes, while the dialogs and view state held
     * here do not.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CarLicenseAModel::class.java] }

    // 公共处理返回结果方法
    fun updateImageResult(response: CarLicenseResponse?) {
        // Routes by viewModel.uploadType rather than by any argument, so that value must name the
        // document the response belongs to. A null response changes nothing on screen.
        if (response == null) return

        when (viewModel.uploadType) {
            Constant.REQUEST_CODE_CAMERA_FRONT -> {
                findViewById<LicenseImageView>(R.id.li_front).setImage(response.url) // 行驶证
                // The first response for the front creates the dialog, whose callback writes the
                // user's corrected data into frontInfo. Because the new dialog is already showing,
                // the next line also merges this same response into it; later responses only
                // merge.
                if (frontDialog == null) frontDialog =
                    CarLicenseDialog(this, response) { viewModel.frontInfo.value = it }.also { it.show() }
                if (frontDialog?.isShowing == true) frontDialog?.mergeResponse(response)
                // The recognised vehicle type decides whether the trailer slots and the trailer
                // info view appear.
                updateTrailerVisibility(response.vehicle_type)
                findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setBean(response)
            }

            Constant.REQUEST_CODE_CAMERA_BACK -> {
                findViewById<LicenseImageView>(R.id.li_back).setImage(response.url) // 行驶证反面
                // The back dialog's callback stores the edited back data and re-evaluates the road
                // certificate section from its gross mass, so a corrected mass can show or hide
                // that section.
                if (backDialog == null) backDialog =
                    CarLicenseBackDialog(this, response) { bean -> viewModel.backInfo.value = bean
                        updateGrossMassVisibility(bean.gross_mass)
                    }.also { it.show() }
                // For an open dialog the response is merged and the road section is re-evaluated
                // from the freshly recognised mass. For example, "3500" hides the section and
                // "18000" shows it.
                if (backDialog?.isShowing == true) {backDialog?.mergeResponse(response)
                updateGrossMassVisibility(response.gross_mass)}
                // Front and back responses both feed the same CarLicenseInfoView, each filling its
                // own fields.
                findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setBean(response)
            }

            // The extra page and the two other documents only update their image here; no dialog
            // or info view is touched for them.
            Constant.REQUEST_CODE_CAMERA_BACK_2 -> {
                findViewById<LicenseImageView>(R.id.li_back_2).setImage(response.url) // 行驶证反面附页
            }

            Constant.REQUEST_CODE_CAMERA_ADD_FRONT -> {
                findViewById<LicenseImageView>(R.id.li_add_front).setImage(response.url) // 挂车行驶证
                // Trailer licence results follow the same create-or-update pattern, but they
                // update the dialog through updateTrailerInfo instead of mergeResponse and store
                // edits in trailerInfo.
                if (trailerDialog == null) trailerDialog =
                    CarTrailerLicenseDialog(this, response) { viewModel.trailerInfo.value = it }.also { it.show() }
                if (trailerDialog?.isShowing == true) trailerDialog?.updateTrailerInfo(response)
                findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).setBean(response)
            }

            // The trailer licence back only updates its image and the trailer info view; no dialog
            // is involved.
            Constant.REQUEST_CODE_CAMERA_ADD_BACK -> {
                findViewById<LicenseImageView>(R.id.li_add_back).setImage(response.url) // 挂车行驶证反面
                findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).setBean(response)
            }

            Constant.REQUEST_CODE_CAMERA_OTHER_1 -> {
                findViewById<LicenseImageView>(R.id.li_other_1).setImage(response.url) // 人车协议
            }

            Constant.REQUEST_CODE_CAMERA_OTHER_2 -> {
                findViewById<LicenseImageView>(R.id.li_other_2).setImage(response.url) // 保险单
            }

            Constant.REQUEST_CODE_CAMERA_LOAD -> {
                findViewById<LicenseImageView>(R.id.li_load).setImage(response.url) // 道路运输证
                // Road certificate results create or update roadDialog, whose callback stores
                // edits in roadCertInfo, and then fill the road info view.
                if (roadDialog == null) roadDialog =
                    CarRoadDialog(this, response) { viewModel.roadCertInfo.value = it }.also { it.show() }
                if (roadDialog?.isShowing == true) roadDialog?.updateRoadInfo(response)
                findViewById<RoadLicenseInfoView>(R.id.lc_road_info).setBean(response)
            }
        }
    }

    /**
     * Rebuilds the screen from the CarLicenseBean passed as the CarInfoResponse extra and puts it
     * into view mode. With no extra it returns at once, leaving ready and the buttons as they
     * were. It runs from onCreate and again when an edit is cancelled, so cancelling re-posts the
     * stored values to the LiveData and refills the info views.
     */
    private fun loadBeanInfo() {
        val response = intent.getSerializableExtra("CarInfoResponse")
        if (response == null) return
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        val bean = response as CarLicenseBean
        // Each document gets its own CarLicenseResponse carrying its URL and only the fields that
        // document owns; the front carries the model label and its code.
        val drBean = CarLicenseResponse()
        drBean.url = bean.getDrivingLicense()
        drBean.model = bean.getModel()
        drBean.vehicleTypeValue = bean.getModelCode()

        findViewById<LicenseImageView>(R.id.li_front).setImage(bean.getDrivingLicense()) // 行驶证
        viewModel.frontInfo.value = drBean

        // The back response collects the length, energy type and inspection fields together with
        // their dictionary codes.
        val fbean = CarLicenseResponse()
        fbean.url = bean.getDrivingLicenseFront()
        fbean.lengthType = bean.getLength()
        fbean.energy_type = bean.getVehicleEnergyType()
        fbean.energyValue = bean.getVehicleEnergyTypeCode()
        fbean.lengthValue = bean.getLengthCode()
        fbean.expirationInspection = bean.getExpirationInspection()
        fbean.inspection_record = bean.getDrivingInspection()


        findViewById<LicenseImageView>(R.id.li_back).setImage(bean.getDrivingLicenseFront()) // 行驶证反面
        viewModel.backInfo.value = fbean
        // Section visibility is set from the stored gross mass and model, the same way a fresh OCR
        // result would set it.
        updateGrossMassVisibility(bean.getDrivingGrossMass())
        updateTrailerVisibility(bean.getModel())

        // Optional documents are filled only when their URL is non-null and non-empty, so their
        // LiveData stays unset when nothing is stored.
        if (bean.getDrivingLicenseBack() != null && bean.getDrivingLicenseBack().isNotEmpty()) {
            findViewById<LicenseImageView>(R.id.li_back_2).setImage(bean.getDrivingLicenseBack()) // 行驶证反面附页
            val bean2 = CarLicenseResponse()
            bean2.url = bean.getDrivingLicenseBack()
            viewModel.backInfo2.value = bean2
        }
        if (bean.getManVehicle() != null && bean.getManVehicle().isNotEmpty()) {
            findViewById<LicenseImageView>(R.id.li_other_1).setImage(bean.getManVehicle()) // 人车安全管理协议
            val bean3 = CarLicenseResponse()
            bean3.url = bean.getManVehicle()
            viewModel.manVehicleInfo.value = bean3
        }

        if (bean.getVehicleInsure() != null && bean.getVehicleInsure().isNotEmpty()) {
            findViewById<LicenseImageView>(R.id.li_other_2).setImage(bean.getVehicleInsure()) // 保险单
            val bean4 = CarLicenseResponse()
            bean4.url = bean.getVehicleInsure()
            viewModel.insureInfo.value = bean4
        }
        if (bean.getRoadCert() != null && bean.getRoadCert().isNotEmpty()) {
            findViewById<LicenseImageView>(R.id.li_load).setImage(bean.getRoadCert()) // 道路运输证
            val roadBean = CarLicenseResponse()
            roadBean.url = bean.getRoadCert()
            roadBean.roadColorValue = bean.getColorCode()
            roadBean.roadColor = bean.getColor()
            viewModel.roadCertInfo.value = roadBean
        }

        // The trailer images come from the nested trailer object, but the trailer type and code
        // are copied from the main vehicle's model.
        if (bean.getTrailerVehicleVo() != null) {
            findViewById<LicenseImageView>(R.id.li_add_front).setImage(bean.getTrailerVehicleVo().drivingLicense) // 挂车行驶证
            findViewById<LicenseImageView>(R.id.li_add_back).setImage(bean.getTrailerVehicleVo().drivingLicenseFront) // 挂车行驶证
            val trailer = CarLicenseResponse()
            trailer.url = bean.getTrailerVehicleVo().drivingLicense
            trailer.vehicleTypeValue = bean.getModelCode()
            trailer.vehicle_type = bean.getModel()
            viewModel.trailerInfo.value = trailer
            val trailerFront = CarLicenseResponse()
            trailerFront.url = bean.getTrailerVehicleVo().drivingLicenseFront
            viewModel.trailerFrontInfo.value = trailerFront
        }
        // The info views are also filled directly from the stored bean. The trailer view gets the
        // nested trailer object, which may be null.
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setOldBean(bean)
        findViewById<RoadLicenseInfoView>(R.id.lc_road_info).setOldBean(bean)
        findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).setOldBean(bean.getTrailerVehicleVo())
        // The emission standard is stored as a label/value dictionary item, the same shape that a
        // pick under request code 16 produces.
        if (bean.getEnergyEmissionStandardName() !=null && bean.getEnergyEmissionStandardName().isNotEmpty()){
            val energyItem = CarDictResponse.ContentBean()
            energyItem.label = bean.getEnergyEmissionStandardName()
            energyItem.value = bean.getEnergyEmissionStandard()
            viewModel.energyDictItem.value = energyItem
            findViewById<LinearLayout>(R.id.ll_energy_standard).findViewById<TextView>(R.id.tv_energy_standard).text = bean.getEnergyEmissionStandardName()
        }
        // Clearing ready makes every image slot and info view read-only. The header's right text
        // becomes the edit label, and the save button is hidden until edit mode is entered.
        ready = false
        findViewById<LicenseImageView>(R.id.li_front).setDeleteState(ready) // 行驶证
        findViewById<LicenseImageView>(R.id.li_back).setDeleteState(ready) // 行驶证反面
        findViewById<LicenseImageView>(R.id.li_back_2).setDeleteState(ready) // 行驶证反面附页
        findViewById<LicenseImageView>(R.id.li_load).setDeleteState(ready) // 道路运输证
        findViewById<LicenseImageView>(R.id.li_add_front).setDeleteState(ready) // 挂车行驶证
        findViewById<LicenseImageView>(R.id.li_add_back).setDeleteState(ready) // 挂车行驶证反面
        findViewById<LicenseImageView>(R.id.li_other_1).setDeleteState(ready) // 人车安全管理协议
        findViewById<LicenseImageView>(R.id.li_other_2).setDeleteState(ready) // 保险单
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setChangeAble(ready)
        findViewById<RoadLicenseInfoView>(R.id.lc_road_info).setChangeAble(ready)
        findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).setChangeAble(ready)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right).text = "修改"
        findViewById<AppCompatButton>(R.id.bt_car_upload).text = "完成"
        findViewById<AppCompatButton>(R.id.bt_car_upload).visibility = View.GONE
    }

    /**
     * Decides whether the road transport certificate section applies and returns the decision. The
     * section is hidden only when the text parses as a number not above 4500, and shown for null,
     * unparseable or larger values. For example, "4500" hides it and "4500.5" shows it. For "abc",
     * toFloat throws, the exception is caught and the section stays shown.
     */
    fun  updateGrossMassVisibility(grossMass:String?):Boolean{
        var showRoadCert = true
        try {
            val mass = grossMass?.toFloat()
            // 4.5f * 1000 is 4500, and the test is "not greater than", so equality hides the
            // section. "NaN" parses without error and fails every comparison, so it hides the
            // section too.
            if (mass != null && !(mass > 4.5f* 1000)){
                showRoadCert = false
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (showRoadCert ){
            findViewById<ConstraintLayout>(R.id.cl_load_front).visibility = View.VISIBLE
            findViewById<RoadLicenseInfoView>(R.id.lc_road_info).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_add_load_info).visibility = View.VISIBLE
        }else{
            findViewById<ConstraintLayout>(R.id.cl_load_front).visibility =  View.GONE
            findViewById<RoadLicenseInfoView>(R.id.lc_road_info).visibility = View.GONE
            findViewById<TextView>(R.id.tv_add_load_info).visibility = View.GONE
        }
        return showRoadCert
    }
    private fun updateTrailerVisibility(model: String?) {
        // A null model returns without changing anything, so the previous trailer visibility
        // stays. Otherwise only a tractor label from trailerTypes shows the trailer slots and the
        // trailer info view.
        if (model == null) return
        if (trailerTypes.contains(model)) {
            findViewById<TextView>(R.id.tv_add_sure_info).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_add_back_1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_add_front_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_add_sure_info).visibility = View.VISIBLE
            findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_add_sure_info).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_add_back_1).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_add_front_1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_add_sure_info).visibility = View.GONE
            findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).visibility = View.GONE
        }
    }

    /**
     * Shows the loading indicator before handing the document type, the side string and the image
     * file to the ViewModel for recognition.
     */
    private fun uploadImage(type:Int,side:String,file: File) {
        showDefaultLoading()
        viewModel.recCarLicense(type,side,file)
    }

    @SuppressLint("ResourceType")
    private fun showDatePicker(view:View?) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            DatePickerListener(view, 0),
            year,
            month,
            day
        ).show()
    }

    /**
     * Handles two kinds of results: dictionary picks from CarDictListActivity under request codes
     * 11 to 16, and camera shots from CameraActivity under the document request codes. Here
     * requestCode is the parameter, not the field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely.
        if (resultCode != Activity.RESULT_OK) return
        // A missing bean extra becomes null through the nullable cast, which skips the dictionary
        // branch; an extra of another type would throw.
        val bean = data?.getSerializableExtra("bean") as CarDictResponse.ContentBean?
        if (bean != null) {
            // 11 sets the vehicle type on frontInfo, creating an empty response if none exists. 12
            // and 15 set the energy type and length on backInfo, 13 the road plate colour, 14 the
            // trailer type, and 16 replaces the emission standard item.
            if (requestCode == 11 ){
                if (viewModel.frontInfo.value == null){
                    viewModel.frontInfo.value = CarLicenseResponse()
                }
                // These two lines mutate the held object in place, so LiveData observers are not
                // notified by them; the dialog and the info view are updated by hand below.
                viewModel.frontInfo.value?.vehicle_type = bean.label
                viewModel.frontInfo.value?.vehicleTypeValue = bean.value
                if (frontDialog?.isShowing == true) frontDialog?.mergeResponse(viewModel.frontInfo.value!!)
                // A vehicle type picked by hand toggles the trailer section the same way an OCR
                // result does.
                updateTrailerVisibility(bean.label)
                findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setBean(viewModel.frontInfo.value!!)
            }else if (requestCode == 12 ){
                if (viewModel.backInfo.value == null){
                    viewModel.backInfo.value = CarLicenseResponse()
                }
                viewModel.backInfo.value?.energy_type = bean.label
                viewModel.backInfo.value?.energyValue = bean.value
                if (backDialog?.isShowing == true) backDialog?.mergeResponse(viewModel.backInfo.value!!)
                findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setBean(viewModel.backInfo.value!!)
            }else if (requestCode == 15 ){
                if (viewModel.backInfo.value == null){
                    viewModel.backInfo.value = CarLicenseResponse()
                }
                viewModel.backInfo.value?.lengthType = bean.label
                viewModel.backInfo.value?.lengthValue = bean.value
                if (backDialog?.isShowing == true) backDialog?.mergeResponse(viewModel.backInfo.value!!)
                findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setBean(viewModel.backInfo.value!!)
            }else if (requestCode == 13 ){
                if (viewModel.roadCertInfo.value == null){
                    viewModel.roadCertInfo.value = CarLicenseResponse()
                }
                viewModel.roadCertInfo.value?.roadColor = bean.label
                viewModel.roadCertInfo.value?.roadColorValue = bean.value
                if (roadDialog?.isShowing == true) roadDialog?.updateRoadInfo(viewModel.roadCertInfo.value!!)
                findViewById<RoadLicenseInfoView>(R.id.lc_road_info).setBean(viewModel.roadCertInfo.value!!)
            }else if (requestCode == 14 ){
                if (viewModel.trailerInfo.value == null){
                    viewModel.trailerInfo.value = CarLicenseResponse()
                }
                viewModel.trailerInfo.value?.vehicle_type = bean.label
                viewModel.trailerInfo.value?.vehicleTypeValue = bean.value
                if (trailerDialog?.isShowing == true) trailerDialog?.updateTrailerInfo(viewModel.trailerInfo.value!!)
                findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).setBean(viewModel.trailerInfo.value!!)
            }else if (requestCode == 16 ){
                // Unlike the other codes, the emission standard is set as a new value, which does
                // notify its observers, and its label is shown in the field.
                viewModel.energyDictItem.value = bean
                findViewById<LinearLayout>(R.id.ll_energy_standard).findViewById<TextView>(R.id.tv_energy_standard).text = bean.label
            }
        }
        // Results without a contentType extra stop here; only those that carry one go on to
        // upload.
        data?.getStringExtra("contentType") ?: return // 只有相机返回的结果带 contentType

        // tv_take_photo tells the camera to write the shot to pic.jpg in the app files directory.
        // Licence and trailer licence fronts upload as the "face" side and every other document
        // type as "back"; any other request code uploads nothing.
        if (requestCode == Constant.REQUEST_CODE_CAMERA_FRONT || requestCode == Constant.REQUEST_CODE_CAMERA_ADD_FRONT){ // 行驶证 挂车行驶证，
            uploadImage(requestCode,"face", File(this.filesDir, "pic.jpg"))
        }else if (requestCode == Constant.REQUEST_CODE_CAMERA_LOAD
            || requestCode == Constant.REQUEST_CODE_CAMERA_BACK
            || requestCode == Constant.REQUEST_CODE_CAMERA_ADD_BACK
            || requestCode == Constant.REQUEST_CODE_CAMERA_OTHER_2
            || requestCode == Constant.REQUEST_CODE_CAMERA_OTHER_1
            || requestCode == Constant.REQUEST_CODE_CAMERA_BACK_2){ // 道路运输证，行驶证反面，挂车行驶证反面，保险单，人车安全管理协议，行驶证反面附页
            uploadImage(requestCode,"back", File(this.filesDir, "pic.jpg"))
        }
    }

    /**
     * Every handler except back, the header toggle, and the album and camera choices first refuses
     * to act while ready is false, showing the view-mode toast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_car_upload -> { // 保存上传
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                // Required fields are checked in screen order. The first empty one shows its toast
                // and returns, leaving the fields already read written into the LiveData values.
                // Writes use ?., so they are skipped when the matching LiveData holds null.
                val plateNum = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_car_number).text.toString().trim() //车牌号
                // trim() has already removed surrounding spaces, so a blank entry counts as empty.
                if (plateNum.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的车牌号")
                    return
                }
                viewModel.frontInfo.value?.plate_num = plateNum

                val vehicleType = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_car_type).text.toString().trim() //车辆类型
                if (vehicleType.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的车辆类型")
                    return
                }
                viewModel.frontInfo.value?.vehicle_type = vehicleType

                val owner = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_owner).text.toString().trim() //车辆所有人
                if (owner.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的车辆所有人")
                    return
                }
                viewModel.frontInfo.value?.owner = owner

                val useCharacter = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_character).text.toString().trim() //使用性质
                if (useCharacter.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的使用性质")
                    return
                }
                viewModel.frontInfo.value?.use_character = useCharacter

                val vin = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_vin).text.toString().trim() //车辆识别代码
                if (vin.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的车辆识别代号")
                    return
                }
                viewModel.frontInfo.value?.vin = vin

                val issueAuthority = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_authority).text.toString().trim() //发证机关
                if (issueAuthority.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的发证机关")
                    return
                }
                viewModel.frontInfo.value?.issue_authority = issueAuthority

                val registerDate = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_register_data).text.toString().trim() //注册日期
                if (registerDate.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的注册日期")
                    return
                }
                viewModel.frontInfo.value?.register_date = registerDate

                val issueDate = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_start_data).text.toString().trim() //生效日期
                if (issueDate.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的生效日期")
                    return
                }
                viewModel.frontInfo.value?.issue_date = issueDate

                val approvedLoad = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_approved_load).text.toString().trim() //核载质量
                if (approvedLoad.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的核定载质量")
                    return
                }
                // Brand, model and engine number are optional and copied as they are, even when
                // empty.
                viewModel.frontInfo.value?.brand = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_brand).text.toString().trim() //品牌型号
                viewModel.frontInfo.value?.vehicleModel = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_model).text.toString().trim() //品牌型号
                viewModel.frontInfo.value?.engine_num = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_engine).text.toString().trim() //发动机号
                // The approved load from the form is stored on the back response twice, as
                // approved_load and as traction_mass.
                viewModel.backInfo.value?.approved_load = approvedLoad
                viewModel.backInfo.value?.traction_mass = approvedLoad

                val unladenMass = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_unladen_mass).text.toString().trim() //整备质量
                if (unladenMass.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的整备质量")
                    return
                }
                viewModel.backInfo.value?.unladen_mass = unladenMass
                // The inspection expiry is optional and copied without a check.
                viewModel.backInfo.value?.expirationInspection = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_expiration).text.toString().trim() //检验有效期

                val grossMass = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_gross_mass).text.toString().trim() //总质量
                if (grossMass.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的总质量")
                    return
                }
                viewModel.backInfo.value?.gross_mass = grossMass

                val overallDimension = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_overall_dimension).text.toString().trim() //外廓尺寸
                if (overallDimension.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆外廓尺寸")
                    return
                }
                viewModel.backInfo.value?.overall_dimension = overallDimension

                val energyType = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_energyType).text.toString().trim() //能源类型
                if (energyType.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆行驶证的能源类型")
                    return
                }
                viewModel.backInfo.value?.energy_type = energyType


                val lengthType = findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_lengthType).text.toString().trim() //车长
                if (lengthType.isNullOrEmpty()) {
                    ToastUtils.show("请完善车辆车长")

                    return
                }
                viewModel.backInfo.value?.lengthType = lengthType

                // The section is re-evaluated from the typed gross mass before the visibility
                // check below. A mass of 4500 or less therefore skips every road certificate
                // field.
                updateGrossMassVisibility(grossMass)
                if (findViewById<RoadLicenseInfoView>(R.id.lc_road_info).visibility == View.VISIBLE){
                    val roadCode = findViewById<RoadLicenseInfoView>(R.id.lc_road_info).findViewById<AppCompatEditText>(R.id.et_road_code).text.toString().trim() //道路运输证号
                    if (roadCode.isNullOrEmpty()) {
                        ToastUtils.show("请完善道路运输证的道路运输证号")
                        return
                    }
                    viewModel.roadCertInfo.value?.roadCertCode = roadCode

                    val id = findViewById<RoadLicenseInfoView>(R.id.lc_road_info).findViewById<AppCompatEditText>(R.id.et_road_id).text.toString().trim() //经营许可证号
                    if (id.isNullOrEmpty()) {
                        ToastUtils.show("请完善道路运输证的经营许可证号")
                        return
                    }
                    viewModel.roadCertInfo.value?.roadCertId = id

                    val roadCertStart = findViewById<RoadLicenseInfoView>(R.id.lc_road_info).findViewById<TextView>(R.id.tv_road_start).text.toString().trim() //有效期
                    if (roadCertStart.isNullOrEmpty()) {
                        ToastUtils.show("请完善道路运输证的道路运输证有效期")
                        return
                    }
                    viewModel.roadCertInfo.value?.roadCertStart = roadCertStart

                    val roadColor = findViewById<RoadLicenseInfoView>(R.id.lc_road_info).findViewById<TextView>(R.id.tv_road_color).text.toString().trim() //车牌颜色
                    if (roadColor.isNullOrEmpty()) {
                        ToastUtils.show("请完善道路运输证的车牌颜色")
                        return
                    }
                    viewModel.roadCertInfo.value?.roadColor = roadColor
                }
                // Trailer checks apply only when the trailer view is visible. Both trailer images
                // must have URLs, which are read from trailerInfo and trailerFrontInfo, not from
                // the image views.
                if (findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).visibility == View.VISIBLE){
                    val trailerCert = viewModel.trailerInfo.value?.url
                    if (trailerCert.isNullOrEmpty()) {
                        ToastUtils.show("请完善挂车行驶证")
                        return
                    }
                }
                if (findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).visibility == View.VISIBLE){

                    val trailerCertFront = viewModel.trailerFrontInfo.value?.url
                    if (trailerCertFront.isNullOrEmpty()) {
                        ToastUtils.show("请完善挂车行驶证副页")
                        return
                    }
                }

                // The trailer plate is required only when the trailer view is visible, yet it and
                // the other trailer fields are copied into trailerInfo in every case.
                val plateNum1 = findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).findViewById<AppCompatEditText>(R.id.et_trailer_number).text.toString().trim() //车牌号
                if ((findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).visibility == View.VISIBLE) && plateNum1.isNullOrEmpty()) {
                    ToastUtils.show("请完善挂车信息的车牌号")
                    return
                }
                viewModel.trailerInfo.value?.plate_num = plateNum1

                val trailerType = findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).findViewById<TextView>(R.id.tv_trailer_type).text.toString().trim() //挂车类型
                viewModel.trailerInfo.value?.vehicle_type = trailerType
                val trailerId = findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).findViewById<AppCompatEditText>(R.id.et_trailer_id).text.toString().trim() //挂车识别代号
                viewModel.trailerInfo.value?.vin = trailerId
                val trailerGuss = findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).findViewById<AppCompatEditText>(R.id.et_trailer_guss).text.toString().trim() //挂车总质量
                viewModel.trailerInfo.value?.gross_mass = trailerGuss


                // Once all checks pass, loading is shown and a new CarLicenseBean with only the
                // driver id set here goes to registerCarLicense. userInfo!! throws if no user is
                // stored.
                showDefaultLoading()
                val carLicenseBean:CarLicenseBean = CarLicenseBean()
                carLicenseBean.setDriverId(UserInfoManager.getInstance().userInfo!!.getId()) //司机 id
                viewModel.registerCarLicense(carLicenseBean)
            }

            R.id.iv_head_back -> {
                finish()
            }

            R.id.tv_head_right -> {
                // Flips between view and edit mode. Entering edit enables deletion, switches the
                // labels to cancel and confirm, shows the save button and unlocks the info views.
                // Leaving edit calls loadBeanInfo, which clears ready again and restores the
                // stored values.
                ready = !ready
                findViewById<LicenseImageView>(R.id.li_front).setDeleteState(ready) // 行驶证
                findViewById<LicenseImageView>(R.id.li_back).setDeleteState(ready) // 行驶证反面
                findViewById<LicenseImageView>(R.id.li_back_2).setDeleteState(ready) // 行驶证反面附页
                findViewById<LicenseImageView>(R.id.li_load).setDeleteState(ready) // 道路运输证
                findViewById<LicenseImageView>(R.id.li_add_front).setDeleteState(ready) // 挂车行驶证
                findViewById<LicenseImageView>(R.id.li_add_back).setDeleteState(ready) // 挂车行驶证反面
                findViewById<LicenseImageView>(R.id.li_other_1).setDeleteState(ready) // 人车安全管理协议
                findViewById<LicenseImageView>(R.id.li_other_2).setDeleteState(ready) // 保险单
                if (ready){
                    findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right).text = "取消"
                    findViewById<AppCompatButton>(R.id.bt_car_upload).text = "确认修改"
                    findViewById<AppCompatButton>(R.id.bt_car_upload).visibility = View.VISIBLE
                    findViewById<CarLicenseInfoView>(R.id.cl_driver_license).setChangeAble(ready)
                    findViewById<RoadLicenseInfoView>(R.id.lc_road_info).setChangeAble(ready)
                    findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).setChangeAble(ready)
                }else{
                    loadBeanInfo()
                }
            }

            // Each dictionary field opens CarDictListActivity with a type key and its own request
            // code, which onActivityResult maps back to the field. The pairs are MODEL 11,
            // ENERGY_EMISSION_STANDARD 16, ENERGY_TYPE 12, VEHICLE_LENGTH 15, VEHICLE_COLOR 13,
            // and MODEL again as 14 for the trailer type.
            R.id.tv_car_type -> { // 车辆类型
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                val intent = Intent(
                    this,
                    CarDictListActivity::class.java
                )
                intent.putExtra("type", "MODEL")
                startActivityForResult(intent, 11)
            }

            R.id.tv_energy_standard -> { // 能源排放
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                val intent = Intent(
                    this,
                    CarDictListActivity::class.java
                )
                intent.putExtra("type", "ENERGY_EMISSION_STANDARD")
                startActivityForResult(intent, 16)
            }

            R.id.tv_energyType -> { // 能源
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                val intent = Intent(
                    this,
                    CarDictListActivity::class.java
                )
                intent.putExtra("type", "ENERGY_TYPE")
                startActivityForResult(intent, 12)
            }

            R.id.tv_lengthType -> { // 车长
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                val intent = Intent(
                    this,
                    CarDictListActivity::class.java
                )
                intent.putExtra("type", "VEHICLE_LENGTH")
                startActivityForResult(intent, 15)
            }

            R.id.tv_road_color -> { // 道路颜色
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                val intent = Intent(
                    this,
                    CarDictListActivity::class.java
                )
                intent.putExtra("type", "VEHICLE_COLOR")
                startActivityForResult(intent, 13)
            }

            R.id.tv_trailer_type -> { // 挂车类型
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                val intent = Intent(
                    this,
                    CarDictListActivity::class.java
                )
                intent.putExtra("type", "MODEL")
                startActivityForResult(intent, 14)
            }

            // All four date fields share showDatePicker and pass along the view that was tapped.
            R.id.tv_register_data -> { // 注册日期
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                showDatePicker(v)
            }

            R.id.tv_start_data -> { // 生效日期
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                showDatePicker(v)
            }
            R.id.tv_road_start -> { // 有效期
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                showDatePicker(v)
            }
            R.id.tv_expiration -> { // 剩余有效期
                if (!ready){
                    ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                    return
                }
                showDatePicker(v)
            }

            R.id.tv_take_from_album -> { // 相册
                // ocrType must already be set, since !! throws otherwise. Its value is kept in the
                // requestCode field for onResult, and results return to this activity's onResult
                // or onCancel.
                requestCode = ocrType!!
                PictureSelector.create(this@CarLicenseActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                    .setSandboxFileEngine(MediaSandboxFileEngine())
                    .setCompressEngine(ImageCompressEngine())
                    .isPreviewImage(true)
                    .forResult(this@CarLicenseActivity)
            }

            R.id.tv_take_photo -> { // 相机
                // The camera gets pic.jpg in the files directory as its output path and a
                // contentType extra. The request code is ocrType itself, so onActivityResult
                // receives the document type; when ocrType is null nothing starts.
                val intent = Intent(this, CameraActivity::class.java)
                intent.putExtra("outputFilePath", File(this.filesDir, "pic.jpg").absolutePath)
                intent.putExtra("contentType", "general")
                ocrType?.let { startActivityForResult(intent, it) }
            }

        }
    }

    /**
     * Builds the screen in an order that matters: the stored bean is loaded first, then listeners
     * are attached, and the LiveData observers are registered last. LiveData still delivers the
     * values posted by loadBeanInfo to those observers once the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492902)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "车辆信息认证"
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right).setOnClickListener(this)
        // This later title assignment replaces the one set a few lines above.
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "车辆信息"
        
        loadBeanInfo()
        // The gross mass watcher is attached after the first loadBeanInfo, so any text that call
        // puts into the field is not reported to it.
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<AppCompatEditText>(R.id.et_gross_mass).addTextChangedListener(GrossMassWatcher(this))
        // 上传图片点击监听
        findViewById<LicenseImageView>(R.id.li_front).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_front),v,url,Constant.REQUEST_CODE_CAMERA_FRONT) }
        // Each slot passes its own request code, so handleImageClick can reset the matching dialog
        // and choose the OCR options for that document.
        findViewById<LicenseImageView>(R.id.li_back).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_back),v,url,Constant.REQUEST_CODE_CAMERA_BACK)}
        findViewById<LicenseImageView>(R.id.li_back_2).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_back_2),v,url,Constant.REQUEST_CODE_CAMERA_BACK_2) }
        findViewById<LicenseImageView>(R.id.li_load).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_load),v,url,Constant.REQUEST_CODE_CAMERA_LOAD)}
        findViewById<LicenseImageView>(R.id.li_add_front).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_add_front),v,url,Constant.REQUEST_CODE_CAMERA_ADD_FRONT)}
        findViewById<LicenseImageView>(R.id.li_add_back).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_add_back),v,url,Constant.REQUEST_CODE_CAMERA_ADD_BACK) }
        findViewById<LicenseImageView>(R.id.li_other_1).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_other_1),v,url,Constant.REQUEST_CODE_CAMERA_OTHER_1) }
        findViewById<LicenseImageView>(R.id.li_other_2).setImageOnClickListener { v, url ->
            handleImageClick(this,findViewById(R.id.li_other_2),v,url,Constant.REQUEST_CODE_CAMERA_OTHER_2) }

        // Save, the dictionary pickers and the date fields all share onClick. The energy standard
        // field sits outside the licence info view and is looked up through its own container.
        findViewById<AppCompatButton>(R.id.bt_car_upload).setOnClickListener(this)
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_car_type).setOnClickListener(this)
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_energyType).setOnClickListener(this)
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_lengthType).setOnClickListener(this)
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_register_data).setOnClickListener(this)
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_start_data).setOnClickListener(this)
        findViewById<TrailerLicenseInfoView>(R.id.tl_license_info).findViewById<TextView>(R.id.tv_trailer_type).setOnClickListener(this)
        findViewById<RoadLicenseInfoView>(R.id.lc_road_info).findViewById<TextView>(R.id.tv_road_color).setOnClickListener(this)
        findViewById<RoadLicenseInfoView>(R.id.lc_road_info).findViewById<TextView>(R.id.tv_road_start).setOnClickListener(this)
        findViewById<CarLicenseInfoView>(R.id.cl_driver_license).findViewById<TextView>(R.id.tv_expiration).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_energy_standard).findViewById<TextView>(R.id.tv_energy_standard).setOnClickListener(this)

        // Each LiveData gets its own observer, built with this activity and a number. Observers
        // are bound to this activity's lifecycle, so they stop receiving updates once it is
        // destroyed.
        viewModel.frontInfo.observe(this,FrontInfoObserver(this, 1))
        viewModel.backInfo.observe(this,BackInfoObserver(this, 0))
        viewModel.backInfo2.observe(this,CommentResultObserver(this, 1))
        viewModel.roadCertInfo.observe(this,BeanObserver(this, 0))
        viewModel.trailerInfo.observe(this,BankListDataObserver(this, 1))
        viewModel.trailerFrontInfo.observe(this,BankListLoadingObserver(this, 2))
        viewModel.manVehicleInfo.observe(this,ManVehicleObserver(this, 1))
        viewModel.insureInfo.observe(this,InsureObserver(this, 1))
        viewModel.registerResult.observe(this,RegisterResultObserver(this, 1))
    }

    /**
     * Closing the album picker without a pick does nothing; requestCode keeps the value set when
     * the picker opened.
     */
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first picked item's availablePath is uploaded. The requestCode field picks the
        // side ("face" for licence and trailer licence fronts, "back" for the rest), while the
        // type passed on is the current ocrType; with ocrType null nothing uploads.
        if (result.isNullOrEmpty()) return
        if (requestCode == Constant.REQUEST_CODE_CAMERA_FRONT || requestCode == Constant.REQUEST_CODE_CAMERA_ADD_FRONT) { // 行驶证
            ocrType?.let { uploadImage(it,"face", File(result[0].availablePath)) }
        } else if (requestCode == Constant.REQUEST_CODE_CAMERA_LOAD
            || requestCode == Constant.REQUEST_CODE_CAMERA_BACK
            || requestCode == Constant.REQUEST_CODE_CAMERA_ADD_BACK
            || requestCode == Constant.REQUEST_CODE_CAMERA_OTHER_2
            || requestCode == Constant.REQUEST_CODE_CAMERA_OTHER_1
            || requestCode == Constant.REQUEST_CODE_CAMERA_BACK_2){ // 道路运输证
            ocrType?.let { uploadImage(it,"back", File(result[0].availablePath)) }
        }
    }

    companion object {
        /**
         * Handles the three clickable parts of a LicenseImageView: delete, view and capture.
         * Delete and capture need a non-null activity in edit mode, because activity?.ready!!
         * throws when activity is null. Viewing opens ImageShowActivity with the URL, does nothing
         * when the URL is empty, and also works in view mode.
         */
        fun handleImageClick(activity: CarLicenseActivity?,imageView: LicenseImageView,v: View,url: String?, requestCode: Int) {
            when (v.id) {
                R.id.iv_delete -> { // 删除图片
                    if (!activity?.ready!!){
                        ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                        return
                    }
                    // Delete only clears the slot's image; the stored LiveData value and its URL
                    // stay as they were.
                    imageView.setImage(null)
                }
                R.id.iv_content -> { // 展示图片
                    if (url.isNullOrEmpty()) return
                    activity?.startActivity(
                        Intent(activity, ImageShowActivity::class.java).putExtra(
                            "url",
                            url
                        )
                    )
                }
                R.id.iv_camera -> { // 文件选择
                    if (!activity?.ready!!){
                        ToastUtils.show("查看状态，无法修改，修改请点击右上角修改按钮")
                        return
                    }
                    when {
                        // Before a new capture, the document's dialog is set to null so
                        // updateImageResult builds a fresh one for the next result; documents
                        // without a dialog only set the OCR options. setOcrOptions gets a
                        // per-document first argument, the request code and the activity. The
                        // first argument is null for the trailer licence, trailer back and the two
                        // other documents.
                        requestCode == Constant.REQUEST_CODE_CAMERA_FRONT -> {
                            activity!!.frontDialog = null
                            activity.setOcrOptions(2131623952, requestCode, activity) // 封装相机操作
                        }
                        requestCode == Constant.REQUEST_CODE_CAMERA_BACK -> {
                            activity!!.backDialog = null
                            activity.setOcrOptions(2131623953, requestCode, activity) // 封装相机操作
                        }
                        requestCode == Constant.REQUEST_CODE_CAMERA_BACK_2 -> {
                            activity!!.setOcrOptions(2131623954, requestCode, activity) // 封装相机操作
                        }

                        requestCode == Constant.REQUEST_CODE_CAMERA_ADD_FRONT -> {
                            activity!!.trailerDialog = null
                            activity.setOcrOptions(null, requestCode, activity) // 封装相机操作
                        }

                        requestCode == Constant.REQUEST_CODE_CAMERA_ADD_BACK -> {
                            activity!!.setOcrOptions(null, requestCode, activity) // 封装相机操作
                        }

                        requestCode == Constant.REQUEST_CODE_CAMERA_LOAD -> {
                            activity!!.roadDialog = null
                            activity.setOcrOptions(2131623955, requestCode, activity) // 封装相机操作
                        }

                        requestCode == Constant.REQUEST_CODE_CAMERA_OTHER_1 -> {
                            activity!!.setOcrOptions(null, requestCode, activity) // 封装相机操作
                        }

                        requestCode == Constant.REQUEST_CODE_CAMERA_OTHER_2 -> {
                            activity!!.setOcrOptions(null, requestCode, activity) // 封装相机操作
                        }
                    }
                }
            }
        }
    }
}
