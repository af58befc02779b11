/*
 * Saves whatever calendar legend state it is given through the settings repository in a suspending
 * call, returning the repository's Result unchanged; it does not itself decide or check that
 * state.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository

class SetCalendarLegendPreviouslyShown(private val repository: ISettingsRepository) : UseCase<CalendarLegendState, Unit> {
    override suspend operator fun invoke(state: CalendarLegendState): Result<Unit> = repository.setCalendarLegendState(state)
}
