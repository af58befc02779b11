/*
 * Converts notification and event payloads into domain objects through static methods that share
 * no state. Each method rejects a null receiver, then copies fields across, wrapping raw
 * identifiers in typed id classes and turning date strings into time values. Nested collections
 * are rebuilt element by element into new lists. Absent optional fields become null, empty strings
 * or empty lists, depending on the method.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.data.entities.NotificationScheduleUpdate;
import com.daldario.tempo.data.entities.NotificationShiftUpdate;
import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.JobStatus;
import com.daldario.tempo.domain.entities.PushNotification;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.entities.TimeOffBalance;
import com.daldario.tempo.domain.entities.TimeOffRequest;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import korlibs.time.DateTime;
import korlibs.time.wrapped.WDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class DomainMappers {

    /**
     * Builds a profile result from the event id. When the event carries an error, it adds a
     * rebuilt error record whose user parameters are copied into new key/value pairs in the same
     * order; with no error the result holds null.
     */
    public static final ProfileDto toProfileDto(EventData eventData) {
        Intrinsics.checkNotNullParameter(eventData, "<this>");
        WfmKafkaErrorInfo errorInfo = eventData.error;
        WfmKafkaErrorInfo wfmErrorInfo;
        if (errorInfo != null) {
            Iterable<LabelPair> userParams = (Iterable) errorInfo.userParams;
            int size = CollectionUtils.collectionSizeOrDefault(userParams, 10);
            ArrayList labels = new ArrayList<>(size);
            for (LabelPair param : userParams) {

                String paramFirst = param.key;
                String paramSecond = param.value;

                labels.add(new LabelPair(paramFirst, paramSecond));
            }
            Object companion = WfmKafkaErrorInfo.Companion;
            int status = errorInfo.status;
            String userMessage = errorInfo.userMessage;
            String errorCode = errorInfo.errorCode;
            // The constructor takes code, status and message in a different order from the reads
            // above, then the copied labels.
            wfmErrorInfo = new WfmKafkaErrorInfo(errorCode, status, userMessage, labels);
        } else {
            wfmErrorInfo = null;
        }
        String id = eventData.id;
        return new ProfileDto(id, wfmErrorInfo);
    }
    
     /**
      * Wraps the user id and maps each shift update to an item that pairs its change type with its
      * shift list, which is passed through unchanged.
      */
     public static final com.daldario.tempo.domain.entities.PushNotification.ScheduleUpdate toScheduleUpdate(com.daldario.tempo.data.entities.NotificationScheduleUpdate schedule) {
         Intrinsics.checkNotNullParameter(schedule, "<this>");
         String userId = schedule.userId;
         UserId userIdValue = new UserId(userId);
         Iterable<NotificationShiftUpdate> updates = (Iterable) schedule.updates;
         int size = CollectionUtils.collectionSizeOrDefault(updates, 10);
         ArrayList list = new ArrayList<>(size);
         for (NotificationShiftUpdate update : updates) {
             Intrinsics.checkNotNullParameter(update, "<this>");
             NotificationShiftUpdate.Type kind = update.info.type;
             com.daldario.tempo.domain.entities.PushNotification.ScheduleUpdate.Type type;
             // The type is mapped by ordinal: 0 gives Added, 1 Edited and 2 Deleted. Any other
             // ordinal throws, so a new constant in the source enum fails here at run time. A
             // missing type stays null.
             if (kind != null) {
                 int ordinal = kind.ordinal();
                 if (ordinal != 0) {
                     if (ordinal != 1) {
                         if (ordinal != 2) {
                             throw new NoWhenBranchMatchedException();
                         }
                         type = com.daldario.tempo.domain.entities.PushNotification.ScheduleUpdate.Type.Deleted;
                     } else {
                         type = com.daldario.tempo.domain.entities.PushNotification.ScheduleUpdate.Type.Edited;
                     }
                 } else {
                     type = com.daldario.tempo.domain.entities.PushNotification.ScheduleUpdate.Type.Added;
                 }
             } else {
                 type = null;
             }
             List<NotificationShift> shifts = update.shifts;
             list.add(new PushNotification.ScheduleUpdateItem(type, shifts));
         }
         return new PushNotification.ScheduleUpdate(userIdValue, list);
     } 

    public static final PushNotification.ShiftTradeNotification toShiftTradeNotification(NotificationShiftTradeUpdate trade) {
        Intrinsics.checkNotNullParameter(trade, "<this>");
        // Parses the week and shift dates from strings. The initiating shift date is kept as a raw
        // millisecond number, while the receiving shift date below is wrapped in a DateTime.
        int weekDate = DateTime.f(DateTimeFormats.parseDateTimeToMillis(trade.weekDate));
        ShiftTrade.TradeId tradeId = new ShiftTrade.TradeId(trade.tradeId);
        UserId initiatingUserId = new UserId(trade.initiatingUserId);
        double initiatingShiftDate = DateTimeFormats.parseDateTimeToMillis(trade.initiatingShiftDate);
        String receivingUserId = trade.receivingUserId;
        // The receiving user and date are each optional and become null independently; for
        // example, a receiver id with no date gives a user but a null time.
        UserId receivingUser = receivingUserId != null ? new UserId(receivingUserId) : null;
        String receivingShiftDate = trade.receivingShiftDate;
        DateTime receivingTime;
        if (receivingShiftDate != null) {
            double receivingMillis = DateTimeFormats.parseDateTimeToMillis(receivingShiftDate);
            receivingTime = new DateTime(receivingMillis);
        } else {
            receivingTime = null;
        }
        return new PushNotification.ShiftTradeNotification(weekDate, tradeId, trade.oneSided, trade.newState, initiatingUserId, initiatingShiftDate, receivingUser, receivingTime);
    }

    /**
     * Normalises nullable fields so the notification holds no null ids or lists: missing ids
     * become empty strings and missing date lists become the empty list.
     */
    public static final PushNotification.TimeOffNotification toTimeOffNotification(NotificationTimeOffRequestUpdate request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        String timeOffRequestId = request.timeOffRequestId;
        if (timeOffRequestId == null) {
            timeOffRequestId = "";
        }
        String userId = request.userId;
        if (userId == null) {
            userId = "";
        }
        TimeOffRequest.Status status = TimeOffMappers.toRequestStatus(request.status);
        List<String> partialDayStartDateTimes = request.partialDayStartDateTimes;
        List list = partialDayStartDateTimes == null ? EmptyList.INSTANCE : partialDayStartDateTimes;
        List<String> fullDayManagementUnitDates = request.fullDayManagementUnitDates;
        List fullDayList = fullDayManagementUnitDates == null ? EmptyList.INSTANCE : fullDayManagementUnitDates;
        // An explicit full-day flag wins. Without one, the request counts as full-day only when a
        // full-day date list was sent and is non-empty; for example, a null flag with one date
        // gives true, while an empty list or no list gives false.
        Boolean isFullDay = request.isFullDayRequest;
        boolean fullDay;
        if (isFullDay == null) {
            if (fullDayManagementUnitDates != null) {
                isFullDay = !((Collection) fullDayManagementUnitDates).isEmpty();
            } else {
                isFullDay = null;
            }
            if (isFullDay == null) {
                fullDay = false;
            } else {
                fullDay = isFullDay;
            }
        } else {
            fullDay = isFullDay;
        }
        return new PushNotification.TimeOffNotification(timeOffRequestId, userId, status, list, fullDayList, fullDay);
    }

    /**
     * Wraps the event id in a job reference that is always marked complete, then maps each balance
     * entity. If the entity list is absent, the balances stay null rather than empty, so callers
     * see the two cases differently.
     */
    public static final TimeOffBalancesResponse toJobDetail(EventData eventData) {
        Intrinsics.checkNotNullParameter(eventData, "<this>");
        JobStatus status = JobStatus.COMPLETE;
        String jobId = eventData.id;
        JobRef job = new JobRef(jobId, status);
        List<TimeOffBalanceNotificationResponse> entities = eventData.entities;

        ArrayList<TimeOffBalance> balances;
        if (entities != null) {

            Iterable<TimeOffBalanceNotificationResponse> iterable = (Iterable) entities;
            int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
            balances = new ArrayList<>(size);
            for (TimeOffBalanceNotificationResponse response : iterable) {
                String activityCodeId = response.activityCodeId;
                ActivityCode.ActivityCodeId activityCode = new ActivityCode.ActivityCodeId(activityCodeId);
                // The start date passes through epoch milliseconds before becoming a date value;
                // the type id and the minutes-per-day list are copied unchanged.
                int startEpoch = DateTime.f(KlockExtensionsKt.toEpochMillis(response.startDate));
                WDate date = new WDate(startEpoch);
                String hrisTimeOffTypeId = response.hrisTimeOffTypeId;
                List<Integer> balanceMinutesPerDay = response.balanceMinutesPerDay;
                balances.add(new TimeOffBalance(activityCode, hrisTimeOffTypeId, date, balanceMinutesPerDay));
            }
        } else {
            balances = null;
        }
        return new TimeOffBalancesResponse(job, balances);
    }
}
