/*
 * Shows the signed-in driver's captain list in a swipeable RecyclerView and lets each row be
 * deleted after a confirmation. onCreate connects the adapter to contentList and sets up the
 * header. It then subscribes observers to the view model's captainList and deleteResult, and asks
 * for the list using the driver's id. Row clicks arrive in onItemClick, where the delete button
 * opens a confirmation dialog whose listeners reach the dialog through a shared Ref. Views are
 * fetched through findViewCached, which remembers lookups by id.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.CarCaptainRequest
import com.ralrira.kyunt.model.response.CarCaptainsResponse
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.CarCaptainListAdapter
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.view.widgets.view.SlideRecyclerView
import com.ralrira.kyunt.viewmodel.CarCaptainAViewModel
import kotlin.jvm.internal.Ref
import manager.UserInfoManager
import common.BackButtonListener
import common.BackClickListener
import common.CarCaptainObserver
import common.DeleteConfirmListener
import common.LocationObserver
import java.util.ArrayList
import java.util.LinkedHashMap

class CarCaptainActivity : BaseActivity(), BaseAdapter.ItemClickListener<Any> {
    /**
     * Keyed by view id; entries are never removed, so cached views live as long as the activity.
     */
    var viewCache = LinkedHashMap<Int, View>()
    /**
     * Created on the first getViewModel call; scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModelLazy: Lazy<CarCaptainAViewModel> = lazy { ViewModelProvider(this).get(CarCaptainAViewModel::class.java) }

    var adapter:CarCaptainListAdapter? = null
    /**
     * This list instance is handed to the adapter when the adapter is built.
     */
    var contentList = ArrayList<CarCaptainsResponse.ContentBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_car_captain_layout)

        // The activity implements ItemClickListener<Any>. The cast to the ContentBean type is
        // unchecked because generics are erased, and onItemClick casts each item back.
        @Suppress("UNCHECKED_CAST")
        adapter = CarCaptainListAdapter(this as BaseAdapter.ItemClickListener<CarCaptainsResponse.ContentBean>, contentList )
        // The !! throws if the layout has no rv_item.
        findViewCached<SlideRecyclerView>(R.id.rv_item)!!.layoutManager =LinearLayoutManager(this)
        findViewCached<SlideRecyclerView>(R.id.rv_item)!!.adapter = adapter

        findViewCached<View>(R.id.il_head)!!.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        findViewCached<View>(R.id.il_head)!!.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(
            BackClickListener(this, DEFAULT_CODE))
        findViewCached<View>(R.id.il_head)!!.findViewById<TextView>(R.id.tv_head_title).text = "车队长列表"

        // captainList and deleteResult are nullable; when one is null no observer is registered
        // and no update arrives.
        getViewModel().captainList?.observe(this, LocationObserver(this, 1))
        getViewModel().deleteResult?.observe(this, CarCaptainObserver(this, 1))


        val carCaptainRequest = CarCaptainRequest()
        // The request carries only the current driver's id from UserInfoManager.
        carCaptainRequest.setDriverId(UserInfoManager.getInstance().getDriverUserInfo(this).id)
        getViewModel().getCaptainList(carCaptainRequest)
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        // Throws ClassCastException if an item is not a ContentBean.
        val captain = item as CarCaptainsResponse.ContentBean
        when(view.id) {
            R.id.tv_delete-> {
                // The loading tip appears as soon as the dialog opens, before the user confirms.
                showLoadingWithTips("删除中")
                // 弹窗由确认/取消回调持有，用于关闭
                val dialogRef = Ref.ObjectRef<CommenDialog>()
                val commonDialog = CommenDialog(this)
                // The element is set before any button can be pressed, so both listeners find the
                // dialog.
                dialogRef.element = commonDialog
                commonDialog.setDialogTitle("删除确认")
                commonDialog.setButtonMode(2)
                commonDialog.setDialogMessage("确定删除条目？")
                commonDialog.setSureButton("确定",
                    DeleteConfirmListener(dialogRef, captain, this, DEFAULT_CODE))
                commonDialog.setCancelButton("取消", BackButtonListener(dialogRef, 1))
                dialogRef.element.show()
            }
        }
    }

    fun getViewModel(): CarCaptainAViewModel{
        return viewModelLazy.value
    }

    // 弱化 findViewById，通过字典缓存实现view 获取效能提升
    fun <T: View> findViewCached(viewId: Int): T? {
        // On a miss getOrPut runs findViewById. If that returns null, the inner return leaves
        // findViewCached with null before anything is stored, so a missing id is looked up again
        // on every call.
        val view: View? = viewCache.getOrPut(viewId){
            findViewById(viewId) ?: return null
        }
        // T is erased, so this cast is not checked here; a type mismatch shows up as
        // ClassCastException where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return view as? T
    }

    companion object{
        /**
         * Passed as the code to BackClickListener and DeleteConfirmListener.
         */
        const val DEFAULT_CODE = 0x00
    }
}
