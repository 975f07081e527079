/*
 * Shows one message passed in as the serializable "bean" extra. Its title, time and content are
 * filled in straight away, while getMessageDetail is called on the view model with the message id.
 * The header's back button is made visible and given a click listener. For groupTitle "0201" or
 * "0202", a tap on the content goes to WaybillContentClickListener or PlanContentClickListener,
 * which receive the message holder.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.viewmodel.MessageDetailAModel
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.ac_messagedetail.*
import listener.BankListAddClickListener
import listener.PlanContentClickListener
import listener.WaybillContentClickListener

class MessageDetailActivity : BaseActivity() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    private val viewModelDelegate = lazy {
        ViewModelProvider(this).get(MessageDetailAModel::class.java)
    }
    private val viewModel: MessageDetailAModel by viewModelDelegate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_messagedetail)
        // Held in a Ref so the click listeners below share the same message holder.
        val messageInfo = Ref.ObjectRef<MessageInfoResponse.ContentBean>()
        // Callers must put a ContentBean under "bean", as MessageListActivity does; the cast
        // throws otherwise.
        messageInfo.element = intent.getSerializableExtra("bean") as MessageInfoResponse.ContentBean
        viewModel.getMessageDetail(messageInfo.element.id)
        tv_message_time.text = messageInfo.element.publishTime
        // The four leading spaces indent the first line of the content.
        tv_message_content.text = "    ${messageInfo.element.content}"
        tv_message_title.text = messageInfo.element.infoTitle
        ic_head.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        ic_head.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(BankListAddClickListener(this, 2))
        ic_head.findViewById<TextView>(R.id.tv_head_title).text = "消息详情"
        // For any other group title, or an empty one, the content gets no click listener.
        if (!messageInfo.element.groupTitle.isNullOrEmpty()) {
            val groupTitle = messageInfo.element.groupTitle
            if (groupTitle == "0201"){
                tv_message_content.setOnClickListener(WaybillContentClickListener(this, messageInfo))
            }else if (groupTitle == "0202"){
                tv_message_content.setOnClickListener(PlanContentClickListener(this, messageInfo, 0))
            }
        }
    }
}
