/*
 * Persists two boolean preferences in multiplatform Settings and translates them to and from
 * domain enums. Each getter reads with a default of false, so an unset key means lower
 * environments are denied and the calendar legend has never been shown. Each setter stores true
 * only for the positive enum value. All four operations are wrapped in Result.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository
import com.daldario.purecloud.wfmshared.util.map
import com.russhwolf.settings.Settings

class SettingsRepository(private val settings: Settings) : ISettingsRepository {

    override suspend fun getAllowLowerEnvironmentSelection() =
        Result {
                // On a fresh install the key is absent, so the default false maps to
                // DenyLowerEnvironmentSelection.
                settings.getBoolean(SettingNames.AllowLowerEnvironmentSelection.name, false)
                    .map(
                        ifTrue = LowerEnvironmentSelectionPermission.AllowLowerEnvironmentSelection,
                        ifFalse = LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection)
        }

    override suspend fun getCalendarLegendState(): Result<CalendarLegendState> {
        return Result {

            // The legend reads as never shown until setCalendarLegendState(HasBeenShown) writes
            // true.
            settings.getBoolean(SettingNames.CalendarLegendState.name, false).let { hasBeenShown ->

                when (hasBeenShown) {
                    true -> CalendarLegendState.HasBeenShown
                    false -> CalendarLegendState.HasNeverBeenShown
                }
            }
        }
    }

    override suspend fun setAllowLowerEnvironmentSelection(permission: LowerEnvironmentSelectionPermission) =
        Result {
            // Every permission value other than AllowLowerEnvironmentSelection is stored as false.
            settings.putBoolean(SettingNames.AllowLowerEnvironmentSelection.name, permission == LowerEnvironmentSelectionPermission.AllowLowerEnvironmentSelection)
        }

    override suspend fun setCalendarLegendState(state: CalendarLegendState): Result<Unit> =
        Result {
            settings.putBoolean(SettingNames.CalendarLegendState.name, state == CalendarLegendState.HasBeenShown)
        }
}
