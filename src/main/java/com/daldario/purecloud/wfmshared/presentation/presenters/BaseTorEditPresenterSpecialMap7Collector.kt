/*
 * Maps each nullable Error to a nullable UpdateFailed event with an update-failure title, keeping
 * null as null so no element is dropped.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.Error
import com.daldario.purecloud.wfmshared.presentation.presenters.BaseTorEditPresenter.Event
import dev.icerock.moko.resources.desc.desc
import kotlinx.coroutines.flow.FlowCollector

class BaseTorEditPresenterSpecialMap7Collector(private val downstream: FlowCollector<Event.UpdateFailed?>,private val outer:BaseTorEditPresenterSpecialMap7): FlowCollector<Error?> {
    override suspend fun emit(value: Error?) {
        return downstream.emit(value.let {
            val error:Error? = it
            error?.let {
                // desc() wraps the resource as a StringDesc, not text; localization happens
                // wherever it is later resolved.
                val errString = MR.strings.update_time_off_request_error_title.desc()
                Event.UpdateFailed(errString,it)
            }
        })
    }
}
