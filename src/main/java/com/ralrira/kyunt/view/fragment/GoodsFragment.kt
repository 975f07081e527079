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
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import s0.m_2

class GoodsFragment : BaseBusFragment(), View.OnClickListener ,GoodsAdapter.GoodsClickListener{
    private var sourceRequest = SourceRequest()

    private val adapter=GoodsAdapter(this)

    var cache2 = LinkedHashMap<Any, Any>()
    private  val viewModelLazy = lazy{
        ViewModelProvider(this)[GoodsAllAModel::class.java]
    }
    lateinit var cityLauncher: ActivityResultLauncher<Intent>
    lateinit var altCityLauncher: ActivityResultLauncher<Intent>
    lateinit var optionsLauncher: ActivityResultLauncher<Intent>
    lateinit var detailLauncher: ActivityResultLauncher<Intent>



    /**
     * Replaces the base version without calling super, so onDestroyView in BaseBusFragment clears
     * cache2 and leaves cache untouched.
     */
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

        binding.rv.adapter=adapter.withLoadStateFooter(
            footer = FootAdapter { adapter.retry() }
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        binding.headCommon.iconImage.visibility=INVISIBLE
        binding.headCommon.subtitleText.setText("货源大厅")
        binding.headCommon.titleText.visibility=VISIBLE
        binding.headCommon.titleText.text="报价记录"
        binding.headCommon.backIcon.visibility=View.GONE
        binding.headCommon.iconImage.setOnClickListener(this)
        binding.headCommon.titleText.setOnClickListener(this)

        loadData()

        // Launchers must be registered before the fragment reaches STARTED; onCreateView runs
        // earlier, and each new view registers and reassigns all four.
        cityLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val cityS = it.data?.extras?.getString(CitySelectActivity.SELECT_CITY)
            // A cancelled picker or a missing extra leaves the filter unchanged and skips the
            // reload.
            if (cityS == null) {
                return@registerForActivityResult
            }
            sourceRequest.s = cityS

            refresh()
        }

        altCityLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val cityS = it.data?.extras?.getString(CitySelectActivity.SELECT_CITY)
            if (cityS == null) {
                return@registerForActivityResult
            }
            // Same picker as cityLauncher, but the choice fills e instead of s.
            sourceRequest.e = cityS

            refresh()
        }

        optionsLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

            // A nullable cast: a missing extra gives null, while an extra of another type throws
            // ClassCastException.
            val bean=it.data?.extras?.getSerializable(SELECT_BEAN) as SourceRequest?

            if (bean == null) {
                return@registerForActivityResult
            }

            // Reset runs before copying, so fields not copied below, such as e, hold whatever
            // reset() leaves rather than earlier choices.
            sourceRequest.reset()
            sourceRequest.s = bean.s
            sourceRequest.s1 = bean.s1
            sourceRequest.l = bean.l
            sourceRequest.t = bean.t
            sourceRequest.p = bean.p
            sourceRequest.carl = bean.carl
            sourceRequest.cart = bean.cart

            refresh()
        }
        detailLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

        }

        // Only the refresh state is handled here; append errors and retry belong to the
        // FootAdapter footer.
        adapter.addLoadStateListener {
            when(it.refresh){
                is LoadState.NotLoading->{
                    binding.loadingBar.visibility=INVISIBLE

                    // Checked only once a refresh has finished, so the empty image means the
                    // completed query returned no items.
                    if (adapter.itemCount==0){
                        binding.emptyImage.visibility=VISIBLE
                    }else{
                        binding.emptyImage.visibility=INVISIBLE

                    }
                }
                is LoadState.Loading->{
                    // The swipe spinner is stopped as soon as loading starts and loadingBar shows
                    // progress instead.
                    binding.swipeRefreshLayout.isRefreshing=false
                    binding.loadingBar.visibility=VISIBLE
                }
                is LoadState.Error->{
                    binding.loadingBar.visibility=INVISIBLE
                    val errorMsg=(it.refresh as LoadState.Error).error.message
                    // An error without a message shows nothing.
                    if (errorMsg!=null)
                        m_2.a(errorMsg)
                }
            }
        }

        return binding.root
    }

    /**
     * The empty PagingData clears the old list at once, so stale rows are not shown under the new
     * filter while it loads.
     */
    private fun refresh() {
        lifecycleScope.launch {
            adapter.submitData(PagingData.empty())
        }

        loadData()
    }

    /**
     * Reads sourceRequest at call time; every call launches a new collection feeding the same
     * adapter.
     */
    private fun loadData() {
        lifecycleScope.launch {
            viewModelLazy.apply {
                value.loadGoodsSource(sourceRequest).collect{
                    adapter.submitData(it)
                }
            }
        }
    }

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

            R.id.icon_image->{
                startActivity(Intent(requireActivity(),GoodsHistoryActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache2.clear()
    }

    /**
     * Delivered on the main thread from onCreate to onDestroy, even with no view. The bean's
     * contents are not read; any event reloads with the current filter.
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
        detailLauncher.launch(
            Intent(
                requireActivity(),
                GoodsDetailActivity::class.java
            ).putExtra("sourceBean", goodsSource)
        )
    }
}
