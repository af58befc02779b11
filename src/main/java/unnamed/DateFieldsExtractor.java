/*
 * Reads four field values from a PartialFieldSource and has a chronology validate them.
 * getDefaultChronology supplies the source's own chronology, or the result of ISOChronology.Y()
 * when it has none, and getJavaClass names the source type that both casts expect.
 */
package unnamed;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.chrono.ISOChronology;

public final class DateFieldsExtractor extends AbstractDecoder2 implements PartialFieldsConverter {
    public static final DateFieldsExtractor instance = new DateFieldsExtractor(1);

    @Override
    public final int[] computeOffsets(LocalDateTime localDateTime, Date date, Chronology chronology) {
        // The date argument must really be a PartialFieldSource, or this cast throws
        // ClassCastException.
        PartialFieldSource source = (PartialFieldSource) (Object) date;
        int[] values = new int[4];
        for (int i = 0; i < 4; i++) {
            values[i] = source.getValue(localDateTime.n(i));
        }
        // Validation sees the array only after all four reads have filled it.
        chronology.validate(localDateTime, values);
        return values;
    }

    @Override
    public final Chronology getDefaultChronology(Object obj) {
        Chronology chronology = ((PartialFieldSource) obj).getChronology();
        // reading the field makes sure the time zone name defaults are initialised
        AtomicReference<Map<String, DateTimeZone>> zoneNames = DateTimeUtilities.zoneNames;
        return chronology == null ? ISOChronology.Y() : chronology;
    }

    @Override
    public final Class<?> getJavaClass() {
        return PartialFieldSource.class;
    }

    public DateFieldsExtractor(int i) {
        super(i);
    }
}
