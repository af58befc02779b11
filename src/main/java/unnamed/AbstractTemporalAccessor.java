package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class AbstractTemporalAccessor implements DateTimeAccessor {
    @Override
    public <R> R query(final TemporalQuery<R> temporalQuery) {
        // Queries a, b and c always answer null here. Every other query is handed to queryFrom.
        if (temporalQuery == TemporalQueries.a || temporalQuery == TemporalQueries.b || temporalQuery == TemporalQueries.c) {
            return null;
        }
        return temporalQuery.queryFrom(this);
    }

    @Override
    public int get(final DateTimeField field) {
        return this.range(field).a(this.getLong(field), field);
    }

    @Override
    public ValueRange range(final DateTimeField field) {
        // A non-ChronoField computes its own range from this accessor. A ChronoField returns its
        // fixed range only when supported, and otherwise throws.
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        if (this.isSupported(field)) {
            return ((ChronoField) field).A;
        }
        throw new UnsupportedTemporalTypeException(MiscAdapters.concatValue("Unsupported field: ", field));
    }
}
