/*
 * A date-only period stored as a total number of months plus days; every time-based accessor
 * returns zero. The three-argument constructor combines years and months into one month count
 * through PeriodMath.totalMonths before storing it.
 */
package unnamed;

@SerializableWith(with = DatePeriodSerializer.class)
public final class DatePeriod extends DateTimePeriod {
    public static final DatePeriod.Companion Companion = new DatePeriod.Companion();
    public final int months;
    public final int days;

    public static final class Companion {
        public final Descriptor<DatePeriod> serializer() {
            return DatePeriodSerializer.INSTANCE;
        }
    }

    public DatePeriod(int months, int days) {
        this.months = months;
        this.days = days;
    }

    @Override
    public final int getDays() {
        return this.days;
    }

    @Override
    public final int f() {
        return this.months;
    }

    /**
     * This accessor and b, c, d and e all return zero, because a DatePeriod holds no time-of-day
     * part.
     */
    @Override
    public final long g() {
        return 0L;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int e() {
        return 0;
    }

    public DatePeriod(int years, int months, int days) {
        this(PeriodMath.totalMonths(years, months), days);
    }
}
