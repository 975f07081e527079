/*
 * Shows a waybill's detail fields through data binding and opens the agreement page in
 * CustomWebViewActivity when see_wtxy is clicked. onCreateView binds the host activity's current
 * waybill a single time, so later changes to that waybill are not rebound here, while onViewClick
 * passes the clicked view's data on to the page.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.CustomWebViewActivity
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView
import java.util.LinkedHashMap

class WaybillDetailInfoFragment : androidx.fragment.app.Fragment(),
    BankAccountInfoView.ViewClickListener {
    var binding: com.ralrira.kyunt.databinding.FragmentWaybillNetDetailBinding? = null
    private val items = LinkedHashMap<Any, Any>() // hashmap缓存

    /**
     * Only the see_wtxy view opens a page; clicks from any other view are ignored.
     */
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            com.ralrira.kyunt.databinding.FragmentWaybillNetDetailBinding.inflate(
                layoutInflater,
                null,
                false
            )
        // Lets binding expressions observe LiveData for this fragment's lifetime.
        binding?.lifecycleOwner = this
        // The host must be WaybillOnlineDetailActivity, or the cast throws ClassCastException; a
        // waybill not yet loaded binds as null.
        binding?.setWaybill((activity as com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity).viewModel.waybillLiveData()?.value)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        items.clear() // 清除缓存
    }
}
