package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.SetFlagIntent

/**
 * Constructor reference that wraps a Boolean flag in a SetFlagIntent.
 */
internal val executeIntentSetFlag: (Boolean) -> SetFlagIntent = ::SetFlagIntent
