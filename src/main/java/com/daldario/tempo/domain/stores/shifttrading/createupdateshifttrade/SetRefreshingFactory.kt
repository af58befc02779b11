/*
 * Singleton function object that wraps the refreshing flag in a new SetRefreshing.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.SetRefreshing

internal data object SetRefreshingFactory : (Boolean) -> SetRefreshing {
    override fun invoke(refreshing: Boolean): SetRefreshing = SetRefreshing(refreshing)
}
