/*
 * Dialog hosting a CalendarView. onCreate inflates the binding, sets it as content and forwards
 * date changes to a listener built from this dialog. binding is lateinit, so reading it before the
 * dialog is created throws.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.ralrira.kyunt.databinding.DialogCalendarviewBinding
import r1.CalendarDateChangeListener

class CalendarViewDialog protected constructor(context: Context) :
    Dialog(context) {
    private lateinit var binding: DialogCalendarviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCalendarviewBinding.inflate(
            layoutInflater
            , null, false
        )
        setContentView(binding.root)
        binding.calendarView.setOnDateChangeListener(
            CalendarDateChangeListener
                (this)
        )

    }


}
