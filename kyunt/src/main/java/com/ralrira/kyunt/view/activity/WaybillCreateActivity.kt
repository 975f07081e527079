/*
 * Creates a waybill from an order code passed in the intent once the user picks a vehicle.
 * onCreate shows the code and how it was entered, binds the car adapter to the cars list, observes
 * the waybill and car list LiveData, and then requests the car list. Tapping a row stores the
 * chosen car. The confirm button needs a non-empty car id, then shows a loading tip and calls
 * createWaybill. The add link opens CarLicenseActivity with request code 200, and an OK result
 * reloads the cars.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.CarSelectListAdapter
import com.ralrira.kyunt.viewmodel.WayCreateFViewModel

import listener.ListStateObserver
import listener.WaybillObserver

import util.ToastUtils

/**
 *  新建运单
 */
class WaybillCreateActivity : BaseActivity(),View.OnClickListener, BaseAdapter.ItemClickListener<CarLicenseBean> {

    var selectedCar: CarLicenseBean? = null

    /**车辆列表*/
    var cars: ArrayList<CarLicenseBean> = ArrayList()
    var carAdapter: CarSelectListAdapter? = null

    private val viewModel : WayCreateFViewModel by lazy {
        ViewModelProvider(this).get(WayCreateFViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_wayadd)
        // The adapter and the cars field share one list object. The unchecked cast works only
        // while cars holds CarLicenseBean items.
        @Suppress("UNCHECKED_CAST")
        carAdapter = CarSelectListAdapter(this as BaseAdapter.ItemClickListener<Any>, cars as ArrayList<Any>)
        val id = intent.getStringExtra("orderCode")
        findViewById<TextView>(R.id.tv_id).text = id
        // True only when the extra equals "1"; a missing or different value shows the input-code
        // label.
        val type = ("1" == intent.getStringExtra("type"))
        if (type) {
        findViewById<TextView>(R.id.tv_type).text = "扫描接单码创建"
        } else {
        findViewById<TextView>(R.id.tv_type).text = "输入接单码创建"
        }

        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.bt_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_car_add).setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title)
            .text = "线路信息"
        findViewById<RecyclerView>(R.id.rv_car).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_car).adapter = carAdapter
        // With ?., no observer is attached if the LiveData property is null.
        viewModel.waybill?.observe(this, WaybillObserver(this, 2))
        viewModel.carLicenseList?.observe(this, ListStateObserver(this, 3))
        // The request is made after both observers are attached.
        viewModel.getCarList()
    }

    override fun onItemClick(v: View, item: CarLicenseBean, position: Int) {
        selectedCar = item
        // The selection lives only in this field and the label; it is not saved across recreation.
        findViewById<TextView>(R.id.tv_car).text = item.code
    }

    /**上一个页面返回结果*/
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 matches the request code used for adding a car; a cancelled return does not reload.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            viewModel.getCarList()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_sure -> {
                val carId = selectedCar?.id
                // isNullOrEmpty rejects both no selection and a selected car whose id is empty.
                if (carId.isNullOrEmpty()) {
                    ToastUtils.showToast("请添加车辆信息")
                    return
                }
                showLoadingWithTips("创建运单");
                // The !! operators throw if either the orderCode or the type extra is absent, so
                // the caller must supply both.
                viewModel.createWaybill(carId,intent.getStringExtra("orderCode")!!,intent.getStringExtra("type")!!)
            }

            R.id.iv_head_back -> finish()

            R.id.tv_car_add ->
                startActivityForResult(
                    Intent(this, CarLicenseActivity::class.java),
                    200
                ) //找车


        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

    }
}
