/*
 * A two-valued setting for whether lower environments may be selected.
 */
package com.daldario.purecloud.wfmshared.domain.entities

enum class LowerEnvironmentSelectionPermission {
    AllowLowerEnvironmentSelection,
    DenyLowerEnvironmentSelection
}
