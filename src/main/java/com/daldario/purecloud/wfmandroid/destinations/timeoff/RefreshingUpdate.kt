/*
 * Toggles the create screen's pull-to-refresh spinner and does nothing while refreshLayout is
 * null.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

class RefreshingUpdate(private val create: DestinationTimeOffCreate) {
    internal suspend fun update(refreshing: Boolean) {
        create.refreshLayout?.isRefreshing = refreshing
    }
}
