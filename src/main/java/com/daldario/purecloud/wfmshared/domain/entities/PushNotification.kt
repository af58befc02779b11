/*
 * Models incoming push notifications as a closed set of kinds. ScheduleUpdate holds a batch of
 * ShiftUpdate entries, and its getters regroup their shift start dates by change type and
 * deduplicate them on every read. TimeOffRequestUpdate keeps its dates as strings and turns them
 * into DateTime values through parseDate only when dates is read. It picks between full-day and
 * partial-day strings by isFullDayRequest.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.daldario.purecloud.wfmshared.util.parseDate
import com.soywiz.klock.DateTime
import com.daldario.tempo.domain.entities.ShiftTrade

/**
 * Sealed, so a when over it must handle ScheduleUpdate, ShiftTradeUpdate and TimeOffRequestUpdate.
 */
sealed class PushNotification {
    class ScheduleUpdate(
        val userId: String,
        val updates: List<ShiftUpdate>
    ) : PushNotification() {
        // Falls back to the current time when no shift dates are present
        val earliestShiftStartDate: DateTime
            get() {
                // Each list is rebuilt from updates on every access. For example, added [t2] and
                // deleted [t1] with t1 earlier than t2 give t1.
                return (
                    addedShiftStartDates +
                        editedShiftStartDates +
                        deletedShiftStartDates
                ).minOrNull() ?: DateTime(System.currentTimeMillis().toDouble())
            }

        val addedShiftStartDates: List<DateTime>
            get() {
                // Filtering by type before flatMap means a date in both an Added and an Edited
                // update appears in both lists. distinct only removes repeats within one kind.
                return updates.filter { it.type == Type.Added }.flatMap { it.shiftStartDates }.distinct()
            }

        val deletedShiftStartDates: List<DateTime>
            get() {
                return updates.filter { it.type == Type.Deleted }.flatMap { it.shiftStartDates }.distinct()
            }

        val editedShiftStartDates: List<DateTime>
            get() {
                return updates.filter { it.type == Type.Edited }.flatMap { it.shiftStartDates }.distinct()
            }

        enum class Type {
            Added, Edited, Deleted
        }
    }

    /**
     * ShiftUpdate is not a PushNotification itself. It appears only inside ScheduleUpdate.updates,
     * and its type reuses ScheduleUpdate.Type.
     */
    class ShiftUpdate(
        val type: ScheduleUpdate.Type,
        val shiftStartDates: List<DateTime>
    )

    /**
     * A shift trade changed state. One-sided trades (an offered shift) have no receiving user or shift
     * until matched; newState is null when the message names none.
     */
    class ShiftTradeUpdate(
        val tradeId: String,
        val oneSided: Boolean,
        val newState: ShiftTrade.State?,
        val initiatingUserId: String,
        val initiatingShiftDate: DateTime,
        val receivingUserId: String?,
        val receivingShiftDate: DateTime?
    ) : PushNotification()

    class TimeOffRequestUpdate(
        val timeOffRequestId: String,
        val userId: String,
        val status: TimeOffRequest.Status,
        val partialDayStartDateTimes: List<String>,
        val fullDayManagementUnitDates: List<String>,
        val isFullDayRequest: Boolean
    ) : PushNotification() {
        val dates: List<DateTime>
            get() {
                // Only one of the two string lists is read, chosen by isFullDayRequest, and the
                // other is ignored even if it is non-empty. distinct runs on the raw strings, so
                // two differently formatted strings for the same instant both get through.
                return if (isFullDayRequest) {
                    fullDayManagementUnitDates.distinct().map { DateTime(parseDate(it)) }
                } else {
                    partialDayStartDateTimes.distinct().map { DateTime(parseDate(it)) }
                }
            }
    }
}
