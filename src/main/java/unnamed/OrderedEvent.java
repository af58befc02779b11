/*
 * Event with a Joda-Time timestamp, chronology and numeric order, comparable to other such events.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.Instant;

public interface OrderedEvent extends Comparable<OrderedEvent>
{
    Instant getTimestamp();

    Chronology getSource();

    long getOrder();
}
