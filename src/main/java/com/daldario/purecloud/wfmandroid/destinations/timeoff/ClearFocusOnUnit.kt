/*
 * Takes no input and only calls clearStaleFocus on the receiver.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

internal fun DestinationTimeOffCreate.clearFocusOnUnit() = clearStaleFocus()
