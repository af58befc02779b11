/*
 * Ignores the float value and calls clearStaleFocus with no arguments.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

internal fun DestinationTimeOffCreate.clearFocusOnFloat(v: Float) = clearStaleFocus()
