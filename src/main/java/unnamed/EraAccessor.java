/*
 * Implements the temporal-accessor side of an era whose number comes from getValue. Among
 * ChronoField values only ERA is supported, and other ChronoFields throw from getLong. Fields that
 * are not ChronoFields are handed to the field itself through isSupportedBy and getFrom. get sends
 * every non-ERA field through range and getLong, so it follows the same rules.
 */
package unnamed;

import org.threeten.bp.chrono.Era;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

/**
 * ERA is read from getValue() and is the only ChronoField answered directly.
 */
public abstract class EraAccessor extends AbstractTemporalAccessor implements Era {
   @Override
   public final int get(TemporalField field) {
      if (field == ChronoField.ERA) {
         return getValue();
      } else {
         // The long is checked against the field's range, so a value outside the valid int range
         // throws instead of being cut short.
         return this.range(field).checkValidIntValue(this.getLong(field), field);
      }
   }

   @Override
   public final boolean isSupported(TemporalField field) {
      // A null field is reported as unsupported instead of throwing.
      return field instanceof ChronoField
         ? field == ChronoField.ERA
         : field != null && field.isSupportedBy(this);
   }

   @Override
   public final Temporal adjustInto(Temporal temporal) {
      // Sets the target's ERA field to this era's number; the target decides whether that change
      // is allowed.
      return temporal.with(ChronoField.ERA, (long)getValue());
   }

   @Override
   public final long getLong(TemporalField field) {
      if (field == ChronoField.ERA) {
         return (long)getValue();
      } else if (field instanceof ChronoField) {
         throw new UnsupportedTemporalTypeException("Unsupported field: ".concat(String.valueOf(field)));
      } else {
         return field.getFrom(this);
      }
   }

   @Override
   public final <R> R query(TemporalQuery<R> query) {
      // Precision answers ERAS. Chronology, zone, zone id, offset, local date and local time give
      // null, since an era alone holds none of them. Any other query runs its own queryFrom on
      // this object.
      return query == TemporalQueries.precision() ? (R)ChronoUnit.ERAS : (R)(query != TemporalQueries.chronology() && query != TemporalQueries.zone() && query != TemporalQueries.zoneId() && query != TemporalQueries.offset() && query != TemporalQueries.localDate() && query != TemporalQueries.localTime() ? query.queryFrom(this) : null);
   }
}
