/*
 * Returns true only when isPayable is false and supportsDuration is true.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

private fun combineVisibilityFlags(
    isPayable: Boolean,
    supportsDuration: Boolean,
): Boolean {
    return !isPayable && supportsDuration
}
