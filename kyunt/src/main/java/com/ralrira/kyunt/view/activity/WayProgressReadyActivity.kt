/*
 * Collects what is needed to register a waybill's arrival: the agreement checkboxes, the device
 * location and one picked photo, then hands them to the view model for upload. onCreate reads the
 * WaybillBean passed in the intent, sets the page titles from its status, registers the activity
 * launcher and view-model observers, and builds the tappable agreement texts. Picking a photo goes
 * from the add button to TakePicDialog to onResult, which fills picturePaths. submit checks the
 * agreements, location and photo in that order before starting the upload with a time, address and
 * date stamp. picturePaths is shared by onClick, onResult and submit.
 */
package com.ralrira.kyunt.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWayReadyBinding
import com.ralrira.kyunt.model.request.WaybillReadyRequest
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.dialog.TakePicDialog
import com.ralrira.kyunt.viewmodel.WaybillProgressAModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

import p1.BankListDataObserver
import p1.BankListLoadingObserver
import p1.BeanObserver
import p1.CommentResultObserver
import p1.HealthAgreementSpan
import p1.HistoryMarkListener
import p1.SafetyAgreementSpan
import p1.TakePicListener
import p1.TransAgreementSpan

import util.ToastUtils
import o1.BindingViewModel

/**
 * Acts as its own click listener and as the photo picker's result callback, so both kinds of event
 * arrive in this class.
 */
class WayProgressReadyActivity : BaseLocationActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia> {
    lateinit var binding: AcWayReadyBinding

    /**
     * Created on first access, so the observers registered in onCreate are what first creates the
     * view model.
     */
    val viewModel: WaybillProgressAModel by lazy { ViewModelProvider(this)[WaybillProgressAModel::class.java] }
    /**
     * Holds the paths from the latest pick; a non-empty list is what lets submit go on to the
     * upload.
     */
    var picturePaths = ArrayList<String>()

    /**
     * Created on the first add-photo tap and then reused, so the dialog is built only once.
     */
    private var takePicDialog: TakePicDialog? = null
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Everything is wired to the binding before setContentView, which is the last call here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcWayReadyBinding.inflate(getLayoutInflater())
        val ui = binding

        // Location is requested at once, so lastLocation may already be set when the user presses
        // submit.
        startLocationMode()
        ui.includeHead.ivHeadBack.visibility = View.VISIBLE

        ui.includeHead.ivHeadBack.setOnClickListener(this)
        ui.btnSubmit.setOnClickListener(this)
        ui.ivDeletePic.setOnClickListener(this)
        ui.ivAddPic.setOnClickListener(this)

        // The cast has no null check, so the activity must be started with a "waybillBean" extra
        // or creation fails.
        waybill = getIntent().getSerializableExtra("waybillBean") as WaybillBean
        var start = "入厂登记"
        var end = "入厂照片"
        // the waybill status picks the page title and the photo label
        when (waybill!!.status) {
            0 -> {
                start = "入厂登记"
                end = "入厂照片"
            }

            2 -> {
                start = "到厂登记"
                end = "到厂照片"
            }

            else -> {
                start = "货物详情"
                end = "入厂照片"
            }
        }
        ui.includeHead.tvHeadTitle.text = start
        ui.tvPicTitle.text = end
        // The transport agreement is shown only when the waybill has a license agreement, but
        // submit never checks its checkbox.
        if (waybill!!.licenseAgreement != null) {
            ui.tvTrans.visibility = View.VISIBLE
            ui.cbTrans.visibility = View.VISIBLE
        }

