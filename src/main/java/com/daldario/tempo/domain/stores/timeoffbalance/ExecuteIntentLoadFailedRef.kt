/*
 * Wraps Effect::LoadFailed as a named Error-to-Effect function for loadBalancesOnIntent failures.
 */
package com.daldario.tempo.domain.stores.timeoffbalance

import unnamed.Error

internal object ExecuteIntentLoadFailedRef : (Error) -> Effect by Effect::LoadFailed
