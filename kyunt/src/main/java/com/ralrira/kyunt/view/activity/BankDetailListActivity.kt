/*
 * Shows a paged list of bank branch entries and hands the tapped one back to the caller as an
 * activity result. onCreate sets up the list and header, then adds a load-state listener that
 * drives the progress bar, the empty image and an error toast from the adapter's refresh state. A
 * coroutine in lifecycleScope then gets a paged flow from NetWorkRepository keyed by bankName,
 * caches it in the ViewModel's scope, and collects it through PagingDataCollector into
 * adapter.submitData. onItemClick returns the selected BankDetailResponse with RESULT_OK and
 * closes the screen.
 */
package com.ralrira.kyunt.view.activity

import android.app.Activity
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
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.BankDetailResponse
import com.ralrira.kyunt.view.adapter.BankDetailAdapter
import com.ralrira.kyunt.viewmodel.BankDetailListAViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import listener.BankDetailBackClickListener
import util.ToastUtils

class BankDetailListActivity : BaseActivity(), BankDetailAdapter.BankItemClickListener {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Built during field initialisation with the activity as its item-click listener, so taps go
     * to onItemClick. Its itemCount is read by both the load-state listener and the reuse check
     * below.
     */
    var adapter = BankDetailAdapter(this)

    /**
     * The lazy delegate holds off ViewModelProvider until viewModel is first read, after the
     * activity is attached; a plain field initialiser would run too early.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(BankDetailListAViewModel::class.java)
    }

    val viewModel: BankDetailListAViewModel by viewModelLazy

    /**
     * The caller reads the chosen entry from the "bankInfo" extra, and finishing right after
     * setResult delivers it.
     */
    override fun onItemClick(view: View, response: BankDetailResponse) {
        val intent = Intent().apply {
            putExtra("bankInfo", response)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_bankdetaillist)
        setTransparentStatusBar()

        findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_item).adapter = adapter


        findViewById<View>(R.id.il_head).findViewById<ImageView>(R.id.iv_head_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.il_head).findViewById<ImageView>(R.id.iv_head_right).visibility =
            View.INVISIBLE
        findViewById<View>(R.id.il_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(BankDetailBackClickListener(this, 0))
        findViewById<View>(R.id.il_head).findViewById<TextView>(R.id.tv_head_title).text =
            "选择开户行"

        findViewById<AppCompatButton>(R.id.bt_search).setOnClickListener(
            AgreementClickListener(this, 0)
        )

        // Only the refresh state is examined, so progress, empty and error handling follow full
        // loads, not page appends.
        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    // 显示空界面提示
                    if (adapter.itemCount == DEFAULT_INDEX) {
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_empty)?.visibility = View.INVISIBLE
                    }
                }
                is LoadState.Loading -> {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    val state = loadState.refresh as LoadState.Error
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                    // On a refresh error the spinner is hidden, but the empty image keeps whatever
                    // visibility it had before.
                    ToastUtils.showToast("获取银行卡信息错误")
                }
            }
        }
        // bankName lives in the ViewModel, so it survives recreation of the activity. If the
        // name matches it and the adapter already holds items, flow stays null and collect is
        // skipped: no request, and nothing new reaches the adapter.
        lifecycleScope.launch {
            val name = ""
            // 开户行名称未变化且列表已有数据时不重新请求
            val flow = if (name == viewModel.bankName && adapter.itemCount > DEFAULT_INDEX) {
                null
            } else {
                viewModel.bankName = name
                val map = HashMap<String, Any>()
                map["bankName"] = name
                // cachedIn ties the loaded pages to viewModelScope, which outlives this activity's
                // lifecycleScope.
                NetWorkRepository.getBankDetailList(map).cachedIn(viewModel.viewModelScope)
            }
            // collect suspends inside lifecycleScope, so collection stops when the activity is
            // destroyed.
            flow?.collect(
                PagingDataCollector(this@BankDetailListActivity)
            )
        }
    }


    /**
     * Forwards each emitted PagingData to the activity's adapter; the stored activity reference is
     * how it reaches that adapter.
     */
    private class PagingDataCollector(activity: BankDetailListActivity) :
        FlowCollector<PagingData<BankDetailResponse>> {

        private val activity = activity

        override suspend fun emit(value: PagingData<BankDetailResponse>) {
            activity.adapter.submitData(value)
        }
    }
}
