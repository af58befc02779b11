/*
 * State change carrying whether a submission is in progress.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class Submitting(val submitting: Boolean): StateChange()
