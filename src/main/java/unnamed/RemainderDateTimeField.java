package unnamed;

import org.joda.time.DateTimeFieldType;

/**
 * Exposes the wrapped field's value as a non-negative remainder modulo divisor, so its range is
 * always 0 to divisor - 1.
 */
public final class RemainderDateTimeField extends DelegatedDateTimeField {

    public final TimeDurationField rangeField;
    public final TimeDurationField durationField;
    public final int divisor;

    public RemainderDateTimeField(DateTimeFieldBuilder builder) {
        this(builder, builder.field.getDurationField(), builder.type);
    }

    public RemainderDateTimeField(DateTimeFieldBuilder builder, TimeDurationField durationField, DateTimeFieldType type) {
        super(builder.field, type);
        this.divisor = builder.divisor;
        this.durationField = durationField;
        this.rangeField = builder.rangeField;
    }

    /**
     * Fixed divisor of 100; the millis argument becomes the range field.
     */
    public RemainderDateTimeField(TimeField millisOfSecond, TimeDurationField millis) {
        super(millisOfSecond, DateTimeFieldType.H);
        this.rangeField = millis;
        this.durationField = millisOfSecond.getDurationField();
        this.divisor = 100;
    }

    @Override
    public final long roundFloor(long instant) {
        return this.field.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return this.field.roundCeiling(instant);
    }

    @Override
    public final long roundHalfEven(long instant) {
        return this.field.roundHalfEven(instant);
    }

    @Override
    public final int get(long instant) {
        var value = this.field.get(instant);
        var divisor = this.divisor;
        // Example with divisor 10: 47 gives 7, -1 gives 9, -3 gives 7.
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

        ErrorUtils.verifyValueBounds(this, value, 0, divisor - 1);

        var field = this.field;

        var divValue = field.get(instant);
        // Floor quotient, so negatives round down: with divisor 10, -3 gives -1 rather than 0.
        if (divValue >= 0) {
            divValue = divValue / divisor;
        } else {
            divValue = (divValue + 1) / divisor - 1;
        }

        // Keeps the quotient and replaces only the remainder: with divisor 10, 47 set to 3 becomes
        // 43.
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
    public final TimeDurationField getDurationField() {
        return durationField;
    }

    @Override
    public final TimeDurationField getRangeDurationField() {
        return rangeField;
    }

}
