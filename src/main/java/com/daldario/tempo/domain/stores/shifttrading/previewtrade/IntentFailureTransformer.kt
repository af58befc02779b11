package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import unnamed.Error
import unnamed.ScreenState2
import unnamed.Transformer

/**
 * Transformer converting error to RefreshFailed state result.
 */
internal object IntentFailureTransformer :
    Transformer<Error, ScreenState2.RefreshFailed> {
    /**
     * Transform error to RefreshFailed state.
     *
     * @param it Error
     * @return RefreshFailed state with error
     */
    override fun transform(it: Error): ScreenState2.RefreshFailed = ScreenState2.RefreshFailed(it)
}
