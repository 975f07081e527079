/*
 * Shows an in-park waybill received in the waybillBeanInner extra and sends an arrival
 * confirmation for it. onCreate binds the bean, then walks its order nodes and adds one row for
 * each loading node (nodeType 0) whose operation flag is false, remembering the first such node.
 * Pressing the operation button builds an InnerOrderRequest from the waybill id and that first
 * node's orderIds and hands it to the view model, whose result is observed through
 * CityListObserver.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWaybillInnerArrivedBinding
import com.ralrira.kyunt.model.request.InnerOrderRequest
import com.ralrira.kyunt.model.response.WaybillInnerBean
import com.ralrira.kyunt.viewmodel.WaybillInnerArrivedAModel
import kotlinx.android.synthetic.main.item_inner_node.view.*
import callback.CityListObserver
import callback.DeleteConfirmListener
import callback.MapClickListener

class WaybillInnerArrivedActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: AcWaybillInnerArrivedBinding

    //运单数据
    private var waybillBean: WaybillInnerBean? = null
    /**
     * First not-yet-operated loading node in list order; stays null if there is none, in which
     * case the request carries null orderIds.
     */
    private var firstLoadNode: WaybillInnerBean.OrderNodeVosDTO? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> finish()
            R.id.tv_waybill_operation -> {
                //到厂确认
                showLoadingWithTips("到厂确认")
                val request = InnerOrderRequest()
                request.id = waybillBean?.id
                request.orderIds = firstLoadNode?.orderIds
                viewModel.setArrivedStatus(request)
            }
        }
    }

    private val viewModel: WaybillInnerArrivedAModel by lazy {
        ViewModelProvider(this)[WaybillInnerArrivedAModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcWaybillInnerArrivedBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setTransparentStatusBar()
        binding.ic.ivHeadBack.visibility = View.VISIBLE
        binding.ic.tvHeadRight.visibility = View.GONE
        binding.ic.tvHeadTitle.text = "运单详情"
        binding.ic.ivHeadBack.setOnClickListener(this)
        binding.tvWaybillOperation.setOnClickListener(this)
        viewModel.result.observe(this, CityListObserver(this, 4))
        setContentView(binding.root)

        // Null when the extra is absent or holds null; then nothing is bound or listed and a
        // confirmation would send a null id.
        waybillBean = intent.getSerializableExtra("waybillBeanInner") as WaybillInnerBean?
        waybillBean?.let {
            binding.setB(waybillBean)
            //遍历装卸货节点
            val nodeSize = it.orderNodeVos.size
            var i = 0
            while (i < nodeSize) {
                // Each row is inflated without a parent and kept only if its node qualifies below;
                // rows for other nodes are dropped.
                val view = View.inflate(this, R.layout.item_inner_node, null)
                val node = it.orderNodeVos[i]
                when (node.nodeType) {
                    0 -> { //装货地址
                        if (!node.operation) {
                            if (firstLoadNode == null) {
                                firstLoadNode = node
                            }
                            view.tv_load.text = "装"
                            view.tv_load.background = getDrawable(R.drawable.dra_blue_r)
                            view.tv_load_address.text = node.address
                            view.tv_load_address_detail.text = node.addressDetail
                            //安装装卸货节点 View
                            binding.llNodes.addView(view)
                            if (!node.operation) {
                                view.setOnClickListener(
                                    DeleteConfirmListener(
                                        this, node, view, 1
                                    )
                                )
                            }
                            view.iv_map.setOnClickListener(
                                MapClickListener(this, node, 0)
                            )
                        }
                    }
                }
                i++
            }
            // Styles the first and last children of llNodes: with three rows, row 0 gets the
            // primary colour and row 2 hides its v_bg; with one row both apply to the same view.
            val nodeViewSize = binding.llNodes.childCount
            if (nodeViewSize != 0) {
                binding.llNodes.getChildAt(0).background = getDrawable(R.color.colorPrimary)
                binding.llNodes.getChildAt(nodeViewSize - 1).findViewById<View>(R.id.v_bg)
                    .visibility = View.INVISIBLE
            }
        }

    }

}
