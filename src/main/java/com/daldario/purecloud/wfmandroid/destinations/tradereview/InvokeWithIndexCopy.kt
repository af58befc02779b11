/*
 * Adapts an (Int) -> Unit action into a no-argument callback fixed to index.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

class InvokeWithIndexCopy(
    private val index: Int,
    private val action: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        action(index)
    }
}
