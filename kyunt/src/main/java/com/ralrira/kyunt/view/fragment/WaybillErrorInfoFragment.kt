/*
 * Lists the error reports of the host activity's waybill using Paging. loadErrors builds the query
 * map, collects the paged flow from NetWorkRepository and submits each PagingData to
 * WaybillErrorAdapter. A footer adapter shows append state and retries. A load-state listener,
 * added in onCreateView and removed in onDestroyView, stops the swipe-refresh indicator and
 * toggles the empty image. Tapping a report opens WaybillErrorDetailActivity with that report and
 * the current waybill.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentWaybillErrorListBinding
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse
import com.ralrira.kyunt.view.activity.WaybillErrorDetailActivity
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.WaybillErrorAdapter
import com.ralrira.kyunt.viewmodel.WaybillErrorAModel
import kotlinx.coroutines.launch
import util.ToastUtils

class WaybillErrorInfoFragment : Fragment(), WaybillErrorAdapter.ErrorItemClickListener {
    private var binding: FragmentWaybillErrorListBinding? = null
    private val items = LinkedHashMap<Any, Any>() // hashmap缓存
    private val adapter: WaybillErrorAdapter = WaybillErrorAdapter(this)
    /**
     * The lambda is stored so the same instance can be passed to removeLoadStateListener.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Scoped to this fragment; its viewModelScope holds the cached pages.
     */
    private val viewModel : WaybillErrorAModel by lazy {
        ViewModelProvider(this).get(WaybillErrorAModel::class.java)
    }


    override fun onItemClick(view: View, response: WaybillErrorInfoResponse) {
        // The waybill extra may be null if the host has not loaded it yet.
        startActivity(Intent(activity, WaybillErrorDetailActivity::class.java)
            .putExtra("wayError", response)
            .putExtra(
                "waybill", (getActivity() as WaybillOnlineDetailActivity?)!!.viewModel.waybillLiveData()?.value
            ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflated against container without attaching; the binding is then bound onto this view.
        val rootView = inflater.inflate(R.layout.fragment_waybill_error_list, container,false)
        val imgNone: ImageView
        val recycler: RecyclerView
        binding = FragmentWaybillErrorListBinding
            .bind(rootView).apply {
                imgNone = imageView
                recycler = root.findViewById(R.id.recycler_view)
            }

        recycler.layoutManager = LinearLayoutManager(requireActivity())
        // withLoadStateFooter wraps the adapter with a footer driven by append load state. Its
        // retry action re-runs the failed load.
        recycler.adapter = adapter.withLoadStateFooter(FootAdapter { adapter.retry() })

        binding!!.refreshLayout.setOnRefreshListener {
            // refresh() discards the loaded pages and reloads from the first page; the listener
            // below clears the indicator.
            adapter.refresh()       //数据刷新
        }

        // Reacts only to the refresh state. Append progress and errors appear in the footer
        // instead.
        val listener: (CombinedLoadStates) -> Unit = { states ->
            when(val refresh = states.refresh){
                is LoadState.Loading -> {
                    binding!!.refreshLayout.isRefreshing = false
                }
                is LoadState.Error -> {
                    binding!!.refreshLayout.isRefreshing = false
                    imgNone.isVisible = true
                    ToastUtils.show("获取运单异常列表信息错误")
                }
                is LoadState.NotLoading -> {
                    binding!!.refreshLayout.isRefreshing = false
                    // itemCount counts only the items loaded so far, so 0 after a finished refresh
                    // means an empty list.
                    if (adapter.itemCount == 0){
                        imgNone.isVisible = true
                    }else{
                        // isInvisible hides the image but keeps its layout space.
                        imgNone.isInvisible = true
                    }
                }
            }
        }

        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        binding?.refreshLayout?.setRefreshing(false)

        loadErrors()

        return binding?.root
    }

    fun loadErrors() {
        // Requests the host's waybill id's reports from page 1 (each load sets its own page and size);
        // the id is left out until the waybill has loaded.
        val waybillInfo = HashMap<String, Any>()
        waybillInfo.put("page", "1")
        waybillInfo.put("size", "10")
        (getActivity() as WaybillOnlineDetailActivity?)!!.viewModel.waybillLiveData()?.value?.id?.let { waybillInfo.put("dispatchBatchId", it) }
        this.lifecycleScope.launch {
            // Collection runs in the fragment's lifecycleScope, so each call to loadErrors starts
            // another collector that lasts until the fragment is destroyed. cachedIn shares the
            // loaded pages within the view model's scope.
            NetWorkRepository.getWaybillErrorList(waybillInfo).cachedIn(viewModel.viewModelScope).collect {
                adapter.submitData(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        items.clear() // 清除缓存
        // Removing the listener stops load-state callbacks from touching the binding of a
        // destroyed view.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
    }
}
