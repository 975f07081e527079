/*
 * Lets the user pick a date range and returns it to the calling activity. Tapping either date
 * field opens a Holo-light DatePickerDialog preset to today, with a shared listener instance as
 * its callback. The confirm button reads beginDate and endDate, parses them as yyyy-MM-dd and
 * compares them. If the begin is not after the end, it sets RESULT_OK with both strings and
 * finishes. Tapping the background closes the screen without a result.
 */
package com.ralrira.kyunt.view.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R
import p1.BeginDateListener
import p1.EndDateListener
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class MoreOptionsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Both fields are read only on confirm and are expected in yyyy-MM-dd form; this class itself
     * only starts them empty.
     */
    var beginDate: String = ""
    var endDate: String = ""

    companion object {
        private const val DEFAULT_INT = 0
    }

    @SuppressLint("ResourceType")
    override fun onClick(v: View) {
        when (v.id) {
            //开始时间
            R.id.tv_begin_date -> {
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the picker opens
                // on the current date.
                val calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    this,
                    DatePickerDialog.THEME_HOLO_LIGHT,
                    BeginDateListener.instance,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.show()
            }
            //结束时间
            R.id.tv_end_date -> {
                val calendar = Calendar.getInstance()
                val datePickerDialog = DatePickerDialog(
                    this,
                    DatePickerDialog.THEME_HOLO_LIGHT,
                    EndDateListener.instance,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.show()
            }
            //确定按钮
            R.id.bt_options_sure -> {
                // With no begin date the confirm tap is silently ignored.
                if (beginDate.isNotEmpty()) {
                    val beginFormat = SimpleDateFormat("yyyy-MM-dd")
                    val beginTime =
                        (try { beginFormat.parse(beginDate) } catch (e: Exception) { null })?.time
                    val endFormat = SimpleDateFormat("yyyy-MM-dd")
                    // An empty end date is treated as open-ended, so the begin date is compared
                    // against the current time instead.
                    val endTime = if (endDate.isNotEmpty()) {
                        (try { endFormat.parse(endDate) } catch (e: Exception) { null })?.time!!
                    } else {
                        System.currentTimeMillis()
                    }
                    //不能跨时段填写
                    beginTime?.let {
                        // A null beginTime skips this block entirely; equal times pass, since only
                        // a strictly later begin is rejected.
                        if (it > endTime) {
                            ToastUtils.show("开始时间不能早于结束时间")
                        } else {
                            // The range goes back to the caller as "beginDate" and "endDate".
                            setResult(RESULT_OK, Intent().putExtra("beginDate", beginDate).putExtra("endDate", endDate))
                            finish()
                        }
                    }
                }
            }
            //退出
            R.id.v_bg -> {
                // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
                finish()
            }
        }
    }

    /**
     * Registers this activity as the click handler for each of the four views that onClick
     * dispatches on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492923)
        findViewById<TextView>(R.id.tv_begin_date).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.bt_options_sure).setOnClickListener(this)
        findViewById<View>(R.id.v_bg).setOnClickListener(this)
    }
}
