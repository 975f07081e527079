/*
 * Has no fields or methods; creating it runs only the init block.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CarDictListAViewModel:ViewModel() {
    init {
        MutableLiveData<Any?>()
    }
}
