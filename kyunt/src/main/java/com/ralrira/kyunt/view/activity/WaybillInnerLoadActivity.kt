/*
 * Shows load details for an inner waybill and lets the user enter weight, number and volume for
 * each cargo line. onCreate reads a WaybillInnerBean from the intent and asks the view model for
 * load info. The confirm click then walks the rendered order rows and their cargo rows, pairing
 * each with the same-index entry in loadInfo, and builds an InnerProgressRequest for
 * uploadInnerLoad. The view rows must therefore match orderCargoVos and each cargoQuantityVos in
 * count and order. Both replies reach the screen only through the two observers registered in
 * onCreate.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.InnerOrderRequest
import com.ralrira.kyunt.model.request.InnerProgressRequest
import com.ralrira.kyunt.model.response.InnerLoadInfoResponse
import com.ralrira.kyunt.model.response.WaybillInnerBean
import com.ralrira.kyunt.viewmodel.WaybillInnerLoadAModel
import p1.BankListDataObserver
import p1.BeanObserver
import util.ToastUtils

class WaybillInnerLoadActivity: BaseActivity(), View.OnClickListener{

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    val viewModel: WaybillInnerLoadAModel by lazy {
        ViewModelProvider(this)[WaybillInnerLoadAModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waybill_innerload)
        setTransparentStatusBar()
        findViewById<View>(R.id.ic_head).apply {
            findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_head_right).visibility = View.GONE
            findViewById<TextView>(R.id.tv_head_title).text = "节点装运"
            findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this@WaybillInnerLoadActivity)
        }
        findViewById<AppCompatButton>(R.id.bt_sure).setOnClickListener(this@WaybillInnerLoadActivity)

        // Both observers are attached before the request below, so the load-info reply and the
        // upload result are delivered to them.
        viewModel.loadInfo.observe(this, BeanObserver(this, 4))
        viewModel.loadResult.observe(this, BankListDataObserver(this, 5))
        // Without this extra nothing is requested, loadInfo stays empty and confirm does nothing.
        // The cast throws ClassCastException if the extra is another Serializable type.
        intent.getSerializableExtra("waybillBeanInner")?.let {
            val waybill = it as WaybillInnerBean
            showLoadingWithTips("获取节点货物信息")
            viewModel.getInnerLoadInfo(InnerOrderRequest().apply {
                id = waybill.id
                orderIds = waybill.entranceOrderIds
            })
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> {
                finish()
            }
            R.id.bt_sure -> {
                // Confirm is ignored until loadInfo holds a value from the request sent in
                // onCreate.
                viewModel.loadInfo.value?.let{
                    showLoadingWithTips("装货中")
                    val model = viewModel.loadInfo.value
                    if (model == null) {
                        ToastUtils.show("为查询到装货信息，请返回重试")
                    } else {
                        showLoadingWithTips("上传中")
                        val loadRequest = InnerProgressRequest().apply {
                            this.id = model.id
                        }
                        // Each child of cl_content stands for one order, matched by index into
                        // model.orderCargoVos. If there are more child views than entries, the
                        // lookup throws IndexOutOfBoundsException.
                        val childCount = findViewById<LinearLayout>(R.id.cl_content).childCount
                        val orderCargoVosRequest = mutableListOf<InnerProgressRequest.OrderCargoDtos>()
                        (0..<childCount).forEach { calPosition ->
                            val calDebugs = findViewById<LinearLayout>(R.id.cl_content).getChildAt(calPosition)
                            val erpDebugs = calDebugs.findViewById<LinearLayout>(R.id.cl_good_info)
                            val goodsInfoCount = erpDebugs.childCount
                            // For example, the second row view (calPosition 1) takes its orderId
                            // and orderCode from orderCargoVos[1].
                            val erpOne = model.orderCargoVos[calPosition]
                            val cargoQuantityVos = erpOne.cargoQuantityVos
                            val orderCargoBean = InnerProgressRequest.OrderCargoDtos().apply {
                                this.orderId = erpOne.orderId
                                this.orderCode = erpOne.orderCode
                            }
                            val cargoQuantityVosRow = mutableListOf<InnerProgressRequest.OrderCargoDtos.CargoQuantityDtos>()
                            for (i in 0..<goodsInfoCount) {
                                val cargoQuantityVosView = erpDebugs.getChildAt(i)
                                // The fields are copied as raw text with no parsing or checks, so
                                // an empty field is sent as an empty string.
                                val weight = cargoQuantityVosView.findViewById<AppCompatEditText>(R.id.et_weight).text.toString()
                                val number = cargoQuantityVosView.findViewById<AppCompatEditText>(R.id.et_number).text.toString()
                                val volume = cargoQuantityVosView.findViewById<AppCompatEditText>(R.id.et_volume).text.toString()
                                // Cargo view i is paired with cargoQuantityVos[i] only to take its
                                // id. The weight, volume and quantity always come from the edited
                                // fields.
                                val showOne = cargoQuantityVos[i]
                                val cargoQuantityVosBean = InnerProgressRequest.OrderCargoDtos.CargoQuantityDtos().apply {
                                    this.id = showOne.id
                                    this.weight = weight
                                    this.volume = volume
                                    this.quantity = number
                                }
                                cargoQuantityVosRow.add(cargoQuantityVosBean)
                            }
                            orderCargoBean.cargoQuantityVos = cargoQuantityVosRow
                            orderCargoVosRequest.add(orderCargoBean)
                        }
                        loadRequest.orderCargoVos = orderCargoVosRequest
                        // The outcome is reported only through the loadResult observer.
                        viewModel.uploadInnerLoad(loadRequest)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Exposes DEFAULT_FLAG as a compile-time constant 0, readable as
     * WaybillInnerLoadActivity.DEFAULT_FLAG.
     */
    companion object {
        const val DEFAULT_FLAG = 0
    }

}
