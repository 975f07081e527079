/*
 * Builds the work dashboard: a two-column grid of feature tiles, four waybill status shortcuts and
 * a header button that opens a quick-action popup. Tile clicks go to onItemClick and all other
 * clicks go to onClick; both mostly start activities. The view model is bound to the layout, its
 * waybill and page-state LiveData are observed for the view's lifetime, and it is refreshed on
 * every resume. Scanning uses a launcher registered at construction and runs only when
 * checkScanPermission finds the camera permission state.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.journeyapps.barcodescanner.ScanContract
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentWorkBinding
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.bean.WorkTabItem
import com.ralrira.kyunt.view.activity.CarCaptainActivity
import com.ralrira.kyunt.view.activity.CarListActivity
import com.ralrira.kyunt.view.activity.CustomScannerActivity
import com.ralrira.kyunt.view.activity.GoodsAllActivity
import com.ralrira.kyunt.view.activity.WayPriceAllActivity
import com.ralrira.kyunt.view.activity.WaybillAllActivity
import com.ralrira.kyunt.view.activity.WaybillEvaluateListActivity
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.WorkTabAdapter
import com.ralrira.kyunt.viewmodel.WorkFViewModel
import e1.ScanOptions
import k1.WaybillObserver
import n1.QuickMenuListener
import n1.ScanResultCallback
import n1.WorkStateObserver
import q1.QuickMenuPopup

/**
 * 工作台
 */
class WorkFragment : BasePermissionFragment(),View.OnClickListener, BaseAdapter.ItemClickListener<WorkTabItem>{


    /**
     * Created on the first header-button click, then reused so the popup is not rebuilt.
     */
    var quickMenu: QuickMenuPopup? = null
    /**
     * Emptied by clearItemCache and again whenever the view is destroyed.
     */
    private var itemCache: MutableMap<Int, WorkTabItem?> = mutableMapOf()

    /**
     * Scoped to this fragment, so it outlives view recreation and is built on first use.
     */
    private val viewModel: WorkFViewModel by lazy {
        ViewModelProvider(this)[WorkFViewModel::class.java]
    }


