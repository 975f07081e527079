/*
 * Shows a paged, status-filtered list of waybills with a total-count label, pull-to-refresh,
 * tap-through to detail screens, a header popup menu and a QR-scan flow gated by permissions. Tab
 * changes, pull-to-refresh and WaybillSuccessBean events all end in adapter.refresh and fetchData
 * or getCount. fetchData builds a request map and collects viewModel.waybillPaging into the
 * adapter, whose load states drive the progress bar and empty image. The count label reads
 * viewModel.count() for the current statusFilter. Because binding is lateinit and set in
 * onCreateView, any method touching it may only run once the view exists.
 */
package com.ralrira.kyunt.view.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentWaybillBinding
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.model.response.WaybillCount
import com.ralrira.kyunt.model.response.WaybillListBean
import com.ralrira.kyunt.view.activity.CustomScannerActivity
import com.ralrira.kyunt.view.activity.WaybillInnerDetailActivity
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.WaybillAdapter
import com.ralrira.kyunt.viewmodel.WaybillAllAModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.paging.LoadState
import androidx.paging.PagingData
import observer.CarCaptainObserver
import observer.LengthObserver
import observer.LocationObserver
import permission.PermissionHelper
import support.PermissionGroups
import support.PopupItemClickListener
import support.ScanResultCallback
import util.ToastUtils
import widget.MenuPopupWindow

