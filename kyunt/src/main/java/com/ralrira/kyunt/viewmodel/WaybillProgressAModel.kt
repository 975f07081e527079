/*
 * Runs the network calls behind the waybill screens and publishes every outcome through LiveData
 * fields that the UI observes. saveWaybillProgress and saveWaybillReady store their request before
 * sending anything, because a hand-drawn e-signature response stops the chain at getSignEUrl.
 * wayUpload and wayReadyUpload can later resend that stored request. upLoadFile draws a watermark
 * view onto each picture, saves the results and uploads them. getContentUrl and getBankList each
 * fetch and post one value.
 */
package com.ralrira.kyunt.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.WaybillProgressRequest
import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.CommonResult
import com.ralrira.kyunt.model.response.ContentUrlResponse
import com.ralrira.kyunt.view.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import image.loadBitmap
import image.saveBitmap
import util.ToastUtils
import collector.WaybillProgressCollector
import collector.WaybillReadyCollector
import java.io.File

class WaybillProgressAModel : ViewModel() {
    /**
     * Outcome channel for load and unload saves: locally built failures carry isSuccess false and
     * the server msg, and unload results also carry the server code.
     */
    val result: MutableLiveData<CommonResult> by lazy {
        MutableLiveData<CommonResult>()
    }
    val imgs: MutableLiveData<List<BaseUploadResponse>> by lazy {
        MutableLiveData<List<BaseUploadResponse>>()
    }
    val contentUrlData: MutableLiveData<ContentUrlResponse> by lazy {
        MutableLiveData<ContentUrlResponse>()
    }
    /**
     * Set by saveWaybillProgress and read by wayUpload; while it is null, wayUpload sends nothing.
     */
    var waybillProgressRequest: com.ralrira.kyunt.model.request.WaybillProgressRequest?=null
    val signUrlData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Set by saveWaybillReady and read by wayReadyUpload; while it is null, wayReadyUpload sends
     * nothing.
     */
    var waybillReadyRequest: com.ralrira.kyunt.model.request.WaybillReadyRequest?=null
    /**
     * Set to false when creating the load record fails in saveWaybillReady.
     */
    val readyData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Nullable var, so each write goes through ?. and is skipped if the field has been set to
     * null.
     */
    var bankList: MutableLiveData<ArrayList<BankInfo>>? = MutableLiveData()
    /**
     * A code other than "200" shows the message as a toast but still posts t, so observers receive
     * whatever t holds on failure too.
     */
    fun getContentUrl(id:String){
        viewModelScope.launch{
            NetWorkRepository.getContentUrl(id)
                .collect {
                    it.apply {
                        if (this.code != "200") {
                            var msg = this.msg
                            ToastUtils.showToast(msg)
                        }
                        contentUrlData.value = this.t
                    }
                }
        }
    }

    /**
     * The view model is passed in so that WaybillProgressCollector and the catch block can write
     * its LiveData; an upstream exception becomes a CommonResult with isSuccess false posted to
     * result.
     */
    private suspend fun saveLoadWay(
        viewModel: WaybillProgressAModel,
        body: com.ralrira.kyunt.model.request.WaybillProgressRequest
    ) {
        NetWorkRepository.saveWaybillLoad(body)
            .catch {
                val result = CommonResult()
                result.isSuccess = false
                result.msg = this.toString()
                viewModel.result.value = result
            }
            .collect(WaybillProgressCollector(viewModel))
    }

    /**
     * Resends the stored load request, for example after the e-signature step has finished.
     */
    fun wayUpload(){
        viewModelScope.launch{
            waybillProgressRequest?.apply {
                saveLoadWay(this@WaybillProgressAModel,this)
            }
        }
    }


    /**
     * Hands each emission to WaybillReadyCollector, and this chain has no catch operator.
     */
    private suspend fun saveWaybillReadyData(
        viewModel: WaybillProgressAModel,
        body: com.ralrira.kyunt.model.request.WaybillReadyRequest
    ) {
        NetWorkRepository.saveWaybillReady(body)
            .collect(WaybillReadyCollector(viewModel))
    }

    /**
     * Resends the stored ready request through the same path that saveWaybillReady uses when it
     * needs no signature.
     */
    fun wayReadyUpload(){
        viewModelScope.launch{
            waybillReadyRequest?.apply {
                saveWaybillReadyData(this@WaybillProgressAModel,this)
            }
        }
    }

