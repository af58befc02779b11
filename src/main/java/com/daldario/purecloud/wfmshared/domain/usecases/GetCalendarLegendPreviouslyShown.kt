/*
 * Reads the stored calendar legend state from the settings repository and returns the repository's
 * Result unchanged.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository

class GetCalendarLegendPreviouslyShown(
    private val repository: ISettingsRepository
) : UseCase<Unit, CalendarLegendState> {
    /**
     * The Unit argument carries no data; it exists only to fit the UseCase signature.
     */
    override suspend fun invoke(unit: Unit): Result<CalendarLegendState> {
        return repository.getCalendarLegendState()
    }
}
