package unnamed;

import org.threeten.bp.chrono.JapaneseEra;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

/**
 * Assumes every subclass is a JapaneseEra; ERA is read from its y field and is the only
 * ChronoField answered directly.
 */
public abstract class EraAccessor extends AbstractTemporalAccessor implements DateTimeAccessor {
   @Override
   public final int get(DateTimeField field) {
      if (field == ChronoField.ERA) {
         return ((JapaneseEra) this).y;
      } else {
         // Non-ERA fields are range-checked, so a value outside int range throws instead of being
         // truncated.
         return this.range(field).checkValidIntValue(this.getLong(field), field);
      }
   }

   @Override
   public final boolean isSupported(DateTimeField field) {
      // ERA is the only ChronoField reported; other field types decide for themselves, and null
      // gives false.
      return field instanceof ChronoField
         ? field == ChronoField.ERA
         : field != null && field.isSupportedBy(this);
   }

   @Override
   public final AdjustableDateTime adjustInto(AdjustableDateTime temporal) {
      return temporal.with((long)((JapaneseEra)this).y, ChronoField.ERA);
   }

   @Override
   public final long getLong(DateTimeField field) {
      if (field == ChronoField.ERA) {
         return (long)((JapaneseEra)this).y;
      } else if (field instanceof ChronoField) {
         throw new UnsupportedTemporalTypeException("Unsupported field: ".concat(String.valueOf(field)));
      } else {
         return field.getFrom(this);
      }
   }

   @Override
   public final <R> R query(DateTimeQuery<R> query) {
      // Precision answers ERAS, while chronology, zone, offset, date and time queries answer null.
      return query == DateTimeQueries.PRECISION ? (R)ChronoUnit.ERAS : (R)(query != DateTimeQueries.CHRONO && query != DateTimeQueries.ZONE && query != DateTimeQueries.ZONE_ID && query != DateTimeQueries.OFFSET && query != DateTimeQueries.LOCAL_DATE && query != DateTimeQueries.LOCAL_TIME ? query.queryFrom(this) : null);
   }
}