    //获取电子签认证的url
    suspend fun getSignEUrl(flowId: String?,accountId:String?) {
        // Null flowId or accountId values stay in the map as null entries, next to a fixed
        // appScheme.
        val map = hashMapOf<String, Any?>()
        map["flowId"] = flowId
        map["accountId"] = accountId
        map["appScheme"] = "signactivitysign://esign/auth"
        NetWorkRepository.getESignUrl(map)
            .catch {
                Log.w("s", it)
                signUrlData.value = null
            }
            .collect {
                it.apply {
                    // As in getContentUrl, a failure code shows a toast and t is still posted.
                    if (this.code != "200") {
                        var msg = this.msg
                        ToastUtils.showToast(msg)
                    }
                    signUrlData.value = this.t
                }
            }
    }

    /**
     * 提交运单信息
     * [status]运单状态
     */
    fun saveWaybillProgress(
        status: Int?,
        request: com.ralrira.kyunt.model.request.WaybillProgressRequest
    ) {
        // The request is stored before the launch so wayUpload can resend it if this run stops at
        // the signature step.
        waybillProgressRequest = request
        viewModelScope.launch {
            // Statuses 0 and 1 create a load record first, and 2 and 7 save an unload; any other
            // value, null included, sends nothing and posts no result.
            when (status) {
                0,1 -> {
                    NetWorkRepository.createWaybillLoad(request)
                        .catch {
                            it.message?.apply {
                                ToastUtils.showToast(this)
                            }
                        }
                        .collect {
                            // Example: status 1 with a "200" response and handDrawn true fetches
                            // the sign URL into signUrlData and does not save the load; handDrawn
                            // false saves straight away through saveLoadWay.
                            if (!it.code.equals("200")) {
                                val result = CommonResult()
                                result.isSuccess = false
                                result.msg = it.msg
                                this@WaybillProgressAModel.result.value = result
                            } else {
                                if (it.t.handDrawn) {
                                    getSignEUrl(it.t.flowId, it.t.accountId)
                                } else {
                                    saveLoadWay(this@WaybillProgressAModel, request)
                                }
                            }
                        }
                }
                2,7 -> {
                    NetWorkRepository.saveWaybillUnload(request)
                        .catch {
                            val result = CommonResult()
                            result.isSuccess = false
                            result.msg = this.toString()
                            this@WaybillProgressAModel.result.value = result
                        }
                        .collect( {
                            // isSuccess follows from code == "200", and type 2 marks the result as
                            // coming from the unload path.
                            val result = CommonResult()
                            result.code = it.code
                            result.isSuccess = result.code == "200"
                            result.msg = it.msg
                            result.type = 2
                            this@WaybillProgressAModel.result.value = result
                        })
                }
            }
        }
    }

    /**
     * 提交运单信息
     * [status]运单状态
     */
    fun saveWaybillReady(
        status: Int?,
        request: com.ralrira.kyunt.model.request.WaybillReadyRequest
    ) {
        // Stored for wayReadyUpload, mirroring saveWaybillProgress.
        waybillReadyRequest = request
        viewModelScope.launch {
            // Only status 0 first creates a load record, from a fresh WaybillProgressRequest
            // filled with just orderId and orderCode; every other status saves the ready data
            // directly.
            if(status==0){//去创建一个配载单先
                val req=WaybillProgressRequest()
                req.orderId=request.orderId
                req.orderCode=request.orderCode
                NetWorkRepository.createWaybillLoad(req)
                    .collect {
                        // When creation fails, readyData becomes false and the ready data is not
                        // sent; when it succeeds, handDrawn decides between the sign URL and
                        // saving immediately.
                        if (!it.code.equals("200")) {
                            readyData.value = false
                            it.msg?.apply { ToastUtils.showToast(this) }
                        } else {
                            if (it.t.handDrawn) {
                                getSignEUrl(it.t.flowId, it.t.accountId)
                            } else {
                                saveWaybillReadyData(this@WaybillProgressAModel, request)
                            }
                        }
                    }
            }else {
                saveWaybillReadyData(this@WaybillProgressAModel, request)
            }
        }
    }

