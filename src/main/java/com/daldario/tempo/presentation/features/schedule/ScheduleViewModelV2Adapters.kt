/*
 * Flattens every month's shifts, keeps those that intersect the range, and maps each one to
 * ShiftInfo.
 */
package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.intersectsWithLocal
import korlibs.time.DateTimeRange
import korlibs.time.YearMonth
import kotlinx.datetime.Clock
import unnamed.ShiftInfo
import unnamed.ShiftInfoContext
import unnamed.ShiftInfoMapper

fun getShiftInfoForRange(
  range: DateTimeRange,
  sourceMap: Map<YearMonth, Map<Shift.ShiftId, Shift>>?,
  context: ShiftInfoContext,
  clock: Clock,
): Sequence<ShiftInfo> {
  val shiftsSequence = sourceMap?.values?.asSequence()?.map { it.values }?.flatten()
  // A null map gives an empty sequence; filtering and mapping run lazily as the result is
  // iterated.
  return shiftsSequence?.filter(range::intersectsWithLocal)?.map(ShiftInfoMapper(context, clock)) ?: emptySequence()
}
