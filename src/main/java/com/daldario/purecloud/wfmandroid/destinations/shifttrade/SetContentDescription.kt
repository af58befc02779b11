package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import unnamed.Ev0

/**
 * Sets text that the caller has already resolved. The caller rebuilds this when that text changes.
 */
internal class SetContentDescription(
    private val description: String
) : (Ev0) -> Unit {
    override fun invoke(semantics: Ev0) {
        androidx.compose.ui.semantics.a.k(semantics, description)
    }
}
