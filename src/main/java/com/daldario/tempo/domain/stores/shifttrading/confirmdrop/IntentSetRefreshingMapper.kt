package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import unnamed.SetRefreshingAction

/**
 * Wraps the refreshing flag unchanged in a SetRefreshingAction, with no other mapping.
 */
internal object IntentSetRefreshingMapper : (Boolean) -> SetRefreshingAction {
    override fun invoke(data: Boolean): SetRefreshingAction =
        SetRefreshingAction(data)
}
