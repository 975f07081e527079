/*
 * Shows a paged list of waybills filtered by a status picked from a tab, plus the total count for
 * that status. onCreate wraps the paging adapter with a retry footer, registers the result
 * launchers and click handlers, observes the count LiveData and requests counts. It then either
 * loads at once or only selects the tab named by the "selectIndex" extra. loadData turns the
 * statusFilter text into a numeric status, cancels the previous paging collector, starts a new one
 * and shows the last known count. A WaybillSuccessBean event on the main thread repeats both the
 * load and the count request.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.model.response.WaybillCount
import com.ralrira.kyunt.model.response.WaybillListBean
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.WaybillAdapter
import com.ralrira.kyunt.view.dialog.BottomChoseStateDialog
import com.ralrira.kyunt.viewmodel.WaybillAllAModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import listener.CountObserver
import listener.StateClickListener
import listener.RefreshListener
import listener.TabSelectedListener

import util.ToastUtils

/**
 * 运单列表
 */
class WaybillAllActivity : BaseBusActivity(), View.OnClickListener, WaybillAdapter.ItemClickListener {
    /**
     * Built when the activity is constructed, with this activity as its item click listener; the
     * private setter keeps any replacement inside this class.
     */
    var adapter: WaybillAdapter = WaybillAdapter(this)
        private set

    val viewModel: WaybillAllAModel by lazy {
        ViewModelProvider(this).get(WaybillAllAModel::class.java)
    }

    /** 状态筛选 */
    var statusFilter : String = "全部"

