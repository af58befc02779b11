/*
 * Base for events ordered by a long value from getOrder(), which is treated as epoch milliseconds,
 * with a source that supplies the time zone. Ordering compares only getOrder(). Equality and
 * hashing also include the source, so two events with equal order but different sources compare as
 * 0 yet are unequal.
 */
package unnamed;

import org.joda.convert.ToString;
import org.joda.time.DateTime;
import org.joda.time.Instant;

public abstract class BaseMoment implements OrderedEvent {
    @Override
    public Instant getTimestamp() {
        return new Instant(getOrder());
    }

    public DateTime toDateTime() {
        return new DateTime(getOrder(), getSource().getZone());
    }

    @Override
    public final int compareTo(final Object obj) {
        // A non-OrderedEvent argument makes this cast throw ClassCastException.
        OrderedEvent orderedEvent = (OrderedEvent) obj;
        return (this == orderedEvent) ? 0 :
            ((getOrder() != orderedEvent.getOrder()) ? ((getOrder() < orderedEvent.getOrder()) ? -1 : 1) : 0);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OrderedEvent)) {
            return false;
        }

        final OrderedEvent orderedEvent = (OrderedEvent) obj;
        return getOrder() == orderedEvent.getOrder() && ErrorUtils.objectsEqual(getSource(), orderedEvent.getSource());
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit order into an int the way Long.hashCode does, then adds the source's
        // hash, so the source must be non-null here.
        return (int) (getOrder() ^ (getOrder() >>> 32)) + getSource().hashCode();
    }

    @ToString
    @Override
    public String toString() {
        return IsoFormats.Constants.DATE_TIME.print(this);
    }

}
