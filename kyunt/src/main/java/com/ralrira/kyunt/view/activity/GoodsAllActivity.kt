package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcGoodsListBinding
import com.ralrira.kyunt.model.bean.CityBean
import com.ralrira.kyunt.model.bean.RGoodsAllBean
import com.ralrira.kyunt.model.bean.SourceMoreBean
import com.ralrira.kyunt.model.request.SourceRequest
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import com.ralrira.kyunt.view.adapter.FootAdapter
import com.ralrira.kyunt.view.adapter.GoodsAdapter
import com.ralrira.kyunt.viewmodel.GoodsAllAModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import util.ToastUtils

class GoodsAllActivity : BaseActivity(), View.OnClickListener,GoodsAdapter.GoodsClickListener {
    private lateinit var citySelectLauncher: ActivityResultLauncher<Intent>
    private lateinit var secondCitySelectLauncher: ActivityResultLauncher<Intent>
    private lateinit var goodsDetailLauncher: ActivityResultLauncher<Intent>
    private lateinit var moreOptionsLauncher: ActivityResultLauncher<Intent>
    private val viewModel by lazy { ViewModelProvider(this).get(GoodsAllAModel::class.java) }

    private val goodsAdapter: GoodsAdapter = GoodsAdapter(GoodsAllActivity@this)
    private var sourceRequest: SourceRequest = SourceRequest()

    companion object {
        const val startPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AcGoodsListBinding.inflate(layoutInflater)

        setTransparentStatusBar()

        // Top padding leaves room for the system status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Top padding equals the status bar height and bottom padding is 5 px.
        binding.head.root.setPadding(
            0, resources.getDimensionPixelSize(identifier),
            0, 5
        )

        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The footer follows the append load state, and its retry re-requests the page that
        // failed.
        binding.rvList.adapter = goodsAdapter.withLoadStateFooter(
            FootAdapter(
                retryListener = goodsAdapter::retry
            )
        )

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener { getData() }

        goodsAdapter.addLoadStateListener {
            when (val refresh = it.refresh) {
                is LoadState.Loading -> {
                    // Once paging starts loading, the pull-to-refresh spinner is stopped and
                    // ivLoading shows progress instead.
                    binding.refreshLayout.isRefreshing = false
                    binding.ivLoading.visibility = View.VISIBLE
                }

                is LoadState.NotLoading -> {
                    binding.ivLoading.visibility = View.INVISIBLE

                    // goodsAdapter is the paging adapter itself, not the adapter with the footer,
                    // so the footer row is not counted and zero means no data came back.
                    if (goodsAdapter.itemCount == 0) {
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.visibility = View.INVISIBLE
                    }
                }

                is LoadState.Error -> {
                    val state = it.refresh as LoadState.Error
                    binding.ivLoading.visibility = View.INVISIBLE
                    // The error is only shown as a toast, and only if it has a message. The list
                    // keeps whatever it showed before.
                    state.error.message?.let { msg -> ToastUtils.show(msg) }
                }
            }
        }
        binding.topMenu.menuCity.setOnClickListener(this)

        binding.topMenu.menuToCity.setOnClickListener(this)
        binding.topMenu.menuOptions.setOnClickListener(this)

        binding.head.ivHeadBack.visibility = View.VISIBLE
        binding.head.tvHeadTitle.text = "货源大厅"
        binding.head.tvHeadRight.visibility = View.VISIBLE
        binding.head.tvHeadRight.text = "报价记录"
        binding.head.ivHeadRight.visibility = View.GONE
        binding.head.ivHeadBack.setOnClickListener(this)
        binding.head.tvHeadRight.setOnClickListener(this)

        getData()

        // Launchers must be registered before the activity reaches STARTED, so all four are
        // created here in onCreate. Clicks can only use them once onCreate has returned.
        citySelectLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // The picked city replaces any earlier departure city.
                val city = (result.data!!.getSerializableExtra("city") as CityBean).city

                sourceRequest.loadCityName = city

                getData()

            }
        }

        secondCitySelectLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Same rule as the departure picker, but this one fills the unloading city.
                val city = (result.data!!.getSerializableExtra("city") as CityBean).city

                sourceRequest.unloadCityName = city

                getData()

            }
        }

        moreOptionsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val bean = result.data!!.getSerializableExtra("moreOption") as SourceMoreBean

                // A fresh request drops every filter this screen does not return, the cities
                // included.
                sourceRequest = SourceRequest()

                sourceRequest.vehicleLength = bean.vehicleLength
                sourceRequest.vehicleModel = bean.vehicleModel
                sourceRequest.cargoMinWeight = bean.cargoMinWeight
                sourceRequest.cargoMaxWeight = bean.cargoMaxWeight
                sourceRequest.loadTimeFlag = bean.loadTimeFlag

                getData()
            }
        }


        goodsDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 1) {
                val customerId = result.data?.getIntExtra("customerId", 0)


            } else if (result.resultCode == 2) {


            }
        }

        setContentView(binding.root)

        // Registered for the whole lifetime, up to onDestroy, so refresh events still arrive while
        // another screen is on top.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    public override fun onClick(v: View) {
        when (v.id) {
            /*
             * 更多
             */
            R.id.menu_options -> {
                moreOptionsLauncher.launch(
                    Intent(
                        GoodsAllActivity@ this,
                        MoreOptionsGoodsActivity::class.java
                    )
                )
                // The transition is set right after launch so the new screen slides in from the
                // right while this one fades.
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.fade_out
                )
            }


            /*
             * 报价记录
             */
            R.id.tv_head_right -> {
                startActivity(Intent(this,GoodsHistoryActivity::class.java))
            }

            /*
             * 选择出发城市
             */
            R.id.menu_city -> {
                citySelectLauncher.launch(
                    Intent(
                        GoodsAllActivity@ this,
                        CitySelectActivity::class.java
                    )
                )

                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.fade_out
                )
            }

            /*
             * 选择抵达城市
             */
            R.id.menu_to_city -> {
                secondCitySelectLauncher.launch(
                    Intent(
                        GoodsAllActivity@ this,
                        CitySelectActivity::class.java
                    )
                )

                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.fade_out
                )
            }

            R.id.iv_head_back -> finish()

            else -> {}
        }
    }

    override fun onItemClick(view: View, sb: GoodsSourceListBean.ContentBean) {
        goodsDetailLauncher.launch(
            Intent(
                GoodsAllActivity@ this,
                GoodsDetailActivity::class.java
            ).putExtra("sourceBean", sb)
        )

        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.fade_out
        )
    }


    /**
     * Posting an RGoodsAllBean anywhere reloads the list with the current filters, always on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerRefresh(bean: RGoodsAllBean) {
        getData()
    }

    private var loadJob: Job? = null

    private fun getData() {
        // Each call cancels the previous collection before starting a new one, and submitData
        // swaps in the newest PagingData in place of the old list.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            viewModel.loadGoodsSource(sourceRequest).collect { goodsAdapter.submitData(it) }
        }
    }

}
