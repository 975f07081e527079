/*
 * Shows the details of one waybill and acts on taps in that screen. onCreate inflates the
 * data-bound layout and registers this activity as the click handler for the toolbar, address
 * rows, contact rows, buttons and the three custom info views. It then calls loadWaybill, which
 * binds the view model's waybill LiveData to the layout and fetches data by the "id" extra. A
 * main-thread bus event reloads the same id. Taps lead to external map apps, the phone dialer, an
 * image or PDF viewer, or the progress screen, and most of them read the currently loaded waybill.
 */
package com.ralrira.kyunt.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.MapsInitializer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcWaybillDetailBinding
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.dialog.BottomCallDialog
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView
import com.ralrira.kyunt.view.widgets.view.CarLoadInfoView
import com.ralrira.kyunt.viewmodel.WaybillDetailAModel
import util.AppInstallUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The custom info views report image and agreement taps through the two extra listener interfaces,
 * so every tap on this screen is handled in one of the three callbacks below.
 */
class WaybillDetailActivity : BaseBusActivity(),View.OnClickListener,CarLoadInfoView.ImgClickListener, BankAccountInfoView.ViewClickListener{
    lateinit var binding: AcWaybillDetailBinding
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the loaded
     * waybill survives configuration changes.
     */
    val viewModel: WaybillDetailAModel by lazy { ViewModelProvider(this).get(WaybillDetailAModel::class.java) }
    override fun onViewClick(v: View, agr_id: String) {
        when (v.id) {
            // The agreement id is added as the raw query of a bundled HTML page, so an empty id
            // gives a URL that ends in "?".
            R.id.tv_agreement_info ->startActivity(Intent(this, CustomWebViewActivity::class.java).apply {
                putExtra("url", "file:///android_asset/show_pdf.html?"+agr_id)
                putExtra("name", "委托书协议")
            })
        }
    }

    override fun onImgClick(v: View, photobean: WaybillBean.LoadingInfo.Photos) {
        startActivity(Intent(this, ImageShowActivity::class.java).apply {
            putExtra("url",photobean.photoUrl)

        })
    }
    override fun onClick(v: View) {

        when (v.id) {
            // If the row has no address text, the tap does nothing. The same holds for the phone
            // rows below.
            R.id.ll_nav1 ->binding.llNav1.item_content?.let { navigateToAddress(this, it) }
            R.id.tv_contact_left ->binding.tvContactLeft.item_tv_right?.let { showCallDialog(it) }
            R.id.ll_nav2 ->binding.llNav2.item_content?.let { navigateToAddress(this, it) }
            R.id.tv_contact_right ->binding.tvContactRight.item_tv_right?.let { showCallDialog(it) }
            // With no waybill loaded, this button only closes the screen.
            R.id.btn_right -> if(viewModel.waybillLiveData()?.value==null){
                finish()
            }else{
                when(viewModel.waybillLiveData()?.value!!.status){
                    // Statuses 0, 1 and 2 open the progress screen with the whole bean as an
                    // extra. Any other status, for example 3, closes this screen instead.
                    0,1,2->{

                        startActivity(Intent(this, WayProgressActivity::class.java).putExtra("waybillBean", viewModel.waybillLiveData()?.value))
                    }
                    else->{
                        finish()
                    }

                }
            }
            // Calls the dispatcher only once a waybill is loaded and it has a phone number.
            R.id.ll_addcar_phone ->viewModel.waybillLiveData()?.value?.dispatchUserPhone?.let { showCallDialog(it) }
            R.id.iv_head_back->finish()
            R.id.btn_nav ->{
                // A route needs both the sender and the receiver blocks, and nothing happens if
                // either one is missing. AMap is tried first and Baidu Map second.
                viewModel.waybillLiveData()?.value?.dispatchBatchSenderAppletVo?.let { sendInfo ->
                    viewModel.waybillLiveData()?.value?.dispatchBatchReceiverAppletVo?.let { receiveInfo->
                        if(AppInstallUtils.isAppInstalled(this,"com.autonavi.minimap")){
                            val sname=sendInfo.loadingAddress;
                            val slat=sendInfo.latitude.toDouble();
                            val slon=sendInfo.longitude.toDouble();

                            val dname=receiveInfo.unloadingAddress;
                            val dlat=receiveInfo.latitude.toDouble();
                            val dlon=receiveInfo.longitude.toDouble();

                            val intent = Intent();
                            intent.action="android.intent.action.VIEW"
                            intent.addCategory("android.intent.category.DEFAULT");
                            // Start and end names are encoded; coordinates go in as they are.
                            // dev=0 and t=0 are the AMap route options sent.
                            intent.data=Uri.parse("androidamap://route?sourceApplication=示例应用&"+
                                    "slat="+slat+"&slon="+slon+"&sname="+ Uri.encode(sname)+"&dname="+Uri.encode(dname)+"&dlat="+dlat+"&dlon="+dlon+"&dev=0&t=0")
                            startActivity(intent);
                        }else if(AppInstallUtils.isAppInstalled(this,"com.baidu.BaiduMap")){
                            val sname=sendInfo.loadingAddress;
                            val slat=sendInfo.latitude.toDouble();
                            val slon=sendInfo.longitude.toDouble();

                            val dname=receiveInfo.unloadingAddress;
                            val dlat=receiveInfo.latitude.toDouble();
                            val dlon=receiveInfo.longitude.toDouble();

                            val intent = Intent();
                            intent.action="android.intent.action.VIEW"
                            intent.addCategory("android.intent.category.DEFAULT");
                            // The origin name and coordinates are joined with "|".
                            // coord_type=bd09ll tells Baidu Map to read the coordinates as Baidu
                            // lat/lng, while the AMap branch passes the same values unchanged.
                            intent.data=Uri.parse("baidumap://map/direction?origin=name:"+Uri.encode(sname)+"|latlng:"+slat+","+slon+
                                    "&destination="+Uri.encode(dname)+"&coord_type=bd09ll&mode=driving&sy=3&index=0&target=1&src=示例应用")
                            startActivity(intent);
                        }else{
                            // Shown when neither map app is installed, and no intent is started.
                            Toast.makeText(
                                    this,
                                    "请安装高德地图或者百度地图客户端",
                                    Toast.LENGTH_SHORT
                            )
                                    .show()
                        }
                    }


                }

            }


        }
    }
    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        binding = AcWaybillDetailBinding.inflate(layoutInflater)
        // Needed so that LiveData-backed expressions in the layout update with this activity's
        // lifecycle.
        binding.lifecycleOwner=this

