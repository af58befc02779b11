/*
 * State change carrying the notes text.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class SetNotes(val notes: String): StateChange()
