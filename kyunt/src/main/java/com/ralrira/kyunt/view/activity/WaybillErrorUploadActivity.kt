/*
 * Lets the user file a new waybill exception report or resubmit an earlier one passed in as an
 * optional extra. The user picks a type, writes a description and attaches photos. Submitting
 * validates the inputs and splits the photos into already-remote URLs and local files. Local files
 * go to the view model's uploadPhoto, and submitWaybillError builds the WaybillErrorInfoRequest.
 * photoPaths is the single list shared by the prefill, picker results, the adapter and submission.
 * Camera access goes through a storage-then-camera permission chain before the capture dialog
 * appears.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import callback.ContentTextWatcher
import callback.ErrorObserver
import callback.LengthObserver
import callback.LocationObserver
import callback.PhotoItemClickListener
import callback.TakePicCallback
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWaybillErrorUploadBinding
import com.ralrira.kyunt.model.request.WaybillErrorInfoRequest
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse
import com.ralrira.kyunt.model.response.WaybillErrorTypeResponse
import com.ralrira.kyunt.view.adapter.WaybillErrorPhotoResultAdapter
import com.ralrira.kyunt.view.dialog.TakePicDialog
import com.ralrira.kyunt.viewmodel.WaybillErrorAModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import util.ToastUtils

/**
 * 运单异常上报页
 */
class WaybillErrorUploadActivity : BasePermissionActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia> {

    val viewModel: WaybillErrorAModel by lazy {
        ViewModelProvider(this).get(WaybillErrorAModel::class.java)
    }

    lateinit var binding: AcWaybillErrorUploadBinding

    var waybill: WaybillBean? = null

    /**
     * Required before submitting; its id becomes the request's eventId.
     */
    var selectedType: WaybillErrorTypeResponse? = null

    var errorInfo: WaybillErrorInfoResponse? = null

    var photoAdapter = WaybillErrorPhotoResultAdapter(this)

    /**
     * Holds both remote URLs from an earlier report and local paths from the picker. Entries
     * starting with "http" count as already uploaded.
     */
    var photoPaths: ArrayList<String> = ArrayList()
    /**
     * Remote URLs gathered for the current submit. It is emptied at the start of each submit, so
     * repeated taps do not pile up entries.
     */
    var uploadedUrls: ArrayList<String> = ArrayList()

    var takePicDialog: TakePicDialog? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> {
                finish()
            }
            R.id.btnSubmit -> {
                val content = binding.etTagContent.text.toString()
                // Checks run in this order and stop at the first failure: type, then description,
                // then at least one photo.
                if (selectedType == null) {
                    ToastUtils.show("请选择上报类型")
                    return
                }
                if (content.isEmpty()) {
                    ToastUtils.show("请填写情况说明")
                    return
                }
                if (photoPaths.isEmpty()) {
                    ToastUtils.show("")
                    return
                }
                uploadedUrls.clear()
                showLoadingWithTips("")

                // 图片上传接口
                val imagePath: ArrayList<String> = ArrayList()
                // For example, with one prefilled URL and two picked files, the URL goes straight
                // to uploadedUrls and the two files are queued for upload.
                for (path in photoPaths) {
                    if (path.startsWith("http")) {
                        uploadedUrls.add(path)
                    } else {
                        imagePath.add(path)
                    }
                }
                // When every photo is already remote, for instance an unchanged resubmit, no
                // upload call is made and the report is sent at once with the existing URLs.
                if (imagePath.isNotEmpty()) {
                    viewModel.uploadPhoto(imagePath, this)
                } else {

                    submitWaybillError(uploadedUrls)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AcWaybillErrorUploadBinding.inflate(layoutInflater)

        // The waybill extra is required; if it is missing, the cast throws.
        waybill = intent.getSerializableExtra("waybill") as WaybillBean
        // The earlier report is optional. Without it the page starts empty for a new report; with
        // it the description and photos are prefilled.
        val err = intent.getSerializableExtra("errorInfo")
        if (err != null) {
            errorInfo = err as WaybillErrorInfoResponse
        }

        binding.setWaybill(waybill)

        binding.includeTitle.ivHeadBack.setOnClickListener(this)
        binding.tvUpload.setOnClickListener(this)
        binding.includeTitle.ivHeadBack.visibility = View.VISIBLE
        binding.includeTitle.tvHeadTitle.text = ""

        val editText = binding.etTagContent
        editText.addTextChangedListener(ContentTextWatcher(this))

        errorInfo?.let {
            editText.setText(errorInfo!!.eventDescribe)
            photoPaths.addAll(errorInfo!!.photoUrl)
        }
        binding.rvErrorType.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)

        photoAdapter.setOnClickListener(PhotoItemClickListener(this))
        // The adapter is handed the shared photoPaths list, and setData is called again after
        // later additions to refresh it.
        photoAdapter.setData(photoPaths)
        binding.rvPhoto.adapter = photoAdapter

        setLightStatusBar()

        setContentView(binding.root)
        // Observers are registered after the content view is set. The type-list load is requested
        // last, once all three observers are attached.
        viewModel.getErrorType()
            .observe(this, ErrorObserver(this, 2))
        viewModel.imagesResult.value.observe(
            this,
            LengthObserver(this, 2)
        )
        viewModel.getResult().observe(this, LocationObserver(this, 6))
        viewModel.loadErrorType()
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty picker result leaves the list unchanged.
        var result: ArrayList<LocalMedia>? = result ?: return
        if (result!!.isEmpty()) return
        // Each picked item's availablePath is appended without a duplicate check, so picking the
        // same image twice lists it twice.
        for (localMedia: LocalMedia in result) {
            photoPaths.add(localMedia.availablePath)
        }
        photoAdapter.setData(photoPaths)
    }

    /**
     * Cancelling the picker leaves photoPaths and the adapter unchanged.
     */
    override fun onCancel() {

    }

    override fun handlePermissionFlag(flag: String) {
        // A granted storage permission leads to a camera permission request, and a granted camera
        // permission opens the capture dialog. lastTimeFlag does nothing.
        if (flag == storageFlag) {
            requestCameraPermission()
        } else if (flag == cameraFlag) {
            // The dialog is built once and reused on later grants.
            if (takePicDialog == null) {
                takePicDialog = TakePicDialog(this, TakePicCallback(this))
            }
            takePicDialog?.show()
        } else if (flag == lastTimeFlag) {
        }
    }

    companion object {
        /**
         * 初始值
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Called directly from onClick when every photo is already remote. The request takes the type
     * id, the trimmed description, the waybill's batch id and code, and the given URLs. Fields
     * stay null where selectedType or waybill is null.
     */
    fun submitWaybillError(imgUrls: List<String>) {
        val content = binding.etTagContent.text.toString().trim()
        showLoadingWithTips("")
        val request = WaybillErrorInfoRequest()
        request.eventId = selectedType?.id
        request.eventDescribe = content
        request.dispatchBatchId = waybill?.dispatchBatchId
        request.dispatchBatchCode = waybill?.dispatchBatchCode
        request.photoUrl = imgUrls
        viewModel.uploadErrorInfo(request)
    }

}
