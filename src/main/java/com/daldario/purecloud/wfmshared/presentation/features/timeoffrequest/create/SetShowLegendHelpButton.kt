/*
 * State change carrying whether the legend help button is shown.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

internal data class SetShowLegendHelpButton(val showLegendHelpButton: Boolean): StateChange()
