/*
 * Wraps the SetLoading constructor as a named Boolean-to-SetLoading function for
 * loadBalancesOnIntent.
 */
package com.daldario.tempo.domain.stores.timeoffbalance


internal object ExecuteIntentSetLoadingRef : (Boolean) -> SetLoading by ::SetLoading
