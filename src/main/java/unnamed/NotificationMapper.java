/*
 * Turns a push notification into a display entry, or null. A schedule update becomes a
 * ScheduleEntry with a general message line, one line per non-empty group of added, changed or
 * removed shifts, and a date taken from a shift or from today. A time-off update becomes a
 * TimeOffEntry whose only line depends on the status ordinal. A shift-trade update chooses its
 * title and message by trade state and by whether the trade is single-day, open or a swap.
 * isSingleDayTrade feeds both choices, and WhenMappings turns a state into the switch value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.domain.entities.PushNotification;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.domain.entities.TimeOffRequest;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import korlibs.time.DateTime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public final class NotificationMapper {

    /**
     * Returns null for any notification that is not one of the three handled kinds, and for a
     * trade whose title resolves to null. dateTimeSource supplies the zone used to turn shift
     * starts into local dates, and supplies today's date when no shift is picked.
     */
    public static final NotificationEntry toScheduleEntry(PushNotification notification, UserId userId,
            DateTimeSource dateTimeSource) {
        NotificationEntry entry;
        if (notification instanceof PushNotification.ScheduleUpdate) {
            TextDescription.Factory factory = TextDescription.FACTORY;
            ResourceText title = ResourceTexts.resource(factory, StringResourceHolder.scheduleUpdateTitle);
            PushNotification.ScheduleUpdate update = (PushNotification.ScheduleUpdate) notification;
            // The zone is read once here and reused for all three groups, so every listed date
            // uses the same zone.
            TimeZone timeZone = dateTimeSource.getTimeZone();
            // The general update message is always the first line, so an update whose three shift
            // lists are all empty still yields one line.
            ArrayList list = ListBuilders.arrayListOf(
                    new TextDescription[]{ResourceTexts.resource(factory, StringResourceHolder.scheduleUpdateMessage)});
            if (!update.getAddedShifts().isEmpty()) {
                TextResource addedDates = StringResourceHolder.scheduleAddedDates;
                Iterable<ScheduledShift> iterable = update.getAddedShifts();
                // The size only sets the list's starting capacity. The loop still adds exactly one
                // local date-time per shift, in iteration order.
                int size = IterableSizes.collectionSizeOrDefault(iterable, 10);
                ArrayList dates = new ArrayList<>(size);
                for (ScheduledShift shift : iterable) {
                    dates.add(ShiftTimes.toLocalDateTime(shift, timeZone));
                }
                // All dates in a group go into one formatted line. For example, three added shifts
                // give one added-dates line, not three.
                list.add(FormattedTexts.formatted(factory, addedDates, DateFormats.formatDates(dates)));
            }
            if (!update.getChangedShifts().isEmpty()) {
                TextDescription.Factory changedFactory = TextDescription.FACTORY;
                TextResource changedDates = StringResourceHolder.scheduleChangedDates;
                Iterable<ScheduledShift> iterable = update.getChangedShifts();
                int size = IterableSizes.collectionSizeOrDefault(iterable, 10);
                ArrayList dates = new ArrayList<>(size);
                for (ScheduledShift shift : iterable) {
                    dates.add(ShiftTimes.toLocalDateTime(shift, timeZone));
                }
                list.add(FormattedTexts.formatted(changedFactory, changedDates, DateFormats.formatDates(dates)));
            }
            if (!update.getRemovedShifts().isEmpty()) {
                TextDescription.Factory removedFactory = TextDescription.FACTORY;
                TextResource removedDates = StringResourceHolder.scheduleRemovedDates;
                Iterable<ScheduledShift> iterable = update.getRemovedShifts();
                int size = IterableSizes.collectionSizeOrDefault(iterable, 10);
                ArrayList dates = new ArrayList<>(size);
                for (ScheduledShift shift : iterable) {
                    dates.add(ShiftTimes.toLocalDateTime(shift, timeZone));
                }
                list.add(FormattedTexts.formatted(removedFactory, removedDates, DateFormats.formatDates(dates)));
            }
            // The three lists are combined by kotlin.collections helpers and one shift is picked
            // from the result. When that pick is non-null, the entry date is its local date in the
            // source's zone; otherwise the date falls back to today from the same source.
            ScheduledShift firstShift = (ScheduledShift) kotlin.collections.d.B0(kotlin.collections.d.H0(
                    kotlin.collections.d.H0(update.getAddedShifts(), update.getChangedShifts()),
                    update.getRemovedShifts()));
            LocalDate date = firstShift != null
                    ? ShiftTimes.toLocalDateTime(firstShift, dateTimeSource.getTimeZone()).getDate()
                    : dateTimeSource.today();
            entry = new NotificationEntry.ScheduleEntry(title, list, date);
        } else if (notification instanceof PushNotification.TimeOffUpdate) {
            TextDescription.Factory factory = TextDescription.FACTORY;
            ResourceText title = ResourceTexts.resource(factory, StringResourceHolder.timeOffUpdateTitle);
            PushNotification.TimeOffUpdate timeOff = (PushNotification.TimeOffUpdate) notification;
            // Reads the raw status ordinal, not WhenMappings. Ordinal 1 gives one approved-dates
            // line, ordinal 2 gives one denied-dates line, and any other ordinal gives an empty
            // list, while the entry still carries the title and the request id. partialDay only
            // changes how the dates are formatted.
            int ordinal = timeOff.status.ordinal();
            boolean partialDay = timeOff.partialDay;
            List list = ordinal != 1
                    ? ordinal != 2
                            ? EmptyList.INSTANCE
                            : SingletonLists.listOf(FormattedTexts.formatted(factory,
                                    StringResourceHolder.timeOffDeniedDates,
                                    DateFormats.formatTimeOffDates(timeOff.getDates(), partialDay)))
                    : SingletonLists.listOf(FormattedTexts.formatted(factory,
                            StringResourceHolder.timeOffApprovedDates,
                            DateFormats.formatTimeOffDates(timeOff.getDates(), partialDay)));
            String id = timeOff.id;
            entry = new NotificationEntry.TimeOffEntry(title, list, id);
        } else {
            // A notification of any other kind skips the trade block and ends with a null entry.
            boolean isTrade = notification instanceof PushNotification.ShiftTradeUpdate;
            TextResource message = null;
            if (isTrade) {
                PushNotification.ShiftTradeUpdate trade = (PushNotification.ShiftTradeUpdate) notification;
                // -1 stands for a null state in every switch below. WhenMappings only yields
                // values from 0 to 6, so -1 never collides with a mapped state.
                int noState = -1;
                ShiftTrade.State state = trade.state;
                TextResource titleResource;
                // A null state gets the single-day title only when isSingleDayTrade holds;
                // otherwise there is no title and the method returns null. Mapped values 1 to 6
                // pick the unmatched, matched, approved, denied, expired and canceled titles in
                // that order. An ordinal left at 0 in the table throws
                // NoWhenBranchMatchedException.
                switch (state == null
                        ? -1 : WhenMappings.$SwitchMap$com$daldario$tempo$domain$entities$ShiftTrade$State[state.ordinal()]) {
                    case -1:
                        titleResource = StringResourceHolder.singleDayTradeTitle;
                        if (isSingleDayTrade(trade, userId)) {
                            break;
                        }
                        titleResource = null;
                        break;
                    case 1:
                        titleResource = StringResourceHolder.tradeUnmatchedTitle;
                        break;
                    case 2:
                        titleResource = StringResourceHolder.tradeMatchedTitle;
                        break;
                    case 3:
                        titleResource = StringResourceHolder.tradeApprovedTitle;
                        break;
                    case 4:
                        titleResource = StringResourceHolder.tradeDeniedTitle;
                        break;
                    case 5:
                        titleResource = StringResourceHolder.tradeExpiredTitle;
                        break;
                    case 6:
                        titleResource = StringResourceHolder.tradeCanceledTitle;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ResourceText title;
                if (titleResource != null) {
                    title = TextResources.toText(titleResource);
                } else {
                    title = null;
                }
                if (title != null) {
                    // Intrinsics.areEqual also treats two nulls as equal, so a null userId counts
                    // as the initiator when initiatorId is also null.
                    boolean isInitiator = Intrinsics.areEqual(trade.initiatorId, userId);
                    DateTime recipientShiftStart = trade.recipientShiftStart;
                    // The initiator start is a raw double that is wrapped in a new DateTime below,
                    // so that DateTime is never null. recipientShiftStart is already a DateTime
                    // and may be null, which the branches below split on.
                    double initiatorShiftStart = trade.initiatorShiftStart;
                    TradeDates dates;
                    // Initiator-first order is used only when userId is the initiator. Anyone
                    // else, including a user who is neither party, gets recipient-first order, and
                    // that order decides what dates.ownDate and dates.otherDate hold.
                    if (isInitiator) {
                        DateTime time = new DateTime(initiatorShiftStart);
                        dates = new TradeDates(time, recipientShiftStart);
                    } else {
                        DateTime time = new DateTime(initiatorShiftStart);
                        dates = new TradeDates(recipientShiftStart, time);
                    }
                    // Called again with the same arguments as in the title switch, so a null state
                    // always arrives here with singleDay true.
                    boolean singleDay = isSingleDayTrade(trade, userId);
                    TextResource dateFormat = StringResourceHolder.shortDateFormat;
                    Object otherDateText = "";
                    DateTime otherDate = dates.otherDate;
                    List list;
                    // Single-day messages take one argument, the formatted dates.otherDate. When
                    // otherDate is null, the argument stays empty.
                    if (singleDay) {
                        TextResource singleDayMessage;
                        switch (state != null
                                ? WhenMappings.$SwitchMap$com$daldario$tempo$domain$entities$ShiftTrade$State[state.ordinal()]
                                : noState) {
                            case -1:
                                singleDayMessage = StringResourceHolder.singleDayTradeMessage;
                                break;
                            case 1:
                                singleDayMessage = StringResourceHolder.singleDayUnmatchedMessage;
                                break;
                            case 2:
                                singleDayMessage = StringResourceHolder.singleDayMatchedMessage;
                                break;
                            case 3:
                                singleDayMessage = StringResourceHolder.singleDayApprovedMessage;
                                break;
                            case 4:
                                singleDayMessage = StringResourceHolder.singleDayDeniedMessage;
                                break;
                            case 5:
                                singleDayMessage = StringResourceHolder.singleDayExpiredMessage;
                                break;
                            case 6:
                                singleDayMessage = StringResourceHolder.singleDayCanceledMessage;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Converts the instant to local time, reduces it through DateTime.f to an
                        // int, rebuilds a local date from that int, and formats the date with
                        // shortDateFormat. The open and swap branches repeat the same chain.
                        if (otherDate != null) {
                            int date = DateTime.f(KlockExtensionsKt.toLocal(otherDate.unixMillis).unixMillis);
                            Regex pattern = DateFormats.pattern;
                            otherDateText = DateFormats.formatDate(KlockExtensionsKt.toLocalDate(date), dateFormat);
                        }
                        list = SingletonLists.listOf(TextFormatting.format(singleDayMessage, otherDateText));
                    } else {
                        // On this path state is non-null: a null state only received a title when
                        // isSingleDayTrade held, and that case took the branch above.
                        DateTime ownDate = dates.ownDate;
                        // A null recipient start selects the open-trade messages with one date.
                        // Otherwise the swap-trade messages with two dates are used.
                        if (recipientShiftStart == null) {
                            switch (state != null
                                    ? WhenMappings.$SwitchMap$com$daldario$tempo$domain$entities$ShiftTrade$State[state.ordinal()]
                                    : noState) {
                                case -1:
                                    break;
                                case 1:
                                    message = StringResourceHolder.openTradeUnmatchedMessage;
                                    break;
                                case 2:
                                    message = StringResourceHolder.openTradeMatchedMessage;
                                    break;
                                case 3:
                                    message = StringResourceHolder.openTradeApprovedMessage;
                                    break;
                                case 4:
                                    message = StringResourceHolder.openTradeDeniedMessage;
                                    break;
                                case 5:
                                    message = StringResourceHolder.openTradeExpiredMessage;
                                    break;
                                case 6:
                                    message = StringResourceHolder.openTradeCanceledMessage;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            if (message != null) {
                                // Prefer the user's own shift date when there is one
                                if (ownDate != null) {
                                    otherDate = ownDate;
                                }
                                if (otherDate != null) {
                                    int date = DateTime.f(KlockExtensionsKt.toLocal(otherDate.unixMillis).unixMillis);
                                    Regex pattern = DateFormats.pattern;
                                    otherDateText = DateFormats.formatDate(KlockExtensionsKt.toLocalDate(date), dateFormat);
                                }
                                list = SingletonLists.listOf(TextFormatting.format(message, otherDateText));
                            } else {
                                list = EmptyList.INSTANCE;
                            }
                        } else {
                            switch (state != null
                                    ? WhenMappings.$SwitchMap$com$daldario$tempo$domain$entities$ShiftTrade$State[state.ordinal()]
                                    : noState) {
                                case -1:
                                    break;
                                case 1:
                                    message = StringResourceHolder.swapTradeUnmatchedMessage;
                                    break;
                                case 2:
                                    message = StringResourceHolder.swapTradeMatchedMessage;
                                    break;
                                case 3:
                                    message = StringResourceHolder.swapTradeApprovedMessage;
                                    break;
                                case 4:
                                    message = StringResourceHolder.swapTradeDeniedMessage;
                                    break;
                                case 5:
                                    message = StringResourceHolder.swapTradeExpiredMessage;
                                    break;
                                case 6:
                                    message = StringResourceHolder.swapTradeCanceledMessage;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Swap messages take two arguments in a fixed order: the own date
                            // first, then the other date. Each argument is empty when its DateTime
                            // is null.
                            if (message != null) {
                                Object ownDateText;
                                if (ownDate != null) {
                                    int date = DateTime.f(KlockExtensionsKt.toLocal(ownDate.unixMillis).unixMillis);
                                    Regex pattern = DateFormats.pattern;
                                    ownDateText = DateFormats.formatDate(KlockExtensionsKt.toLocalDate(date), dateFormat);
                                } else {
                                    ownDateText = "";
                                }
                                if (otherDate != null) {
                                    int date = DateTime.f(KlockExtensionsKt.toLocal(otherDate.unixMillis).unixMillis);
                                    Regex pattern = DateFormats.pattern;
                                    otherDateText = DateFormats.formatDate(KlockExtensionsKt.toLocalDate(date), dateFormat);
                                }
                                list = SingletonLists.listOf(TextFormatting.format(message, ownDateText, otherDateText));
                            } else {
                                list = EmptyList.INSTANCE;
                            }
                        }
                    }
                    // Returns straight from inside the trade block. Only a null title falls
                    // through to the null entry below.
                    return new NotificationEntry.ShiftTradeEntry(title, list, trade);
                }
            }
            entry = null;
        }
        return entry;
    }

    /**
     * True only for an unclosed trade whose recipient equals userId and whose recipient start is
     * null. For example, an open trade addressed to userId with no recipient start gives true, and
     * the same trade once closed gives false.
     */
    public static final boolean isSingleDayTrade(PushNotification.ShiftTradeUpdate trade, UserId userId) {
        return !trade.closed && Intrinsics.areEqual(trade.recipientId, userId) && trade.recipientShiftStart == null;
    }

    /**
     * Maps ShiftTrade.State ordinals to switch values: ordinal k, for k from 0 to 5, becomes k +
     * 1. Any higher ordinal keeps the array default of 0, which matches no case in the switches
     * above and throws.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$daldario$tempo$domain$entities$ShiftTrade$State;

        static {
            int[] states = new int[ShiftTrade.State.values().length];
            try {
                states[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ShiftTrade.State state = ShiftTrade.State.Unmatched;
                states[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                ShiftTrade.State state = ShiftTrade.State.Unmatched;
                states[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                ShiftTrade.State state = ShiftTrade.State.Unmatched;
                states[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                ShiftTrade.State state = ShiftTrade.State.Unmatched;
                states[4] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                ShiftTrade.State state = ShiftTrade.State.Unmatched;
                states[5] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$daldario$tempo$domain$entities$ShiftTrade$State = states;
            int[] statuses = new int[TimeOffRequest.Status.values().length];
            try {
                statuses[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                TimeOffRequest.Status status = TimeOffRequest.Status.PENDING;
                statuses[2] = 2;
            } catch (NoSuchFieldError e) {}
        }
    }
}
