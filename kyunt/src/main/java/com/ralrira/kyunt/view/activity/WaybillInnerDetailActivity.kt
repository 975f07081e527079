/*
 * Loads an in-park waybill by the id extra and routes the operation button to the next step screen
 * according to the waybill's status. The view model's waybillBean LiveData is observed through
 * HistoryObserver, and the same LiveData supplies the waybill read on click. loadDetail runs once
 * in onCreate and again whenever a WaybillSuccessBean event is delivered on the main thread, so
 * the screen reloads after an operation is completed.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWaybillInnerDetailBinding
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.viewmodel.WaybillInnerDetailAModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callback.HistoryObserver

/**
 * 园内运单详情
 * */
class WaybillInnerDetailActivity : BaseBusActivity(), View.OnClickListener {

    lateinit var binding: AcWaybillInnerDetailBinding

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> finish()
            R.id.tv_waybill_operation -> {
                //具体操作
                val waybill = viewModel.waybillBean.value ?: return
                when (waybill.status) {
                    6 -> {
                        // For status 6, a waybill with no entrance order ids goes to the arrival
                        // screen and one with ids goes to the loading screen.
                        if (waybill.entranceOrderIds.isNullOrEmpty()) {
                            startActivity(
                                Intent(
                                    this@WaybillInnerDetailActivity,
                                    WaybillInnerArrivedActivity::class.java
                                )
                                    .putExtra("waybillBeanInner", waybill)
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@WaybillInnerDetailActivity,
                                    WaybillInnerLoadActivity::class.java
                                )
                                    .putExtra("waybillBeanInner", waybill)
                            )
                        }
                    }
                    1 -> {
                        startActivity(
                            Intent(
                                this@WaybillInnerDetailActivity,
                                WaybillInnerLoadActivity::class.java
                            )
                                .putExtra("waybillBeanInner", waybill)
                        )
                    }
                    // The unloading screen gets only the id, whereas the other screens receive the
                    // whole waybill as waybillBeanInner.
                    2 -> {
                        startActivity(
                            Intent(
                                this@WaybillInnerDetailActivity,
                                WaybillInnerUnLoadActivity::class.java
                            )
                                .putExtra("id", waybill.id)
                        )
                    }
                    else -> finish()
                }
            }
        }
    }

    private val viewModel: WaybillInnerDetailAModel by lazy {
        ViewModelProvider(this)[WaybillInnerDetailAModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcWaybillInnerDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setTransparentStatusBar()
        binding.ic.ivHeadBack.visibility = View.VISIBLE
        binding.ic.tvHeadRight.visibility = View.GONE
        binding.ic.tvHeadTitle.text = "运单详情"
        binding.ic.ivHeadBack.setOnClickListener(this)
        binding.tvWaybillOperation.setOnClickListener(this)
        viewModel.waybillBean.observe(
            this,
            HistoryObserver(this, 4)
        )
        setContentView(binding.root)
        loadDetail()
    }

    /**
     * Runs only while the activity is registered with EventBus; the event's content is not read,
     * its arrival alone triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeInfo(bean: WaybillSuccessBean?) {
        //完成操作，刷新界面
        loadDetail()
    }

    private fun loadDetail() {
        // Without an id extra no request is made and the screen stays unbound.
        intent.getStringExtra("id")?.let {
            viewModel.getData(it)
        }
    }

}
