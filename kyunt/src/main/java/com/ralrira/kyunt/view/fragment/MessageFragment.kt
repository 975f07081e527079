/*
 * Shows the message screen: it inflates the layout, hides the header's back and right controls,
 * and sets a title. It then wires swipe-to-refresh and an observer on the view model's
 * messageTypes. Every onResume asks the view model to load the message types again. A click maps
 * the tapped view's id to a list type and opens MessageListActivity with that type.
 */
package com.ralrira.kyunt.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.databinding.FragmentMessageBinding
import com.ralrira.kyunt.view.activity.MessageListActivity
import com.ralrira.kyunt.view.activity.MessageObserver
import com.ralrira.kyunt.viewmodel.HomeFViewModel
import listener.MessageRefreshListener

class MessageFragment : Fragment(), View.OnClickListener {
    companion object {
        const val defaultType = 0
    }

    val viewModel: HomeFViewModel by lazy { ViewModelProvider(this).get(HomeFViewModel::class.java) }  // 使用ViewModelProvider获取ViewModel

    lateinit var messageBinding: FragmentMessageBinding
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        messageBinding = FragmentMessageBinding.inflate(inflater, container, false)

        messageBinding.headBinding.apply {
            tvHeadTitle.text = "消息"
            tvHeadRight.visibility = View.GONE
            ivHeadBack.visibility = View.GONE
        }
        messageBinding.swipeRefreshLayout.setOnRefreshListener(MessageRefreshListener(this@MessageFragment, 2))


        // Observing with viewLifecycleOwner ties the observer to this view, so it stops at
        // onDestroyView and a fresh one is registered on each onCreateView.
        viewModel.messageTypes.observe(viewLifecycleOwner, MessageObserver(this@MessageFragment, 2))

        return messageBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Loading in onResume rather than onCreateView fetches the types again whenever the
        // fragment returns to the foreground, for example after MessageListActivity closes.
        viewModel.getMessageType()
    }

    override fun onClick(v: View?) {
        // 根据点击的分类决定消息列表的类型
        val type = when (v?.id) {
            // A null v or any id not listed falls to defaultType, which is 0, so it opens the same
            // list as the first id.
            2131296465 -> 0
            2131296468 -> 1
            2131296470 -> 2
            2131296469 -> 3
            2131296464 -> 4
            2131296471 -> 5
            else -> defaultType
        }

        // The type is sent as an Int extra under the key "type"; for example, the fourth id listed
        // sends 3.
        startActivity(Intent(requireActivity(), MessageListActivity::class.java).apply {
            putExtra("type", type)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache so no cached view outlives the view hierarchy that was just destroyed.
        viewCache.clear()
    }
}
