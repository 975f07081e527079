/*
 * Shows one waybill's details in three swipeable tabs and uses the bottom button to open the next
 * step for that waybill. onCreate builds the pager and starts observing the view model's waybill
 * live data, then calls loadWaybillDetail, which fetches by the "id" intent extra. A
 * WaybillSuccessBean posted on the event bus triggers the same reload. The click handler always
 * reads the last value held by the live data, so the button and title act on whatever was loaded
 * most recently. Error reports are opened through errorUploadLauncher, and their result is handled
 * by MessageRefreshListener.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import callbacks.MessageRefreshListener
import callbacks.WaybillStatusObserver
import com.amap.api.maps.MapsInitializer
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWaybillOnlineDetailBinding
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.view.adapter.MyPageAdapter
import com.ralrira.kyunt.view.fragment.WaybillDetailInfoFragment
import com.ralrira.kyunt.view.fragment.WaybillDetailPhotoFragment
import com.ralrira.kyunt.view.fragment.WaybillErrorInfoFragment
import com.ralrira.kyunt.viewmodel.WaybillDetailAModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * description：运单详情页
 */
@Suppress("DEPRECATION")
class WaybillOnlineDetailActivity : BaseBusActivity(),View.OnClickListener {

    lateinit var binding: AcWaybillOnlineDetailBinding
    lateinit var fragments: ArrayList<Fragment>
    val viewModel: WaybillDetailAModel by lazy {
        ViewModelProvider(this)[WaybillDetailAModel::class.java]
    }

    lateinit var errorUploadLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcWaybillOnlineDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        binding.headBinding.ivHeadBack.visibility = View.VISIBLE
        binding.headBinding.ivHeadRight.visibility = View.GONE
        binding.headBinding.tvHeadTitle.text = "运单详情"
        binding.headBinding.ivHeadBack.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)

        // AMap requires these privacy calls before any map or location object is created, so they
        // run before the fragments are added to the pager.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created here in onCreate rather than on click.
        errorUploadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MessageRefreshListener(this,1))

        fragments = ArrayList()
        fragments.add(WaybillDetailInfoFragment())
        fragments.add(WaybillDetailPhotoFragment())
        fragments.add(WaybillErrorInfoFragment())

        binding.viewPager.adapter = MyPageAdapter(lifecycle,supportFragmentManager, fragments)
        // Titles are matched to fragments by index, so this array must follow the order of the
        // fragments list.
        var titleArr = arrayOf("基本信息","装卸记录","异常记录")
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titleArr[position]
        }.attach()

        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.waybillLiveData()?.observe(this, WaybillStatusObserver(this, 3))

        setContentView(binding.root)

        loadWaybillDetail()
    }

    override fun onClick(view:View){
        when(view.id){
            R.id.iv_head_back->finish()
            R.id.title_view->{
                Intent(this@WaybillOnlineDetailActivity, WaybillErrorUploadActivity::class.java).apply {
                    errorUploadLauncher.launch(putExtra("waybill",viewModel.waybillLiveData()?.value))
                }
            }
            R.id.button->{
                val state = viewModel.waybillLiveData()?.value?.status
                // A status outside 0, 1, 2 and 7 just closes the page. This includes a null status
                // when nothing has loaded yet, so a status of 3, for example, calls finish.
                if (state !in listOf<Any?>(0,1,2,7)){
                    finish()
                }else{
                    // When showCertificationDialog returns true, no screen is started.
                    if (showCertificationDialog()){
                        return
                    }
                    // The value cannot be null here, because a null value gives a null status, and
                    // that case took the finish branch above. A nextNode of 1 or 7 opens the ready
                    // screen; any other nextNode opens WayProgressActivity.
                    if (viewModel.waybillLiveData()?.value!!.nextNode==1||
                        viewModel.waybillLiveData()?.value!!.nextNode==7) {
                        Intent(this@WaybillOnlineDetailActivity, WayProgressReadyActivity::class.java).apply {
                            putExtra("waybillBean",viewModel.waybillLiveData()?.value)
                            startActivity(this)
                        }
                    }else{
                        Intent(this@WaybillOnlineDetailActivity, WayProgressActivity::class.java).apply {
                            putExtra("waybillBean",viewModel.waybillLiveData()?.value)
                            startActivity(this)
                        }
                    }
                }
            }
        }
    }


    /**
     * MAIN mode delivers the event on the UI thread. The bean itself is ignored, and the whole
     * detail is refetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeInfo(bean: WaybillSuccessBean?) {
        loadWaybillDetail()
    }


    fun loadWaybillDetail(){
        // If the "id" extra is absent, nothing is fetched and the pages stay empty.
        intent.getStringExtra("id")?.let { viewModel.getData(it) }

    }
}
