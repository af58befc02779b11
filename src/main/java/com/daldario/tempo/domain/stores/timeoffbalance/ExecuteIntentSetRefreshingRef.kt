/*
 * Wraps the SetRefreshing constructor as a named Boolean-to-SetRefreshing function for
 * refreshOnIntent.
 */
package com.daldario.tempo.domain.stores.timeoffbalance


internal object ExecuteIntentSetRefreshingRef : (Boolean) -> SetRefreshing by ::SetRefreshing
