/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.ViewModel

class WayPriceAllAModel :   ViewModel() {
}
