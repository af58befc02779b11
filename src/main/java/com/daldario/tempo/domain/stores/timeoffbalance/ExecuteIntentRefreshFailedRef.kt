/*
 * Wraps Effect::RefreshFailed as a named Error-to-Effect function for refreshOnIntent failures.
 */
package com.daldario.tempo.domain.stores.timeoffbalance

import unnamed.Error

internal object ExecuteIntentRefreshFailedRef : (Error) -> Effect by Effect::RefreshFailed
