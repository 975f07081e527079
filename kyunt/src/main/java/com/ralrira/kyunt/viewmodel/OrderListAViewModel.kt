/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.ViewModel

class OrderListAViewModel :ViewModel()
