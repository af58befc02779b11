package com.daldario.tempo.android.auth

import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class AllowLowerEnvironmentSelectionImpl(private val getLowerEnvironmentSelectionPermissionUseCase: () -> Result<LowerEnvironmentSelectionPermission>) {

    /**
     * Blocks the calling thread until the use case returns. A failed Result gives null, so failure
     * reads as not allowed.
     */
    fun isLowerEnvironmentSelectionAllowed(): Boolean = runBlocking(EmptyCoroutineContext) {
        getLowerEnvironmentSelectionPermissionUseCase().getOrNull() == LowerEnvironmentSelectionPermission.AllowLowerEnvironmentSelection
    }
}
