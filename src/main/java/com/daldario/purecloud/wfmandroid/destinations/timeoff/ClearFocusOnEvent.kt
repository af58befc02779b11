/*
 * Ignores the change event and calls clearStaleFocus, passing the receiver.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.RequestUpdate

internal fun DestinationTimeOffCreate.clearFocusOnEvent(e: RequestUpdate.Changed) = clearStaleFocus(this)
