/*
 * Loads the management unit under the given cache action and yields its shift trade settings, or
 * null if loading fails.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun CreateUpdateShiftTradeExecutor.getShiftTradeSettingsAsync(
    action: CacheAction
) = getManagementUnit(action).getOrNull()?.shiftTradeSettings
