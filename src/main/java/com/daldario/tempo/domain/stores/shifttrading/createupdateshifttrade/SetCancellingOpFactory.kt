/*
 * Singleton function object that wraps the cancelling flag in a new SetCancellingOp.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.SetCancellingOp

internal data object SetCancellingOpFactory : (Boolean) -> SetCancellingOp {
    override fun invoke(cancelling: Boolean): SetCancellingOp = SetCancellingOp(cancelling)
}
