package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Keeps the bank name across configuration changes; it stays null until a caller assigns it.
 */
class BankDetailListAViewModel : ViewModel() {

    // 将 bankName 存储到 ViewModel
    var bankName: String? = null
}
