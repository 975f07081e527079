/*
 * Shows the payment details of waybills as a paged list with a retry footer, pull-to-refresh, a
 * progress bar and an empty-state image. getData turns statusFilter into a query map, asks
 * NetWorkRepository for a paging stream, caches it in the view model's scope and collects it into
 * the adapter through pagingDataCollector. The filter bar opens the city picker and more-options
 * screens for a result, or a bottom dialog for the status. onActivityResult only calls super, so
 * those results are not read in this class.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.WaybillListBean
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.WayPriceAdapter
import com.ralrira.kyunt.view.dialog.BottomChoseStateDialog
import com.ralrira.kyunt.viewmodel.WayPriceAllAModel
import kotlinx.coroutines.launch
import listeners.RefreshListener
import listeners.StateChoseListener
import listeners.WaybillTabListener
import util.ToastUtils

class WayPriceAllActivity : BaseActivity(), View.OnClickListener,WayPriceAdapter.WayPriceItemClickListener {

    /**
     * Public because pagingDataCollector submits each PagingData to it directly.
     */
    var adapter: WayPriceAdapter = WayPriceAdapter(this)
    /**
     * Used only to provide viewModelScope as the cache scope of the paging stream.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(WayPriceAllAModel::class.java) }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.one_layout -> {
                val intent = Intent(
                    this@WayPriceAllActivity,
                    CitySelectActivity::class.java
                )
                // Request codes 1 and 2 tell the two city pickers apart, and 3 is used for more
                // options.
                startActivityForResult(intent, 1)
                overridePendingTransition(R.anim.top_in, R.anim.top_out)
            }

            R.id.two_layout -> {
                val intent = Intent(
                    this@WayPriceAllActivity,
                    CitySelectActivity::class.java
                )
                startActivityForResult(intent, 2)
                overridePendingTransition(R.anim.top_in, R.anim.top_out)
            }

            R.id.three_layout -> {
                val chooseStateDialog = BottomChoseStateDialog(this)
                chooseStateDialog.setOnButClickListener(StateChoseListener)
                chooseStateDialog.show()
            }

            R.id.more_layout -> {
                val intent = Intent(
                    this@WayPriceAllActivity,
                    MoreOptionsActivity::class.java
                )
                startActivityForResult(intent, 3)
                // Apply custom transition animations
                overridePendingTransition(R.anim.top_in, R.anim.top_out)
            }

            R.id.iv_head_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_way_price_all)

        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "交易明细"

        val recyclerView =  findViewById<RecyclerView>(R.id.rv_item)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The RecyclerView gets the combined adapter returned here, not adapter itself, so a
        // footer row appears; tapping its retry reruns the failed load.
        val withLoadStateFooter = adapter.withLoadStateFooter(
            FootAdapter {
                adapter.retry()
            }
        )
        recyclerView.adapter = withLoadStateFooter

        findViewById<SwipeRefreshLayout>(R.id.srf_message).setOnRefreshListener(RefreshListener(this, 1))

        // Reacts to the refresh state only; append failures are shown by the footer instead.
        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    // itemCount comes from the paging adapter alone, so the footer row never hides
                    // the empty image.
                    if (adapter.itemCount == 0) {
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.INVISIBLE
                    }
                }
                is LoadState.Loading -> {
                    // The swipe spinner is stopped as soon as loading starts, so the progress bar
                    // is the only loading indicator.
                    findViewById<SwipeRefreshLayout>(R.id.srf_message).isRefreshing = false
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    val state = loadState.refresh as LoadState.Error
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    ToastUtils.show("获取运单列表信息错误")
                }
            }
        }

        // All four filter tiles and the back arrow share this activity's onClick.
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.one_layout).setOnClickListener(this)
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.two_layout).setOnClickListener(this)
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.three_layout).setOnClickListener(this)
        findViewById<View>(R.id.ic_goods_top).findViewById<LinearLayout>(R.id.more_layout).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        findViewById<TabLayout>(R.id.tab_waybill_type).addOnTabSelectedListener(WaybillTabListener(this))

        // Loads the list once with the default status "全部".
        getData()

    }

    /**
     * Must match one of the labels mapped in getData; any other value sends no payStatus.
     */
    var statusFilter: String = "全部"

    fun getData() {
        // For example, "审核中" maps to -2 and sends riskStatus=0, "待收款" sends payStatus=0, and "全部"
        // or an unknown label sends only type.
        val payStatus = when (statusFilter) {
            "全部" -> -1
            "审核中" -> -2
            "待收款" -> 0
            "已收款" -> 2
            else -> null
        }

        val stateMap = HashMap<String, Any>()
        // type=1 is sent with every request, whatever the status.
        stateMap["type"] = 1
        when (payStatus) {
            // all statuses: no filter
            -1 -> { }
            -2 -> stateMap["riskStatus"] = 0
            else -> payStatus?.let { stateMap["payStatus"] = it }
        }

        // Each call starts its own collection in lifecycleScope, which ends when the activity is
        // destroyed.
        lifecycleScope.launch {
            NetWorkRepository.getWaybillPagingData(stateMap).let { pagingData ->
                val replicatePagingStream = pagingData.cachedIn(viewModel.viewModelScope)
                replicatePagingStream.collect(pagingDataCollector(this@WayPriceAllActivity))
            }
        }
    }

    /**
     * Only delegates to super; the results of request codes 1 to 3 are not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClick(view: View, item: WaybillListBean.ContentBean?) {
        when(view.id) {
            R.id.tv_agreement_info -> {
                val intent = Intent(this, CustomWebViewActivity::class.java)
                intent.putExtra("url", "file:///android_asset/show_pdf.html?${item?.agreementUrl}")
                intent.putExtra("name", "委托书协议")
                startActivity(intent)
            }
        }
    }
}
