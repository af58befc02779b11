/*
 * Converts between API registration and notification models and the domain push-notification
 * entities, mostly as extension properties. Device types map both ways through exhaustive whens,
 * and a registration copies its fields and maps its device type. A schedule update converts each
 * shift update in turn; each shift update parses its date strings and translates its type with the
 * ScheduleAdapters mapping. Time-off updates fill absent fields with empty defaults.
 */
package com.daldario.purecloud.wfmshared.data.adapters

import com.daldario.cloud.models.Registration
import com.daldario.purecloud.wfmshared.data.entities.NotificationScheduleUpdate
import com.daldario.purecloud.wfmshared.data.entities.NotificationShiftUpdate
import com.daldario.purecloud.wfmshared.data.entities.NotificationTimeOffRequestUpdate
import com.daldario.purecloud.wfmshared.domain.entities.DeviceType
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.entities.PushNotificationRegistration
import com.soywiz.klock.DateFormat
import com.soywiz.krypto.SHA256
import com.soywiz.krypto.encoding.Base64
import io.ktor.utils.io.core.toByteArray

internal val Registration.DeviceType.toDeviceType
    get() = when (this) {
        Registration.DeviceType.IOS -> DeviceType.IOS
        Registration.DeviceType.ANDROID -> DeviceType.ANDROID
    }

internal val DeviceType.toRegistrationDeviceType
    get() = when (this) {
        DeviceType.IOS -> Registration.DeviceType.IOS
        DeviceType.ANDROID -> Registration.DeviceType.ANDROID
    }

/**
 * sessionHash is copied as received and is not recomputed with toSessionHash.
 */
internal val Registration.toPushNotificationRegistration
    get() = PushNotificationRegistration(
        deviceToken = deviceToken,
        sessionHash = sessionHash,
        userId = userId,
        deviceType = deviceType.toDeviceType
    )

// URL-safe Base64 of the SHA-256 digest of the string's UTF-8 bytes.
internal val String.toSessionHash: String
    get() {
        // Newlines are removed from the encoded digest, and '/' and '+' are swapped for '_' and
        // '-'. Any '=' padding is not removed.
        return Base64.encode(SHA256.digest(toByteArray()).bytes)
            .replace("\n", "")
            .replace("/", "_")
            .replace("+", "-")
    }

internal val NotificationScheduleUpdate.toPushNotificationScheduleUpdate
    get() = PushNotification.ScheduleUpdate(
        userId = userId,
        updates = updates.map(NotificationShiftUpdate::toPushNotificationShiftUpdate)
    )

/**
 * Each start-date string is parsed into a zoned time, and .utc turns it into a UTC DateTime for
 * the same instant. List order is kept.
 */
internal val NotificationShiftUpdate.toPushNotificationShiftUpdate
    get() = PushNotification.ShiftUpdate(
        type = type.toPushNotificationScheduleUpdateType,
        shiftStartDates = shiftStartDates.map { DateFormat.parse(it).utc }
    )

/**
 * Missing ids become empty strings and missing lists become empty lists. A null isFullDayRequest
 * is inferred from the raw dates: a single full-day date gives true, while a null or empty list
 * gives false.
 */
internal val NotificationTimeOffRequestUpdate.toPushNotificationTimeOffRequestUpdate
    get() = PushNotification.TimeOffRequestUpdate(
        timeOffRequestId = timeOffRequestId ?: "",
        userId = userId ?: "",
        status = status.toTimeOffRequestStatus,
        partialDayStartDateTimes = partialDayStartDateTimes ?: emptyList(),
        fullDayManagementUnitDates = fullDayManagementUnitDates ?: emptyList(),
        isFullDayRequest = isFullDayRequest ?: !fullDayManagementUnitDates.isNullOrEmpty()
    )
