package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import unnamed.IntentSuccess
import unnamed.Transformer

/**
 * Transformer converting a boolean flag to an IntentSuccess result.
 */
internal object IntentSuccessTransformer : Transformer<Boolean, IntentSuccess> {
    /**
     * Transform the flag to an IntentSuccess result.
     *
     * @param it Flag to wrap
     * @return IntentSuccess holding the flag
     */
    override fun transform(it: Boolean): IntentSuccess = IntentSuccess(it)
}
