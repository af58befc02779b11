/*
 * Turns a raw push payload into a PushNotification domain value, choosing a decoder by the
 * payload's type string. Schedule and time-off payloads are decoded by their container types and
 * converted by adapters. Shift-trade payloads are decoded directly with kotlinx.serialization, and
 * a private extension then maps their fields and parses their dates. The repository holds no
 * state, so the same input always yields the same result.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.purecloud.wfmshared.data.adapters.toPushNotificationScheduleUpdate
import com.daldario.purecloud.wfmshared.data.adapters.toPushNotificationTimeOffRequestUpdate
import com.daldario.purecloud.wfmshared.data.entities.NotificationDataType
import com.daldario.purecloud.wfmshared.data.entities.NotificationScheduleUpdateContainer
import com.daldario.purecloud.wfmshared.data.entities.NotificationTimeOffRequestUpdateContainer
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository
import com.soywiz.klock.DateFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import unnamed.NotificationShiftTradeUpdate

class PushNotificationsRepository : IPushNotificationsRepository {
    /**
     * Types other than schedule, time-off request or shift trade give null, so unknown notifications are
     * ignored rather than raised as errors.
     */
    override fun parseNotification(type: String, jsonString: String): PushNotification? =
            when (type) {

                NotificationDataType.Schedule.value ->{
                    // Only the container's wfm_schedule part is kept and adapted; any other
                    // container fields are dropped.
                    NotificationScheduleUpdateContainer.fromString(jsonString).wfm_schedule.toPushNotificationScheduleUpdate
                }
                NotificationDataType.TimeOffRequest.value ->{
                    // As with schedules, only the wfm_time_off part of the container is converted.
                    NotificationTimeOffRequestUpdateContainer.fromString(jsonString).wfm_time_off.toPushNotificationTimeOffRequestUpdate
                }
                // jsonObject throws if the payload is not a JSON object, and getValue throws if
                // the shiftTrade key is missing. So a malformed shift-trade payload raises an
                // exception instead of returning null.
                NotificationDataType.ShiftTrade.value ->{
                    // The payload is read from the container's shiftTrade field.
                    Json.decodeFromJsonElement(
                        NotificationShiftTradeUpdate.Companion.serializer(),
                        Json.parseToJsonElement(jsonString).jsonObject.getValue("shiftTrade")
                    ).toPushNotificationShiftTradeUpdate
                }
                else -> {
                    null
                }
            }
}

/**
 * Both dates are parsed with klock's DateFormat.parse and converted to UTC. The initiating date is
 * always parsed, while a null receivingShiftDate stays null.
 */
private val NotificationShiftTradeUpdate.toPushNotificationShiftTradeUpdate
    get() = PushNotification.ShiftTradeUpdate(
        tradeId = tradeId,
        oneSided = oneSided,
        newState = newState,
        initiatingUserId = initiatingUserId,
        initiatingShiftDate = DateFormat.parse(initiatingShiftDate).utc,
        receivingUserId = receivingUserId,
        receivingShiftDate = receivingShiftDate?.let { DateFormat.parse(it).utc }
    )
