/*
 * Screen where the user draws a signature and confirms or cancels it. The confirm button is wired
 * to ViewModelClickListener with this activity and the shared SignAViewModel, and the back arrow
 * and cancel button go to their own listeners. The view model's uploadResult LiveData is
 * guaranteed to exist and is then observed through StateObserver, which links the upload result
 * back to this screen.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.viewmodel.SignAViewModel
import listeners.BackClickListener3
import listeners.StateObserver

class SignNameActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_name)
        // Scoped to the activity through ViewModelProvider, so the same instance and its
        // uploadResult outlive a configuration change.
        val signFViewModel = ViewModelProvider(this).get(SignAViewModel::class.java)

        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "设置签名"
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(InfoDownClickListener(this, 3))

        findViewById<AppCompatButton>(R.id.sign_bt_sure).setOnClickListener(ViewModelClickListener(this, signFViewModel, 1))
        findViewById<AppCompatButton>(R.id.sign_bt_cancel).setOnClickListener(BackClickListener3(this, 2))

        // uploadResult is nullable and is only created here if absent, so observe below always has
        // a target; after recreation the existing LiveData is reused.
        if(signFViewModel.uploadResult==null){
            signFViewModel.uploadResult= MutableLiveData()
        }

        // Registered with this activity as lifecycle owner, so the observer is dropped
        // automatically when the activity is destroyed.
        signFViewModel.uploadResult?.observe(this,StateObserver(this,3))
    }
}
