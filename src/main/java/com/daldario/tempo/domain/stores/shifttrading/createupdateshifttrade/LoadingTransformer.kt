/*
 * Wraps a loading Boolean unchanged in a SetLoading2 value.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.SetLoading2

internal object LoadingTransformer {
    fun transform(loading: Boolean) = SetLoading2(loading)
}
