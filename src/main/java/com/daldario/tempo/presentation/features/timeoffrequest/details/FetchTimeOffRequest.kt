package com.daldario.tempo.presentation.features.timeoffrequest.details

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.TimeOffRequest
import kotlinx.coroutines.CoroutineScope

// Loads the request within the given scope, passing this view model along to the loader.
internal suspend fun TimeOffRequestDetailsViewModel.fetchTimeOffRequest(
	scope: CoroutineScope,
	action: CacheAction,
	requestDetails: TimeOffRequest.Id
) {
	// Forwards the caller's scope and cache action unchanged, and passes this view model
	// explicitly to the loader.
	fetchRequest(scope, action, this, requestDetails)
}
