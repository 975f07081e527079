/*
 * Shows a paged list of car dictionary entries filtered by the optional "type" and "label" extras,
 * and returns the tapped entry to the caller. onCreate sets up the list with a footer whose retry
 * re-runs the failed load. A load-state listener switches the progress bar, empty image and error
 * toast from the refresh state. A coroutine builds the query map, collects the paging flow, and
 * hands each PagingData to the adapter.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.view.adapter.DictionaryAdapter
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.viewmodel.CarDictListAViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import util.ToastUtils

/**
 * 车辆字典列表界面
 */
class CarDictListActivity : BaseActivity(), DictionaryAdapter.DictionaryClickListener {
    /**
     * Lazy, so the provider is first asked after the activity exists; it returns the same view
     * model for this activity across recreation.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[CarDictListAViewModel::class.java]
    }

    /**
     * One adapter instance is used by the click callback, the footer retry, the load-state
     * listener and the collector below.
     */
    val adapter = DictionaryAdapter(this@CarDictListActivity)
    /**
     * The caller receives the chosen entry under the "bean" extra, and the screen closes at once.
     */
    override fun onItemClick(view: View, bean: CarDictResponse.ContentBean) {
        setResult(
            RESULT_OK,
            Intent().putExtra("bean", bean)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_cardict_list)
        // 标题设置
        findViewById<View>(R.id.il_head).findViewById<ImageView>(R.id.iv_head_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.il_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(this)
        // withLoadStateFooter returns a wrapping adapter, and it must be the one set on the
        // RecyclerView or the footer never appears.
        findViewById<RecyclerView>(R.id.rv_item).adapter =
            adapter.withLoadStateFooter(FootAdapter {
                // Retry re-runs only the last failed page load.
                adapter.retry()
            })
        findViewById<View>(R.id.il_head).findViewById<TextView>(R.id.tv_head_title).text = "选择"
        // 监听刷新状态
        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    // itemCount is read once refresh has settled. A query with no rows gives
                    // NotLoading with 0 items and shows the empty image; a later non-empty refresh
                    // hides it again.
                    if (adapter.itemCount == 0) {
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.INVISIBLE
                    }
                }

                is LoadState.Loading -> {
                    // 显示进度条
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                }

                is LoadState.Error -> {
                    // 隐藏进度条，并提示未查询到信息
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    // Only refresh errors reach this toast; the listener never looks at append
                    // state, which the footer shows.
                    ToastUtils.show("未查询到信息")
                }

            }
        }
        findViewById<AppCompatButton>(R.id.bt_search).setOnClickListener(SearchClickListener(this, 0))
        // Each extra is null when the caller did not set it.
        val type = intent.getStringExtra("type")
        val label = intent.getStringExtra("label")
        // lifecycleScope stops collecting when the activity is destroyed.
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            type?.let { map["type"] = it }
            // "label" and "type" are put only when their extras exist.
            if (label != null) {
                map["label"] = label
            }
            // cachedIn keeps loaded pages for as long as the view model's scope lives.
            NetWorkRepository.getCarDictList(map)
                .cachedIn(viewModel.viewModelScope)
                .collect {
                    // Each new PagingData replaces the adapter's current data, and the load states
                    // it produces drive the listener above.
                    adapter.submitData(it)
                }
        }
    }
}
