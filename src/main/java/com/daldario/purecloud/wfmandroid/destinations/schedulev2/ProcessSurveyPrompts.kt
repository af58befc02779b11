/*
 * For the V2 schedule view model only, runs surveyPrompts through a FlowProcessor from the app's
 * container and reports failures as error events; other contracts do nothing.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import com.daldario.tempo.presentation.features.schedule.surveyPrompts
import kotlinx.coroutines.flow.FlowCollector
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.ErrorEvent
import unnamed.FlowProcessor
import unnamed.ScheduleViewModel as ScheduleContract
import unnamed.appDi

class ProcessSurveyPrompts(private val scheduleContract: ScheduleContract) {
    suspend operator fun invoke() {
        if (scheduleContract is ScheduleViewModelV2) {
            // Results with a null throwable are dropped instead of emitted.
            appDi().direct.instance<FlowProcessor>()
                .process(surveyPrompts, FlowCollector { scheduleContract.errorEvents.emit(ErrorEvent(it.throwable ?: return@FlowCollector)) })
        }
    }
}
