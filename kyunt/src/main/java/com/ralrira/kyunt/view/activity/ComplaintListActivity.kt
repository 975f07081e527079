/*
 * Shows a paged list of complaints. The view model's paging LiveData is passed into
 * ComplaintListAdapter, and the RecyclerView shows that adapter joined with a load-state footer. A
 * swipe refresh reloads the list, and a load-state listener switches the progress bar, the empty
 * image and an error toast. `loadComplaintList` runs before the LiveData is observed.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcComplaintListBinding
import com.ralrira.kyunt.model.response.ComplaintInfoResponse
import com.ralrira.kyunt.view.adapter.ComplaintListAdapter
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.viewmodel.ComplaintListAViewModel
import kotlinx.coroutines.launch

class ComplaintListActivity:BaseActivity(),ComplaintListAdapter.ComplaintClickListener {

    private val viewModel by lazy { ViewModelProvider(this).get(ComplaintListAViewModel::class.java) }
    var adapter = ComplaintListAdapter( this)

    companion object {
        const val DEFAULT_CODE = 0

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AcComplaintListBinding = DataBindingUtil.setContentView(this,R.layout.ac_complaint_list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // `withLoadStateFooter` returns a combined adapter, so the RecyclerView gets that and not
        // `adapter` itself. The footer's retry lambda asks the paging adapter to repeat the failed
        // load.
        val conAdapter = adapter.withLoadStateFooter(FootAdapter { adapter.retry() })
        binding.recyclerView.adapter = conAdapter
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        binding.headBinding.tvHeadTitle.text = "投诉消息"
        binding.headBinding.ivHeadBack.setOnClickListener { finish() }
        // Only the refresh state is checked here; append states are left to the footer. While
        // loading, the swipe spinner is cleared so the progress bar is the only indicator.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    // 显示加载指示器
                    binding.refreshLayout.isRefreshing = false
                    binding.progressBar.visibility = View.VISIBLE
                }
                is LoadState.NotLoading -> {
                    // 加载完成，隐藏加载指示器，无数据时显示空视图
                    binding.progressBar.visibility = View.INVISIBLE
                    // The count is read once the refresh has finished, so 0 means the first page
                    // came back empty and the empty image is shown.
                    if(adapter.itemCount==0){
                        binding.imageView.visibility= View.VISIBLE
                    }else{
                        binding.imageView.visibility=View.INVISIBLE
                    }
                }
                is LoadState.Error -> {
                    // 显示错误消息
                    binding.progressBar.visibility = View.INVISIBLE
                    // The `when` subject is a property read, so it is cast again here to reach the
                    // error.
                    val error = loadStates.refresh as LoadState.Error
                    Toast.makeText(this, "Load Error: ${error.error.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        setContentView(binding.root)
        viewModel.loadComplaintList()
        // `submitData` suspends while a PagingData is in use, so it runs in a coroutine tied to
        // the activity lifecycle. Each new emission launches another submission, which replaces
        // the previous one.
        viewModel.complaintPagingData.observe(this) {
            lifecycleScope.launch {
                adapter.submitData(it)
            }
        }
    }
    override fun onItemClick(view: View, bean: ComplaintInfoResponse.ContentBean) {
        when(view.id){

        }
    }
}
