package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import unnamed.Error
import unnamed.ScreenState2
import unnamed.Transformer

/**
 * Transformer converting action error to LoadFailed state result.
 */
internal object ActionFailureTransformer :
    Transformer<Error, ScreenState2.LoadFailed> {
    /**
     * Transform action error to LoadFailed state.
     *
     * @param it Action error
     * @return LoadFailed state with error
     */
    override fun transform(it: Error): ScreenState2.LoadFailed = ScreenState2.LoadFailed(it)
}
