/*
 * Reads vehicle documents by uploading a photo for recognition, keeps each document's recognized
 * fields in its own LiveData, and submits them together as one registration. recCarLicense uploads
 * on the IO dispatcher, switches to Main and routes the first returned element by camera request
 * code. For fields that need a dictionary code, it saves the raw text, blanks the field, publishes
 * the bean, then calls getCarDictList, which later writes the first dictionary label and value
 * back into that same bean and republishes it. registerCarLicense should run after the needed
 * scans, since it copies only LiveData that already hold a value.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import util.ToastUtils
import java.io.File

/**
 * Each LiveData holds the latest recognized bean for one document side; getCarDictList mutates
 * these same objects in place, so observers see the dictionary-resolved fields on the next
 * emission.
 */
class CarLicenseAModel : ViewModel() {
    val frontInfo = MutableLiveData<CarLicenseResponse>()
    val backInfo = MutableLiveData<CarLicenseResponse>()
    val backInfo2 = MutableLiveData<CarLicenseResponse>()
    val roadCertInfo = MutableLiveData<CarLicenseResponse>()

    val trailerInfo = MutableLiveData<CarLicenseResponse>()
    val trailerFrontInfo = MutableLiveData<CarLicenseResponse>()

    //危险品
    val manVehicleInfo = MutableLiveData<CarLicenseResponse>()

    //承运险
    val insureInfo = MutableLiveData<CarLicenseResponse>()

    /**
     * Receives every emission of the registration request, including failed responses, since no
     * status check is made before posting.
     */
    val registerResult = MutableLiveData<RepoResponse<Any>>()
    /**
     * Read by registerCarLicense to fill the emission standard fields; when null, those fields are
     * left as the caller set them.
     */
    val energyDictItem = MutableLiveData<CarDictResponse.ContentBean>()