    /** The paging collector for the current filter; cancelled when the list is loaded again. */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waybill_all)
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "运单列表"
        findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(this)
        // withLoadStateFooter returns a ConcatAdapter that adds a FootAdapter row for the append
        // load state; its retry lambda calls back into the paging adapter.
        val adapterWrapper =
            adapter.withLoadStateFooter(FootAdapter { adapter.retry() })
        // The wrapper must be attached rather than the bare adapter, or the footer row never
        // appears.
        findViewById<RecyclerView>(R.id.rv_item).adapter = adapterWrapper
        findViewById<SwipeRefreshLayout>(R.id.srf_message).setOnRefreshListener(
            RefreshListener(this,1)
        )
        // Launchers must be registered before the activity reaches STARTED, so this happens in
        // onCreate; the empty callbacks ignore whatever the opened screens return.
        cityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
        cityLauncher2 = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        goodsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { }

        // Only the refresh state is handled here; append loading and errors show in the footer
        // instead.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.NotLoading -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    // itemCount counts loaded rows of the paging adapter only, not the footer, so
                    // the empty image shows when a refresh ends with no rows.
                    if (adapter.itemCount == 0) {
                        //显示空布局
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.VISIBLE
                    } else {
                        //隐藏空布局
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.INVISIBLE
                    }
                }
                is LoadState.Loading -> {
                    // The swipe spinner is turned off as soon as loading starts, leaving the
                    // progress bar as the one indicator.
                    findViewById<SwipeRefreshLayout>(R.id.srf_message).isRefreshing = false
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    val error = loadStates.refresh as LoadState.Error
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    // An error only hides the progress bar and shows a toast; the list keeps
                    // whatever it showed before.
                    ToastUtils.showToast("获取运单列表信息错误")
                }
            }
        }
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.one_layout).setOnClickListener(this)
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.two_layout).setOnClickListener(this)
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.three_layout).setOnClickListener(this)
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.more_layout).setOnClickListener(this)

        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        findViewById<TabLayout>(R.id.tab_waybill_type)
            .addOnTabSelectedListener(TabSelectedListener(this))

        viewModel.count().observe(this,
            CountObserver(this,2)
        )

        // Counts are requested once on every create, whichever tab is chosen.
        viewModel.getCount()
        // A missing extra and an explicit 0 both load directly; a value such as 3 selects the
        // fourth tab, and an index with no tab makes getTabAt return null, so nothing is selected
        // or loaded.
        val index = intent.getIntExtra("selectIndex", DEFAULT_INDEX)
        if (index == DEFAULT_INDEX) {
            loadData()
        } else {
            val tab = findViewById<TabLayout>(R.id.tab_waybill_type).getTabAt(index)
            tab?.select()
        }
    }

    /**
     * Runs on the main thread because it touches views; the argument is ignored, so any posted
     * WaybillSuccessBean, even null, reloads the list and the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeInfo(cancelBean: WaybillSuccessBean?) {
        loadData()
        viewModel.getCount()
    }

    override fun onItemClick(view: View, bean: WaybillListBean.ContentBean) {
        // Type 2 opens the inner detail screen; every other type opens the online detail screen.
        // Both pass the waybill id.
        if (bean.type == 2) {
            startActivity(
                Intent(this, WaybillInnerDetailActivity::class.java)
                    .putExtra("id", bean.id)
            )
        }else {
            startActivity(
                Intent(this, WaybillOnlineDetailActivity::class.java)
                    .putExtra("id", bean.id)
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.more_layout -> {
                goodsLauncher.launch(
                    Intent(this, MoreOptionsGoodsActivity::class.java))
                // Called right after launch so that the screen being opened slides in from the
                // bottom.
                overridePendingTransition(
                    R.anim.push_bottom_in,
                    R.anim.push_bottom_out
                )
            }

            R.id.iv_head_back -> finish()

            R.id.three_layout ->
                BottomChoseStateDialog(this).apply { setOnButClickListener(StateClickListener) }.show()

            R.id.one_layout ->{
                cityLauncher.launch(Intent(this, CitySelectActivity::class.java))
                overridePendingTransition(
                    R.anim.push_bottom_in,
                    R.anim.push_bottom_out
                )
            }
            R.id.two_layout -> {
                cityLauncher2.launch(Intent(this, CitySelectActivity::class.java))
                overridePendingTransition(
                    R.anim.push_bottom_in,
                    R.anim.push_bottom_out
                )

            }
        }
    }

    fun loadData() {
        // The mapping is not in tab order: "已入厂" becomes 1 and "已装运" becomes 2. "全部" or any other
        // text leaves status null, so no status key is sent.
        var status: Int? = null
        when (statusFilter) {
            "待执行" -> status = 0
            "已装运" -> status = 2
            "已入厂" -> status = 1
            "已签收" -> status = 3
        }
        val searchMap = HashMap<String, Any>()
        // Type is always 0 for this list.
        searchMap.put("type",0)
        if (status != null) {
            searchMap["status"] = status
        }
        // Cancelling first stops an older filter's flow from submitting pages to the same adapter
        // after the new one starts.
        loadJob?.cancel()
        // lifecycleScope also cancels the collector when the activity is destroyed.
        loadJob = lifecycleScope.launch {
            viewModel.waybillPaging(searchMap).collect(PagingCollector(this@WaybillAllActivity))
        }
        (viewModel.count().value)?.let {
            // Uses only the cached count value; if none has arrived yet nothing is shown here.
            showCount(
                it
            )
        }
    }

    /**显示数量*/
    fun showCount(data: WaybillCount) {
        // Picks the count field that matches the filter text, falling back to "0". For example,
        // "已签收" with finished 7 shows "共7条数据".
        val number = when (statusFilter) {
            "全部" -> data.all
            "待执行" -> data.todo
            "已装运" -> data.doing
            "已入厂" -> data.arrived
            "已签收" -> data.finished
            else -> "0"
        }
        findViewById<TextView>(R.id.tv_count).text = "共${number}条数据"

    }

    /** 选择城市 */
    private lateinit var cityLauncher: ActivityResultLauncher<Intent>

    /** 选择城市 */
    private lateinit var cityLauncher2: ActivityResultLauncher<Intent>

    /** 更多选项 */
    private lateinit var goodsLauncher: ActivityResultLauncher<Intent>


    /**
     * DEFAULT_INDEX doubles as the default for "selectIndex" and as the value that means "load
     * without selecting a tab".
     */
    companion object {
        /** 默认选中下标 */
        private const val DEFAULT_INDEX = 0

    }

}
