package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State
import unnamed.StringResource
import unnamed.StringResourceHolder

/**
 * Top-level helper to derive the notes hint.
 */
internal fun notesHint(isSubmitting: Boolean, state: State): StringResource =
    if (isSubmitting || state.notes.isNotEmpty()) StringResourceHolder.notesLabel else StringResourceHolder.notesTextPlaceholder
