/*
 * Declares suspending getter and setter pairs for two settings, the calendar legend state and the
 * lower-environment selection permission, each wrapped in Result.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission

interface ISettingsRepository {
    suspend fun getCalendarLegendState(): Result<CalendarLegendState>
    /**
     * Setters return Result<Unit>, so callers learn only whether the write succeeded.
     */
    suspend fun setCalendarLegendState(state: CalendarLegendState): Result<Unit>

    suspend fun getAllowLowerEnvironmentSelection(): Result<LowerEnvironmentSelectionPermission>
    suspend fun setAllowLowerEnvironmentSelection(permission: LowerEnvironmentSelectionPermission): Result<Unit>
}