    //上传图片
    fun upLoadFile(imgUrls: ArrayList<String>,mark:Array<String>,activity: BaseActivity) {
        // The whole loop and upload run on the IO dispatcher, and mark must hold at least three
        // entries for the time, address and date labels.
        viewModelScope.launch(Dispatchers.IO) {
            (0 until imgUrls.size).forEach {
                var file: File? = null
                val imgUrl=imgUrls[it]
                // The index keeps each saved watermark file name distinct within one call.
                val fileName = "水印图片" + it
                var bitmap = loadBitmap(imgUrl)
                // If the bitmap cannot be loaded, file stays null and the original path is
                // uploaded unchanged.
                if (bitmap != null) {
                    var width = bitmap.width
                    var height = bitmap.height

                    //加水印
                    val waterView = (LayoutInflater.from(activity)
                        .inflate(R.layout.view_water, null, false))
                    waterView.findViewById<TextView>(R.id.tv_time).apply {
                        text = mark[0]
                    }
                    waterView.findViewById<TextView>(R.id.tv_address).apply {
                        text = mark[1]
                    }
                    waterView.findViewById<TextView>(R.id.tv_date).apply {
                        text = mark[2]
                    }
                    // The watermark scales with the image width. Example: width 1080 gives size
                    // 108 px; at density 3, px2dp is (36 + 0.5) truncated to 36. That makes the
                    // time text 14.4, address and date 9, log 5.4 and info 7.2, with the icon at
                    // 108×43 px and the guard image at 27×27 px.
                    val size: Float = width.toFloat() / 10f
                    var px2dp = try {
                        (size / activity.getResources().getDisplayMetrics().density + 0.5f).toInt()
                    } catch (e: java.lang.Exception) {
                        size.toInt()
                    }
                    val scale = px2dp.toFloat()
                    waterView.findViewById<TextView>(R.id.tv_time).apply {
                        textSize = 0.4f * scale
                    }
                    waterView.findViewById<TextView>(R.id.tv_address).apply {
                        textSize = 0.25f * scale
                    }
                    waterView.findViewById<TextView>(R.id.tv_date).apply {
                        textSize = 0.25f * scale
                    }
                    waterView.findViewById<TextView>(R.id.tv_log).apply {
                        textSize = scale * 0.15f
                    }
                    waterView.findViewById<TextView>(R.id.tv_info).apply {
                        textSize = scale * 0.2f
                    }
                    waterView.findViewById<ImageView>(R.id.iv_icon).layoutParams.width =
                        size.toInt()
                    waterView.findViewById<ImageView>(R.id.iv_icon).layoutParams.height =
                        (size * 0.4).toInt()
                    waterView.findViewById<ImageView>(R.id.iv_guard).layoutParams.width =
                        (size * 0.25).toInt()
                    waterView.findViewById<ImageView>(R.id.iv_guard).layoutParams.height =
                        (size * 0.25).toInt()
                    // The view is measured at exactly the bitmap width and at most its height, and
                    // then laid out at the origin; without measure and layout it would draw with
                    // zero size.
                    waterView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
                    )
                    waterView.layout(0, 0, waterView.measuredWidth, waterView.measuredHeight)
                    // The copy matches the source size and config; the original is drawn first,
                    // then the watermark view is overlaid 5 px lower.
                    var bm = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                    val canvas = Canvas(bm)
                    canvas.apply {
                        save()
                        drawBitmap(bitmap, 0f, 0f, null)
                        translate(0f, 5f)
                        waterView.draw(this);
                    }
                    //保存
                    file = saveBitmap(activity, fileName, bm)
                }
                // The path is replaced in the caller's own list, so after this call imgUrls holds
                // the saved watermark files.
                file?.apply {
                    imgUrls[it] = this.absolutePath
                }
            }
            // LiveData.value may only be set on the main thread, hence the switches from this IO
            // coroutine; a failure posts null to imgs.
            NetWorkRepository.uploadFiles(imgUrls, 11, null)
                .catch {
                   withContext(Dispatchers.Main){
                       imgs.value = null
                   }
                }
                .collect {
                    withContext(Dispatchers.Main){
                        imgs.value = it.t
                    }
                }
        }
    }

    /**
     * A failure is logged and null is posted, so observers cannot tell an error apart from a
     * missing list.
     */
    fun getBankList(id: String) {
        viewModelScope.launch {
            NetWorkRepository.getBankList(id)
                .catch {
                    Log.w("s", it)
                    bankList?.value = null
                }
                .collect {
                    bankList?.value = it.t
                }

        }

    }

}
