/*
 * Shows a paged list of goods sources filtered by one SourceRequest that several screens edit. The
 * top-menu buttons open picker activities through result launchers; each result copies its values
 * into sourceRequest and calls refresh, which clears the list and restarts loadData. loadData
 * collects the view model's paging stream into the shared adapter, cancelling any earlier
 * collection so only the newest filter feeds it. A load-state listener drives the loading bar,
 * empty image and error toast. Because it extends BaseBusFragment, it receives RGoodsAllBean
 * events that reload the list, and tapping an item opens its detail screen.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentGoodsBinding
import com.ralrira.kyunt.model.bean.RGoodsAllBean
import com.ralrira.kyunt.model.request.SourceRequest
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import com.ralrira.kyunt.view.activity.CitySelectActivity
import com.ralrira.kyunt.view.activity.GoodsDetailActivity
import com.ralrira.kyunt.view.activity.GoodsHistoryActivity
import com.ralrira.kyunt.view.activity.MoreOptionsGoodsActivity
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.GoodsAdapter
import com.ralrira.kyunt.viewmodel.GoodsAllAModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralrira.kyunt.model.bean.CityBean
import com.ralrira.kyunt.model.bean.SourceMoreBean
import util.ToastUtils

class GoodsFragment : BaseBusFragment(), View.OnClickListener ,GoodsAdapter.GoodsClickListener{
    /**
     * Mutable filter state read by loadData at call time. Launcher callbacks overwrite individual
     * fields, so filters set earlier persist until overwritten.
     */
    private var sourceRequest = SourceRequest()

    /**
     * Created once per fragment instance and therefore outlives the view. That is why the listener
     * holding the binding is removed in onDestroyView.
     */
    private val adapter=GoodsAdapter(this)

    /**
     * Kept so onDestroyView can remove the exact lambda that was added, since it captures a view
     * binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private var loadJob: Job? = null

    /**
     * clearCache is overridden to empty this map instead of the inherited cache.
     * BaseBusFragment.onDestroyView therefore clears cache2, and the inherited cache is left
     * untouched.
     */
    var cache2 = LinkedHashMap<Any, Any>()
    /**
     * The view model is resolved only on first access inside loadData, scoped to this fragment.
     */
    private  val viewModelLazy = lazy{
        ViewModelProvider(this)[GoodsAllAModel::class.java]
    }
    lateinit var cityLauncher: ActivityResultLauncher<Intent>
    lateinit var altCityLauncher: ActivityResultLauncher<Intent>
    lateinit var optionsLauncher: ActivityResultLauncher<Intent>
    lateinit var detailLauncher: ActivityResultLauncher<Intent>



    override fun clearCache() {
        cache2.clear()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding=FragmentGoodsBinding.inflate(inflater,container,false)

        binding.topMenu.menuCity.setOnClickListener(this)
        binding.topMenu.menuOptions.setOnClickListener(this)
        binding.topMenu.menuToCity.setOnClickListener(this)

        val activity=requireActivity()
        binding.rv.layoutManager=LinearLayoutManager(activity)

        // Footer shows the append load state, and its retry action re-runs the failed page load.
        binding.rv.adapter=adapter.withLoadStateFooter(
            footer = FootAdapter { adapter.retry() }
        )

        // Re-runs the current paging source with the same filter. The spinner is switched off by
        // the listener once the refresh state becomes Loading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        binding.headCommon.ivHeadRight.visibility=INVISIBLE
        binding.headCommon.tvHeadTitle.setText("货源大厅")
        binding.headCommon.tvHeadRight.visibility=VISIBLE
        binding.headCommon.tvHeadRight.text="报价记录"
        binding.headCommon.ivHeadBack.visibility=View.GONE
        binding.headCommon.ivHeadRight.setOnClickListener(this)
        binding.headCommon.tvHeadRight.setOnClickListener(this)

        loadData()

        cityLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // A cancelled picker or missing "city" extra yields null, which leaves the filter
            // unchanged and skips the reload.
            val city = (it.data?.extras?.getSerializable("city") as CityBean?)?.city
            if (city == null) {
                return@registerForActivityResult
            }
            sourceRequest.loadCityName = city

            refresh()
        }

        altCityLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val city = (it.data?.extras?.getSerializable("city") as CityBean?)?.city
            if (city == null) {
                return@registerForActivityResult
            }
            // Same picker as cityLauncher, but the choice fills the unloading city.
            sourceRequest.unloadCityName = city

            refresh()
        }

        optionsLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

            // Options screen results overwrite five filter fields at once, including any set to
            // null in the bean.
            val bean=it.data?.extras?.getSerializable("moreOption") as SourceMoreBean?

            if (bean == null) {
                return@registerForActivityResult
            }

            sourceRequest.vehicleLength = bean.vehicleLength
            sourceRequest.vehicleModel = bean.vehicleModel
            sourceRequest.cargoMinWeight = bean.cargoMinWeight
            sourceRequest.cargoMaxWeight = bean.cargoMaxWeight
            sourceRequest.loadTimeFlag = bean.loadTimeFlag

            refresh()
        }
        // Detail screen result is ignored.
        detailLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

        }

        // Reacts only to the refresh state, because append progress is shown by the footer. For
        // example, a refresh that finishes with no items shows the empty image, and a failing
        // refresh toasts the error message if it is not null.
        val listener: (CombinedLoadStates) -> Unit = {
            when(it.refresh){
                is LoadState.NotLoading->{
                    binding.loadingBar.visibility=INVISIBLE

                    if (adapter.itemCount==0){
                        binding.emptyImage.visibility=VISIBLE
                    }else{
                        binding.emptyImage.visibility=INVISIBLE

                    }
                }
                is LoadState.Loading->{
                    binding.swipeRefreshLayout.isRefreshing=false
                    binding.loadingBar.visibility=VISIBLE
                }
                is LoadState.Error->{
                    binding.loadingBar.visibility=INVISIBLE
                    val errorMsg=(it.refresh as LoadState.Error).error.message
                    if (errorMsg!=null)
                        ToastUtils.show(errorMsg)
                }
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        return binding.root
    }

    /**
     * Submitting empty PagingData clears the visible list at once. It runs in its own coroutine,
     * separate from the new collection started by loadData.
     */
    private fun refresh() {
        lifecycleScope.launch {
            adapter.submitData(PagingData.empty())
        }

        loadData()
    }

    /**
     * Reads sourceRequest at call time; every call cancels the previous collection and launches a
     * new one feeding the same adapter.
     */
    private fun loadData() {
        // Cancelling stops the old stream so pages built from a previous filter cannot be
        // submitted after the new one starts.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            viewModelLazy.apply {
                value.loadGoodsSource(sourceRequest).collect{
                    adapter.submitData(it)
                }
            }
        }
    }

    /**
     * Both city buttons open the same CitySelectActivity, and the launcher used decides whether
     * the loading or the unloading city is set.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.menu_city->{
                cityLauncher.launch(Intent(requireActivity(),CitySelectActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.activity_rotate_in , R.anim.activity_rotate_out)
            }
            R.id.menu_options->{
                optionsLauncher.launch(Intent(requireActivity(),MoreOptionsGoodsActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.activity_rotate_in , R.anim.activity_rotate_out)
            }
            R.id.menu_to_city->{
                altCityLauncher.launch(Intent(requireActivity(),CitySelectActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.activity_rotate_in , R.anim.activity_rotate_out)
            }

            R.id.tv_head_right->{
                startActivity(Intent(requireActivity(),GoodsHistoryActivity::class.java))
            }
        }
    }

    /**
     * The adapter outlives the view, so the listener must be detached or it would keep updating
     * views from the destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        cache2.clear()
    }

    /**
     * Delivered on the main thread. Any posted RGoodsAllBean reloads the list with the current
     * filter, and the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerRefresh(bean:RGoodsAllBean){
        loadData()
    }

    companion object{
        const val defaultIndex=0
    }

    /**
     * adapter事件监听
     *
     * @param item
     * @param goodsSource
     */
    override fun onItemClick(
        item: View,
        goodsSource: GoodsSourceListBean.ContentBean
    ) {
        // Passes the tapped item under the "sourceBean" key.
        detailLauncher.launch(
            Intent(
                requireActivity(),
                GoodsDetailActivity::class.java
            ).putExtra("sourceBean", goodsSource)
        )
    }
}
