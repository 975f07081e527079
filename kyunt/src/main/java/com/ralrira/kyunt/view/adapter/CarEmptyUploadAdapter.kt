/*
 * Lists vehicle entries for empty-vehicle upload, showing the code and creation time. Each row
 * wires its delete, tips and upload buttons to separate listeners, all of which receive the row's
 * bean and position.
 */
package com.ralrira.kyunt.view.adapter

import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.CarLicenseBean
import listeners.CarEmptyDeleteClickListener
import listeners.CarTipsClickListener
import listeners.CarUploadClickListener
import java.util.ArrayList

/**
 * @filename : CarEmptyUploadAdapter
 * @desc : 空车上传
 */
class CarEmptyUploadAdapter constructor(
    onClickListener: ItemClickListener<CarLicenseBean>,
    list: ArrayList<CarLicenseBean>
) :
    BaseAdapter<CarLicenseBean>(onClickListener, R.layout.item_car_empty_upload, list) {
    override fun bindItem(holder: MyHolder, t: CarLicenseBean, position: Int) {
        val code = t.code
        holder.setText(R.id.tv_name, code)
        // With a null createdAt, setText is skipped and tv_time is left as it is.
        if (t.createdAt != null) {
            holder.setText(R.id.tv_time, t.createdAt)
        }
        // Delete uses a listener that takes no extra int argument, unlike the tips listener below,
        // which is passed 0.
        holder.view.findViewById<View>(R.id.tv_delete).setOnClickListener(CarEmptyDeleteClickListener(this, t, position))
        holder.view.findViewById<View>(R.id.tv_update).setOnClickListener(CarTipsClickListener(this, t, position, 0))
        holder.view.findViewById<View>(R.id.tv_upload).setOnClickListener(CarUploadClickListener(this, t, position))
    }
}
