/*
 * Models the rows of an activity list as variants of one abstract base that holds a kind code, a
 * description title and an optional shift event. RegularActivityInfo holds a scheduled activity's
 * timing, pay and lateness data, and it works out a duration label pair and a progress value
 * against the current system clock. The yesterday and tomorrow variants are stateless markers,
 * each shared through a static instance with a fixed title. NewActivityInfo wraps a shift event.
 * The day, offset and color variants each hold a single value. Each variant that overrides
 * equality bases it on the values that variant holds.
 */
package unnamed;

import com.daldario.tempo.domain.entities.RunningLateStatus;
import com.daldario.tempo.domain.entities.Shift;

import korlibs.time.DateTime;
import korlibs.time.DateTimeRange;
import korlibs.time.DateTimeTz;

public abstract class ActivityInfo2 {
    /**
     * Variant code set by each subclass: 0 for the color, day-off and colored variants (and so for
     * RegularActivityInfo), 1 for yesterday, 2 for new shifts and 3 for tomorrow.
     */
    public final int kind;
    public final TitleProvider description;
    public final ShiftInfoEvent shiftInfo;

    // Bit 2 of defaultsMask selects an empty description
    public ActivityInfo2(int kind, ResourceTitle title, int defaultsMask) {
        // Traced with the masks used here: the yesterday and tomorrow markers pass 4, and 4 & 2 ==
        // 0 keeps their resource title. The color-based variants pass 6, and 6 & 2 == 2, so they
        // get an empty text label even though they pass a null title. This path always leaves
        // shiftInfo null.
        this(kind, (defaultsMask & 2) != 0 ? LabelResolver.fromText("") : title, null);
    }

    public ActivityInfo2(int i, TitleProvider label, ShiftInfoEvent shiftInfo) {
        this.kind = i;
        this.description = label;
        this.shiftInfo = shiftInfo;
    }

    /**
     * Built through ColoredActivityInfo, so its kind is 0, its description is the empty label and
     * its color is stored twice, as baseColor and as color.
     */
    public static final class RegularActivityInfo extends ColoredActivityInfo {
        public final ActivityColor color;
        public final TitleProvider activityDescription;
        public final Shift.Id shiftId;
        public final DateTimeRange timeRange;
        public final TitleProvider startTime;
        public final TitleProvider startDate;
        public final boolean fullDay;
        public final boolean divider;
        public final boolean isPaid;
        public final boolean countsAsWorkTime;
        public final RunningLateStatus runningLateStatus;
        public final Integer payableMinutes;

        public RegularActivityInfo(ActivityColor color, TitleProvider activityDescription, Shift.Id shiftId, DateTimeRange timeRange, TitleProvider startTime, TitleProvider startDate, boolean fullDay, boolean divider, boolean isPaid, boolean countsAsWorkTime, RunningLateStatus runningLateState, Integer payableMinutes) {
           wT.f(runningLateState, "runningLateStatus");
           super(color);
           this.color = color;
           this.activityDescription = activityDescription;
           this.shiftId = shiftId;
           this.timeRange = timeRange;
           this.startTime = startTime;
           this.startDate = startDate;
           this.fullDay = fullDay;
           this.divider = divider;
           this.isPaid = isPaid;
           this.countsAsWorkTime = countsAsWorkTime;
           this.runningLateStatus = runningLateState;
           this.payableMinutes = payableMinutes;
        }

        /**
         * Returns a copy that matches a in every field except divider, which is forced to false;
         * isPaid and all other fields carry over unchanged.
         */
        public static RegularActivityInfo copyWithoutPaid(RegularActivityInfo a) {
           ActivityColor color = a.color;
           wT.f(color, "color");
           TitleProvider activityDescription = a.activityDescription;
           wT.f(activityDescription, "activityDescription");
           DateTimeRange timeRange = a.timeRange;
           wT.f(timeRange, "timeRange");
           TitleProvider startTime = a.startTime;
           wT.f(startTime, "startTime");
           TitleProvider startDate = a.startDate;
           wT.f(startDate, "startDate");
           RunningLateStatus runningLateState = a.runningLateStatus;
           wT.f(runningLateState, "runningLateStatus");
           return new RegularActivityInfo(
              color,
              activityDescription,
              a.shiftId,
              timeRange,
              startTime,
              startDate,
              a.fullDay,
              false,
              a.isPaid,
              a.countsAsWorkTime,
              runningLateState,
              a.payableMinutes
           );
        }

