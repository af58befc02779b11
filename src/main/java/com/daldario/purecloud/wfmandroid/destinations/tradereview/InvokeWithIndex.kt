/*
 * No-argument callback that runs action with the index captured at construction.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

class InvokeWithIndex(
    private val index: Int,
    private val action: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        action(index)
    }
}
