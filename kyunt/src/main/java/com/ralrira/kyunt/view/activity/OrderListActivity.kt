/*
 * Shows a paged list by collecting the repository's PagingData flow into RepoItemAdapter. The
 * adapter's load states drive a progress bar, the swipe-refresh layout, a toast on errors and a
 * retry footer. cachedIn ties the paging cache to the ViewModel's scope, while collection itself
 * stops with the activity's lifecycleScope.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcOrderlistBinding
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.RepoItemAdapter
import com.ralrira.kyunt.viewmodel.OrderListAViewModel
import kotlinx.coroutines.launch

class OrderListActivity:BaseActivity() {

    private var adapter: RepoItemAdapter = RepoItemAdapter()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AcOrderlistBinding = DataBindingUtil.setContentView(this, R.layout.ac_orderlist)
        val model = ViewModelProvider(this).get(OrderListAViewModel::class.java)
        binding.updateBindings()
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =
            adapter.withLoadStateFooter(FootAdapter({ adapter.retry() }))
        // Pull-to-refresh reloads from the first page, and the load-state listener below then
        // hides the swipe spinner.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener {
            // Only the refresh state is checked, so append failures appear in the footer rather
            // than as a toast.
            when (it.refresh) {
                is LoadState.NotLoading -> binding.progressBar.visibility = View.INVISIBLE
                is LoadState.Loading -> {
                    // The swipe indicator is swapped for the progress bar, so only one spinner is
                    // visible during a reload.
                    binding.refreshLayout.isRefreshing = false
                    binding.progressBar.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    // This re-reads it.refresh as an Error, because the when branch does not bind
                    // it, and the error message is needed.
                    val state = it.refresh as LoadState.Error
                    Toast.makeText(
                        this,
                        "Load Error: ${state.error.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        lifecycleScope.launch {
            // Each emitted PagingData replaces the adapter's content, and collection continues
            // until lifecycleScope is cancelled.
            NetWorkRepository.getRepoPagingData().cachedIn(model.viewModelScope).collect {
                adapter.submitData(it)
            }
        }
        setContentView(binding.root)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
