/*
 * Shared TemporalAccessor behaviour for ThreeTen backport accessors whose subclasses supply
 * isSupported and getLong. query answers null for the zone, chronology and precision queries and
 * passes every other query to queryFrom(this). range gives supported ChronoFields their fixed
 * range, throws for unsupported ones and lets other field types refine themselves against this.
 * get depends on range, so both must agree on which fields exist.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class AbstractTemporalAccessor implements TemporalAccessor {
    @Override
    public <R> R query(final TemporalQuery<R> temporalQuery) {
        if (temporalQuery == TemporalQueries.zoneId() || temporalQuery == TemporalQueries.chronology() || temporalQuery == TemporalQueries.precision()) {
            return null;
        }
        return temporalQuery.queryFrom(this);
    }

    @Override
    public int get(final TemporalField field) {
        // checkValidIntValue throws DateTimeException when the long from getLong is outside the
        // range or does not fit an int.
        return this.range(field).checkValidIntValue(this.getLong(field), field);
    }

    @Override
    public ValueRange range(final TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        if (this.isSupported(field)) {
            return field.range();
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }
}