        //注册要跳转的Activity
        activityLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            HistoryMarkListener(this, 2)
        )
        // Each observer is bound to this activity's lifecycle, so the LiveData delivers to it only
        // while the activity is at least started.
        viewModel.signUrlData.observe(this, CommentResultObserver(this, 3))
        viewModel.readyData.observe(this, BeanObserver(this, 3))
        viewModel.imgs.observe(
            this,
            BankListDataObserver(this, 4)
        )
        viewModel.contentUrlData
            .observe(this, BankListLoadingObserver(this, 3))

        var str = getResources().getString(R.string.open_safety)
        var spanBuilder = SpannableString(str)
        var ClickableSpanColor = ForegroundColorSpan(Color.parseColor("#999999"))

        // The span offsets are fixed indices into the resource string; if that text gets shorter,
        // setSpan throws IndexOutOfBoundsException. The grey colour starts exactly where the
        // clickable part ends.
        spanBuilder.setSpan(SafetyAgreementSpan(this), 18, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(
            ClickableSpanColor,
            31,
            spanBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Clickable spans only receive taps when the TextView has LinkMovementMethod.
        ui.tvSafety.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight that would otherwise flash over the tapped span.
        ui.tvSafety.highlightColor = Color.TRANSPARENT
        ui.tvSafety.text = spanBuilder

        str = getResources().getString(R.string.open_health)
        spanBuilder = SpannableString(str)
        ClickableSpanColor = ForegroundColorSpan(Color.parseColor("#999999"))

        spanBuilder.setSpan(HealthAgreementSpan(this), 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(
            ClickableSpanColor,
            15,
            spanBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ui.tvHealth.movementMethod = LinkMovementMethod.getInstance()
        ui.tvHealth.highlightColor = Color.TRANSPARENT
        ui.tvHealth.text = spanBuilder

        str = getResources().getString(R.string.open_trans)
        spanBuilder = SpannableString(str)
        ClickableSpanColor = ForegroundColorSpan(Color.parseColor("#999999"))

        spanBuilder.setSpan(TransAgreementSpan(this), 7, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(
            ClickableSpanColor,
            14,
            spanBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ui.tvTrans.movementMethod = LinkMovementMethod.getInstance()
        ui.tvTrans.highlightColor = Color.TRANSPARENT
        ui.tvTrans.text = spanBuilder

        setContentView(ui.getRoot())
    }

    /**
     * Views are told apart by id; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_submit -> submit()

            R.id.iv_add_pic -> {
                if (takePicDialog == null) {
                    takePicDialog = TakePicDialog(this, TakePicListener(this))
                }
                takePicDialog?.show()
            }

            // Clearing the paths here is what makes submit reject the form again until a new photo
            // is picked.
            R.id.iv_delete_pic -> {
                picturePaths.clear()
                binding.ivPic.setImageDrawable(null)
                binding.ivAddPic.setVisibility(View.VISIBLE)
                binding.ivDeletePic.setVisibility(View.GONE)
            }

            R.id.iv_head_back -> finish()
            else -> {}
        }
    }

    /**
     * A null or empty pick keeps the previous photo and paths.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result == null || result.isEmpty()) {
            return
        }
        // A new pick replaces the old one rather than adding to it.
        picturePaths!!.clear()
        for (media in result) {
            picturePaths!!.add(media.availablePath)
        }

        // Only the first path is previewed, even when several were picked.
        if (picturePaths!!.isNotEmpty()) {
            Glide.with(this)
                .load(picturePaths!!.get(0))
                .into(binding.ivPic)
            binding.ivAddPic.setVisibility(View.GONE)
            binding.ivDeletePic.setVisibility(View.VISIBLE)
        }
    }

    override fun onCancel() {
    }

    /**
     * The checks run in a fixed order and stop at the first failure: agreements, then location,
     * then photo.
     */
    fun submit() {
        if (!binding.cbSafety.isChecked || !binding.cbHealth.isChecked) {
            ToastUtils.show("请阅读并同意协议")
            return
        }
        // With no fix yet, the user is told to enable location, location is requested again, and
        // the form must be sent again.
        if (lastLocation == null) {
            ToastUtils.show("开启定位")
            startLocationMode()
            return
        }
        if (picturePaths.isNullOrEmpty() || picturePaths.size < 1) {
            ToastUtils.show("请上传照片")
            return
        }
        // The loading tip is shown here, before the upload starts, and this method does not hide
        // it.
        showLoadingWithTips("上传照片")
        if (picturePaths.size > 0) {
            // Stamp texts for the upload; for example, index 2 becomes currentDate() followed by a
            // space and currentWeek(). Index 3 stays an empty string.
            val extra = Array(4) { "" }
            extra[0] = BindingViewModel.currentTime()
            extra[1] = lastLocation?.address ?: ""
            extra[2] = BindingViewModel.currentDate() + " " + BindingViewModel.currentWeek()
            // Passes this activity along with the paths and the stamps.
            viewModel.upLoadFile(picturePaths, extra, this)
        } else {
            sendReadyRequest(WaybillReadyRequest())
        }
    }

    fun openAgreement() {
        val intent = Intent(this, CustomWebViewActivity::class.java)
        // The contentUrl is appended after "?" to a bundled HTML page, and that page is loaded in
        // the web view.
        intent.putExtra("url", "file:///android_asset/show_pdf.html?" + waybill?.contentUrl)
        intent.putExtra("name", "运输服务协议")
        startActivity(intent)
    }

    /**
     * Fills the waybill's id, orderId and orderCode into the request; the status goes to the view
     * model separately, alongside the request.
     */
    fun sendReadyRequest(request: WaybillReadyRequest) {
        request.id = waybill?.id
        request.orderId = this.waybill?.orderId
        request.orderCode = this.waybill?.orderCode
        viewModel.saveWaybillReady(waybill?.status, request)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 1 runs submit again, so all of its checks are
        // repeated.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            submit()
        }
    }

    companion object {
        private val defaultCode = 0
    }
}
