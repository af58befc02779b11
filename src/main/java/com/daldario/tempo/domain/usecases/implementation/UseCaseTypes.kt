/*
 * Names the suspend function type that takes a cache action and returns a Result of a management
 * unit.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ManagementUnit

typealias GetManagementUnitSuspendUseCase = suspend (CacheAction) -> Result<ManagementUnit>
