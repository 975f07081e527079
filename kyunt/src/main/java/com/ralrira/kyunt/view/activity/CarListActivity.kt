/*
 * Lists the user's car license records in one of two modes chosen by the "type" extra. Mode 1 is
 * the managed list with delete and edit; any other value is the empty-car report list. Whichever
 * adapter is built shares carList and sends taps to onItemClick, which opens confirm dialogs or
 * the edit screen. onCreate binds the layout, attaches observers to the view model's LiveData and
 * then asks for the list. An edit that returns RESULT_OK under request 200 reloads it.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcCarlistBinding
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.CarEmptyUploadAdapter
import com.ralrira.kyunt.view.adapter.CarManagerListAdapter
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.viewmodel.CarListAViewModel

import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Ref

import listeners.CancelSetListener
import listeners.CarListObserver
import listeners.ConfirmDeleteListener
import listeners.ConfirmSetListener
import listeners.DeleteCancelClickListener
import listeners.ErrorObserver
import listeners.ListStateObserver

import util.ToastUtils

/**
 * 车辆列表界面
 */

class CarListActivity : BaseActivity(), BaseAdapter.ItemClickListener<Any> {
    /**
     * Only one of these two adapters is created, depending on listType.
     */
    var managerAdapter: CarManagerListAdapter? = null
    var emptyUploadAdapter: CarEmptyUploadAdapter? = null
    val carViewModel by lazy {
        ViewModelProvider(this)[CarListAViewModel::class.java]
    }
    /**
     * The cast throws ClassCastException if an adapter passes anything other than a
     * CarLicenseBean.
     */
    override fun onItemClick(view: View, data: Any, position: Int) {
        data as CarLicenseBean
        when (view.id) {
            R.id.tv_delete -> {
                // In the empty-report mode a tap on tv_delete does nothing.
                if (listType == 1) {
                    // The dialog is placed in a Ref.ObjectRef, and both button listeners get that
                    // holder, so they reach the same dialog that is shown below.
                    val dialogRef = Ref.ObjectRef<CommenDialog>()
                    dialogRef.element = CommenDialog(this)
                    dialogRef.element.apply {
                        setDialogTitle("删除确认")
                        setButtonMode(2)
                        setDialogMessage("确定删除条目？")
                        setSureButton("确定", ConfirmDeleteListener(dialogRef, this@CarListActivity, data))
                        setCancelButton("取消", DeleteCancelClickListener(dialogRef, 0))
                    }
                    dialogRef.element.show()
                }
            }

            // Setting the default vehicle is offered in both modes.
            R.id.ll_default -> {
                val dialogRef = Ref.ObjectRef<CommenDialog>()
                dialogRef.element = CommenDialog(this)
                dialogRef.element.apply {
                    setDialogTitle("设置确认")
                    setButtonMode(2)
                    setDialogMessage("确定设置该车辆为默认车辆？")
                    setSureButton("确定", ConfirmSetListener(dialogRef, this@CarListActivity, data))
                    setCancelButton("取消", CancelSetListener(dialogRef, 1))
                }
                dialogRef.element.show()

            }

            R.id.tv_price -> {
                if (listType == 1) {
                    // The bean goes under "CarInfoResponse" with request code 200, which
                    // onActivityResult checks.
                    startActivityForResult(Intent(this@CarListActivity, CarLicenseActivity::class.java).putExtra(
                        "CarInfoResponse",
                        data
                    ),
                        200)
                }
            }

            // Upload and update only show a toast.
            R.id.tv_upload, R.id.tv_update -> {
                ToastUtils.show("努力开发中，敬请期待")
            }
        }
    }

    /**
     * This one list instance is handed to whichever adapter onCreate builds. It exists from
     * construction, so it is ready before onCreate runs.
     */
    val carList = ArrayList<CarLicenseBean>()

    /**
     * Replaced in onCreate by the "type" extra, which falls back to 1 when absent.
     */
    var listType: Int = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit or any other request code leaves the list as it is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            carViewModel.getCarList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AcCarlistBinding = DataBindingUtil.setContentView(
            this, R.layout.ac_carlist
        )
        // Gives the binding a lifecycle owner, so LiveData used in the layout updates with this
        // activity.
        binding.lifecycleOwner = this
        binding.headBinding.ivHeadBack.visibility = View.VISIBLE
        binding.headBinding.ivHeadBack.setOnClickListener {
            finish()
        }
        // For example, type 2 gives the title 空车上报 and a CarEmptyUploadAdapter.
        listType = intent.getIntExtra("type", 1)
        if (listType == 1) {
            binding.headBinding.tvHeadTitle.text = "车辆列表"
            @Suppress("UNCHECKED_CAST")
            managerAdapter = CarManagerListAdapter(this as BaseAdapter.ItemClickListener<CarLicenseBean>, carList)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = managerAdapter

        } else {
            binding.headBinding.tvHeadTitle.text = "空车上报"
            @Suppress("UNCHECKED_CAST")
            emptyUploadAdapter = CarEmptyUploadAdapter(this as BaseAdapter.ItemClickListener<CarLicenseBean>, carList)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = emptyUploadAdapter
        }

        binding.headBinding.tvHeadRight.text = "新增"

        binding.headBinding.tvHeadRight.setOnClickListener {
            startActivity(Intent(this@CarListActivity, CarLicenseActivity::class.java))
        }
        // With the safe calls, no observer is attached if the view model exposes a null LiveData.
        // All three are attached before the list request below.
        carViewModel.carListLiveData?.observe(this, CarListObserver(binding, this))

        carViewModel.deleteResult?.observe(this, ListStateObserver(this, 0))

        carViewModel.defaultResult?.observe(this, ErrorObserver(this, 0))
        carViewModel.getCarList()
        setContentView(binding.root)
    }
}
