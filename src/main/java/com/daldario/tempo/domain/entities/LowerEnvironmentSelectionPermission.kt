/*
 * A two-value permission whose allowed flag says whether lower-environment selection is permitted.
 */
package com.daldario.tempo.domain.entities

enum class LowerEnvironmentSelectionPermission(val allowed: Boolean) {
    AllowLowerEnvironmentSelection(true),
    DenyLowerEnvironmentSelection(false);

    companion object
}
