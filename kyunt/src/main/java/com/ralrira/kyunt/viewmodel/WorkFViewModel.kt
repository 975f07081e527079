package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WorkFViewModel : ViewModel() {
    /**
     * Both hold Any, so observers must cast or ignore what they receive.
     */
    val readyL = MutableLiveData<Any>()
    val sortL = MutableLiveData<Any>()
}
