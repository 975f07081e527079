/*
 * Shows a modal notice whose text carries two clickable spans and reports the user's choice
 * through TipsListener. onCreate inflates the layout, wires both buttons to this dialog's onClick,
 * and builds the linked text. A button press closes the dialog before the listener is called. The
 * dialog cannot be dismissed by back or an outside touch, so the two buttons are the only exit.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.DialogTipsBinding
import r1.AgreementLinkSpan
import r1.TitleLinkSpan

class TipsDialog(
    context: Context, val listener: TipsListener
) : Dialog(context, R.style.DialogTheme), View.OnClickListener {

    lateinit var binding: DialogTipsBinding

    override fun onClick(v: View?) {
        // The dialog is cancelled before the callback runs, so the listener sees it already
        // closed.
        when (v?.id) {
            R.id.confirm_button -> {
                cancel()
                listener.onConfirm()
            }
            R.id.cancel_button -> {
                cancel()
                listener.onCancel()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTipsBinding.inflate(layoutInflater)

        //设置显示的view
        setContentView(binding.root)
        //设置点击事件
        binding.cancelButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

        // Without these, the user could close the dialog without onConfirm or onCancel ever being
        // called.
        setCancelable(false) //不允许取消
        setCanceledOnTouchOutside(false);//触摸外部不可隐藏

        // The string must contain 《, 》, "和 《" and "议 》". If one is missing, indexOf returns -1 and
        // the span range becomes invalid.
        val pactInfo = context.getString(R.string.login_pact_info)
        val spannableString = SpannableString(pactInfo)
        val titleLinkSpan = TitleLinkSpan(this)
        val agreementLinkSpan = AgreementLinkSpan(this)

        // The span runs from the first 《 through the first 》. The +1 makes the end exclusive bound
        // include 》.
        spannableString.setSpan(titleLinkSpan,
            spannableString.indexOf("《"), spannableString.indexOf("》") + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The +2 skips "和 " so the span starts at its 《. The +3 ends the span just after the 》 in
        // "议 》".
        spannableString.setSpan(agreementLinkSpan,
            spannableString.indexOf("和 《") + 2, spannableString.indexOf("议 》") + 3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is needed for clicks on the spans to reach them. A transparent
        // highlight hides the tap colour.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.highlightColor = Color.TRANSPARENT
        binding.messageText.text = spannableString
    }

    interface TipsListener {
        fun onConfirm()
        fun onCancel()
    }
}
