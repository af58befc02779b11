/*
 * Toggles the HRIS misconfiguration error container: VISIBLE on true, GONE on false, so it takes
 * no layout space when hidden.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

class HrisErrorVisibility(private val binding: TorRequestBinding) {
    suspend fun emit(hrisErrorVisible: Boolean) {
        binding.hrisMisconfigurationErrorContainer.visibility =
            if (hrisErrorVisible) View.VISIBLE else View.GONE
    }
}
