/*
 * Preference keys; each entry's name is the stored key string, so renaming one loses saved values.
 */
package com.daldario.purecloud.wfmshared.data.repositories

enum class SettingNames {
    AllowLowerEnvironmentSelection,
    CalendarLegendState
}
