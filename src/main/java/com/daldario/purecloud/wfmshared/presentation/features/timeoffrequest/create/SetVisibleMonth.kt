/*
 * State change carrying which year and month is visible.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.soywiz.klock.YearMonth

internal data class SetVisibleMonth(val month: YearMonth): StateChange()
