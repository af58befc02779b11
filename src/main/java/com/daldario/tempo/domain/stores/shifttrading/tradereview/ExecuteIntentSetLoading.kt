package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.SetSearchingIntent

/**
 * Maps the Boolean flag to a SetSearchingIntent, not a loading action.
 */
internal val executeIntentSetLoading: (Boolean) -> SetSearchingIntent = ::SetSearchingIntent
