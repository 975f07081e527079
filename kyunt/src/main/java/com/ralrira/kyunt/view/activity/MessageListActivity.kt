/*
 * Shows messages page by page with Paging 3. The MessageListAdapter sits inside a swipe-refresh
 * layout, wrapped with a FootAdapter footer whose retry calls adapter.retry(). The adapter's
 * refresh load state drives the progress bar, the empty image and an error toast. The view model's
 * pagingData is observed through MessageObserver, and getMessageList starts loading with the
 * "type" extra, which defaults to 0. Item taps route by groupTitle to a detail screen, and the
 * delete button marks the bean and passes it to deleteMessage.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcMessagelistBinding
import com.ralrira.kyunt.model.data.MessageDiff
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.MessageListAdapter
import com.ralrira.kyunt.viewmodel.MessageListAViewModel
import listener.CertificationCancelClickListener
import listener.MessageRefreshListener
import listener.PhoneObserver

/**
 * The adapter calls onItemClick through this interface for both row taps and delete button taps.
 */
class MessageListActivity : BaseActivity(), MessageListAdapter.MessageItemClickListener {
    companion object {
        const val DEFAULT_TAB = 0
    }

    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(MessageListAViewModel::class.java)
    }
    val viewModel: MessageListAViewModel by viewModelDelegate

    /**
     * Passed to the adapter to compare message items when pages are diffed.
     */
    private val diff = MessageDiff()
    /**
     * Left public so the submitData extension can reach it.
     */
    val adapter = MessageListAdapter(this, diff)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AcMessagelistBinding = DataBindingUtil.setContentView(this, R.layout.ac_messagelist)
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The wrapper with the footer is what must be set on the RecyclerView; it shows the append
        // load state, and setting the bare adapter would drop the footer.
        val withLoadStateFooter = adapter.withLoadStateFooter(FootAdapter { adapter.retry() })
        binding.recyclerView.adapter = withLoadStateFooter

        binding.refreshLayout.setOnRefreshListener(MessageRefreshListener(this, 0))
        binding.headLayout.tvHeadTitle.text = "消息列表"
        binding.headLayout.ivHeadBack.setOnClickListener(CertificationCancelClickListener(this, 2))

        // Only the refresh state is handled here; append progress and append errors appear in the
        // footer.
        adapter.addLoadStateListener {
            when (val state = it.refresh) {
                is LoadState.NotLoading -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    // Checked once refresh has finished, so a type with no messages shows the
                    // empty image instead of a blank list.
                    if (adapter.itemCount == 0) {
                        binding.emptyImage.visibility = View.VISIBLE
                    } else {
                        binding.emptyImage.visibility = View.INVISIBLE
                    }
                }
                is LoadState.Loading -> {
                    // The swipe spinner stops as soon as paging starts loading, so only the
                    // progress bar is shown during the load.
                    binding.refreshLayout.isRefreshing = false
                    binding.progressBar.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    Toast.makeText(
                            this,
                            "Load Error: ${state.error.message}",
                            Toast.LENGTH_SHORT,
                    ).show()
                }
            }

        }
        setContentView(binding.root)

        val type = intent.getIntExtra("type", 0)

        // Both observers are registered before getMessageList is called, so the first result is
        // observed.
        viewModel.pagingData.observe(this, MessageObserver(this, 1))
        viewModel.deleteResult?.observe(this, PhoneObserver(this, 1))

        viewModel.getMessageList(type)
    }

    override fun onItemClick(view: View, bean: MessageInfoResponse.ContentBean, layoutPosition: Int) {
        when (view.id) {
            R.id.ll_item -> {
                // The row is marked read locally, and the bean is passed as a payload, so only
                // that row is rebound.
                bean.readStatus = true
                adapter.notifyItemChanged(layoutPosition, bean)
                // "0201" and "0202" open the waybill and plan detail screens with skipTo as "id".
                // "0301" opens AuthorInfoActivity with skipTo as "dispatchId" and type 200. Any
                // other group opens MessageDetailActivity with the whole bean under "bean", the
                // key that screen reads.
                if (bean.groupTitle == "0201") {
                    startActivity(Intent(this, WaybillOnlineDetailActivity::class.java).putExtra("id", bean.skipTo))
                } else if (bean.groupTitle == "0202") {
                    startActivity(Intent(this, PlansDetailActivity::class.java).putExtra("id", bean.skipTo))
                } else if (bean.groupTitle == "0301") {
                    val intent = Intent(this, AuthorInfoActivity::class.java)
                    intent.putExtra("dispatchId", bean.skipTo)
                    intent.putExtra("type", 200)
                    startActivity(intent)
                } else {
                    val intent=Intent(this, MessageDetailActivity::class.java)
                    intent.putExtra("bean",bean)
                    startActivity(intent)
                }
            }
            R.id.tv_message_button -> {
                // The flag is set on the bean before it is handed to deleteMessage.
                bean.isDelete = 1
                viewModel.deleteMessage(bean)
            }
        }
    }
}
