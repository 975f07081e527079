/*
 * Holds one lazily created LiveData that accepts values of any type.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContactFViewModel : ViewModel() {
    val infoLiveData by lazy { MutableLiveData<Any>() }
}
