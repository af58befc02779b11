/*
 * Holds 25 final values as one value object. The constructor rejects null for the two lists, the
 * set, the search string and the two acceptance times. copy builds a new object by taking each
 * field either from an existing state or from its own argument, chosen by one mask bit per field
 * in declaration order. equals, hashCode and toString each cover every field in that same order,
 * so any field changed through copy shows up in all three.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;

import java.util.List;
import java.util.Set;

import korlibs.time.DateTimeRange;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import korlibs.time.wrapped.WDate;
import korlibs.time.wrapped.WDateTime;
import korlibs.time.wrapped.WTime;

public final class TradeState {
    /**
     * The five leading flags take copy's mask bits 1, 2, 4, 8 and 16 in this order; a set bit
     * keeps the old state's value.
     */
    public final boolean loading;
    public final boolean refreshing;
    public final boolean loadingMatchingTrades;
    public final boolean cancellingTrade;
    public final boolean usersLoading;
    /**
     * May be null: neither the constructor nor copy checks it, and equals compares it null-safely;
     * mask bit 32.
     */
    public final Shift tradedShift;
    public final boolean invalidShift;
    /**
     * Nullable like tradedShift; mask bit 128.
     */
    public final ShiftTrade existingTrade;
    /**
     * Required non-null and stored as given, not copied, so later changes to the caller's list
     * show up in equals and hashCode; mask bit 256.
     */
    public final List<UserItem> users;
    /**
     * Required non-null; mask bit 512.
     */
    public final String userSearchString;
    /**
     * Mask bit 1024; the two flags after tradeWithUser use 4096 and 8192.
     */
    public final boolean editTradeEnabled;
    /**
     * Nullable and compared null-safely; mask bit 2048.
     */
    public final UserItem tradeWithUser;
    public final boolean userSelectionVisible;
    public final boolean directToUserEnabled;
    /**
     * Mask bit 16384; any double, NaN included, is accepted.
     */
    public final double minimumHoursInFuture;
    /**
     * Required non-null and stored as given; as a List it equals another only with the same
     * elements in the same order; mask bit 32768.
     */
    public final List<WDate> datesInWeekLocal;
    /**
     * Required non-null and stored as given; Set equality ignores order; mask bit 65536.
     */
    public final Set<WDate> willingToAcceptDatesLocal;
    public final boolean allowSpecificTimesToAccept;
    /**
     * Both acceptance times are required non-null; mask bits 262144 and 524288.
     */
    public final WTime tradeAcceptanceStartTimeLocal;
    public final WTime tradeAcceptanceEndTimeLocal;
    public final boolean tradeAcceptanceEndTimeFallsOnNextDayOfStartTime;
    /**
     * The constructor accepts null here, but copy rejects a null merged value for it; mask bit
     * 2097152.
     */
    public final WDateTime expiration;
    /**
     * Required non-null and stored as given; mask bit 4194304.
     */
    public final List<Shift> scheduleShifts;
    public final boolean is8thDay;
    /**
     * Like expiration, null passes the constructor but not copy; mask bit 16777216, the highest of
     * the 25.
     */
    public final DateTimeRange expirationRange;

    /**
     * Checks the seven required references before any field is assigned, so a failing call never
     * sets a field; each check reports the offending parameter's name.
     */
    public TradeState(boolean loading, boolean refreshing, boolean loadingMatchingTrades, boolean cancellingTrade, boolean usersLoading, Shift tradedShift, boolean invalidShift, ShiftTrade existingTrade, List users, String userSearchString, boolean editTradeEnabled, UserItem tradeWithUser, boolean userSelectionVisible, boolean directToUserEnabled, double minimumHoursInFuture, List datesInWeekLocal, Set willingToAcceptDatesLocal, boolean allowSpecificTimesToAccept, WTime tradeAcceptanceStartTimeLocal, WTime tradeAcceptanceEndTimeLocal, boolean tradeAcceptanceEndTimeFallsOnNextDayOfStartTime, WDateTime expiration, List scheduleShifts, boolean is8thDay, DateTimeRange expirationRange) {
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(userSearchString, "userSearchString");
        Intrinsics.checkNotNullParameter(datesInWeekLocal, "datesInWeekLocal");
        Intrinsics.checkNotNullParameter(willingToAcceptDatesLocal, "willingToAcceptDatesLocal");
        Intrinsics.checkNotNullParameter(tradeAcceptanceStartTimeLocal, "tradeAcceptanceStartTimeLocal");
        Intrinsics.checkNotNullParameter(tradeAcceptanceEndTimeLocal, "tradeAcceptanceEndTimeLocal");
        Intrinsics.checkNotNullParameter(scheduleShifts, "scheduleShifts");
        this.loading = loading;
        this.refreshing = refreshing;
        this.loadingMatchingTrades = loadingMatchingTrades;
        this.cancellingTrade = cancellingTrade;
        this.usersLoading = usersLoading;
        this.tradedShift = tradedShift;
        this.invalidShift = invalidShift;
        this.existingTrade = existingTrade;
        this.users = users;
        this.userSearchString = userSearchString;
        this.editTradeEnabled = editTradeEnabled;
        this.tradeWithUser = tradeWithUser;
        this.userSelectionVisible = userSelectionVisible;
        this.directToUserEnabled = directToUserEnabled;
        this.minimumHoursInFuture = minimumHoursInFuture;
        this.datesInWeekLocal = datesInWeekLocal;
        this.willingToAcceptDatesLocal = willingToAcceptDatesLocal;
        this.allowSpecificTimesToAccept = allowSpecificTimesToAccept;
        this.tradeAcceptanceStartTimeLocal = tradeAcceptanceStartTimeLocal;
        this.tradeAcceptanceEndTimeLocal = tradeAcceptanceEndTimeLocal;
        this.tradeAcceptanceEndTimeFallsOnNextDayOfStartTime = tradeAcceptanceEndTimeFallsOnNextDayOfStartTime;
        this.expiration = expiration;
        this.scheduleShifts = scheduleShifts;
        this.is8thDay = is8thDay;
        this.expirationRange = expirationRange;
    }

    public TradeState() {
        throw null;
    }

    /**
     * Bit i of mask, counting from 0 in field declaration order, picks state's own value when set
     * and the argument when clear. Example: mask 0 takes every argument; mask 33554430 (all 25
     * bits except bit 0) keeps everything from state except loading, which comes from the
     * argument.
     */
    public static TradeState copy(TradeState state, boolean loading, boolean refreshing, boolean loadingMatchingTrades, boolean cancellingTrade, boolean usersLoading, Shift tradedShift, boolean invalidShift, ShiftTrade existingTrade, List users, String userSearchString, boolean editTradeEnabled, UserItem tradeWithUser, boolean userSelectionVisible, boolean directToUserEnabled, double minimumHoursInFuture, List datesInWeekLocal, Set willingToAcceptDatesLocal, boolean allowSpecificTimesToAccept, WTime tradeAcceptanceStartTimeLocal, WTime tradeAcceptanceEndTimeLocal, boolean tradeAcceptanceEndTimeFallsOnNextDayOfStartTime, WDateTime expiration, List scheduleShifts, boolean is8thDay, DateTimeRange expirationRange, int mask) {
        boolean loadingValue = (mask & 1) != 0 ? state.loading : loading;
        boolean refreshingValue = (mask & 2) != 0 ? state.refreshing : refreshing;
        boolean loadingMatchingTradesValue = (mask & 4) != 0 ? state.loadingMatchingTrades : loadingMatchingTrades;
        boolean cancellingTradeValue = (mask & 8) != 0 ? state.cancellingTrade : cancellingTrade;
        boolean usersLoadingValue = (mask & 16) != 0 ? state.usersLoading : usersLoading;
        Shift tradedShiftValue = (mask & 32) != 0 ? state.tradedShift : tradedShift;
        boolean invalidShiftValue = (mask & 64) != 0 ? state.invalidShift : invalidShift;
        ShiftTrade existingTradeValue = (mask & 128) != 0 ? state.existingTrade : existingTrade;
        List usersValue = (mask & 256) != 0 ? state.users : users;
        String userSearchStringValue = (mask & 512) != 0 ? state.userSearchString : userSearchString;
        boolean editTradeEnabledValue = (mask & 1024) != 0 ? state.editTradeEnabled : editTradeEnabled;
        UserItem tradeWithUserValue = (mask & 2048) != 0 ? state.tradeWithUser : tradeWithUser;
        boolean userSelectionVisibleValue = (mask & 4096) != 0 ? state.userSelectionVisible : userSelectionVisible;
        boolean directToUserEnabledValue = (mask & 8192) != 0 ? state.directToUserEnabled : directToUserEnabled;
        double minimumHoursInFutureValue = (mask & 16384) != 0 ? state.minimumHoursInFuture : minimumHoursInFuture;
        List datesInWeekLocalValue = (mask & 32768) != 0 ? state.datesInWeekLocal : datesInWeekLocal;
        // Example: mask 65536 alone keeps state's set of dates and takes every other field from
        // the arguments.
        Set willingToAcceptDatesLocalValue = (mask & 65536) != 0 ? state.willingToAcceptDatesLocal : willingToAcceptDatesLocal;
        boolean allowSpecificTimesToAcceptValue = (mask & 131072) != 0 ? state.allowSpecificTimesToAccept : allowSpecificTimesToAccept;
        WTime tradeAcceptanceStartTimeLocalValue = (mask & 262144) != 0 ? state.tradeAcceptanceStartTimeLocal : tradeAcceptanceStartTimeLocal;
        WTime tradeAcceptanceEndTimeLocalValue = (mask & 524288) != 0 ? state.tradeAcceptanceEndTimeLocal : tradeAcceptanceEndTimeLocal;
        boolean fallsOnNextDayValue = (mask & 1048576) != 0 ? state.tradeAcceptanceEndTimeFallsOnNextDayOfStartTime : tradeAcceptanceEndTimeFallsOnNextDayOfStartTime;
        WDateTime expirationValue = (mask & 2097152) != 0 ? state.expiration : expiration;
        List scheduleShiftsValue = (mask & 4194304) != 0 ? state.scheduleShifts : scheduleShifts;
        boolean is8thDayValue = (mask & 8388608) != 0 ? state.is8thDay : is8thDay;
        // Bits 25 and above are never tested, so setting them changes nothing.
        DateTimeRange expirationRangeValue = (mask & 16777216) != 0 ? state.expirationRange : expirationRange;
        // Dereferences state so a null state fails here even when mask is 0 and no field was read
        // from it.
        state.getClass();
        // Checks run on the merged values, not on the arguments: a null argument is harmless when
        // its mask bit is set. The nine checked names are the constructor's seven plus expiration
        // and expirationRange.
        Intrinsics.checkNotNullParameter(usersValue, "users");
        Intrinsics.checkNotNullParameter(userSearchStringValue, "userSearchString");
        Intrinsics.checkNotNullParameter(datesInWeekLocalValue, "datesInWeekLocal");
        Intrinsics.checkNotNullParameter(willingToAcceptDatesLocalValue, "willingToAcceptDatesLocal");
        Intrinsics.checkNotNullParameter(tradeAcceptanceStartTimeLocalValue, "tradeAcceptanceStartTimeLocal");
        Intrinsics.checkNotNullParameter(tradeAcceptanceEndTimeLocalValue, "tradeAcceptanceEndTimeLocal");
        Intrinsics.checkNotNullParameter(expirationValue, "expiration");
        Intrinsics.checkNotNullParameter(scheduleShiftsValue, "scheduleShifts");
        Intrinsics.checkNotNullParameter(expirationRangeValue, "expirationRange");
        // Always returns a new object, even when every bit is set and the result equals state.
        return new TradeState(loadingValue, refreshingValue, loadingMatchingTradesValue, cancellingTradeValue, usersLoadingValue, tradedShiftValue, invalidShiftValue, existingTradeValue, usersValue, userSearchStringValue, editTradeEnabledValue, tradeWithUserValue, userSelectionVisibleValue, directToUserEnabledValue, minimumHoursInFutureValue, datesInWeekLocalValue, willingToAcceptDatesLocalValue, allowSpecificTimesToAcceptValue, tradeAcceptanceStartTimeLocalValue, tradeAcceptanceEndTimeLocalValue, fallsOnNextDayValue, expirationValue, scheduleShiftsValue, is8thDayValue, expirationRangeValue);
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; flags use ==,
     * and references go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also false for null, since instanceof fails on it.
        if (!(obj instanceof TradeState)) {
            return false;
        }
        TradeState tradeState = (TradeState) obj;
        // Declaration order puts the five flag checks before any reference's equals is called.
        if (this.loading != tradeState.loading) {
            return false;
        }
        if (this.refreshing != tradeState.refreshing) {
            return false;
        }
        if (this.loadingMatchingTrades != tradeState.loadingMatchingTrades) {
            return false;
        }
        if (this.cancellingTrade != tradeState.cancellingTrade) {
            return false;
        }
        if (this.usersLoading != tradeState.usersLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradedShift, tradeState.tradedShift)) {
            return false;
        }
        if (this.invalidShift != tradeState.invalidShift) {
            return false;
        }
        if (!Intrinsics.areEqual(this.existingTrade, tradeState.existingTrade)) {
            return false;
        }
        // Lists, sets and the other references defer to their own equals, so users is compared
        // element by element.
        if (!Intrinsics.areEqual(this.users, tradeState.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSearchString, tradeState.userSearchString)) {
            return false;
        }
        if (this.editTradeEnabled != tradeState.editTradeEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeWithUser, tradeState.tradeWithUser)) {
            return false;
        }
        if (this.userSelectionVisible != tradeState.userSelectionVisible) {
            return false;
        }
        if (this.directToUserEnabled != tradeState.directToUserEnabled) {
            return false;
        }
        // Compared with Double.compare instead of double ==, as a time span is compared.
        if (Double.compare(this.minimumHoursInFuture, tradeState.minimumHoursInFuture) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.datesInWeekLocal, tradeState.datesInWeekLocal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.willingToAcceptDatesLocal, tradeState.willingToAcceptDatesLocal)) {
            return false;
        }
        if (this.allowSpecificTimesToAccept != tradeState.allowSpecificTimesToAccept) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeAcceptanceStartTimeLocal, tradeState.tradeAcceptanceStartTimeLocal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tradeAcceptanceEndTimeLocal, tradeState.tradeAcceptanceEndTimeLocal)) {
            return false;
        }
        if (this.tradeAcceptanceEndTimeFallsOnNextDayOfStartTime != tradeState.tradeAcceptanceEndTimeFallsOnNextDayOfStartTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiration, tradeState.expiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleShifts, tradeState.scheduleShifts)) {
            return false;
        }
        if (this.is8thDay != tradeState.is8thDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationRange, tradeState.expirationRange)) {
            return false;
        }
        return true;
    }

    /**
     * Over all fields in declaration order; a null tradedShift, existingTrade or tradeWithUser
     * contributes 0.
     */
    public final int hashCode() {
        // Objects.hash boxes each primitive; the Double's hash comes from the same bit pattern
        // that Double.compare uses in equals, so states equal there hash alike, NaN included.
        return Objects.hash(loading, refreshing, loadingMatchingTrades, cancellingTrade, usersLoading, tradedShift, invalidShift,
                existingTrade, users, userSearchString, editTradeEnabled, tradeWithUser, userSelectionVisible, directToUserEnabled,
                minimumHoursInFuture, datesInWeekLocal, willingToAcceptDatesLocal, allowSpecificTimesToAccept,
                tradeAcceptanceStartTimeLocal, tradeAcceptanceEndTimeLocal, tradeAcceptanceEndTimeFallsOnNextDayOfStartTime,
                expiration, scheduleShifts, is8thDay, expirationRange);
    }

    /**
     * Prints "State(" rather than the class name, then every field as name=value in declaration
     * order, e.g. State(loading=false, refreshing=true, ...); null fields print as null.
     */
    public final String toString() {
        // String.valueOf gives the same text that append(double) would, such as 24.0 for 24.
        String minimumHours = String.valueOf(this.minimumHoursInFuture);
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", loadingMatchingTrades=");
        sb.append(this.loadingMatchingTrades);
        sb.append(", cancellingTrade=");
        sb.append(this.cancellingTrade);
        sb.append(", usersLoading=");
        sb.append(this.usersLoading);
        sb.append(", tradedShift=");
        sb.append(this.tradedShift);
        sb.append(", invalidShift=");
        sb.append(this.invalidShift);
        sb.append(", existingTrade=");
        sb.append(this.existingTrade);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", userSearchString=");
        sb.append(this.userSearchString);
        sb.append(", editTradeEnabled=");
        sb.append(this.editTradeEnabled);
        sb.append(", tradeWithUser=");
        sb.append(this.tradeWithUser);
        sb.append(", userSelectionVisible=");
        sb.append(this.userSelectionVisible);
        sb.append(", directToUserEnabled=");
        sb.append(this.directToUserEnabled);
        sb.append(", minimumHoursInFuture=");
        sb.append(minimumHours);
        sb.append(", datesInWeekLocal=");
        sb.append(this.datesInWeekLocal);
        sb.append(", willingToAcceptDatesLocal=");
        sb.append(this.willingToAcceptDatesLocal);
        sb.append(", allowSpecificTimesToAccept=");
        sb.append(this.allowSpecificTimesToAccept);
        sb.append(", tradeAcceptanceStartTimeLocal=");
        sb.append(this.tradeAcceptanceStartTimeLocal);
        sb.append(", tradeAcceptanceEndTimeLocal=");
        sb.append(this.tradeAcceptanceEndTimeLocal);
        sb.append(", tradeAcceptanceEndTimeFallsOnNextDayOfStartTime=");
        sb.append(this.tradeAcceptanceEndTimeFallsOnNextDayOfStartTime);
        sb.append(", expiration=");
        sb.append(this.expiration);
        sb.append(", scheduleShifts=");
        sb.append(this.scheduleShifts);
        sb.append(", is8thDay=");
        sb.append(this.is8thDay);
        sb.append(", expirationRange=");
        sb.append(this.expirationRange);
        sb.append(")");
        return sb.toString();
    }
}
