package com.daldario.tempo.domain.stores.timeoffbalance

import unnamed.SetLoading

/**
 * Exposes the SetLoading constructor as a function value.
 */
internal object ExecuteActionSetLoadingRef : (Boolean) -> SetLoading by ::SetLoading
