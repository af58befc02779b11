/*
 * Ignores the toggle flag and calls clearStaleFocus with no arguments.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

internal fun DestinationTimeOffCreate.clearFocusOnToggle(toggled: Boolean) = clearStaleFocus()
