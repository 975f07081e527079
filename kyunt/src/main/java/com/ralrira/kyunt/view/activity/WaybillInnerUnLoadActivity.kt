/*
 * Runs the unload screen for one shipping order, fetched by the "id" extra and kept in the
 * unload-info LiveData that every handler here reads back as its current value. Tapping a node in
 * the node list sets selectedNode, and refreshOrderList then rebuilds one OrderInfoView per order
 * with editable cargo fields and a photo grid. Picked photos collect in photoPathsByOrder under
 * currentOrderId, and the grid adapters are looked up in photoAdapterByOrder. On confirm,
 * submitUnload reads the typed values back from the views by index against selectedNode's orders
 * and sends one InnerProgressRequest. A node must be selected before confirming, and switching
 * nodes discards any photos picked so far.
 */
package com.ralrira.kyunt.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.InnerProgressRequest
import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.LoadInfoInnerAdapter
import com.ralrira.kyunt.view.adapter.PhotoResultAdapter
import com.ralrira.kyunt.view.adapter.UnLoadNodeAdapter
import com.ralrira.kyunt.view.dialog.TakePicDialog
import com.ralrira.kyunt.view.widgets.view.OrderInfoView
import com.ralrira.kyunt.viewmodel.WaybillInnerUnLoadAModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import m1.NumberInputFilter
import p1.ImgsObserver
import p1.PhotoClickListener
import p1.PhotoPreviewListener
import p1.UnloadResultObserver
import util.ToastUtils

/**
 * Unload screen for the shipping order passed as "id". The user picks a node, edits the cargo
 * values of each order under it and attaches photos per order. Confirming uploads the photos
 * first, or submits at once when there are none.
 */
