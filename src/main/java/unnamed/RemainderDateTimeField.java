/*
 * Joda field that exposes the wrapped field's value modulo a divisor, always within 0 to divisor -
 * 1. It is the counterpart of a divided field, which gives the quotient. get and set convert
 * between the wrapped value and the remainder, using floor-style handling of negatives, while
 * rounding goes straight to the wrapped field. The constructors take the divisor, unit and range
 * from a DividedDateTimeField, or fix the divisor at 100.
 */
package unnamed;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.field.DividedDateTimeField;
import org.joda.time.field.FieldUtils;

public final class RemainderDateTimeField extends DecoratedDateTimeField {

    public final DurationField rangeField;
    public final DurationField durationField;
    public final int divisor;

    /**
     * Uses the wrapped field's own duration field as the unit.
     */
    public RemainderDateTimeField(DividedDateTimeField builder) {
        this(builder, builder.getWrappedField().getDurationField(), builder.getType());
    }

    public RemainderDateTimeField(DividedDateTimeField builder, DurationField durationField, DateTimeFieldType type) {
        super(builder.getWrappedField(), type);
        this.divisor = builder.getDivisor();
        this.durationField = durationField;
        this.rangeField = builder.getDurationField();
    }

    /**
     * The divisor is fixed at 100 and the field type at weekyearOfCentury; the second argument
     * becomes the range duration.
     */
    public RemainderDateTimeField(DateTimeField millisOfSecond, DurationField millis) {
        super(millisOfSecond, DateTimeFieldType.weekyearOfCentury());
        this.rangeField = millis;
        this.durationField = millisOfSecond.getDurationField();
        this.divisor = 100;
    }

    @Override
    public final long roundFloor(long instant) {
        return getWrappedField().roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }

    @Override
    public final long roundHalfEven(long instant) {
        return getWrappedField().roundHalfEven(instant);
    }

    /**
     * Example with divisor 100: 1987 gives 87, -1 gives 99 and -100 gives 0.
     */
    @Override
    public final int get(long instant) {
        var value = getWrappedField().get(instant);
        var divisor = this.divisor;
        if (value >= 0) {
            return value % divisor;
        } else {
            // Negative values are shifted so the remainder stays within [0, divisor - 1].
            return (value + 1) % divisor + divisor - 1;
        }
    }

    @Override
    public final long set(long instant, int value) {
        var divisor = this.divisor;

        // A value outside 0 to divisor - 1 throws IllegalFieldValueException before the instant is
        // read.
        FieldUtils.verifyValueBounds(this, value, 0, divisor - 1);

        var field = getWrappedField();

        // Keeps the quotient of the current value and replaces only the remainder. With divisor
        // 100, value 1987 and a new remainder of 5 give 19 * 100 + 5 = 1905; for -1 the quotient
        // is (0 / 100) - 1 = -1, so a remainder of 5 gives -95.
        var divValue = field.get(instant);
        if (divValue >= 0) {
            divValue = divValue / divisor;
        } else {
            divValue = (divValue + 1) / divisor - 1;
        }

        instant = field.set(instant, divValue * divisor + value);

        return instant;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final int getMaximumValue() {
        return divisor - 1;
    }

    @Override
    public final DurationField getDurationField() {
        return durationField;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return rangeField;
    }

}
