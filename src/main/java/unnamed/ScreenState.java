/*
 * States a screen can move to: previews of a trade or of a shift, three failure kinds that each
 * carry an error, a successful pickup, and back and exit requests. Cases with data behave as
 * values, equal only to an instance of the same class with equal fields, so failures of different
 * kinds never match even when they hold the same error. Cases without data are shared singletons,
 * yet any instance of such a class equals any other.
 */
package unnamed;

import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenState {

    /**
     * Preview request for a trade, identified by schedule, week start and trade id.
     */
    public static final class ShowTradePreview extends ScreenState {

        public final ScheduleId scheduleId;
        public final Shift.ShiftWeek shiftWeekStart;
        public final ShiftTrade.TradeId tradeId;

        public ShowTradePreview(ScheduleId scheduleId, Shift.ShiftWeek shiftWeekStart, ShiftTrade.TradeId tradeId) {
            this.scheduleId = scheduleId;
            this.shiftWeekStart = shiftWeekStart;
            this.tradeId = tradeId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowTradePreview)) return false;
            ShowTradePreview preview = (ShowTradePreview) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first argument.
            if (!Intrinsics.areEqual(scheduleId, preview.scheduleId)) return false;
            if (!Intrinsics.areEqual(shiftWeekStart, preview.shiftWeekStart)) return false;
            if (!Intrinsics.areEqual(tradeId, preview.tradeId)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines as (a * 31 + b) * 31 + c over scheduleId.value, shiftWeekStart and
            // tradeId.value; a null anywhere among them throws NullPointerException.
            int hash = scheduleId.value.hashCode() * 31;
            int hash1 = (shiftWeekStart.hashCode() + hash) * 31;
            return tradeId.value.hashCode() + hash1;
        }

        @Override
        public final String toString() {
            return "ShowTradePreview(scheduleId=" + scheduleId + ", shiftWeekStart=" + shiftWeekStart + ", tradeId=" + tradeId + ")";
        }
    }

    /**
     * Request to preview one shift of the user's schedule.
     */
    public static final class ShowShiftPreview extends ScreenState {

        public final ScheduleId scheduleId;
        public final Shift shift;

        public ShowShiftPreview(ScheduleId scheduleId, Shift shift) {
            this.scheduleId = scheduleId;
            this.shift = shift;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowShiftPreview)) return false;
            ShowShiftPreview preview = (ShowShiftPreview) other;
            if (!Intrinsics.areEqual(scheduleId, preview.scheduleId)) return false;
            if (!Intrinsics.areEqual(shift, preview.shift)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines as a * 31 + b, so field hashes 2 and 3 give 65; a null field throws
            // NullPointerException here, while equals accepts nulls.
            return scheduleId.hashCode() * 31 + shift.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowShiftPreview(scheduleId=" + scheduleId + ", shift=" + shift + ")";
        }
    }

    /**
     * Failure of a refresh; it equals only another RefreshFailed with an equal error.
     */
    public static final class RefreshFailed extends ScreenState {

        public final Error error;

        public RefreshFailed(Error error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RefreshFailed)) return false;
            return Intrinsics.areEqual(error, ((RefreshFailed) other).error);
        }

        @Override
        public final int hashCode() {
            // Uses the error's hash alone, so a null error throws here.
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "RefreshFailed(error=" + error + ")";
        }
    }

    /**
     * Failure of a load; it follows the same rules as RefreshFailed, but a LoadFailed never equals
     * a RefreshFailed that holds the same error.
     */
    public static final class LoadFailed extends ScreenState {

        public final Error error;

        public LoadFailed(Error error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadFailed)) return false;
            return Intrinsics.areEqual(error, ((LoadFailed) other).error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "LoadFailed(error=" + error + ")";
        }
    }

    /**
     * Failure of a pickup, with the same value rules as the other two failure cases.
     */
    public static final class PickupFailed extends ScreenState {

        public final Error error;

        public PickupFailed(Error error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PickupFailed)) return false;
            return Intrinsics.areEqual(error, ((PickupFailed) other).error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "PickupFailed(error=" + error + ")";
        }
    }

    /**
     * Result of a pickup, holding the offering user's name, which may be null, and an adminReview
     * flag.
     */
    public static final class PickupSuccessful extends ScreenState {

        public final String offeredUserName;
        public final boolean adminReview;

        public PickupSuccessful(String offeredUserName, boolean adminReview) {
            this.offeredUserName = offeredUserName;
            this.adminReview = adminReview;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PickupSuccessful)) return false;
            PickupSuccessful success = (PickupSuccessful) other;
            if (!Intrinsics.areEqual(offeredUserName, success.offeredUserName)) return false;
            // The flag is compared with == once the null-safe name check has passed.
            return adminReview == success.adminReview;
        }

        @Override
        public final int hashCode() {
            // A null name counts as 0, so (null, true) hashes to 0 * 31 + 1231 = 1231 and (null,
            // false) hashes to 1237.
            int hash = (offeredUserName == null ? 0 : offeredUserName.hashCode()) * 31;
            return Boolean.hashCode(adminReview) + hash;
        }

        @Override
        public final String toString() {
            return "PickupSuccessful(offeredUserName=" + offeredUserName + ", adminReview=" + adminReview + ")";
        }
    }

    public static final class BackScreen extends ScreenState {

        /**
         * Shared instance, but equals accepts any BackScreen, so one created elsewhere still
         * matches.
         */
        public static final BackScreen INSTANCE = new BackScreen();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof BackScreen;
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals, since every BackScreen is equal to every
            // other.
            return 793191949;
        }

        @Override
        public final String toString() {
            return "BackScreen";
        }
    }

    /**
     * Case without data, built like BackScreen: one shared instance, equality by class and a fixed
     * hash.
     */
    public static final class ExitScreen extends ScreenState {

        public static final ExitScreen INSTANCE = new ExitScreen();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof ExitScreen;
        }

        @Override
        public final int hashCode() {
            return -1448569596;
        }

        @Override
        public final String toString() {
            return "ExitScreen";
        }
    }
}
