/*
 * Singleton function object that wraps the loading flag in a new SetLoading2.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.SetLoading2

internal data object SetLoading2Factory : (Boolean) -> SetLoading2 {
    override fun invoke(loading: Boolean): SetLoading2 =
        SetLoading2(loading)
}
