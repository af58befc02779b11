/*
 * Abstract base for a fixed family of nested state values. ExitScreen, BackScreen and Cancelled
 * carry no data and expose a shared INSTANCE. CreateTradeSuccessful, CreateFailed,
 * TradeMatchSelected, LoadFailed and RefreshFailed carry data and define equals, hashCode and
 * toString over their fields in the style of Kotlin data classes. Each equals first requires an
 * instance of its own subclass, so values of different subclasses never compare equal, even when
 * their fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.daldario.tempo.domain.entities.SearchedTrade;
import com.daldario.tempo.domain.entities.Shift;

public abstract class ShiftTradeState2 {

    /**
     * Any ExitScreen equals any other, since equals checks only the type. INSTANCE is the one kept
     * here, but a second instance made through the implicit public constructor would still compare
     * equal to it.
     */
    public static final class ExitScreen extends ShiftTradeState2 {
        public static final ExitScreen INSTANCE = new ExitScreen();

        @Override
        public final String toString() {
            return "ExitScreen";
        }

        @Override
        public final int hashCode() {
            // A fixed constant, so every ExitScreen has the same hash, which matches equals.
            return 1955139230;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ExitScreen)) return false;
            return true;
        }
    }

    /**
     * Same shape as ExitScreen: equality by type only, and a fixed hash that differs from the
     * other singletons' hashes.
     */
    public static final class BackScreen extends ShiftTradeState2 {
        public static final BackScreen INSTANCE = new BackScreen();

        @Override
        public final String toString() {
            return "BackScreen";
        }

        @Override
        public final int hashCode() {
            return -98066521;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BackScreen)) return false;
            return true;
        }
    }

    /**
     * Equality by type only, like the other two singletons, with its own fixed hash; toString
     * returns the text Cancelled.
     */
    public static final class Cancelled extends ShiftTradeState2 {
        public static final Cancelled INSTANCE = new Cancelled();

        @Override
        public final String toString() {
            return "Cancelled";
        }

        @Override
        public final int hashCode() {
            return 2059334493;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Cancelled)) return false;
            return true;
        }
    }

    public static final class CreateTradeSuccessful extends ShiftTradeState2 {
        /**
         * May be null. Nothing checks it on construction, hashCode maps null to 0, equals compares
         * through the null-safe Intrinsics.areEqual, and toString prints null.
         */
        public final String tradeUserName;

        public CreateTradeSuccessful(String tradeUserName) {
            this.tradeUserName = tradeUserName;
        }

        @Override
        public final String toString() {
            return "CreateTradeSuccessful(tradeUserName=" + tradeUserName + ")";
        }

        @Override
        public final int hashCode() {
            String t = tradeUserName;
            return t == null ? 0 : t.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CreateTradeSuccessful)) return false;
            CreateTradeSuccessful o = (CreateTradeSuccessful) other;
            if (!Intrinsics.areEqual(tradeUserName, o.tradeUserName)) return false;
            return true;
        }
    }

    public static final class CreateFailed extends ShiftTradeState2 {
        public final Error error;

        public CreateFailed(Error error) {
            // The constructor rejects a null error, which lets hashCode call error.hashCode()
            // without a null test.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            return "CreateFailed(error=" + error + ")";
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CreateFailed)) return false;
            CreateFailed o = (CreateFailed) other;
            // Two CreateFailed values are equal when their errors are equal by the error's own
            // equals.
            if (!Intrinsics.areEqual(error, o.error)) return false;
            return true;
        }
    }

    /**
     * Groups the traded shift id, the shift week and the matched trade; the constructor rejects a
     * null in any of them.
     */
    public static final class TradeMatchSelected extends ShiftTradeState2 {
        public final Shift.Id tradedShiftId;
        public final Shift.ShiftWeek shiftWeekStart;
        public final SearchedTrade matchedTrade;

        public TradeMatchSelected(Shift.Id tradedShiftId, Shift.ShiftWeek shiftWeekStart, SearchedTrade matchedTrade) {
            Intrinsics.checkNotNullParameter(tradedShiftId, "tradedShiftId");
            Intrinsics.checkNotNullParameter(shiftWeekStart, "shiftWeekStart");
            Intrinsics.checkNotNullParameter(matchedTrade, "matchedTrade");
            this.tradedShiftId = tradedShiftId;
            this.shiftWeekStart = shiftWeekStart;
            this.matchedTrade = matchedTrade;
        }

        @Override
        public final String toString() {
            return "TradeMatchSelected(tradedShiftId=" + tradedShiftId + ", shiftWeekStart=" + shiftWeekStart + ", matchedTrade=" + matchedTrade + ")";
        }

        @Override
        public final int hashCode() {
            // Combines three hashes in the usual data-class way, (h1 * 31 + h2) * 31 + h3, with
            // int overflow wrapping around; for hashes 1, 2 and 3 this gives (31 + 2) * 31 + 3 =
            // 1026.
            int result = tradedShiftId.value.hashCode();
            result = result * 31 + shiftWeekStart.hashCode();
            result = result * 31 + matchedTrade.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TradeMatchSelected)) return false;
            TradeMatchSelected o = (TradeMatchSelected) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(tradedShiftId, o.tradedShiftId)) return false;
            if (!Intrinsics.areEqual(shiftWeekStart, o.shiftWeekStart)) return false;
            if (!Intrinsics.areEqual(matchedTrade, o.matchedTrade)) return false;
            return true;
        }
    }

    /**
     * Same form as CreateFailed but a separate type, so a LoadFailed and a CreateFailed holding
     * the same error are not equal.
     */
    public static final class LoadFailed extends ShiftTradeState2 {
        public final Error error;

        public LoadFailed(Error error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            return "LoadFailed(error=" + error + ")";
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadFailed)) return false;
            LoadFailed o = (LoadFailed) other;
            if (!Intrinsics.areEqual(error, o.error)) return false;
            return true;
        }
    }

    /**
     * Mirrors LoadFailed with its own type, so it equals only another RefreshFailed with an equal
     * error.
     */
    public static final class RefreshFailed extends ShiftTradeState2 {
        public final Error error;

        public RefreshFailed(Error error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            return "RefreshFailed(error=" + error + ")";
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RefreshFailed)) return false;
            RefreshFailed o = (RefreshFailed) other;
            if (!Intrinsics.areEqual(error, o.error)) return false;
            return true;
        }
    }
}