class WaybillFragment : BasePermissionFragment(),
    View.OnClickListener, WaybillAdapter.ItemClickListener {
    /**
     * Empties the id-to-view map that the NotLoading branch fills; onDestroyView clears it too, so
     * no lookup outlives its view.
     */
    override fun clearCache() {
        viewCache.clear()
    }


    lateinit var binding: FragmentWaybillBinding
    var popupMenu: MenuPopupWindow? = null
    /**
     * Built once per fragment with this as its click listener, so the same adapter and its loaded
     * pages persist across view recreation.
     */
    var adapter: WaybillAdapter = WaybillAdapter(this)
    var hasLoaded = false
    /**
     * Holds the running paging collection so fetchData can cancel it first; otherwise two flows
     * would submit data into the one adapter.
     */
    private var pagingJob: Job? = null
    /**
     * Keyed by view id and filled lazily on the first NotLoading state.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Scoped to this fragment through ViewModelProvider(this), and created on first access.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(WaybillAllAModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWaybillBinding.inflate(inflater, container, false)
        binding.headBinding.tvHeadTitle.text = "运单列表"
        binding.headBinding.ivHeadRight.visibility = View.VISIBLE
        binding.headBinding.ivHeadRight.setOnClickListener(this)
        // Registered here and unregistered in onDestroyView, so each new view registers again only
        // after the previous one let go.
        EventBus.getDefault().register(this)

        // 创建 RecyclerView 的适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The footer shows append load state below the list, and its retry callback re-runs the
        // failed page load.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(FootAdapter {
            adapter.retry()
        })

        // Invalidates the current paging source, then restarts collection with the current filter
        // and refreshes the count text.
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
            fetchData()
        }
        // Only the refresh state is inspected, so append errors surface in the footer rather than
        // as a toast.
        adapter.addLoadStateListener {
            when (val refreshState = it.refresh) {
                is LoadState.Error -> {
                    binding.refreshLayout.isRefreshing = false
                    val error = it.refresh as LoadState.Error
                    binding.progressBar.visibility = View.INVISIBLE
                    ToastUtils.showShortToast("获取运单列表信息错误")
                }

                is LoadState.Loading -> {
                    binding.refreshLayout.isRefreshing = false
                    binding.progressBar.visibility = View.VISIBLE
                }

                is LoadState.NotLoading -> {
                    binding.refreshLayout.isRefreshing = false
                    // look the progress bar up through the view cache
                    var progressBar = viewCache[R.id.progress_bar]
                    // On a cache miss the view is searched in the fragment's root; if view is null
                    // nothing is cached and the bar is left as is.
                    if (progressBar == null) {
                        progressBar = view?.findViewById(R.id.progress_bar)
                        if (progressBar != null) {
                            viewCache[R.id.progress_bar] = progressBar
                        }
                    }
                    (progressBar as? ProgressBar)?.visibility = View.INVISIBLE
                    // itemCount is checked after the refresh has finished, so the empty image
                    // shows only when the loaded result has no items.
                    if (adapter.itemCount == 0) {
                        binding.imageView.visibility = View.VISIBLE
                    } else {
                        binding.imageView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab label becomes the filter key, so labels must match the strings checked
                // in fetchData and updateCountText or they fall to the else branches.
                statusFilter = tab!!.text.toString()
                adapter.refresh()
                fetchData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // These observers follow the fragment view's lifecycle.
        viewModel.count().observe(viewLifecycleOwner, LengthObserver(this, 3))
        viewModel.onRunOrderLiveData.observe(viewLifecycleOwner, LocationObserver(this, 7))
        viewModel.createPlanLiveData.observe(viewLifecycleOwner, CarCaptainObserver(this, 6))
        // Starts the first load when a user is logged in.
        lazyLoad()

        return binding.root
    }

    /**
     * The default value has no status mapping in fetchData, so no status is sent, and in
     * updateCountText it selects waybillCount.all.
     */
    var statusFilter = "全部"
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        viewCache.clear()
    }

    /**
     * Delivered on the main thread, so the adapter and count request run where view updates are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeInfo(e: WaybillSuccessBean?) {
        adapter.refresh()
        viewModel.getCount()
    }

    fun fetchData() {
        // The LiveData may still be null before getCount has answered; the label is then left
        // until an observer or later call updates it.
        val waybillCount = viewModel.count().value
        if (waybillCount != null) {
            updateCountText(waybillCount)
        }
        binding.refreshLayout.isRefreshing = false
        // Maps the tab label to the status code sent to the server; for example "已装运" gives 2, so
        // param becomes {type=0, status=2}.
        val status = when (statusFilter) {
            "待执行" -> 0
            "已装运" -> 2
            "已入厂" -> 1
            "已到达" -> 7
            "已签收" -> 3
            else -> null
        }
        val param = HashMap<String, Any>()
        param["type"] = DEFAULT_TYPE
        if (status != null) {
            param["status"] = status
        }
        // Each call cancels the previous collection and starts a new one in lifecycleScope, which
        // passes every PagingData to the adapter.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            viewModel.waybillPaging(param).collect(PagingDataCollector(this@WaybillFragment))
        }

    }

    /**
     * emit suspends inside submitData, so cancelling pagingJob stops delivery of this generation
     * to the adapter.
     */
    class PagingDataCollector(private val fragment: WaybillFragment) :
        FlowCollector<PagingData<WaybillListBean.ContentBean>> {
        override suspend fun emit(value: PagingData<WaybillListBean.ContentBean>) {
            fragment.adapter.submitData(value)
        }
    }

    override fun onItemClick(view: View, bean: WaybillListBean.ContentBean) {
        // Beans with type 2 open the inner detail screen and all others open the online one; both
        // receive only the id extra.
        if (bean.type == 2){

            startActivity(Intent(requireActivity(), WaybillInnerDetailActivity::class.java).putExtra("id",bean.id))
        }else{
            startActivity(Intent(requireActivity(), WaybillOnlineDetailActivity::class.java).putExtra("id",bean.id))
        }
    }

    /**
     * Returns early with no user info; the hasLoaded flag makes the count and list load run at
     * most once per fragment instance.
     */
    fun lazyLoad() {
        if (UserInfoManager.getInstance().getUserInfo(context) == null) {
            return
        }
        if (hasLoaded) {
            return
        }
        hasLoaded = true
        viewModel.getCount()
        fetchData()
    }

    /**
     * The storageKey path checks permissions and falls through to the cameraKey path, which opens
     * the scanner.
     */
    fun handleAction(flag: String) {
        if (flag == storageKey) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Only shows a tip and does not return, so the SCAN permission check below still
                // runs.
                showPermissionTip()
            }

            if (PermissionHelper.hasPermissions(
                    requireActivity(),
                    *PermissionGroups.SCAN
                )
            ) {
                handleAction(cameraKey)
            } else {
                // Request code 5 must match the check in onRequestPermissionsResult, which resumes
                // the scan once access is granted.
                requestPermissions(
                    PermissionGroups.SCAN,
                    5
                )
            }
        } else if (flag == cameraKey) {
            // Opens the scanner in CustomScannerActivity with the orientation locked;
            // ScanResultCallback receives the result.
            scanLauncher.launch(ScanOptions().apply {
                setPrompt("扫二维码")
                setOrientationLocked(true)
                setCaptureActivity(CustomScannerActivity::class.java)
            })
        } else if (flag == lastTimeKey) {
        }
    }

    /**
     * Registered during field initialization, before the fragment is created, as the Activity
     * Result API requires.
     */
    var scanLauncher = registerForActivityResult(ScanContract(), ScanResultCallback(this))

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array (a cancelled request) or any denial leaves the scanner
        // closed.
        if (requestCode == 5 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            handleAction(cameraKey)
        }
    }

    fun updateCountText(waybillCount: WaybillCount) {

        // For example, with statusFilter "已装运" the label shows waybillCount.doing; an unknown
        // label shows 0.
        val text = when (statusFilter) {
            "已入厂" -> waybillCount.arrived.toString()
            "已到达" -> waybillCount.haveArrived.toString()
            "已装运" -> waybillCount.doing.toString()
            "待执行" -> waybillCount.todo.toString()
            "已签收" -> waybillCount.finished.toString()
            "全部" -> waybillCount.all.toString()
            else -> "0"
        }
        binding.textView.text = "共" + text + "条数据"

    }

    /**
     * The popup is built lazily on the first tap and reused after that; show is skipped while it
     * is already visible.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_head_right) {
            if (popupMenu != null) {
                if (!popupMenu!!.isShowing) {
                    popupMenu!!.show()
                }
            } else {
                popupMenu = MenuPopupWindow(requireContext(), v, PopupItemClickListener(this))
                popupMenu!!.show()
            }
        }
    }

    companion object {
        /**
         * Sent as the "type" entry of every paging request.
         */
        const val DEFAULT_TYPE = 0
    }

}
