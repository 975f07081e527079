/*
 * Builds the home screen: a toolbar padded below the status bar, an image banner, and a
 * message-type list fed by HomeFViewModel. The view model's loading flag and message list are
 * observed with the view's lifecycle. The first list emission for a view creates the adapter,
 * later ones replace its data, and onResume asks for a reload each time the screen returns. The
 * scan entry checks login, then requests the permission through the base class, whose outcome is
 * handled in handlePermissionState. Tapping a message marks it read, redraws only that row and
 * opens MessageListActivity with its type.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentHomeBinding
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.view.activity.CustomScannerActivity
import com.ralrira.kyunt.view.activity.MainActivity
import com.ralrira.kyunt.view.activity.MessageListActivity
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.MessageTypeListAdapter
import com.ralrira.kyunt.view.dialog.BaseInputDialog
import com.ralrira.kyunt.viewmodel.HomeFViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import popup.MenuPopupWindow

/**
 * 1级首页
 */
class HomeFragment : BasePermissionFragment(), View.OnClickListener,
    BaseAdapter.OnItemClickListener<MessageInfoResponse.ContentBean> {
    //控制器
    private val viewModel: HomeFViewModel by lazy {
        // Created on first access, which happens in onCreateView, and scoped to this fragment.
        ViewModelProvider(this).get(
            HomeFViewModel::class.java
        )
    }
    private var binding: FragmentHomeBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        //标题栏顶部留出状态栏高度
        requireActivity()
        val res = requireContext().resources
        val statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android")
        // Top padding equals the platform's status bar height so the title is not drawn under the
        // status bar; bottom padding is fixed at 5 pixels.
        binding!!.incToolbar.toolbar.setPadding(0, res.getDimensionPixelSize(statusBarHeightId), 0, 5)
        binding!!.incToolbar.tvTitle.text = "首页"
        //view关联监控
        binding!!.incToolbar.tvLogout.setOnClickListener(this)
        binding!!.llScanner.setOnClickListener(this)
        binding!!.llInput.setOnClickListener(this)
        //对Banenr控制
        val list = java.util.ArrayList<Int>()
        list.add(R.mipmap.bg_banner1)
        list.add(R.mipmap.bg_banner2)
        // The banner cycles two bundled images and is tied to this fragment's lifecycle.
        binding!!.bannerHomeFragment.setAdapter(object :BannerImageAdapter<Int>(list){
            override fun onBindView(
                holder: BannerImageHolder,
                data: Int,
                position: Int,
                size: Int
            ) {
                // Each image is loaded with its corners rounded by a 30-pixel radius.
                Glide.with(holder.itemView)
                    .load(data)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                    .into(holder.imageView)
            }

        }).addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
        //监听加载状态
        viewModel.isLoading.observe(
            viewLifecycleOwner
        ) { isLoading: Boolean ->
                //监听到改变UI
                if(!isLoading){
                    // Only the switch to not-loading is handled: a true value leaves the progress
                    // bar and list as they are.
                    binding!!.pbHomeFragment.visibility=View.GONE
                    binding!!.rvHomeFragment.visibility=View.VISIBLE
                }
            }
        //监听中间
        viewModel.messageList.observe(viewLifecycleOwner
        ) { contentBean: Array<MessageInfoResponse.ContentBean?>? ->
                if (messageAdapter == null) {
                    // The adapter is built on the first emission for each view. Later emissions
                    // just replace its data.
                    messageAdapter=MessageTypeListAdapter()
                    messageAdapter!!.setItemClickListener(this) //可以先创建，设置监听
                    binding!!.rvHomeFragment.setAdapter(messageAdapter)
                    // Vertical scrolling is turned off for this list's layout manager.
                    binding!!.rvHomeFragment.setLayoutManager(object :LinearLayoutManager(context){
                        override fun canScrollVertically():Boolean{ //可以对定义的recycle的布局是否能滚动
                            return false
                        }
                    })
                }
                // The array is copied into a fresh list before it is passed to the adapter; a null
                // array throws at the non-null assertion.
                val messages = java.util.ArrayList<MessageInfoResponse.ContentBean?>()
                messages.addAll(contentBean!!.asList())
                messageAdapter!!.setDatas(messages) //Adapter父类方法就是利用Collection来处理的
            }


        return binding?.root
    }

    /**
     * Reloads every time the fragment resumes, so the list is refreshed after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        //对MessageList的信息的取得
        viewModel.loadMessageInfo()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_input -> showInputDialog()
            R.id.tv_logout -> {
                //有pop就显示没有pop就创建并显示
                if(popup==null)
                {
                    // The popup is built once and reused; its menu item calls handleLogout.
                    popup= MenuPopupWindow(requireContext(),v) { handleLogout() }
                    popup!!.showPopup()
                }
                else{
                    // A tap while the popup is already visible does nothing.
                    if(!popup!!.isShowing)
                        popup!!.showPopup()
                }
                }

            R.id.ll_scanner -> {
                // When needLogin() returns true, the scan flow stops here before any permission
                // request.
                val mAlertDialog=(activity as MainActivity).needLogin()//判断登录
                if(mAlertDialog)return
                //申请动态权限
                applyPermission()
            }
        }
    }
    //popup
    private var popup: MenuPopupWindow?=null
    fun showInputDialog(){
        // Same login gate as the scanner: a true result means no input dialog opens.
        val mAlertDialog=(activity as MainActivity).needLogin()//判断登录
        if(mAlertDialog)return
        BaseInputDialog(requireContext()).let {
            it.setConfirmClick { it.dismiss() }
            it.setCancelClick { it.dismiss() }
            it.show()
        }
    }

    //接受监听
    private fun handleLogout() {//菜单popup的ITEM监听
        (activity as MainActivity).logout()
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started, as
     * the activity result API requires.
     */
    private val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents != null) {
                // A cancelled scan gives null contents and shows nothing; otherwise the scanned
                // text appears in a long toast.
                Toast.makeText(requireContext(), result.contents, Toast.LENGTH_LONG).show()
            }
        }



    /**
     * Acts on the permission state the base class recorded: never-ask shows the permission dialog,
     * granted starts the scanner, and denied does nothing.
     */
    override fun handlePermissionState() {
        //根据权限状态处理
        if(permissionState==stateNeverAsk){
            showPermissionDialog()
        }else  if(permissionState==stateGranted){
            val options=ScanOptions()
            options.addExtra("PROMPT_MESSAGE","扫二维码")
            options.addExtra("SCAN_ORIENTATION_LOCKED",true)
            // The scan runs in CustomScannerActivity, with a prompt and a locked orientation
            // passed as extras.
            options.setCaptureActivity(CustomScannerActivity::class.java)
            scanLauncher.launch(options)
        }else if(permissionState==stateDenied){

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        // Clearing the adapter makes the next view's first list emission build a new adapter for
        // its new RecyclerView.
        messageAdapter = null
    }
    private var viewCache: MutableMap<Any?, Any?> = LinkedHashMap()
    private var messageAdapter:MessageTypeListAdapter?=null
    /**
     * Changes the item's read state in memory and passes the item as a payload so only that row is
     * rebound. It then opens the message list for the item's type converted to Int.
     */
    override fun onItemClick(v: View, item: MessageInfoResponse.ContentBean, position: Int) {
        //view点击UI变化
        item.setReadStatus(true)
        messageAdapter?.notifyItemChanged(position, item) //不去全局更新，多使用局部

        //跳转到MessageList
        startActivity(Intent(requireActivity(), MessageListActivity::class.java).putExtra("type",item.getType().toInt())
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
