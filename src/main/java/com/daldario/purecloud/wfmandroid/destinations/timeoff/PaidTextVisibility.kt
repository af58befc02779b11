/*
 * Shows or removes (GONE) the activity code's paid text view per emitted flag; StatusTextUpdate
 * writes this same view's text.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

class PaidTextVisibility(private val binding: TorRequestBinding) {
    suspend fun emit(paidTextVisible: Boolean) {
        binding.createRequestActivityCodePaidText.visibility =
            if (paidTextVisible) View.VISIBLE else View.GONE
    }
}
