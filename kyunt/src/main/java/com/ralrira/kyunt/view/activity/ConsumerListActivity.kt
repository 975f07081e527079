/*
 * Lists the user's consumer accounts and opens a charge URL for one of them. The view model holds
 * two LiveData values, one for the account list and one for the URL, and each is handled by an
 * observer built with this activity. Both observers are registered before the account request is
 * made, and a tap on a row's charge view asks the view model for that account's URL.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcConsumerlistBinding
import com.ralrira.kyunt.model.response.ConsumerAccountResponse
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.ConsumerListAdapter
import com.ralrira.kyunt.viewmodel.ConsumerListAViewModel
import listener.ConsumerAccountObserver
import listener.ConsumerUrlObserver

/**
 * 消费账户列表
 */
class ConsumerListActivity :BaseActivity(),BaseAdapter.ItemClickListener<Any> {

    /**
     * Created on first use, which happens in `onCreate` when the observers are attached.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ConsumerListAViewModel::class.java) }
    /**
     * Starts with an empty list, and this activity is passed to it as the row click listener.
     */
    var adapter = ConsumerListAdapter( this, arrayListOf())
    lateinit var dataBinding:AcConsumerlistBinding
    companion object {
        const val DEFAULT_CODE = 0

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding=DataBindingUtil.setContentView(this,R.layout.ac_consumerlist)
        // This activity is the lifecycle owner, so LiveData bindings in the layout update only
        // while the activity is active.
        dataBinding.apply {
            lifecycleOwner = this@ConsumerListActivity
        }
        // The header shows only the back button and the title; both right-side views are hidden.
        setTransparentStatusBar()
        dataBinding.headBinding. ivHeadBack.visibility=View.VISIBLE
        dataBinding.headBinding. tvHeadRight.visibility=View.GONE
        dataBinding.headBinding. ivHeadRight.visibility=View.GONE
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        dataBinding.recyclerView.adapter = adapter
        dataBinding.headBinding.ivHeadBack.setOnClickListener { finish() }
        dataBinding.headBinding.tvHeadTitle.text="消费账户"
        dataBinding.headBinding.tvHeadRight.setOnClickListener {}

        // The safe calls skip registering an observer if the view model exposes null for that
        // LiveData.
        viewModel.consumerAccounts?.observe(this, ConsumerAccountObserver(this, 2))
        viewModel.consumerUrl?.observe(this, ConsumerUrlObserver(this, 2))
        viewModel.getConsumerAccounts()
        setContentView(dataBinding.root)
    }
    override fun onItemClick(v: View, item: Any, position: Int) {
        // Rows are expected to hold ConsumerAccountResponse items. The cast also lets the rest of
        // the method use `item` as that type.
        item as ConsumerAccountResponse
        when(v.id){
            // Only clicks on tv_charge are handled. The loading indicator is shown before the
            // URL for that row's vasSettingId is requested.
            R.id.tv_charge->{
                showDefaultLoading()
                viewModel.getConsumerUrl(item.vasSettingId)
            }
        }
    }

}
