package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import unnamed.ActionSuccess
import unnamed.Transformer

/**
 * Transformer converting a boolean flag to an ActionSuccess result.
 */
internal object ActionSuccessTransformer : Transformer<Boolean, ActionSuccess> {
    /**
     * Transform the flag to an ActionSuccess result.
     *
     * @param it Flag to wrap
     * @return ActionSuccess holding the flag
     */
    override fun transform(it: Boolean): ActionSuccess = ActionSuccess(it)
}