class WaybillInnerUnLoadActivity : BaseActivity(), View.OnClickListener,
    OnResultCallbackListener<LocalMedia>, BaseAdapter.ItemClickListener<String> {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the
     * LiveData observed in onCreate is the same LiveData that onClick and submitUnload read.
     */
    val viewModel: WaybillInnerUnLoadAModel by lazy {
        ViewModelProvider(this)[WaybillInnerUnLoadAModel::class.java]
    }

    // ===== 节点列表相关 =====
    var nodeAdapter: UnLoadNodeAdapter? = null

    // ===== 节点状态 =====
    var selectedNode: InnerUnloadInfoResponse.OrderNodeVos? = null

    // ===== 拍照相关 =====
    /** 当前操作的订单 orderId */
    var currentOrderId: String? = null
    var selectedPosition = DEFAULT_FLAG
    var takePicDialog: TakePicDialog? = null

    /** 每个订单的照片路径与 Adapter */
    var photoPathsByOrder = LinkedHashMap<String?, ArrayList<String>>()
    /**
     * Holds the adapter for each order's photo grid, so onResult can refresh that grid.
     * refreshOrderList overwrites the entries.
     */
    var photoAdapterByOrder = HashMap<String?, PhotoResultAdapter>()

    /**
     * The three observers are registered before the fetch starts, and the fetch's response goes
     * into the unload-info LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unloadinfo)
        setTransparentStatusBar()
        findViewById<View>(R.id.ic_head).apply {
            findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_head_right).visibility = View.GONE
            findViewById<TextView>(R.id.tv_head_title).text = "卸货详情"
            findViewById<ImageView>(R.id.iv_head_back)
                .setOnClickListener(this@WaybillInnerUnLoadActivity)
        }
        findViewById<AppCompatButton>(R.id.bt_sure).setOnClickListener(this@WaybillInnerUnLoadActivity)

        // The value held here backs onClick's null checks, onItemClick's node lookup and
        // submitUnload's request id.
        viewModel.getUnloadInfo().observe(this, UnloadInfoObserver(this, 3))
        viewModel.getImgs().observe(this, ImgsObserver(this, 3))
        viewModel.getUnloadResult().observe(this, UnloadResultObserver(this, 4))

        // 获取上个页面携带的订单ID参数
        intent.getStringExtra("id")
            .also { shippingOrderId ->
                showLoadingWithTips("获取节点货物信息")
                // When "id" is missing, the loading tip is still shown but no request is made.
                if (shippingOrderId != null) {
                    // The response to this call is what fills the unload-info LiveData.
                    viewModel.getInnerUnloadInfo(shippingOrderId)
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> finish()
            R.id.bt_sure -> {
                // A tap before the unload info has arrived is ignored, with no message.
                if (viewModel.getUnloadInfo().value == null) {
                    return
                }
                showLoadingWithTips("卸货中")
                val model = viewModel.getUnloadInfo().value
                // selectedNode is set only in onItemClick, so confirming before any node has been
                // tapped ends here with the toast.
                if (model == null || selectedNode == null) {
                    ToastUtils.show("为查询到装货信息，请返回重试")
                    return
                }
                val selectedPathsMap = photoPathsByOrder

                // An entry is created only when the picker returns at least one photo, so a
                // non-empty map means there is something to upload.
                if (selectedPathsMap.isNotEmpty()) {
                    showLoadingWithTips("上传照片")
                    // Paths from all orders are merged into one flat list, in the LinkedHashMap's
                    // insertion order. The per-order grouping is not passed to upLoadImages.
                    val allPaths = selectedPathsMap.values.flatMap { it }
                    // This branch only starts the image upload; submitUnload is not called from
                    // here.
                    viewModel.upLoadImages(allPaths.toMutableList())
                } else {
                    // A null map means no order in the request gets unloadingPhotos set.
                    submitUnload(null)
                }
            }
            else -> {}
        }
    }

    // ===== 拍照回调：写入对应订单的数据源 =====
    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A cancelled or empty pick leaves the stored paths unchanged.
        if (result.isNullOrEmpty()) return
        // 确保容器存在
        var pathList = photoPathsByOrder[currentOrderId]
        // An existing but empty list is replaced by a new one that is stored under the same key.
        if (pathList == null || pathList.isEmpty()) {
            pathList = arrayListOf()
            photoPathsByOrder[currentOrderId] = pathList
        }
        // Each picked item's availablePath is appended, so repeated picks for the same order add
        // up. They are stored under currentOrderId as it stands when the result arrives, so that
        // id must point at the tapped order before the picker opens.
        result.forEach { pathList.add(it.availablePath) }
        // 刷新该订单的 Adapter
        photoPathsByOrder[currentOrderId]?.let { refreshed ->
            photoAdapterByOrder[currentOrderId]?.setData(refreshed, "签收照片")
            // setData is given the same list object that was just extended, and the whole grid is
            // redrawn. If no adapter is stored for this id, the paths are kept but no grid is
            // refreshed.
            photoAdapterByOrder[currentOrderId]?.notifyDataSetChanged()
        }
    }

    /**
     * A cancelled pick does nothing, and the stored paths stay as they were.
     */
    override fun onCancel() {}

    /**
     * position indexes both the node adapter and orderNodeVos. If the info is missing, or
     * orderNodeVos is null, selectedNode becomes null and refreshOrderList leaves the old list on
     * screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(view: View, item: String, position: Int) {
        // 更新选中位置
        nodeAdapter?.selectedPosition = position
        // The whole node list is redrawn so the previously selected item loses its highlight.
        nodeAdapter?.notifyDataSetChanged()

        // 更新选中的节点数据
        selectedNode =
            (viewModel.getUnloadInfo().value as? InnerUnloadInfoResponse)?.orderNodeVos?.get(position)
        // 刷新当前选中节点的订单列表
        refreshOrderList()
    }

    // 刷新订单列表
    @SuppressLint("SetTextI18n")
    fun refreshOrderList() {
        // With no node selected, the order list is left as it is.
        val node = selectedNode ?: return

        // 移除旧的订单列表
        findViewById<LinearLayout>(R.id.ll_content).removeAllViews()
        // Both maps are emptied along with the views. Photos picked under the previous node are
        // dropped, and the old adapters are no longer reachable.
        photoPathsByOrder.clear()
        photoAdapterByOrder.clear()

        // 更新地址信息
        findViewById<TextView>(R.id.tv_unload_address).text = node.address
        findViewById<TextView>(R.id.tv_unload_address_detail).text = node.addressDetail

        // 重新渲染订单列表
        val orders = node.orderCargoVos
        // Example: a node with two orders, where the first has three cargo rows. ll_content gets
        // two views titled 订单1 and 订单2, and the first holds three rows titled 货物1 to 货物3.
        // submitUnload relies on this ordering.
        orders.indices.forEach { orderIndex ->
            val orderNumber = orderIndex.plus(1)

            val order =
                orders[orderIndex]
            val orderView = OrderInfoView(this)
            orderView.findViewById<TextView>(R.id.tv_order_id).apply { text = order.orderCode }
            orderView.findViewById<TextView>(R.id.tv_order_name).apply { text = "订单${orderNumber}" }
            orderView.findViewById<TextView>(R.id.tv_count)
                .apply { text = "共${order.cargoQuantityVos.size}种货物" }
            // The weight summary is always blank here; only the per-cargo fields show values.
            orderView.findViewById<TextView>(R.id.tv_order_weight).apply { text = "" }

            order.cargoQuantityVos.indices.forEach { index ->
                val cargoNumber = index.plus(1)
                val goodsInfoView = View.inflate(this, R.layout.orderinfoq_item, null)
                val cargo =
                    order.cargoQuantityVos[index]
                goodsInfoView.findViewById<TextView>(R.id.tv_good).apply { text = "货物${cargoNumber}" }
                goodsInfoView.findViewById<TextView>(R.id.tv_name_info)
                    .apply { text = cargo.goodsName }
                // Setting filters replaces the whole filter array, so each field keeps just this
                // NumberInputFilter, one instance per field.
                val etWeight = goodsInfoView.findViewById<AppCompatEditText>(R.id.et_weight).apply {
                    filters = arrayOf(NumberInputFilter())
                }
                val etVolume = goodsInfoView.findViewById<AppCompatEditText>(R.id.et_volume).apply {
                    filters = arrayOf(NumberInputFilter())
                }
                val etNumber = goodsInfoView.findViewById<AppCompatEditText>(R.id.et_number).apply {
                    filters = arrayOf(NumberInputFilter())
                }
                // The three labels are hidden on every cargo row in this screen.
                goodsInfoView.findViewById<TextView>(R.id.tv_is_volume).apply { visibility = View.GONE }
                goodsInfoView.findViewById<TextView>(R.id.tv_is_weight).apply { visibility = View.GONE }
                goodsInfoView.findViewById<TextView>(R.id.tv_is_number).apply { visibility = View.GONE }

                // The template turns each stored value into text. submitUnload sends that text
                // back unchanged unless the user edits it.
                etWeight.apply { setText("${cargo.weight}") }
                etVolume.apply { setText("${cargo.volume}") }
                etNumber.apply { setText("${cargo.quantity}") }
                // Rows are added in cargoQuantityVos order, which is the order submitUnload pairs
                // them in.
                orderView.findViewById<LinearLayout>(R.id.cl_good_info).addView(goodsInfoView)
            }

            // 照片
            // 签收完成
            val photos = order.unloadingPhotos
            // A finished node shows its stored photos read-only, and only when it has any. An
            // unfinished node gets an editable photo grid for every order.
            if (node.isStatus) {
                // An empty or null photo list on a finished node leaves cl_photos with its
                // layout's default visibility.
                if (!photos.isNullOrEmpty()) {
                    orderView.findViewById<ConstraintLayout>(R.id.cl_photos).apply {
                        visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rv_photo).apply {
                            layoutManager = GridLayoutManager(this@WaybillInnerUnLoadActivity, 3)
                            @Suppress("UNCHECKED_CAST")
                            val previewAdapter = LoadInfoInnerAdapter(PhotoPreviewListener(this@WaybillInnerUnLoadActivity), photos as ArrayList<Any>)
                            adapter = previewAdapter
                        }
                    }
                }
            } else {
                // 签收未完成
                orderView.findViewById<ConstraintLayout>(R.id.cl_photos).apply {
                    visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_photo).apply {
                        layoutManager = GridLayoutManager(this@WaybillInnerUnLoadActivity, 3)
                        //照片列表-用于上传结果
                        val photoAdapter = PhotoResultAdapter(this@WaybillInnerUnLoadActivity, "签收照片")
                        adapter = photoAdapter
                        // Set while rendering, so after the loop it holds the last order's id.
                        currentOrderId = order.orderId
                        // The listener gets this order and its adapter, which ties the tapped grid
                        // to its order.
                        photoAdapter.setOnClickListener(
                            PhotoClickListener(
                                this@WaybillInnerUnLoadActivity,
                                order,
                                photoAdapter
                            )
                        )
                        // Keyed by orderId. If two orders share an id, the later order's adapter
                        // replaces the earlier one.
                        photoAdapterByOrder[currentOrderId] = photoAdapter
                    }
                }
            }

            // Order views are appended in list order, matching submitUnload's index lookup.
            findViewById<LinearLayout>(R.id.ll_content).addView(orderView)
        }
    }

    // 提交卸货数据
    fun submitUnload(selectedOrderIds: HashMap<String?, ArrayList<String>>?) {
        // Reached directly when there are no photos. selectedOrderIds maps orderId to uploaded
        // photo paths.
        val model = viewModel.getUnloadInfo().value as? InnerUnloadInfoResponse
        // Read once, so every row in this request comes from the same node even if the selection
        // changes later.
        val node = selectedNode

        if (model == null || node == null) {
            ToastUtils.show("为查询到装货信息，请返回重试")
            return
        }

        showLoadingWithTips("上传中")
        val loadRequest = InnerProgressRequest().apply {
            // The request carries the id of the whole unload response, not the node's id.
            this.id = model.id
        }
        // Same index pairing as in the render: child N of ll_content matches
        // node.orderCargoVos[N]. It holds because refreshOrderList adds the views in list order.
        val childCount = findViewById<LinearLayout>(R.id.ll_content).childCount
        // One entry per order view. Orders are sent even when none of their values were edited.
        val orderCargoVosRequest = mutableListOf<InnerProgressRequest.OrderCargoDtos>()
        (0..<childCount).forEach { orderIndex ->
            val orderView =
                findViewById<LinearLayout>(R.id.ll_content).getChildAt(orderIndex)
            val goodsLayout = orderView.findViewById<LinearLayout>(R.id.cl_good_info)
            // The number of rows comes from the views. cargoQuantityVos must have at least that
            // many entries, or the lookup below throws IndexOutOfBoundsException.
            val goodsInfoCount = goodsLayout.childCount
            val order =
                node.orderCargoVos[orderIndex]
            val cargoQuantityVos = order.cargoQuantityVos
            val orderCargoBean = InnerProgressRequest.OrderCargoDtos().apply {
                this.orderId = order.orderId
                this.orderCode = order.orderCode
            }
            val cargoQuantityVosRow = mutableListOf<InnerProgressRequest.OrderCargoDtos.CargoQuantityDtos>()
            for (i in (0..<goodsInfoCount)) {
                val cargoQuantityVosView = goodsLayout.getChildAt(i)
                val weight =
                    cargoQuantityVosView.findViewById<AppCompatEditText>(R.id.et_weight).text.toString()
                val number =
                    cargoQuantityVosView.findViewById<AppCompatEditText>(R.id.et_number).text.toString()
                val volume =
                    cargoQuantityVosView.findViewById<AppCompatEditText>(R.id.et_volume).text.toString()

                // Only the cargo id comes from the model. Weight, volume and quantity are the
                // strings typed into the fields, and an empty field sends an empty string.
                val cargo = cargoQuantityVos[i]
                val cargoQuantityVosBean = InnerProgressRequest.OrderCargoDtos.CargoQuantityDtos().apply {
                    this.id = cargo.id
                    this.weight = weight
                    this.volume = volume
                    this.quantity = number
                }
                cargoQuantityVosRow.add(cargoQuantityVosBean)
            }
            // 添加照片
            selectedOrderIds?.let { imagesMap ->
                val imagePaths = imagesMap[orderCargoBean.orderId]
                // Orders with no entry in the map leave unloadingPhotos as the request class sets
                // it by default.
                imagePaths?.let { paths ->
                    orderCargoBean.unloadingPhotos = ArrayList()
                    for (path in paths) {
                        // Each path becomes one photo entry, and every entry uses the same fixed
                        // type and category values.
                        orderCargoBean.unloadingPhotos.add(InnerProgressRequest.OrderCargoDtos.UnloadingPhotos().apply {
                            this.type = 1
                            this.photoCategory = "100211"
                            // The string stored here is whatever the map holds for this order.
                            this.photoUrl = path
                        })
                    }
                }
            }
            orderCargoBean.cargoQuantityVos = cargoQuantityVosRow
            orderCargoVosRequest.add(orderCargoBean)
        }
        loadRequest.orderCargoVos = orderCargoVosRequest
        // The outcome comes back through the unload-result observer registered in onCreate.
        viewModel.upUnloadInnerInfo(loadRequest)
    }

    /**
     * DEFAULT_FLAG is the starting value of selectedPosition.
     */
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
