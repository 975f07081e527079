/*
 * Lists quote records in a paged RecyclerView with a retry footer, filtered by a status chosen
 * from a tab layout. loadData maps the selected status text to a numeric competition status,
 * builds a SourceRequest, and collects the view model's paged flow with a PagingCollector,
 * cancelling any earlier collection first. A load-state listener on the shared adapter switches
 * the progress bar, empty image and swipe indicator as refreshes start, finish or fail. Views are
 * found through a small id-keyed cache. The start tab comes from the "selectIndex" extra: the
 * default tab loads at once, and any other index is only selected.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.SourceRequest
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.GoodsHistoryAdapter
import com.ralrira.kyunt.viewmodel.GoodsAllAModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.RefreshListener
import listener.TabSelectedListener
import util.ToastUtils

class GoodsHistoryActivity : BaseActivity(), View.OnClickListener,
    GoodsHistoryAdapter.GoodsHistoryClickListener {
    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Holds only views that were found; a failed lookup is not stored and is retried on the next
     * call.
     */
    var viewCache = LinkedHashMap<Int, View?>()

    /**
     * Returns the cached view when present, otherwise looks it up; before setContentView this
     * returns null and caches nothing.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null)
                viewCache[id] = view
        }
        return view
    }

    /**
     * Created with the activity as its click listener; every load submits into this one adapter.
     */
    var adapter: GoodsHistoryAdapter = GoodsHistoryAdapter(this@GoodsHistoryActivity)

    private val viewModel: GoodsAllAModel by lazy {
        ViewModelProvider(this)[GoodsAllAModel::class.java]
    }

    var selectedStatus = "全部"


    override fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.iv_head_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_goods_history)
        setTransparentStatusBar()

        findViewCached(R.id.ic_head)!!.findViewById<TextView>(R.id.tv_head_title).text = "报价记录"
        findViewCached(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_right).visibility =
            View.GONE
        findViewCached(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(
                this@GoodsHistoryActivity
            )
        findViewCached(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back).visibility =
            View.VISIBLE

        findViewCached(R.id.rv_item)!!.let {
            (it as RecyclerView).layoutManager = LinearLayoutManager(this@GoodsHistoryActivity)
            // The RecyclerView gets the concatenated adapter, and the footer's retry lambda calls
            // retry on the paging adapter to repeat the failed load.
            it.adapter =
                adapter.withLoadStateFooter(footer = FootAdapter { adapter.retry() })
        }

        findViewCached(R.id.srf_message)!!.let {
            (it as SwipeRefreshLayout).setOnRefreshListener(
                RefreshListener(
                    this@GoodsHistoryActivity,
                    0
                )
            )
        }


        // A refresh that finishes with no items shows the empty image; one that finishes with
        // items hides it.
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {

                findViewCached(R.id.progress_bar)!!.let {
                    (it as ProgressBar).visibility = View.INVISIBLE
                }

                // itemCount here counts only the paging adapter's data items, not the footer.
                if (adapter.itemCount == 0) {
                    findViewCached(R.id.iv_empty)?.let { (it as ImageView).visibility = View.VISIBLE }
                } else {
                    findViewCached(R.id.iv_empty)?.let {
                        (it as ImageView).visibility = View.INVISIBLE
                    }
                }


            } else if (loadState.refresh is LoadState.Loading) {

                // A new load hands the indicator over from the swipe spinner to the central
                // progress bar.
                findViewCached(R.id.srf_message)!!.let {
                    (it as SwipeRefreshLayout).isRefreshing = false
                }

                findViewCached(R.id.progress_bar)!!.let {
                    (it as ProgressBar).visibility = View.VISIBLE
                }
            } else {

                // Loading and NotLoading are handled above, so this branch covers a failed
                // refresh.
                findViewCached(R.id.progress_bar)!!.let {
                    (it as ProgressBar).visibility = View.INVISIBLE
                }

                if (loadState.refresh is LoadState.Error) {
                    val state = loadState.refresh as LoadState.Error
                    ToastUtils.show("获取报价列表信息错误")
                }
            }
        }

        //监听tabLayout选项卡
        findViewCached(R.id.tab_waybill_type)!!.let {
            (it as TabLayout).addOnTabSelectedListener(TabSelectedListener(this@GoodsHistoryActivity))
        }

        // Without the extra the default tab is used and data loads directly.
        var defaultIndex = intent.getIntExtra("selectIndex", DEFAULT_TAB)
        if (defaultIndex == DEFAULT_TAB) {
            loadData()
        } else {
            var curTab: TabLayout.Tab? = null
            // An index with no tab gives null, so nothing is selected and nothing loads here.
            findViewCached(R.id.tab_waybill_type)!!.let { curTab = (it as TabLayout).getTabAt(defaultIndex) }
            curTab?.select()
        }

    }

    /**
     * Kept so the next loadData can cancel the running collection.
     */
    private var loadJob: Job? = null

    fun loadData() {
        // For example, "已中标" gives 1 and sets competitionStatus to 1, while "全部" or any unknown
        // text gives null and leaves competitionStatus unset.
        val status = when (selectedStatus) {
            "全部" -> null
            "待评标" -> 0
            "已中标" -> 1
            "未中标" -> 2
            else -> null
        }
        val bean = SourceRequest()
        // Set on every request, whatever the status.
        bean.isFlag = true
        status?.let { bean.competitionStatus = it }
        // Collection is cancelled with the activity's lifecycle. Each call cancels the previous
        // collection before starting one that submits into the same adapter.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // A new collector is built for each load, bound to this activity.
            val collector = PagingCollector<GoodsSourceListBean.ContentBean>(this@GoodsHistoryActivity)
            viewModel.loadGoodsSource(
                bean
            ).collect(collector)
        }
    }


    override fun onItemClick(view: View, bean: GoodsSourceListBean.ContentBean) {

    }
}
