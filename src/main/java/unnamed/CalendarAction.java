/*
 * Defines the calendar actions as a closed family of value objects under one abstract base.
 * Actions without arguments are singletons reached through INSTANCE. The others carry a date or
 * month held as an int, a start time or duration held as a double, an activity code id, a notes
 * string or a full-day flag. Each subclass writes its own equals, hashCode and toString, and the
 * int and double fields are compared and printed through KlockInterop helpers instead of as raw
 * numbers. Nothing here enforces an order between actions; each object only holds its final
 * payload.
 */
package unnamed;

import com.daldario.tempo.domain.entities.ActivityCode;

import korlibs.time.Date;
import korlibs.time.Time;
import korlibs.time.TimeSpan;
import korlibs.time.YearMonth;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members; the nested final subclasses are the only kinds of action defined here, so
 * one CalendarAction differs from another only by its runtime type and payload.
 */
public abstract class CalendarAction {

    /**
     * No payload. INSTANCE is the shared object, but the implicit public constructor can still
     * make more, which is why equals tests the type rather than identity: any two
     * AbortConfigureDay objects are equal.
     */
    public static final class AbortConfigureDay extends CalendarAction {
        public static final AbortConfigureDay INSTANCE = new AbortConfigureDay();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AbortConfigureDay)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Since every instance is equal, any fixed value keeps the equals/hashCode contract.
            return -1253511013;
        }

        @Override
        public final String toString() {
            return "AbortConfigureDay";
        }
    }

    public static final class BeginConfigureDay extends CalendarAction {

        /**
         * Date in the int form KlockInterop reads; the constructor takes any int without checking
         * or normalising it.
         */
        public final int date;

        public BeginConfigureDay(int date) {
            this.date = date;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeginConfigureDay)) {
                return false;
            }
            // Equality is delegated to KlockInterop.dateEquals, while hashCode hashes the raw int. The two must
            // stay consistent, or equal actions could land in different hash buckets.
            return KlockInterop.dateEquals(this.date, ((BeginConfigureDay) obj).date);
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int unchanged, so date 5 hashes to 5.
            return Integer.hashCode(this.date);
        }

        @Override
        public final String toString() {
            // Prints the date through KlockInterop.dateToString rather than as the raw int.
            return "BeginConfigureDay(date=" + KlockInterop.dateToString(this.date) + ")";
        }
    }

    public static final class ConfigureDayDurationChanged extends CalendarAction {

        /**
         * Duration in the double form that KlockInterop treats as a time span; stored as given,
         * with no range or sign check.
         */
        public final double duration;

        public ConfigureDayDurationChanged(double duration) {
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfigureDayDurationChanged)) {
                return false;
            }
            // Compared through KlockInterop.timeSpanEquals, while hashCode hashes the raw double. Keep the two
            // consistent.
            return KlockInterop.timeSpanEquals(this.duration, ((ConfigureDayDurationChanged) obj).duration);
        }

        @Override
        public final int hashCode() {
            // Double.hashCode folds the 64 bits of the double: 1.0 has bits 0x3FF0000000000000 and
            // hashes to 0x3FF00000, that is 1072693248, while 0.0 and -0.0 give 0 and
            // Integer.MIN_VALUE.
            return Double.hashCode(this.duration);
        }

        @Override
        public final String toString() {
            // Durations print through KlockInterop.timeSpanToString. Start times print through KlockInterop.timeToString instead.
            return "ConfigureDayDurationChanged(duration=" + KlockInterop.timeSpanToString(this.duration) + ")";
        }
    }

    public static final class ConfigureDayStartTimeChanged extends CalendarAction {

        /**
         * Same storage rule as ConfigureDayDurationChanged.duration: a raw double taken without
         * any check.
         */
        public final double startTime;

        public ConfigureDayStartTimeChanged(double startTime) {
            this.startTime = startTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfigureDayStartTimeChanged)) {
                return false;
            }
            return KlockInterop.timeSpanEquals(this.startTime, ((ConfigureDayStartTimeChanged) obj).startTime);
        }

        @Override
        public final int hashCode() {
            // Hashed by bit pattern, like the duration action, so doubles with identical bits
            // always share a hash.
            return Double.hashCode(this.startTime);
        }

        @Override
        public final String toString() {
            // Printed through KlockInterop.timeToString, not KlockInterop.timeSpanToString, although the value is compared as a
            // TimeSpan.
            return "ConfigureDayStartTimeChanged(startTime=" + KlockInterop.timeToString(this.startTime) + ")";
        }
    }

    /**
     * Argument-free singleton with the same pattern as AbortConfigureDay: every instance equals
     * every other, and all share one hash constant.
     */
    public static final class EstimateNow extends CalendarAction {
        public static final EstimateNow INSTANCE = new EstimateNow();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EstimateNow)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -509467965;
        }

        @Override
        public final String toString() {
            return "EstimateNow";
        }
    }

    /**
     * Argument-free singleton. Because each of these classes is final, the instanceof test in
     * equals matches only this exact type, so it never equals AbortConfigureDay or any other
     * action.
     */
    public static final class FinishConfigureDay extends CalendarAction {
        public static final FinishConfigureDay INSTANCE = new FinishConfigureDay();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishConfigureDay)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1526261964;
        }

        @Override
        public final String toString() {
            return "FinishConfigureDay";
        }
    }

    /**
     * Argument-free singleton; toString gives just the class name because there is no field to
     * show.
     */
    public static final class GoBack extends CalendarAction {
        public static final GoBack INSTANCE = new GoBack();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -906363238;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    /**
     * Same shape as BeginConfigureDay, but the two types never equal each other even for the same
     * date, since each equals checks only its own class.
     */
    public static final class OnDateClicked extends CalendarAction {

        public final int date;

        public OnDateClicked(int date) {
            this.date = date;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDateClicked)) {
                return false;
            }
            return KlockInterop.dateEquals(this.date, ((OnDateClicked) obj).date);
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.date);
        }

        @Override
        public final String toString() {
            return "OnDateClicked(date=" + KlockInterop.dateToString(this.date) + ")";
        }
    }

    /**
     * Argument-free singleton with its own hash constant.
     */
    public static final class Refresh extends CalendarAction {
        public static final Refresh INSTANCE = new Refresh();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Refresh)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1407386736;
        }

        @Override
        public final String toString() {
            return "Refresh";
        }
    }

    /**
     * Argument-free singleton separate from Refresh: a Refresh never equals a
     * RefreshAvailableTimeOff.
     */
    public static final class RefreshAvailableTimeOff extends CalendarAction {
        public static final RefreshAvailableTimeOff INSTANCE = new RefreshAvailableTimeOff();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshAvailableTimeOff)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -979698679;
        }

        @Override
        public final String toString() {
            return "RefreshAvailableTimeOff";
        }
    }

    /**
     * The id may be null. The constructor does not check it, equals goes through
     * Intrinsics.areEqual, which treats two nulls as equal, and hashCode maps null to 0.
     */
    public static final class SetActivityCodeById extends CalendarAction {

        public final ActivityCode.ActivityCodeId activityCodeId;

        public SetActivityCodeById(ActivityCode.ActivityCodeId activityCodeId) {
            this.activityCodeId = activityCodeId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetActivityCodeById)) {
                return false;
            }
            // Equality is by id, through Intrinsics.areEqual.
            return Intrinsics.areEqual(this.activityCodeId, ((SetActivityCodeById) obj).activityCodeId);
        }

        @Override
        public final int hashCode() {
            ActivityCode.ActivityCodeId activityCodeId = this.activityCodeId;
            if (activityCodeId == null) {
                return 0;
            }
            // Hashes the id's value field rather than calling hashCode on the id object itself.
            return activityCodeId.value.hashCode();
        }

        @Override
        public final String toString() {
            // The label reads id= although the field is activityCodeId; a null id prints as null
            // through string concatenation.
            return "SetActivityCodeById(id=" + this.activityCodeId + ")";
        }
    }

    /**
     * Duration chosen for the entry. It is double-backed, compared through KlockInterop.timeSpanEquals and hashed
     * on the raw double.
     */
    public static final class SetDuration extends CalendarAction {

        public final double duration;

        public SetDuration(double duration) {
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetDuration)) {
                return false;
            }
            return KlockInterop.timeSpanEquals(this.duration, ((SetDuration) obj).duration);
        }

        @Override
        public final int hashCode() {
            return Double.hashCode(this.duration);
        }

        @Override
        public final String toString() {
            // Prints through KlockInterop.timeSpanToString, the same as
            // ConfigureDayDurationChanged.
            return "SetDuration(duration=" + KlockInterop.timeSpanToString(this.duration) + ")";
        }
    }

    /**
     * The only boolean payload. Equals compares with ==, and Boolean.hashCode gives 1231 for true
     * and 1237 for false.
     */
    public static final class SetFullDay extends CalendarAction {
        public final boolean fullDay;

        public SetFullDay(boolean fullDay) {
            this.fullDay = fullDay;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetFullDay)) {
                return false;
            }
            return this.fullDay == ((SetFullDay) obj).fullDay;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.fullDay);
        }

        @Override
        public final String toString() {
            return "SetFullDay(fullDay=" + this.fullDay + ")";
        }
    }

    /**
     * Argument-free singleton distinct from ShowLegend; the two never compare equal.
     */
    public static final class SetLegendShown extends CalendarAction {
        public static final SetLegendShown INSTANCE = new SetLegendShown();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLegendShown)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1697258733;
        }

        @Override
        public final String toString() {
            return "SetLegendShown";
        }
    }

    /**
     * Holds free text as given; empty and blank strings are accepted and only null is refused.
     */
    public static final class SetNotes extends CalendarAction {

        public final String notes;

        public SetNotes(String notes) {
            // Throws at once on a null argument, which lets hashCode call notes.hashCode() without
            // a null check.
            Intrinsics.checkNotNullParameter(notes, "notes");
            this.notes = notes;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetNotes)) {
                return false;
            }
            // With notes never null, Intrinsics.areEqual reduces to String.equals, so the
            // comparison is exact and case-sensitive.
            return Intrinsics.areEqual(this.notes, ((SetNotes) obj).notes);
        }

        @Override
        public final int hashCode() {
            return this.notes.hashCode();
        }

        @Override
        public final String toString() {
            // Notes are inserted verbatim, so newlines or long text appear unchanged in the
            // output.
            return "SetNotes(notes=" + this.notes + ")";
        }
    }

    /**
     * Start time chosen for the entry. It is compared through KlockInterop.timeSpanEquals and printed through
     * KlockInterop.timeToString.
     */
    public static final class SetStartTime extends CalendarAction {

        public final double startTime;

        public SetStartTime(double startTime) {
            this.startTime = startTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetStartTime)) {
                return false;
            }
            return KlockInterop.timeSpanEquals(this.startTime, ((SetStartTime) obj).startTime);
        }

        @Override
        public final int hashCode() {
            return Double.hashCode(this.startTime);
        }

        @Override
        public final String toString() {
            return "SetStartTime(startTime=" + KlockInterop.timeToString(this.startTime) + ")";
        }
    }

    /**
     * Month shown in the calendar, as an int-encoded YearMonth. Equality goes through KlockInterop.yearMonthEquals,
     * the hash is on the raw int, and printing goes through KlockInterop.yearMonthToString.
     */
    public static final class SetVisibleMonth extends CalendarAction {

        public final int month;

        public SetVisibleMonth(int month) {
            // Any int is accepted; nothing checks that it decodes to a valid month.
            this.month = month;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetVisibleMonth)) {
                return false;
            }
            return KlockInterop.yearMonthEquals(this.month, ((SetVisibleMonth) obj).month);
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.month);
        }

        @Override
        public final String toString() {
            return "SetVisibleMonth(month=" + KlockInterop.yearMonthToString(this.month) + ")";
        }
    }

    /**
     * Argument-free singleton; every ShowLegend equals every other.
     */
    public static final class ShowLegend extends CalendarAction {
        public static final ShowLegend INSTANCE = new ShowLegend();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowLegend)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 902936725;
        }

        @Override
        public final String toString() {
            return "ShowLegend";
        }
    }

    /**
     * Argument-free singleton with no step size or unit field.
     */
    public static final class StepBackward extends CalendarAction {
        public static final StepBackward INSTANCE = new StepBackward();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StepBackward)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2124321990;
        }

        @Override
        public final String toString() {
            return "StepBackward";
        }
    }

    /**
     * Counterpart of StepBackward: no fields, equal to any StepForward and to nothing else.
     */
    public static final class StepForward extends CalendarAction {
        public static final StepForward INSTANCE = new StepForward();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StepForward)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 709897358;
        }

        @Override
        public final String toString() {
            return "StepForward";
        }
    }
}