        /**
         * Returns a pair of labels, the long form first and the compact form second. A full-day
         * activity gets two empty text labels, with no time shown, and the clock is not read.
         */
        public final DurationDesc buildBounds() {
            DurationDesc bounds;
            if (this.fullDay) {
               ButtonLabel startLabel = LabelResolver.fromText("");
               ButtonLabel endLabel = LabelResolver.fromText("");
               bounds = new DurationDesc(startLabel, endLabel);
            } else {
               DateTimeRange range = this.timeRange;
               double start = range.y;
               double duration = range.d();
               // The current time is read here and again for the compact text, so the two halves
               // each make their own running check against the clock.
               DateTimeTz now = DateTime.o(System.currentTimeMillis());
               double end = DateTime.a(start, duration, 0);
               DateTimeRange currentRange = new DateTimeRange(start, end);
               double nowTime = now.y;
               boolean running = currentRange.a(nowTime);
               TextResource parentheses = StringResourceHolder.parentheses;
               TextResource scheduleLeft = StringResourceHolder.scheduleLeft;
               // While the activity is running the time left is shown, otherwise its length
               FormattedTitle primaryText = running
                  ? DateTimeFormats.format(scheduleLeft, DateTimeFormats.formatRemaining(DateTime.B(DateTime.a(start, duration, 0), nowTime), true))
                  : DateTimeFormats.format(parentheses, DateTimeFormats.formatLength(currentRange.d()));

               // Repeats the same range and running check but uses the short formatters, so the
               // compact text differs from the primary text only in length.
               double compactDuration = range.d();
               DateTimeTz compactNow = DateTime.o(System.currentTimeMillis());
               double compactEnd = DateTime.a(start, compactDuration, 0);
               DateTimeRange compactRange = new DateTimeRange(start, compactEnd);
               double compactNowTime = compactNow.y;
               FormattedTitle compactText = compactRange.a(compactNowTime)
                  ? DateTimeFormats.format(scheduleLeft, DateTimeFormats.formatRemainingShort(DateTime.B(DateTime.a(start, compactDuration, 0), compactNowTime), true))
                  : DateTimeFormats.format(parentheses, DateTimeFormats.formatLengthShort(compactRange.d()));

               bounds = new DurationDesc(primaryText, compactText);
            }

            return bounds;
        }

        // Elapsed share of the range in whole minutes, -1 outside of it
        public final int getProgressPercent() {
            DateTimeRange range = this.timeRange;
            double start = range.y;
            double duration = range.d();
            double minute = 60000;
            // The divisor is the duration cast to whole minutes, so a duration of 90.5 minutes
            // divides by 90. For example, a quotient of 30 over 90 minutes gives 33.33, which the
            // int cast truncates to 33. A duration under one minute makes the divisor 0, so the
            // quotient becomes infinite, and that case ends as -1 unless the numerator is also 0.
            int percent = (int) (DateTime.B(DateTime.o(System.currentTimeMillis()).y, start) / minute / (int) (duration / minute) * 100);
            Integer result = percent;
            // Results of 100 or more and negative results both go to null and then to -1, so
            // callers only ever get 0..99 or -1.
            if (percent >= 100 || percent < 0) {
               result = null;
            }

            return result != null ? result : -1;
        }

        public final float getProgressFraction() {
            DateTimeRange range = this.timeRange;
            double start = range.y;
            double duration = range.d();
            double minute = 60000;
            // Same computation as getProgressPercent without the factor of 100, so 30 over 90
            // minutes gives about 0.333.
            float fraction = (float) (DateTime.B(DateTime.o(System.currentTimeMillis()).y, start) / minute / (int) (duration / minute));
            Float result = fraction;
            // Keeps only fractions in [0, 1) and maps the rest to -1. A NaN quotient fails both
            // comparisons, so it is returned as is.
            if (fraction >= 1.0F || fraction < 0.0F) {
               result = null;
            }

            return result != null ? result : -1.0F;
        }

        /**
         * Compares all twelve fields in declaration order and stops at the first mismatch. The
         * four booleans and runningLateStatus are compared with ==, the other fields through wT.a.
         */
        @Override
        public final boolean equals(Object other) {
           if (this == other) {
              return true;
           } else if (!(other instanceof RegularActivityInfo)) {
              return false;
           } else {
              RegularActivityInfo that = (RegularActivityInfo)other;
              if (!wT.a(this.color, that.color)) {
                 return false;
              } else if (!wT.a(this.activityDescription, that.activityDescription)) {
                 return false;
              } else if (!wT.a(this.shiftId, that.shiftId)) {
                 return false;
              } else if (!wT.a(this.timeRange, that.timeRange)) {
                 return false;
              } else if (!wT.a(this.startTime, that.startTime)) {
                 return false;
              } else if (!wT.a(this.startDate, that.startDate)) {
                 return false;
              } else if (this.fullDay != that.fullDay) {
                 return false;
              } else if (this.divider != that.divider) {
                 return false;
              } else if (this.isPaid != that.isPaid) {
                 return false;
              } else if (this.countsAsWorkTime != that.countsAsWorkTime) {
                 return false;
              } else if (this.runningLateStatus != that.runningLateStatus) {
                 return false;
              } else {
                 return wT.a(this.payableMinutes, that.payableMinutes);
              }
           }
        }

