/*
 * Lists the driver's bank cards and lets each one be deleted, chosen or opened. onCreate binds
 * ac_banklist, sets up the header, observes the ViewModel's bankList and deleteResult, then
 * requests the list for the driver's id. onItemClick branches on the clicked view. The img_right
 * view opens a delete confirmation. Any other view either returns the card when the screen was
 * launched with type "selectBank", or opens BankCardInfoActivity, and a RESULT_OK from that screen
 * triggers a reload in onActivityResult.
 */
package com.ralrira.kyunt.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcBanklistBinding
import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.view.adapter.BankListAdapter
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.viewmodel.BankListAViewModel
import kotlin.jvm.internal.Ref
import listener.BackClickListener3
import listener.BankListAddClickListener
import listener.BankListDataObserver
import listener.BankListLoadingObserver
import listener.DeleteCancelClickListener
import listener.DeleteConfirmClickListener
import manager.UserInfoManager

class BankListActivity : BaseActivity(), BaseAdapter.ItemClickListener<Any> {

    lateinit var dataBinding: AcBanklistBinding

    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(BankListAViewModel::class.java)
    }

    val viewModel: BankListAViewModel by viewModelLazy


    /**
     * The activity implements ItemClickListener<Any>. The unchecked cast to
     * ItemClickListener<BankInfo> matches the adapter's type and works because generic types are
     * erased; onItemClick casts each item back.
     */
    @Suppress("UNCHECKED_CAST")
    var adapter = BankListAdapter(this as BaseAdapter.ItemClickListener<BankInfo>, arrayListOf<BankInfo>())

    override fun onItemClick(v: View, item: Any, position: Int) {
        // Throws ClassCastException if the adapter ever passes something other than a BankInfo.
        item as BankInfo
        when (v.id) {
            R.id.img_right -> {
                // Both button listeners get the ObjectRef rather than the dialog. element is
                // filled before either listener is built, so they can reach this dialog through
                // it.
                val dialogRef = Ref.ObjectRef<CommenDialog>()
                val dialog = CommenDialog(this)
                dialogRef.element = dialog
                dialog.setDialogTitle("删除确认")
                dialog.setButtonMode(2)
                dialog.setDialogMessage("确定删除条目？")

                dialog.setSureButton("确定", DeleteConfirmClickListener(dialogRef, this, item))
                // 设置取消按钮和点击事件
                dialog.setCancelButton("取消", DeleteCancelClickListener(dialogRef, 0))
                dialogRef.element.show()
            }
            else -> {
                // The literal comes first, so a missing "type" extra compares false and falls
                // through to the details branch.
                if ("selectBank" == intent.getStringExtra("type")) {
                    val intent = Intent().apply {
                        putExtra("bankInfo", item)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    val intent = Intent(this@BankListActivity, BankCardInfoActivity::class.java)
                    intent.putExtra("bean", item)
                    // Request code 1 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent, 1)
                }

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The reload runs only when a user profile is loaded, and only after the details
            // screen reported RESULT_OK.
            if (UserInfoManager.getInstance().userInfo != null)
                viewModel.getBankList(UserInfoManager.getInstance().getDriverUserInfo(this).id)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ac_banklist)
        // With a lifecycle owner set, LiveData used in layout expressions updates the views while
        // the activity is active.
        dataBinding.lifecycleOwner = this
        setTransparentStatusBar()
        dataBinding.headBinding.ivHeadBack.visibility = View.VISIBLE
        dataBinding.headBinding.tvHeadRight.visibility = View.VISIBLE
        dataBinding.headBinding.ivHeadRight.visibility = View.GONE
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.headBinding.ivHeadBack.setOnClickListener(BankListAddClickListener(this, 0))
        dataBinding.confirmButton.setOnClickListener(BackClickListener3(this, 0))
        dataBinding.headBinding.tvHeadTitle.text = "银行卡列表"
        dataBinding.headBinding.tvHeadRight.text = "新增"
        dataBinding.headBinding.tvHeadRight.setOnClickListener(GetCodeClickListener(this, 0))
        // Safe calls: if either LiveData is null, its observer is not attached and its updates
        // never reach the screen.
        viewModel.bankList?.observe(this, BankListDataObserver(this, 0))
        viewModel.deleteResult?.observe(this, BankListLoadingObserver(this, 1))
        viewModel.getBankList(UserInfoManager.getInstance().getDriverUserInfo(this).id)

        setContentView(dataBinding.root)
    }

}
