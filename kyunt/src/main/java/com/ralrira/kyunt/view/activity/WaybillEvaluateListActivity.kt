/*
 * Shows a paged list of waybills queried with type 0 and status 3, and opens AddCommentActivity
 * for the tapped waybill. The Paging adapter is fed from the view model's flow inside
 * lifecycleScope, and a footer adapter offers a retry when a page fails to load. A load-state
 * listener switches between the progress bar, the empty image and an error toast according to the
 * refresh state.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.WaybillListBean
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.WaybillAdapter
import com.ralrira.kyunt.viewmodel.WaybillAllAModel
import kotlinx.android.synthetic.main.ac_waybill_evaluate_list.*
import kotlinx.coroutines.launch
import callback.RefreshListener
import util.ToastUtils

/**
 * 评价列表，评价一个
 * */
class WaybillEvaluateListActivity : BaseActivity(), View.OnClickListener,
    WaybillAdapter.ItemClickListener {

    /**
     * Created with this activity as its item click listener, so taps on rows arrive in
     * onItemClick.
     */
    var adapter: WaybillAdapter = WaybillAdapter(this)

    private val viewModel: WaybillAllAModel by lazy {
        ViewModelProvider(this)[WaybillAllAModel::class.java]
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> finish()
        }
    }

    /**
     * Passes the tapped ContentBean as the waybillListBean extra, so AddCommentActivity reads it
     * under that same key.
     */
    override fun onItemClick(view: View, bean: WaybillListBean.ContentBean) {
        startActivity(
            Intent(this, AddCommentActivity::class.java)
                .putExtra("waybillListBean", bean)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_waybill_evaluate_list)

        ic_head.findViewById<TextView>(R.id.tv_head_title).text = "运单评价列表"
        rv_item.layoutManager = LinearLayoutManager(this)

        // The wrapped adapter, not adapter itself, is installed on the RecyclerView so the footer
        // row appears under the list; its callback reloads the failed page.
        val withLoadStateFooter = adapter.withLoadStateFooter(
            footer = FootAdapter {
                adapter.retry()
            }
        )
        rv_item.adapter = withLoadStateFooter
        srf_message.setOnRefreshListener(RefreshListener(this))
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    progress_bar.visibility = View.INVISIBLE
                    // Counts only waybill rows, since adapter excludes the footer; zero items
                    // after a finished refresh shows the empty image.
                    if (adapter.itemCount == 0) {
                        iv_empty?.visibility = View.VISIBLE
                    } else {
                        iv_empty?.visibility = View.INVISIBLE
                    }
                }
                is LoadState.Loading -> {
                    // The swipe spinner is stopped as soon as a refresh starts and the progress
                    // bar takes over.
                    srf_message.isRefreshing = false
                    progress_bar.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    val state = it.refresh as LoadState.Error
                    progress_bar.visibility = View.INVISIBLE
                    ToastUtils.show("获取运单列表信息错误")
                }
            }
        }
        ic_head.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this)
        ic_head.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE

        val map = HashMap<String, Any>()
        map["type"] = DEFAULT_INDEX
        map["status"] = 3
        // Collection lasts until the activity is destroyed; each emitted PagingData replaces the
        // list content.
        lifecycleScope.launch {
            viewModel.waybillPaging(map).collect {
                adapter.submitData(it)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