        /**
         * Folds the fields in the same order as equals, using a multiplier of 31. A null shiftId
         * adds 0, otherwise its value field is hashed, and the four booleans are mixed in through
         * HashUtils.combine.
         */
        @Override
        public final int hashCode() {
            int result = this.color.hashCode() * 31;
            result = (this.activityDescription.hashCode() + result) * 31;
            Shift.Id id = this.shiftId;
            result = (result + (id == null ? 0 : id.value.hashCode())) * 31;
            result = (this.timeRange.hashCode() + result) * 31;
            result = (this.startTime.hashCode() + result) * 31;
            int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
               (this.startDate.hashCode() + result) * 31, 31, this.fullDay), 31, this.divider), 31, this.isPaid), 31, this.countsAsWorkTime);
            result = (this.runningLateStatus.hashCode() + combined) * 31;
            return result + (this.payableMinutes != null ? this.payableMinutes.hashCode() : 0);
        }

        @Override
        public final String toString() {
           return "RegularActivityInfo(color="
              + this.color
              + ", activityDescription="
              + this.activityDescription
              + ", shiftId="
              + this.shiftId
              + ", timeRange="
              + this.timeRange
              + ", startTime="
              + this.startTime
              + ", startDate="
              + this.startDate
              + ", fullDay="
              + this.fullDay
              + ", divider="
              + this.divider
              + ", isPaid="
              + this.isPaid
              + ", countsAsWorkTime="
              + this.countsAsWorkTime
              + ", runningLateStatus="
              + this.runningLateStatus
              + ", payableMinutes="
              + this.payableMinutes
              + ")";
        }
    }

    /**
     * Stateless marker: any two instances are equal and share one constant hash. TOMORROW has kind
     * 3 and keeps the continuesTomorrow title.
     */
    public static final class TomorrowActivityInfo extends ActivityInfo2 {
        public static final TomorrowActivityInfo TOMORROW = new TomorrowActivityInfo(3, LabelResolver.fromResource(StringResourceHolder.continuesTomorrow), 4);

        public TomorrowActivityInfo(int kind, ResourceTitle title, int defaultsMask) {
           super(kind, title, defaultsMask);
        }

        @Override
        public final boolean equals(Object other) {
           if (this == other) {
              return true;
           } else {
              // True for any TomorrowActivityInfo, whatever its kind or title.
              return !(other instanceof TomorrowActivityInfo) ? false : true;
           }
        }

        @Override
        public final int hashCode() {
            return 254313732;
        }

        @Override
        public final String toString() {
            return "TomorrowActivityInfo";
        }
    }

    /**
     * Counterpart of TomorrowActivityInfo with kind 1 and the startedYesterday title. YESTERDAY is
     * the shared instance, and all instances are equal.
     */
    public static final class YesterdayActivityInfo extends ActivityInfo2 {
        public static final YesterdayActivityInfo YESTERDAY = new YesterdayActivityInfo(1, LabelResolver.fromResource(StringResourceHolder.startedYesterday), 4);

        public YesterdayActivityInfo(int kind, ResourceTitle title, int defaultsMask) {
           super(kind, title, defaultsMask);
        }

        @Override
        public final boolean equals(Object other) {
           if (this == other) {
              return true;
           } else {
              return !(other instanceof YesterdayActivityInfo) ? false : true;
           }
        }

        @Override
        public final int hashCode() {
            return -1988946371;
        }

        @Override
        public final String toString() {
            return "YesterdayActivityInfo";
        }
    }

    /**
     * Has kind 0 and the empty description and holds only dayIndex. It does not override equals,
     * so two instances are equal only if they are the same object.
     */
    public static final class ColorActivityInfo extends ActivityInfo2 {
        public final int dayIndex;

        public ColorActivityInfo(int dayIndex) {
            super(0, null, 6);
            this.dayIndex = dayIndex;
        }
    }

    /**
     * Same construction as ColorActivityInfo but holds an offset. Equality is by identity.
     */
    public static final class DayOffActivityInfo extends ActivityInfo2 {
        public final int offset;

        public DayOffActivityInfo(int offset) {
            super(0, null, 6);
            this.offset = offset;
        }
    }

    /**
     * Non-final, so that RegularActivityInfo can extend it. It fixes kind 0 and the empty
     * description and stores the color as baseColor.
     */
    public static class ColoredActivityInfo extends ActivityInfo2 {
        public final ActivityColor baseColor;

        public ColoredActivityInfo(ActivityColor baseColor) {
            super(0, null, 6);
            this.baseColor = baseColor;
        }
    }

    /**
     * Kind 2 with the newShifts title, passed through the three-argument constructor, so the mask
     * never empties it. The event is stored both as the base shiftInfo and as shift, and only
     * shift drives equals, hashCode and toString.
     */
    public static final class NewActivityInfo extends ActivityInfo2 {
        public final ShiftInfoEvent shift;

        public NewActivityInfo(ShiftInfoEvent shiftInfo) {
           wT.f(shiftInfo, "shift");
           super(2, LabelResolver.fromResource(StringResourceHolder.newShifts), shiftInfo);
           this.shift = shiftInfo;
        }

        @Override
        public final boolean equals(Object other) {
           if (this == other) {
              return true;
           } else if (!(other instanceof NewActivityInfo)) {
              return false;
           } else {
              NewActivityInfo that = (NewActivityInfo)other;
              return wT.a(this.shift, that.shift);
           }
        }

        @Override
        public final int hashCode() {
            return this.shift.hashCode();
        }

        @Override
        public final String toString() {
            return "NewActivityInfo(shift=" + this.shift + ")";
        }
    }
}