    override fun clearItemCache() {
        itemCache.clear()
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; scan results go to ScanResultCallback with this
     * fragment.
     */
    private val scanLauncher =
        registerForActivityResult(ScanContract(), ScanResultCallback(this))




    /**
     * The permission field is compared with three states. Only cameraPermission starts the
     * scanner, denial does nothing, and a value matching none of the three falls through silently.
     */
    override fun checkScanPermission() {
        when (permission) {
            grantedPermission -> {
                startScan()
            }

            cameraPermission -> {
                val options = ScanOptions()
                options.extras["PROMPT_MESSAGE"] = "扫二维码"
                options.extras["SCAN_ORIENTATION_LOCKED"] = true
                // Replaces the default capture screen with the app's own scanner activity.
                options.captureActivity = CustomScannerActivity::class.java
                scanLauncher.launch(options)
            }

            deniedPermission -> {

            }
        }
    }

    /**
     * 列表Item 点击
     */
    override fun onItemClick(v: View, item: WorkTabItem, position: Int) {
        // Dispatches on the tile's id. An id equal to none of the six constants starts nothing.
        when (item.id) {
            Constant.RUN_ORDER -> {
                startActivity(Intent(activity, WaybillAllActivity::class.java))
            }
            Constant.PRICE_ORDER -> {
                startActivity(Intent(activity, WayPriceAllActivity::class.java))
            }
            Constant.EMPTY_CAR -> {
                val intent = Intent(requireActivity(), CarListActivity::class.java)
                // The list screen is told to open with type 2.
                intent.putExtra("type",2)
                startActivity(intent)
            }
            Constant.GOODS_SOURCE -> {
                startActivity(Intent(requireActivity(), GoodsAllActivity::class.java))
            }
            Constant.CAR_TEAM ->{
                startActivity(Intent(activity, CarCaptainActivity::class.java))
            }
            Constant.EVALUATE_ITEM -> {
                startActivity(Intent(activity, WaybillEvaluateListActivity::class.java))
            }
        }
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View) {
        // Each status shortcut opens the waybill list at a different tab: status_one selects index
        // 0 and status_four selects index 3.
        when (v.id) {
            //打开运单列表并选中对应标签
            R.id.status_two -> {
                startActivity(Intent(activity,WaybillAllActivity::class.java).putExtra("selectIndex",1))
            }
            R.id.status_three -> {
                startActivity(Intent(activity,WaybillAllActivity::class.java).putExtra("selectIndex",2))
            }
            R.id.status_four -> {
                startActivity(Intent(activity,WaybillAllActivity::class.java).putExtra("selectIndex",3))
            }
            R.id.status_one -> {
                startActivity(Intent(activity,WaybillAllActivity::class.java).putExtra("selectIndex",0))
            }
            R.id.iv_head_right -> {
                // The let block always returns Unit, so the elvis branch runs only when quickMenu
                // is null. An existing popup that is already showing is left alone, and a hidden
                // one is shown again. On first use the popup is created anchored to the clicked
                // view and then shown.
                quickMenu?.let {
                    //判断弹窗状态
                    if(!it.isShowing){
                        //显示弹窗
                        quickMenu?.show()
                    }
                }?: let {
                    //创建弹窗
                    quickMenu = QuickMenuPopup(requireContext(), v, QuickMenuListener(this))
                    //显示弹窗
                    quickMenu?.show()
                }
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 1.创建自定义View
        // 1.1 通过binding
        val binding =FragmentWorkBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties binding expressions to the view's lifecycle rather than the fragment's, so updates
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // 1.2 调整偏移
        val context = requireContext()
        // Looks up the system status bar height. It becomes the header's top padding so the title
        // sits below the status bar, with 5 px of bottom padding.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.headBinding.headerView.setPadding(
            0,
            context.resources.getDimensionPixelSize(resourceId),
            0,
            5
        )
        // 1.2.1 添加标题
        binding.headBinding.titleText.text = "工作台"

        // 1.3 创建数据资源（图标为资源 id）
        val list = ArrayList<WorkTabItem>()
        list.add(WorkTabItem("运单执行", "查看全部运单", 2131624036, Constant.RUN_ORDER))
        list.add(WorkTabItem("货源抢单", "快捷货源抢单", 2131624035, Constant.GOODS_SOURCE))
        list.add(WorkTabItem("运力排队", "空车上报", 2131624032, Constant.EMPTY_CAR))
        list.add(WorkTabItem("运单结算", "运费明细查看", 2131624034, Constant.PRICE_ORDER))
        list.add(WorkTabItem("车队管理", "车队信息管理", 2131624031, Constant.CAR_TEAM))
        list.add(WorkTabItem("评价列表", "查看评价信息", 2131624033, Constant.EVALUATE_ITEM))
        // 数量为奇数时补一个占位项，使两列对齐
        if (list.size % 2 != 0) {
            list.add(WorkTabItem("敬请期待", "敬请期待...", 2131624036, 8))
        }
        // 1.4 创建列表数据
        binding.root.findViewById<RecyclerView>(R.id.rv_content).layoutManager = GridLayoutManager(activity, 2)
        // The adapter receives this fragment along with the tile list.
        binding.root.findViewById<RecyclerView>(R.id.rv_content).adapter = WorkTabAdapter(this, list)

        //头部信息点击
        binding.root.findViewById<View>(R.id.ic_head)
            .findViewById<ImageView>(R.id.iv_head_right)
            .setOnClickListener(this)
        //状态点击
        binding.shortcuts.entryA.setOnClickListener(this)
        // All four shortcut entries are routed to onClick and matched there by view id.
        binding.shortcuts.entryB.setOnClickListener(this)
        binding.shortcuts.entryC.setOnClickListener(this)
        binding.shortcuts.entryD.setOnClickListener(this)



        // 2.观察数据变化

        // 2.1 运单数据变化
        viewModel.waybillData?.observe(viewLifecycleOwner, WaybillObserver(binding, 1))
        // 2.2 页面数据变化
        viewModel.stateData.observe(viewLifecycleOwner, WorkStateObserver(this))

        return binding.root
    }

    override fun onResume() {
        // Reloads data on each return to the screen, not only on first creation.
        viewModel.refresh()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A view rebuilt later starts with an empty cache.
        itemCache.clear()
    }


}