        binding.let {
            it.toolBar.ivHeadBack.visibility=View.VISIBLE
            it.toolBar.tvHeadTitle.text="运单详情"
            it.toolBar.ivHeadBack.setOnClickListener(this)
            it.llNav1.setOnClickListener(this)
            it.llNav2.setOnClickListener(this)
            it.tvContactLeft.setOnClickListener(this)
            it.tvContactRight.setOnClickListener(this)
            it.btnRight.setOnClickListener(this)
            it.llAddcarPhone.setOnClickListener(this)
            it.btnNav.setOnClickListener(this)
            it.carLoadInfoView.setOnImgClickerListener(this)
            it.carAddInfoView.setOnImgClickerListener(this)
            it.carInfoView.setOnViewClickerListener(this)
        }

        // The AMap SDK requires these privacy-consent calls before it is used, and here they are
        // always reported as shown and agreed.
        MapsInitializer.updatePrivacyShow(this,true,true)
        MapsInitializer.updatePrivacyAgree(this,true)
        setContentView(binding.root)
        // Runs after setContentView so the first emission lands in a binding that is already on
        // screen.
        loadWaybill()
    }
    fun showCallDialog(phone: String) {
        // The dialog only displays the number. Its button opens the dialer pre-filled through
        // ACTION_DIAL, which does not place the call and needs no call permission.
        var bottomDialog = BottomCallDialog(this)
        var dialog_bottom_content = bottomDialog.findViewById<TextView>(R.id.dialog_bottom_content)
        dialog_bottom_content.text = "拨打电话：" + phone
        bottomDialog.setOnButClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)))
            }
        })
        bottomDialog.show()
    }

    /**
     * The posted bean is ignored and only triggers a new fetch of this screen's own id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeInfo(buber:WaybillBean?){
        loadWaybill()
    }
    fun loadWaybill(){
        // Every emission, including null, replaces the layout's bean, so all bound views refresh
        // together.
        viewModel.waybillLiveData()?.observe(this) { binding.setBean(it) }
        // Without an "id" extra nothing is fetched and the layout keeps whatever bean it had.
        intent.getStringExtra("id").let{
            if (it != null) {
                viewModel.getData(it)
            }
        }
    }
    // Opens keyword navigation in AMap, falling back to Baidu Map
    fun navigateToAddress(context: Context, address: String) {
        // The install check uses this activity, but the intent is started from the given context.
        if(AppInstallUtils.isAppInstalled(this,"com.autonavi.minimap")){
            val intent = Intent()
            intent.action="android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT");
            // style=2 is passed to AMap as the navigation style option, and the address is
            // URL-encoded as the keyword.
            intent.data=Uri.parse("androidamap://keywordNavi?sourceApplication=示例应用&"+"keyword="+Uri.encode(address)+"&style=2")
            context.startActivity(intent);
        }
        else if (AppInstallUtils.isAppInstalled(this,"com.baidu.BaiduMap")){
            val intent = Intent()

            // The address is encoded into Baidu Map's navigation query, with no coordinates, so
            // Baidu Map resolves the text itself.
            intent.data = Uri.parse("baidumap://map/navi?query="+Uri.encode(address))
            context.startActivity(intent)
        }else{
            Toast.makeText(
                context,
                "请安装高德地图或者百度地图客户端",
                Toast.LENGTH_SHORT
            )
                .show()
        }

    }

}
