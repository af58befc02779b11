package com.daldario.tempo.presentation.viewmodels

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.flow.Flow
import unnamed.Error
import unnamed.ListViewModel
import unnamed.TimeOffRequestListCellData

/**
 * What the time-off list screen and its two tabs read: the summary sections, every request, the
 * permissions and the HRIS switch.
 */
interface ITimeOffRequestListViewModel : ListViewModel<TimeOffRequestListCellData> {
    fun setCacheAction(cacheAction: CacheAction)
    fun refreshingState(): Flow<Boolean>
    fun errors(): Flow<Error>
    fun viewPermission(): Flow<Boolean>
    fun addPermission(): Flow<Boolean>
    fun hrisEnabled(): Flow<Boolean>
    fun setHrisEnabled(enabled: Boolean)
    fun isHrisBalancesVisible(): Boolean
    fun pendingTors(): Flow<List<TimeOffRequestListCellData>>
    fun thisWeeksTors(): Flow<List<TimeOffRequestListCellData>>
    fun upcomingTors(): Flow<List<TimeOffRequestListCellData>>
}