    /**
     * Written on Main before the empty-result check, so it changes even when an upload yields
     * nothing; passed as the tag to getCarDictList to pick which LiveData the lookup updates.
     */
    var uploadType = 0
    fun recCarLicense(type: Int, idCardSide: String, file: File) {
        // Only the road transport certificate code sends 5 to the upload; every other request code
        // sends 2.
        var typeInfo = 2
        when (type) {
            Constant.REQUEST_CODE_CAMERA_LOAD -> {
                typeInfo = 5
            }
            else -> {}
        }
        // The upload runs off the main thread; results must come back to Main before touching
        // LiveData, because the value setter is main-thread only.
        viewModelScope.launch(Dispatchers.IO) {
            NetWorkRepository.uploadCarLicense(file, typeInfo, idCardSide)
                .catch { Log.w("s", it) }
                .collect {
                    withContext(Dispatchers.Main) {
                        uploadType = type
                        // With a null or empty t, only a toast is shown and no LiveData changes,
                        // so previously stored scans stay intact.
                        if (it.t == null || it.t!!.size == 0) {
                            ToastUtils.showToast("上传数据失败")
                        } else {
                            if (type == Constant.REQUEST_CODE_CAMERA_FRONT) {
                                val carLicenseBean = it.t!![0]

                                //这个参数加高是查询数据字典的  这里先用保存下来
                                val vehicle_Type = carLicenseBean.vehicle_type
                                //查询数据字典
                                carLicenseBean.vehicle_type = "" //查询回来前，置空
                                // Published before the lookup starts, so getCarDictList finds this
                                // bean in frontInfo and fills vehicle_type and vehicleTypeValue in
                                // place.
                                frontInfo.value = carLicenseBean
                                // With no recognized vehicle type, no lookup runs and the field
                                // stays blank, so vehicleTypeValue remains unset and
                                // registerCarLicense keeps the caller's model.
                                if (!vehicle_Type.isNullOrEmpty()) {
                                    getCarDictList("MODEL", vehicle_Type, uploadType)
                                }
                            } else if (type == Constant.REQUEST_CODE_CAMERA_BACK) {
                                val carLicenseBean = it.t!![0]

                                // Unit stripping example: an approved_load of "1800kg" with an
                                // empty traction_mass gives traction_mass "1800"; a null
                                // approved_load leaves traction_mass null.
                                if (carLicenseBean.traction_mass.isNullOrEmpty()) {
                                    //当牵引质量空时候，当前牵引质量=核定载质量
                                    carLicenseBean.traction_mass =
                                        carLicenseBean.approved_load?.replace("kg", "")
                                } else {
                                    carLicenseBean.traction_mass =
                                        carLicenseBean.traction_mass?.replace("kg", "")
                                }
                                // unladen_mass is stripped only when present; null or empty values
                                // pass through unchanged.
                                if (!carLicenseBean.unladen_mass.isNullOrEmpty()) {
                                    carLicenseBean.unladen_mass =
                                        carLicenseBean.unladen_mass?.replace("kg", "")
                                }

                                //  整备质量=总质量-核定质量
                                if (carLicenseBean.gross_mass.isNullOrEmpty()) {
                                    try {
                                        carLicenseBean.gross_mass =
                                            carLicenseBean.traction_mass +
                                                    carLicenseBean.unladen_mass
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // A recognized gross mass only loses its "kg" suffix, e.g.
                                    // "4500kg" becomes "4500".
                                    carLicenseBean.gross_mass = carLicenseBean.gross_mass?.replace("kg", "")
                                }

                                //查询数据字典
                                val energy_Type = carLicenseBean.energy_type
                                // energy_Type keeps the original text for the lookup; the blank
                                // field is shown until getCarDictList replaces it with the
                                // dictionary label.
                                carLicenseBean.energy_type = "" //查询回来前，置空
                                backInfo.value = carLicenseBean

                                if (!energy_Type.isNullOrEmpty()) {
                                    getCarDictList("ENERGY_TYPE", energy_Type, uploadType)
                                }
                            } else if (type == Constant.REQUEST_CODE_CAMERA_BACK_2) {
                                val carLicenseBean = it.t!![0]

                                // The second back side needs no cleanup or lookup; only its url is
                                // used later.
                                backInfo2.value = carLicenseBean
                            }
                                //道路运输证
                                else if (type == Constant.REQUEST_CODE_CAMERA_LOAD) {
                                    //查询数据字典
                                    val carLicenseBean = it.t!![0]

                                    // The color text is passed as an argument before being blanked
                                    // on the next lines, so the lookup still uses the recognized
                                    // value.
                                    if (!carLicenseBean.roadColor.isNullOrEmpty()) {
                                        getCarDictList(
                                            "VEHICLE_COLOR",
                                            carLicenseBean.roadColor,
                                            uploadType
                                        )
                                    }
                                    carLicenseBean.roadColor = ""
                                    roadCertInfo.value = carLicenseBean
                                }

                                //挂车行驶证正面
                                else if (type == Constant.REQUEST_CODE_CAMERA_ADD_FRONT) {
                                    val carLicenseBean = it.t!![0]
                                    // Trailer front scans reuse the MODEL dictionary, but the
                                    // result lands in trailerInfo because uploadType is the
                                    // trailer request code.
                                    if (!carLicenseBean.vehicle_type.isNullOrEmpty()) {
                                        getCarDictList(
                                            "MODEL",
                                            carLicenseBean.vehicle_type,
                                            uploadType
                                        )
                                    }
                                    carLicenseBean.vehicle_type = ""
                                    trailerInfo.value = carLicenseBean
                                }

                                //挂车行驶证反面
                                else if (type == Constant.REQUEST_CODE_CAMERA_ADD_BACK) {
                                    val response = it.t!![0]
                                    // Stored without changes; registerCarLicense reads only its
                                    // url and gross_mass.
                                    trailerFrontInfo.value = response
                                }

                                //危险品
                                else if (type == Constant.REQUEST_CODE_CAMERA_OTHER_1) {
                                    // Dangerous-goods and carrier insurance scans store only the
                                    // bean; registerCarLicense takes just their url.
                                    manVehicleInfo.value = it.t!![0]
                                }// 承运险
                                else if (type == Constant.REQUEST_CODE_CAMERA_OTHER_2) {
                                    insureInfo.value = it.t!![0]
                                }
                            }
                        }
                        }
                }
        }

    fun registerCarLicense(bean: CarLicenseBean) {
        // Each block copies only when its LiveData has a value, so a missing scan leaves the
        // matching bean fields exactly as the caller passed them.
        frontInfo.value?.apply {
            bean.drivingCode = plate_num
            bean.code = plate_num
            // The dictionary code replaces model only after a successful lookup; otherwise the
            // existing model is kept.
            if (vehicleTypeValue != null) {
                bean.model = vehicleTypeValue
            }
            bean.vehicleOwnerName = owner
            bean.drivingUseCharacter = use_character
            bean.vehicleVin = vin
            bean.drivingAuthority = issue_authority
            bean.drivingRegisterDate = register_date
            bean.drivingIssueDate = issue_date
            bean.drivingLicense = url
            bean.drivingAddress = addr

            bean.drivingBrandModel = model
            bean.ownerIdCard = owner
            bean.drivingEngine = engine_num
            bean.brand=brand
            bean.vehicleModel = vehicleModel
        }
        backInfo.value?.apply {
            //行驶证反面（主车）
            bean.drivingLicenseFront = url
            bean.tonnage = approved_load
            bean.drivingUnladenMass = unladen_mass
            bean.drivingGrossMass = getGross_mass()
            bean.overallDimension = overall_dimension
            // energyValue and lengthValue override only when set, keeping any values the caller
            // already placed in the bean.
            if (energyValue != null) bean.vehicleEnergyType = energyValue
            if (lengthValue != null) bean.length = lengthValue
            bean.expirationInspection = expirationInspection
            bean.drivingInspection = inspection_record
            bean.drivingTractionMass = traction_mass
        }

        backInfo2.value?.apply {
            //行驶证反面（主车）
            bean.drivingLicenseBack = url
        }

        // Builds a new trailer bean that replaces any trailerVehicle passed in; this must run
        // before the trailer-back block, which adds to the object created here instead of
        // replacing it.
        trailerInfo.value?.apply {
            val trailerVehicleBean = CarLicenseBean.TrailerVehicleBean()
            trailerVehicleBean.drivingLicense = url
            trailerVehicleBean.code = plate_num
            if (vehicleTypeValue != null) {
                trailerVehicleBean.model = vehicleTypeValue
            }
            trailerVehicleBean.vehicleVin = vin
            trailerVehicleBean.drivingGrossMass = gross_mass
            bean.trailerVehicle = trailerVehicleBean
        }

        trailerFrontInfo.value?.apply {
            if (bean.trailerVehicle == null) {
                bean.trailerVehicle = CarLicenseBean.TrailerVehicleBean()
            }
            bean.trailerVehicle?.drivingLicenseFront = url
            // When both trailer sides were scanned, this gross_mass overwrites the one copied from
            // the front side.
            bean.trailerVehicle?.drivingGrossMass = gross_mass
        }
        // The dangerous-goods and insurance urls are copied only when a main back scan exists;
        // without it these bean fields are not touched.
        backInfo.value?.apply {
            bean.manVehicle = manVehicleInfo.value?.url
        }
        backInfo.value?.apply {
            bean.vehicleInsure = insureInfo.value?.url
        }
        // color is set only when the VEHICLE_COLOR lookup produced a value.
        roadCertInfo.value?.apply {
            bean.roadCert = url
            bean.roadCertCode = roadCertCode
            bean.roadCertLicenseCode = roadCertId
            bean.roadCertStart = roadCertStart
            if (roadColorValue != null) {
                bean.color = roadColorValue
            }
            bean.roadCertPlate = code
            bean.roadCertAuthority = roadCertAuthority
            bean.roadCertName = owner
        }

        //车辆能源
        if (energyDictItem.value != null) {
            bean.energyEmissionStandard = energyDictItem.value?.value
            bean.energyEmissionStandardName = energyDictItem.value?.label
        }

        // The request is cancelled together with the ViewModel scope, so no result is posted after
        // the ViewModel is cleared.
        viewModelScope.launch {
            NetWorkRepository.registerCarInfo(bean)
                .catch { Log.w("s", it) }
                .collect {
                    registerResult?.value = it
                }
        }
    }

    /**
     * tag selects which stored bean to update; only the first dictionary entry is used, an empty
     * list changes nothing, and tags other than the four handled codes are ignored.
     */
    fun getCarDictList(type: String?, label: String?, tag: Int) {
        viewModelScope.launch {
            NetWorkRepository.getCarDict(
                type,
                label
            )
                .catch { Log.w("s", it) }
                .collect {
                    if (tag == Constant.REQUEST_CODE_CAMERA_FRONT) {  //车辆性质
                        val list = (it.t as CarDictResponse).contentBeans
                        if (!list.isNullOrEmpty()) {
                            val carLicenseResponse = frontInfo.value
                            carLicenseResponse?.vehicle_type = list[0].label
                            carLicenseResponse?.vehicleTypeValue = list[0].value
                            // Reassigning the same mutated object still notifies observers, which
                            // is how the resolved label reaches the UI.
                            frontInfo.value = carLicenseResponse
                        }
                    } else if (tag == Constant.REQUEST_CODE_CAMERA_BACK) { //能源类型
                        val list = (it.t as CarDictResponse).contentBeans
                        if (!list.isNullOrEmpty()) {
                            val carLicenseResponse = backInfo.value
                            carLicenseResponse?.energy_type = list[0].label
                            carLicenseResponse?.energyValue = list[0].value
                            backInfo.value = carLicenseResponse
                        }
                    } else if (tag == Constant.REQUEST_CODE_CAMERA_LOAD) { //道路运输证车辆颜色
                        val list = (it.t as CarDictResponse).contentBeans
                        if (!list.isNullOrEmpty()) {
                            val carLicenseResponse = roadCertInfo.value
                            carLicenseResponse?.roadColor = list[0].label
                            roadCertInfo.value?.roadColorValue = list[0].value
                            // The bean was changed in place, so setting the value to itself is
                            // what triggers the observer update.
                            roadCertInfo.value = roadCertInfo.value
                        }
                    } else if (tag == Constant.REQUEST_CODE_CAMERA_ADD_FRONT) { //车辆性质
                        val list = (it.t as CarDictResponse).contentBeans
                        if (!list.isNullOrEmpty()) {
                            val carLicenseResponse = trailerInfo.value
                            carLicenseResponse?.vehicle_type = list[0].label
                            trailerInfo.value?.vehicleTypeValue = list[0].value
                            // Same in-place update and self-assignment as the road certificate
                            // branch, here for the trailer front bean.
                            trailerInfo.value = trailerInfo.value
                        }
                    }
                }
        }
    }


}
