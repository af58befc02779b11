package com.daldario.tempo.presentation.features.timeoffrequest.details

import com.daldario.tempo.domain.entities.CacheAction

// Start day from the use case; null when the call fails.
internal suspend fun TimeOffRequestDetailsViewModel.startDay(action: CacheAction) =
	getBusinessUnit.invoke(action).map { it.startDayOfWeek }.getOrNull()
