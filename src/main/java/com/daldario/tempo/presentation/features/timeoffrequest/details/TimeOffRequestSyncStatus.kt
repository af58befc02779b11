package com.daldario.tempo.presentation.features.timeoffrequest.details

import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.TimeOffRequestQuery
import unnamed.GetHrisSyncStatusRequest

// Queries the sync status of a single request; null when the query fails.
internal suspend fun TimeOffRequestDetailsViewModel.syncStatus(request: TimeOffRequest) =
	TimeOffRequestQuery(request.id, request.userId).let {
		// The request takes a list of queries; only this request's id and user id go in.
		GetHrisSyncStatusRequest(
			listOf(it)
		)
	}.run {
		getHrisSyncStatusUseCase(this)
	}.getOrNull()
