package com.daldario.tempo.domain.stores.shifttrading.tradereview

import unnamed.SetLoadingAction

/**
 * Constructor reference that turns a loading flag into a SetLoadingAction.
 */
internal val executeActionSetLoading: (Boolean) -> SetLoadingAction = ::SetLoadingAction
