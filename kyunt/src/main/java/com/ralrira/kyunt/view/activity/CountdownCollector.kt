/*
 * Updates the get-code button on SetPasswordActivity for each countdown value it receives: it
 * shows the seconds left, and at zero it makes the button clickable again and restores its plain
 * label.
 */
package com.ralrira.kyunt.view.activity

import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R
import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector(private val activity: SetPasswordActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != 0) {
            (activity.findCachedView(R.id.bt_getCode) as AppCompatButton).text = "获取验证码(${value})"
        } else {
            (activity.findCachedView(R.id.bt_getCode) as AppCompatButton).isClickable = true
            (activity.findCachedView(R.id.bt_getCode) as AppCompatButton).text = "获取验证码"
        }
    }
}
