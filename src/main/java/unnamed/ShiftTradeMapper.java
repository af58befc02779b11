/*
 * Maps a shift trade to the ShiftInfoEvent shown in a schedule. buildTradeModel gathers activity
 * color entries from the viewer's shift preview, duration and paid-time texts, day and time-range
 * strings, a status line picked from the viewer's role and the trade state, and a
 * ShiftTradeDetails record. formatDuration, getDurationMinutes and sumMinutes supply the duration
 * and paid-time parts. Each of these reads the trade's date range bounds as DateTime, so other
 * Comparable bounds fail with ClassCastException.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.entities.ShiftTradeActivityPreview;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import korlibs.time.Date;
import korlibs.time.DateTime;
import korlibs.time.DateTimeRange;
import korlibs.time.TimeSpan;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ShiftTradeMapper {
    public static final ResourceFormattedString formatDuration(ShiftTrade shiftTrade) {
        DateRange range = shiftTrade.dateRange;
        // Formats the value DateTime.B gives for the end and start unixMillis; the same expression
        // feeds getDurationMinutes and the accessibility text in buildTradeModel.
        return DateTimeFormats.formatMinutesOrHours(DateTime.B(((DateTime) range.end).unixMillis, ((DateTime) range.start).unixMillis));
    }

    public static final double getDurationMinutes(ShiftTrade shiftTrade) {
        DateRange range = shiftTrade.dateRange;
        double millis = DateTime.B(((DateTime) range.end).unixMillis, ((DateTime) range.start).unixMillis);
        double millisPerMinute = 60000;
        // The two 60000 factors cancel, so the result is the DateTime.B value divided by
        // TimeSpan.Companion.b(1).
        return millis / millisPerMinute / (TimeSpan.Companion.b(1) / millisPerMinute);
    }

    /**
     * Keeps only previews that count as paid time and adds their lengthMinutes as an int before
     * passing the total to TimeSpan.Companion.d; previews of 30 paid, 15 unpaid and 60 paid
     * minutes give 90, and an empty list gives 0.
     */
    public static final TimeSpan sumMinutes(ArrayList previews) {
        ArrayList paid = new ArrayList<>();
        Iterator iterator = previews.iterator();
        while (iterator.hasNext()) {
            Object preview = iterator.next();
            if (((ShiftTradeActivityPreview) preview).countsAsPaidTime) {
                paid.add(preview);
            }
        }
        int sum = 0;
        for (ShiftTradeActivityPreview preview : (ArrayList<ShiftTradeActivityPreview>) paid) {
            sum += preview.lengthMinutes;
        }
        double millis = TimeSpan.Companion.d(sum);
        return new TimeSpan(millis);
    }

    /**
     * Without a shift preview the activity list is empty and paid time falls back to the full
     * trade duration; without a viewer id the status text is an empty string.
     */
    public static ShiftInfoEvent buildTradeModel(ShiftTrade trade, UserId userId, PreviewUserShift userShift, Map activityCodes, int defaultsMask) {
        // Bits 1, 2 and 4 of defaultsMask replace userId, userShift and activityCodes with their defaults.
        UserId viewerId;
        if ((defaultsMask & 1) != 0) {
            viewerId = null;
        } else {
            viewerId = userId;
        }
        PreviewUserShift shiftPreview;
        if ((defaultsMask & 2) != 0) {
            shiftPreview = null;
        } else {
            shiftPreview = userShift;
        }
        Map codes;
        if ((defaultsMask & 4) != 0) {
            codes = MapsKt.emptyMap();
        } else {
            codes = activityCodes;
        }
        List activities;
        if (shiftPreview != null) {
            Iterable previews = shiftPreview.activityPreviews;
            ArrayList infos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(previews, 10));
            activities = infos;
            for (ShiftTradeActivityPreview activity : (Iterable<ShiftTradeActivityPreview>) previews) {
                // A missing activity code falls back to the UNSCHEDULED category colors, so there
                // is one entry per preview, in the previews' order.
                ActivityCode activityCode = (ActivityCode) codes.get(activity.activityCodeId);
                ActivityColorSpec color = activityCode != null
                        ? ActivityCategorySpecs.forCategory(activityCode.category)
                        : ActivityCategorySpecs.forCategory(ActivityCode.Category.UNSCHEDULED);
                infos.add(new ActivityInfo.ColorActivityInfo(color));
            }
        } else {
            activities = EmptyList.INSTANCE;
        }
        DateRange range = trade.dateRange;
        // Derived from the start instant converted with toSystemDateTimeTz, so the device time
        // zone decides it; the same expression is repeated for the two day strings below.
        int dayOfMonth = DateTime.f(KlockExtensionsKt.toSystemDateTimeTz(((DateTime) range.start).unixMillis).y);
        Comparable start = range.start;
        double startMillis = ((DateTime) start).unixMillis;
        Comparable end = range.end;
        double endMillis = ((DateTime) end).unixMillis;
        DateTimeRange onDates = new DateTimeRange(startMillis, endMillis);
        ResourceFormattedString durationText = formatDuration(trade);
        // Same DateTime.B value as the visible text, but formatted with formatTimeOfDay instead of
        // formatMinutesOrHours.
        ResourceFormattedString durationAccessibility = DateTimeFormats.formatTimeOfDay(DateTime.B(((DateTime) end).unixMillis, ((DateTime) start).unixMillis));
        DurationDesc duration = new DurationDesc(durationText, durationAccessibility);

        double durationMinutes = getDurationMinutes(trade);
        double paidMinutes;
        // With a preview, paid minutes are the int total of paid lengthMinutes divided by
        // TimeSpan.Companion.b(1)/60000, the same final divisor getDurationMinutes uses; without
        // one they equal the full duration.
        if (shiftPreview != null) {
            Iterable previews = shiftPreview.activityPreviews;
            ArrayList paid = new ArrayList<>();
            for (Object activity : previews) {
                if (((ShiftTradeActivityPreview) activity).countsAsPaidTime) {
                    paid.add(activity);
                }
            }
            int sum = 0;
            for (ShiftTradeActivityPreview activity : (ArrayList<ShiftTradeActivityPreview>) paid) {
                sum += activity.lengthMinutes;
            }
            paidMinutes = sum / (TimeSpan.Companion.b(1) / 60000);
        } else {
            paidMinutes = getDurationMinutes(trade);
        }
        StringResource formatPattern = StringResourceHolder.schedulePaidTime;

        ResourceFormattedString resourceFormattedString;
        // The visible and accessibility paid texts both wrap the sumMinutes total in the
        // schedulePaidTime pattern; without a preview each is the bare formatDuration text with no
        // pattern.
        if (shiftPreview != null) {
            resourceFormattedString = DateTimeFormats.formatPattern(formatPattern, DateTimeFormats.formatMinutesOrHours(sumMinutes(shiftPreview.activityPreviews).milliseconds));
        } else {
            resourceFormattedString = formatDuration(trade);
        }

        ResourceFormattedString paidAccessibility;
        if (shiftPreview != null) {
            paidAccessibility = DateTimeFormats.formatPattern(formatPattern, DateTimeFormats.formatTimeOfDay(sumMinutes(shiftPreview.activityPreviews).milliseconds));
        } else {
            paidAccessibility = formatDuration(trade);
        }

        DurationDesc paidTime = new DurationDesc(resourceFormattedString, paidAccessibility);
        // One day value is formatted twice, with the visible and the accessibility day format.
        IntFormattedString formatIntWith = DateTimeFormats.formatIntWith(DateTime.f(KlockExtensionsKt.toSystemDateTimeTz(((DateTime) start).unixMillis).y), StringResourceHolder.scheduleDayFormat);
        IntFormattedString formatIntWithAccessibility = DateTimeFormats.formatIntWith(DateTime.f(KlockExtensionsKt.toSystemDateTimeTz(((DateTime) start).unixMillis).y), StringResourceHolder.scheduleDayFormatAccessibility);
        ResourceFormattedString timeRange = DateTimeFormats.formatPattern(StringResourceHolder.timeRangeFormat, DateTimeFormats.toLocalTime(((DateTime) start).unixMillis, false), DateTimeFormats.toLocalTime(((DateTime) end).unixMillis, false));
        StringResource unknownLabel = StringResourceHolder.tradeUnknown;
        boolean createdByMe = trade.createdByMe;
        ShiftTrade.State state = trade.state;
        TradeParty recipientItem = trade.recipientItem;
        TradeParty initiatorItem = trade.initiatorItem;
        TitleProvider statusText;
        if (viewerId != null) {
            // col names the other party: the initiator's label, or tradeUnknown if there is no
            // initiator; when the viewer is the requester it becomes the recipient's label
            // instead, or tradeAnyone when there is no recipient.
            Object col = initiatorItem != null ? LabelResolver.fromString(initiatorItem.label) : LabelResolver.fromResource(unknownLabel);
            StringTitle source = recipientItem != null ? LabelResolver.fromString(recipientItem.label) : null;
            // True only for Matched and Unmatched trades.
            boolean hasSingleSide = ArrayHelpers.asList(new ShiftTrade.State[]{ShiftTrade.State.Matched, ShiftTrade.State.Unmatched})
                    .contains(state);
            UserId requesterId = trade.requesterId;
            if (Intrinsics.areEqual(requesterId, viewerId)) {
                col = source;
            }
            if (col == null) {
                col = LabelResolver.fromResource(StringResourceHolder.tradeAnyone);
            }
            boolean requestingParty = Intrinsics.areEqual(requesterId, viewerId);
            boolean receivingParty = Intrinsics.areEqual(trade.recipientId, viewerId);

            // The first matching branch wins, so order matters: for the requester, createdByMe
            // picks the drop-specific strings before the generic ones, so Canceled gives
            // tradeDropCancel rather than tradeCanceled, and Matched or Unmatched gives dropLabel
            // rather than tradingPending. Approved ignores createdByMe. A viewer who is neither
            // party, or any state not listed, gets tradeAdded.
            if (requestingParty && state == ShiftTrade.State.Approved) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeApproved, col);
            } else if (receivingParty && state == ShiftTrade.State.Approved) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeApproved, col);
            } else if (requestingParty && createdByMe && hasSingleSide) {
                statusText = LabelResolver.fromResource(StringResourceHolder.dropLabel);
            } else if (requestingParty && createdByMe && state == ShiftTrade.State.Canceled) {
                statusText = LabelResolver.fromResource(StringResourceHolder.tradeDropCancel);
            } else if (requestingParty && state == ShiftTrade.State.Canceled) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeCanceled, col);
            } else if (receivingParty && state == ShiftTrade.State.Canceled) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeCanceled, col);
            } else if (requestingParty && createdByMe && state == ShiftTrade.State.Expired) {
                statusText = LabelResolver.fromResource(StringResourceHolder.tradeDropExpired);
            } else if (requestingParty && state == ShiftTrade.State.Expired) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeExpired, col);
            } else if (receivingParty && state == ShiftTrade.State.Expired) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeExpired, col);
            } else if (requestingParty && createdByMe && state == ShiftTrade.State.Denied) {
                statusText = LabelResolver.fromResource(StringResourceHolder.tradeDropDenied);
            } else if (requestingParty && state == ShiftTrade.State.Denied) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeDenied, col);
            } else if (receivingParty && state == ShiftTrade.State.Denied) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradeDenied, col);
            } else if (requestingParty && hasSingleSide) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradingPending, col);
            } else if (receivingParty && hasSingleSide) {
                statusText = DateTimeFormats.formatPattern(StringResourceHolder.tradingOffered, col);
            } else {
                statusText = LabelResolver.fromResource(StringResourceHolder.tradeAdded);
            }
        } else {
            statusText = LabelResolver.fromString("");
        }
        // These labels do not depend on the viewer: the initiator's label or tradeUnknown, and the
        // recipient's label or null.
        TitleProvider fromString = initiatorItem != null ? LabelResolver.fromString(initiatorItem.label) : LabelResolver.fromResource(unknownLabel);
        StringTitle fromString2 = recipientItem != null ? LabelResolver.fromString(recipientItem.label) : null;
        // Set only for an Unmatched trade the user did not create.
        boolean isUnmatchedRecipient = state == ShiftTrade.State.Unmatched && !createdByMe;
        ShiftTradeDetails details = new ShiftTradeDetails(trade.tradeId, trade.tradeDate, statusText, trade.state, trade.shift, trade.dateRange, fromString, fromString2, trade.otherShift, trade.otherDateRange, isUnmatchedRecipient);
        Date date = new Date(trade.tradeDate);
        // Most arguments are the values built above; the three false flags, the null and the
        // trailing int are fixed.
        return new ShiftInfoEvent(trade.shift, trade.scheduleId, date, activities, dayOfMonth, onDates, duration, paidMinutes, paidTime, timeRange, formatIntWith, formatIntWithAccessibility, false, false, false, durationMinutes, null, details, 749568);
    }
}
