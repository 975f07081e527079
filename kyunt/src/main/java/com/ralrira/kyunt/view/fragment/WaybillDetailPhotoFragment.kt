/*
 * Shows a waybill's document photos in four load-info views, with photoView shown only when the
 * waybill is null or has none of the four records. onCreateView inflates the binding, registers
 * this fragment as the image click listener on all four views, then binds the waybill currently
 * held by the host activity's view model. bindWaybill can be called again later with a newer bean
 * and does nothing while binding is null. A photo click opens ImageShowActivity with that photo's
 * URL, and the see_wtxy click opens a local asset page in CustomWebViewActivity.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.activity.CustomWebViewActivity
import com.ralrira.kyunt.view.activity.ImageShowActivity
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView
import com.ralrira.kyunt.view.widgets.view.CarLoadInfoView
import java.util.LinkedHashMap

class WaybillDetailPhotoFragment : androidx.fragment.app.Fragment(),
    CarLoadInfoView.ImgClickListener, BankAccountInfoView.ViewClickListener {
    /**
     * Null until onCreateView runs, which is why bindWaybill reaches every view through safe
     * calls.
     */
    var binding: com.ralrira.kyunt.databinding.FragmentWaybillPhotoDetailBinding? = null
    private val items = LinkedHashMap<Any, Any>() // hashmap缓存


    override fun onViewClick(view: View, data: String) {
        when (view.id) {
            R.id.see_wtxy -> {
                val intent = Intent(
                    activity,
                    CustomWebViewActivity::class.java
                )
                val url1: String = "file:///android_asset/show_pdf.html?$data"
                intent.putExtra("url", url1)
                intent.putExtra("name", "委托书协议")
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Only the clicked photo's URL is passed on.
     */
    override fun onImgClick(view: View, bean: WaybillBean.LoadingInfo.Photos) {
        val it = Intent(activity, ImageShowActivity::class.java)
        it.putExtra("url", bean.getPhotoUrl())
        startActivity(it)
    }

    /**
     * A null bean leaves the four load views as they were and only shows photoView.
     */
    fun bindWaybill(bean: WaybillBean?) {
        binding?.let {
            if (bean != null) {
                it.setWaybill(bean)
                // Example: only loadingQuantityVo present hides photoView, shows rightLoadInfo and
                // hides the other three. Each of the four records toggles its own view
                // independently.
                if (bean!!.loadingQuantityVo == null && bean.unloadingQuantityVo == null && bean.enterFactory == null && bean.arrivedFactory == null) {
                    binding?.photoView?.visibility = View.VISIBLE
                } else {
                    binding?.photoView?.visibility = View.GONE
                    if (bean!!.enterFactory == null) {
                        binding?.leftLoadInfo?.visibility = View.GONE
                    } else {
                        binding?.leftLoadInfo?.visibility = View.VISIBLE

                        // The view gets that record's documentPhotoVos list. Clicks on these
                        // photos come back through onImgClick.
                        binding?.leftLoadInfo?.setUrlData(
                            bean!!.enterFactory.documentPhotoVos
                        )
                    }
                    if (bean!!.loadingQuantityVo == null) {
                        binding?.rightLoadInfo?.visibility = View.GONE
                    } else {
                        binding?.rightLoadInfo?.visibility = View.VISIBLE

                        binding?.rightLoadInfo?.setUrlData(
                            bean!!.loadingQuantityVo.documentPhotoVos
                        )
                    }
                    if (bean!!.arrivedFactory == null) {
                        binding?.frontLoadInfo?.visibility = View.GONE
                    } else {
                        binding?.frontLoadInfo?.visibility = View.VISIBLE

                        binding?.frontLoadInfo?.setUrlData(
                            bean!!.arrivedFactory.documentPhotoVos
                        )
                    }
                    if (bean!!.unloadingQuantityVo == null) {
                        binding?.rearLoadInfo?.visibility = View.GONE
                    } else {
                        binding?.rearLoadInfo?.visibility = View.VISIBLE

                        binding?.rearLoadInfo?.setUrlData(
                            bean!!.unloadingQuantityVo.documentPhotoVos
                        )
                    }
                }
            } else {
                binding?.photoView?.visibility = View.VISIBLE
            }
        }
    }

    override    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created again on each onCreateView, so the field always refers to the current view tree.
        binding =
            com.ralrira.kyunt.databinding.FragmentWaybillPhotoDetailBinding.inflate(
                layoutInflater,
                null,
                false
            )
        binding?.lifecycleOwner = this
        // Listeners are registered before bindWaybill so photos set by the first bind are already
        // clickable.
        binding!!.rearLoadInfo.setOnImgClickerListener(this)
        binding!!.rightLoadInfo.setOnImgClickerListener(this)
        binding!!.leftLoadInfo.setOnImgClickerListener(this)
        binding!!.frontLoadInfo.setOnImgClickerListener(this)
        val activity = activity
        // The host must be a WaybillOnlineDetailActivity. A different host fails the cast, and a
        // detached fragment fails the !! below.
        val home = activity as WaybillOnlineDetailActivity?

        bindWaybill(home!!.viewModel.waybillLiveData()?.value)

        // If the waybill has not loaded yet, the value is null and only photoView is shown until
        // bindWaybill is called again.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        items.clear() // 清除缓存
    }
}
