/*
 * Lets a driver record the loading or unloading of a waybill passed in through the intent.
 * onCreate builds one editable row per dispatched cargo item, filled from the dispatch or loading
 * figures by waybill status, plus two photo grids and the agreement texts. Confirm runs
 * submitProgress, which checks the agreements, location, quantities and photos, then either
 * uploads the photos through the view model or builds a WaybillProgressRequest at once. Listener
 * and observer objects built with this activity handle results through its public fields and
 * methods. onCreate must run first, since it sets binding, waybillBean and the launchers the other
 * methods use.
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
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWayProgressBinding
import com.ralrira.kyunt.model.request.WaybillProgressRequest
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.adapter.PhotoResultAdapter
import com.ralrira.kyunt.view.dialog.BottomBankSureDialog
import com.ralrira.kyunt.view.dialog.TakePicDialog
import com.ralrira.kyunt.viewmodel.WaybillProgressAModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import m1.DecimalInputFilter
import o1.BindingViewModel
import o1.NumberUtils
import p1.AboutObserver
import p1.AgreementClickListener
import p1.CargoItemClickListener
import p1.CarCaptainObserver
import p1.LengthObserver
import p1.LicenseClickListener
import p1.LicenseResultObserver
import p1.LocationObserver
import p1.MineRefreshListener
import p1.OrderItemClickListener
import p1.PickResultListener
import p1.PrivacyClickListener
import p1.TakePicCallback
import p1.UploadResultListener
import util.ToastUtils

class WayProgressActivity : BaseLocationActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia> {

    /**
     * Set once in onCreate from the "waybillBean" extra; the rest of the class reads it with !!,
     * so it must not be used before onCreate.
     */
    var waybillBean: WaybillBean? = null

    /**
     * A result for request code 1 with RESULT_OK retries the whole submission, so every validation
     * in submitProgress runs again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            submitProgress()
        }

    }
    /**单据图片*/
    var orderAdapter: PhotoResultAdapter = PhotoResultAdapter(this, "提货单")

    /**装卸货图片*/
    var cargoAdapter: PhotoResultAdapter = PhotoResultAdapter(this, "装货照片")

    /**上传的单据照片路径*/
    var orderPhotoPaths = ArrayList<String>()

    /**上传的装卸货照片路径*/
    var cargoPhotoPaths = ArrayList<String>()

    lateinit var binding: AcWayProgressBinding

    /**
     * Created lazily so the ViewModelProvider is only asked once the activity exists; repeated
     * reads return the same instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(WaybillProgressAModel::class.java)
    }

    /**
     * All three launchers must be registered in onCreate, before the activity is started, as the
     * Activity Result API requires.
     */
    lateinit var photoLauncher: ActivityResultLauncher<Intent>
    lateinit var pickLauncher: ActivityResultLauncher<Intent>
    lateinit var uploadLauncher: ActivityResultLauncher<Intent>

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> finish()
            R.id.btn_confirm -> {
                // Once result holds any value the button only closes the screen, so a second tap
                // cannot submit the same progress twice.
                if (viewModel.result.value != null) {
                    finish()
                } else {
                    submitProgress()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here but attached only by setContentView at the end of onCreate,
        // so every view below is set up before it is shown.
        binding = AcWayProgressBinding.inflate(layoutInflater)
        startLocationMode()

        binding.includeTitle.ivHeadBack.visibility = View.VISIBLE
        binding.includeTitle.ivHeadBack.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // The cast throws if the extra is missing or of another type, so callers must always put a
        // WaybillBean under this key.
        waybillBean = intent.getSerializableExtra("waybillBean") as WaybillBean
        // Row i matches dispatchAppletQuantityVoList[i]; submitProgressRequest depends on this
        // order to pair each row with its cargo id.
        for (i in waybillBean!!.dispatchAppletQuantityVoList.indices) {
            val item = View.inflate(this, R.layout.item_goods, null)
            // item_goods is also the goods hall's row: show this screen's fields instead of the hall's.
            item.findViewById<View>(R.id.ll_goods_source).visibility = View.GONE
            item.findViewById<View>(R.id.ll_goods_load).visibility = View.VISIBLE
            // Each of the three inputs takes only the input DecimalInputFilter allows; the filters
            // are set before setText, so prefilled values pass through them too.
            item.findViewById<AppCompatEditText>(R.id.et_weight).filters = arrayOf(DecimalInputFilter())
            item.findViewById<AppCompatEditText>(R.id.et_volume).filters = arrayOf(DecimalInputFilter())
            item.findViewById<AppCompatEditText>(R.id.et_number).filters = arrayOf(DecimalInputFilter())

            val bean = waybillBean!!.dispatchAppletQuantityVoList[i]
            item.findViewById<TextView>(R.id.tv_name_info).text = "" + bean.goodsName
            item.findViewById<TextView>(R.id.tv_good).text = "货物${i + 1}"
            // Volume and quantity markers are hidden when dispatch left those figures null, which
            // fits the later checks that make them optional.
            if (bean.dispatchVolume == null) {
                item.findViewById<TextView>(R.id.tv_is_volume).visibility = View.GONE
            }
            if (bean.dispatchQuantity == null) {
                item.findViewById<TextView>(R.id.tv_is_number).visibility = View.GONE
            }
            // Statuses 0 and 1 prefill from the dispatched figures; status 2 prefills from the
            // recorded loading figures, so unloading starts from what was loaded. Other statuses
            // leave the fields empty.
            if(waybillBean!!.status == 0 || waybillBean!!.status == 1){
                // "#.######" drops trailing zeros and keeps up to six decimals: 12.50 shows as
                // "12.5", 3.0 as "3", and 0.1234567 rounds to "0.123457".
                item.findViewById<AppCompatEditText>(R.id.et_weight).setText("" + DecimalFormat("#.######").format(bean.dispatchWeight.toDouble()))
                if (bean.dispatchVolume != null) {
                    item.findViewById<AppCompatEditText>(R.id.et_volume).setText("" + DecimalFormat("#.######").format(bean.dispatchVolume.toDouble()))
                }
                if (bean.dispatchQuantity != null) {
                    item.findViewById<AppCompatEditText>(R.id.et_number).setText("" + DecimalFormat("#.######").format(bean.dispatchQuantity.toDouble()))
                }
            }else if(waybillBean!!.status == 2 && waybillBean!!.loadingQuantityVo != null){
                // Indexed by the same i as the dispatch list, so cargoQuantityAppletVos must have
                // at least as many entries, or this throws.
                item.findViewById<AppCompatEditText>(R.id.et_weight).setText("" + DecimalFormat("#.######").format(waybillBean!!.loadingQuantityVo.cargoQuantityAppletVos[i].weight.toDouble()))
                item.findViewById<AppCompatEditText>(R.id.et_volume).setText("" + DecimalFormat("#.######").format(waybillBean!!.loadingQuantityVo.cargoQuantityAppletVos[i].volume.toDouble()))
                item.findViewById<AppCompatEditText>(R.id.et_number).setText("" + DecimalFormat("#.######").format(waybillBean!!.loadingQuantityVo.cargoQuantityAppletVos[i].quantity.toDouble()))
            }
            binding.clGoodsDetails.addView(item)
        }

        // The label doubles as button text and title: 0 or 1 gives loading, 2 or 7 gives
        // unloading, anything else a plain goods-details header. Only 2 and 7 rename the photo
        // section.
        val include = when (waybillBean!!.status) {
            0 -> {
                orderAdapter.emptyText = "装货单"
                cargoAdapter.emptyText = "装货照片"
                "装货"
            }
            1 -> {
                orderAdapter.emptyText = "装货单"
                cargoAdapter.emptyText = "装货照片"
                "装货"
            }
            2 -> {
                binding.tvPhoto.text = "卸货拍照"
                orderAdapter.emptyText = "卸货单"
                cargoAdapter.emptyText = "卸货照片"
                "卸货"
            }
            7 -> {
                binding.tvPhoto.text = "卸货拍照"
                orderAdapter.emptyText = "卸货单"
                cargoAdapter.emptyText = "卸货照片"
                "卸货"
            }

            else -> "货物详情"
        }
        binding.btnConfirm.text = include
        binding.includeTitle.tvHeadTitle.text = include


        // The license text and its checkbox stay hidden unless the waybill carries a
        // licenseAgreement.
        if(waybillBean?.licenseAgreement != null){
            binding.tvServiceLicense.visibility = View.VISIBLE
            binding.checkBoxLicense.visibility = View.VISIBLE
        }

        photoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MineRefreshListener(this))

        pickLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickResultListener(this))
        uploadLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultListener(this))

        // Each observer gets this activity and a small integer, and reacts to one view-model
        // stream; the pairing of stream and observer is what drives the screen after a request.
        viewModel.signUrlData.observe(this, LengthObserver(this, 1))
        viewModel.result.observe(this, LocationObserver(this, 5))
        viewModel.imgs.observe(this, CarCaptainObserver(this, 5))
        viewModel.contentUrlData.observe(this, LicenseResultObserver(this, 2))
        // bankList is nullable, so its observer is only attached when the view model provides it.
        viewModel.bankList?.observe(this, AboutObserver(this, 3))
        val ss = SpannableString(resources.getString(R.string.ypxy));
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#999999"))
        // 18 and 31 are character offsets into R.string.ypxy: the clickable part is [18, 31) and
        // the rest is grey. If that string's text changes, these offsets must move with it or
        // setSpan may throw.
        ss.setSpan(AgreementClickListener(this), 18, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(colorSpan2, 31, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan-style listener react to taps; the
        // transparent highlight hides the tap flash.
        binding.tvServiceAgreement.movementMethod = LinkMovementMethod.getInstance();//使可以点击
        binding.tvServiceAgreement.highlightColor = Color.TRANSPARENT
        binding.tvServiceAgreement.text = ss;
        val ss2 = SpannableString(resources.getString(R.string.yhxy));
        val colorSpan4 = ForegroundColorSpan(Color.parseColor("#999999"))
        // Offsets 7 to 15 refer to R.string.yhxy and must track its text in the same way.
        ss2.setSpan(PrivacyClickListener(this), 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss2.setSpan(colorSpan4, 15, ss2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPrivacyAgreement.movementMethod = LinkMovementMethod.getInstance();//使可以点击
        binding.tvPrivacyAgreement.highlightColor = Color.TRANSPARENT
        binding.tvPrivacyAgreement.text = ss2;

        val ss4 = SpannableString(resources.getString(R.string.rzxy));
        val colorSpan5 = ForegroundColorSpan(Color.parseColor("#999999"))
        // Offsets 7 to 14 refer to R.string.rzxy and must track its text in the same way.
        ss4.setSpan(LicenseClickListener(this), 7, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss4.setSpan(colorSpan5, 14, ss4.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvServiceLicense.movementMethod = LinkMovementMethod.getInstance();//使可以点击
        binding.tvServiceLicense.highlightColor = Color.TRANSPARENT
        binding.tvServiceLicense.text = ss4;

        // Both photo grids show four thumbnails per row; their click listeners are where
        // pendingViewId gets chosen before a pick.
        binding.rvOrder.layoutManager = GridLayoutManager(this, 4)
        binding.rvOrder.adapter = orderAdapter
        orderAdapter?.setOnClickListener(OrderItemClickListener(this))

        binding.rvCargo.layoutManager = GridLayoutManager(this, 4)
        binding.rvCargo.adapter = cargoAdapter
        cargoAdapter?.setOnClickListener(CargoItemClickListener(this))

        setContentView(binding.root)
    }

    /**点击事件*/
    var pendingViewId: Int? = null

    /**图片选择结果*/
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A cancelled or empty pick changes nothing.
        if (result.isNullOrEmpty()) return
        // pendingViewId decides which grid takes the pick. Paths are appended, so picking 2 and
        // then 3 images leaves 5 in that list.
        when (pendingViewId) {
            R.id.rv_cargo -> {
                for (i in result) {
                    cargoPhotoPaths.add(i.availablePath)
                }
                // Statuses 0 and 1 map to loading wording and 2 and 7 to unloading, matching the
                // labels chosen in onCreate.
                val emptyText = when (waybillBean!!.status) {
                    0 -> "装货照片"
                    1 -> "装货照片"
                    2 -> "卸货照片"
                    7 -> "卸货照片"
                    else -> "照片信息"
                }
                cargoAdapter.setData(cargoPhotoPaths, emptyText)
            }

        }
        when (pendingViewId) {
            R.id.rv_order -> {
                for (i in result) {
                    orderPhotoPaths.add(i.availablePath)
                }
                // The order grid's text here for statuses 0 and 1 differs from the one set in
                // onCreate, so the grid's wording changes after the first pick.
                val emptyText = when (waybillBean!!.status) {
                    0 -> "提货单"
                    1 -> "提货单"
                    2 -> "卸货单"
                    7 -> "卸货单"
                    else -> "照片信息"
                }
                orderAdapter.setData(orderPhotoPaths, emptyText)

            }
        }
    }
    /**
     * Both dialogs start null and are reused once created; showTakePicDialog fills takePicDialog
     * on demand.
     */
    var takePicDialog: TakePicDialog?=null
    var bottomSureDialog: BottomBankSureDialog? = null
    /**
     * A cancelled picker leaves both photo lists unchanged.
     */
    override fun onCancel() {
    }

    fun submitProgress() {
        // Checks stop at the first failure and show a single toast, in this order: agreements,
        // location, quantities per row, photos.
        if (!binding.checkBox.isChecked || !binding.checkBoxPrivacy.isChecked) {
            ToastUtils.show("请阅读并同意协议")
            return
        }
        // Without a location fix the submit is abandoned and locating restarts; the user must
        // press confirm again once lastLocation is set.
        if (lastLocation == null) {
            ToastUtils.show("开启定位")
            startLocationMode()
            return
        }

        // The range includes childCount, so the inner check skips that last pass; every row is
        // visited once.
        for (i in 0..binding.clGoodsDetails.childCount) {
            if (i < binding.clGoodsDetails.childCount) {
                val view = binding.clGoodsDetails[i]
                val weight = NumberUtils.toDouble(view.findViewById<AppCompatEditText>(R.id.et_weight).text.toString().trim())
                val volume = NumberUtils.toDouble(view.findViewById<AppCompatEditText>(R.id.et_volume).text.toString().trim())
                val count = NumberUtils.toDouble(view.findViewById<AppCompatEditText>(R.id.et_number).text.toString().trim())
                // A weight that parses to zero always blocks submission; volume and count block
                // only when dispatch set those figures.
                if (weight == 0.toDouble()) {
                    ToastUtils.show("请填写货物重量")
                    return
                }
                if (volume == 0.toDouble() && waybillBean!!.dispatchAppletQuantityVo.dispatchVolume != null) {
                    ToastUtils.show("请填写货物体积")
                    return
                }

                if (count == 0.toDouble() && waybillBean!!.dispatchAppletQuantityVo.dispatchQuantity != null) {
                    ToastUtils.show("请填写货物数量")
                    return
                }


            }
        }


        // Photos are required only when loadUnload is true; otherwise both lists may be empty.
        if(waybillBean!!.loadUnload){
            if (orderPhotoPaths.isEmpty()) {
                ToastUtils.show("请上传照片")
                return
            }
            if (cargoPhotoPaths.isEmpty()) {
                ToastUtils.show("请上传照片")
                return
            }
        }
        // The loading tip appears before the branch, so it is also shown when no photos are
        // uploaded.
        showLoadingWithTips("上传照片")
        val photoPaths = ArrayList<String>()
        photoPaths.addAll(orderPhotoPaths)
        photoPaths.addAll(cargoPhotoPaths)
        // With photos, the view model uploads them and the flow continues through its observers;
        // with none, the progress is saved at once with an empty request.
        if (photoPaths.isNotEmpty()) {
            // Slots 0 to 2 carry the header text, the address and the prefix and suffix text; slot
            // 3 is never set here and stays empty.
            val params = Array(4) { "" }
            // BindingViewModel is used as an object here, so the time, date and weekday come
            // straight from its members.
            val bindingViewModel = BindingViewModel
            params[0] = bindingViewModel.currentTime()
            params[1] = lastLocation?.address ?: ""
            params[2] = bindingViewModel.currentDate() + " " + bindingViewModel.currentWeek()
            // The order list comes first, then the cargo list, so callers reading the uploaded
            // results can rely on that order.
            viewModel.upLoadFile(photoPaths, params, this)
        } else {
            val request = WaybillProgressRequest()
            submitProgressRequest(request)
        }

    }

    /**
     * Fills the shared request fields plus one CargoQuantity per row, and hands it to the view
     * model with the waybill status.
     */
    fun submitProgressRequest(request: WaybillProgressRequest) {
        // The pattern gives year-month-day and 24-hour time to the second, in the device's default
        // time zone.
        val curTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))

        // Coordinates are copied only when present, so a request without a fix keeps whatever
        // latitude and longitude it already had.
        if (lastLocation?.latitude != null) {
            request.latitude = lastLocation?.latitude
        }
        if (lastLocation?.longitude != null) {
            request.longitude = lastLocation?.longitude
        }
        request.orderId = waybillBean?.orderId
        request.orderCode = waybillBean?.orderCode
        request.operationDate = curTime
        val loadings = ArrayList<WaybillProgressRequest.CargoQuantity>()
        // The trimmed text is sent as typed, not the parsed numbers checked in submitProgress, so
        // a blank optional field goes out as an empty string.
        for (i in 0..binding.clGoodsDetails.childCount) {
            if (i < binding.clGoodsDetails.childCount) {
                val view = binding.clGoodsDetails[i]
                val weight = view.findViewById<AppCompatEditText>(R.id.et_weight).text.toString().trim()
                val volume = view.findViewById<AppCompatEditText>(R.id.et_volume).text.toString().trim()
                val count = view.findViewById<AppCompatEditText>(R.id.et_number).text.toString().trim()
                // Row i gets its id from dispatchAppletQuantityVoList[i]; this holds only while
                // the rows stay in the order onCreate added them.
                val cargoQuantityVo = waybillBean!!.dispatchAppletQuantityVoList[i]
                val cargoQuantity = WaybillProgressRequest.CargoQuantity()
                cargoQuantity.quantity = count
                cargoQuantity.weight = weight
                cargoQuantity.volume = volume
                cargoQuantity.id = cargoQuantityVo.id
                loadings.add(cargoQuantity)
            }
        }
        request.cargoQuantityUpdateDtos = loadings


        // The status is passed along so the view model can tell which progress step this request
        // records.
        viewModel.saveWaybillProgress(waybillBean?.status, request)
    }

    //运输服务协议
    fun openTransportAgreement() {
        val intent = Intent(this, CustomWebViewActivity::class.java)
        // contentUrl is appended as the query of the local PDF viewer page; when it is null the
        // query reads "null".
        intent.putExtra("url", "file:///android_asset/show_pdf.html?" + waybillBean?.contentUrl)
        intent.putExtra("name", "运输服务协议")
        startActivity(intent)

    }


    companion object {
        /**
         * Builds the dialog on first use and reuses it afterwards, so its callback stays bound to
         * this activity.
         */
        fun showTakePicDialog(activity: WayProgressActivity) {
            if (activity.takePicDialog == null) {
                activity.takePicDialog = TakePicDialog(activity, TakePicCallback(activity))
            }
            activity.takePicDialog?.show()
        }
    }
}
