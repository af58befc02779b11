/*
 * Defines every intent the time-off balance executor accepts: going back, refreshing, picking a
 * date, picking a month, and stepping to the next or previous month. Intents without fields are
 * singletons whose equals matches any instance of the same class, which lets the executor test
 * them with equals against INSTANCE. The two intents that carry data compare by that data.
 */
package com.daldario.tempo.domain.stores.timeoffbalance;

import korlibs.time.YearMonth;
import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KlockInterop;

public abstract class TimeOffBalanceIntent {

    public static final class GoBack extends TimeOffBalanceIntent {
        public static final GoBack INSTANCE = new GoBack();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GoBack;
        }

        @Override
        public final int hashCode() {
            // The hash is a fixed constant: every GoBack equals every other, so one shared hash
            // keeps equals and hashCode consistent.
            return 508731841;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    public static final class Refresh extends TimeOffBalanceIntent {
        public static final Refresh INSTANCE = new Refresh();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Refresh;
        }

        @Override
        public final int hashCode() {
            // Constant hash for the same reason as in GoBack, since all Refresh instances are
            // equal.
            return -489112247;
        }

        @Override
        public final String toString() {
            return "Refresh";
        }
    }

    public static final class SelectDate extends TimeOffBalanceIntent {
        public final WDate date;

        /**
         * The date must be non-null; hashCode below relies on this.
         */
        public SelectDate(WDate date) {
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectDate)) {
                return false;
            }
            return Intrinsics.areEqual(this.date, ((SelectDate) obj).date);
        }

        @Override
        public final int hashCode() {
            return this.date.hashCode();
        }

        @Override
        public final String toString() {
            return "SelectDate(date=" + this.date + ")";
        }
    }

    public static final class SelectMonth extends TimeOffBalanceIntent {
        /**
         * The month is a packed year-month int, which the executor passes unchanged to
         * SetMonthAction.
         */
        public final int month;

        public SelectMonth(int month) {
            this.month = month;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectMonth)) {
                return false;
            }
            // Equality goes through yearMonthEquals, while hashCode hashes the raw int.
            return KlockInterop.yearMonthEquals(this.month, ((SelectMonth) obj).month);
        }

        @Override
        public final int hashCode() {
            return java.lang.Integer.hashCode(this.month);
        }

        @Override
        public final String toString() {
            // The month is printed as a formatted year-month rather than as the raw int.
            return "SelectMonth(month=" + KlockInterop.yearMonthToString(this.month) + ")";
        }
    }

    public static final class SelectNextMonth extends TimeOffBalanceIntent {
        /**
         * The executor handles this intent by reading the month from state and adding one;
         * SelectPreviousMonth subtracts one in the same way.
         */
        public static final SelectNextMonth INSTANCE = new SelectNextMonth();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SelectNextMonth;
        }

        @Override
        public final int hashCode() {
            return 854207007;
        }

        @Override
        public final String toString() {
            return "SelectNextMonth";
        }
    }

    public static final class SelectPreviousMonth extends TimeOffBalanceIntent {
        public static final SelectPreviousMonth INSTANCE = new SelectPreviousMonth();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SelectPreviousMonth;
        }

        @Override
        public final int hashCode() {
            return -1024875621;
        }

        @Override
        public final String toString() {
            return "SelectPreviousMonth";
        }
    }
}
