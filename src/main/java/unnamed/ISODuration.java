/*
 * Base for durations that compare, hash and print purely from getMillis, so any ReadableDuration
 * of equal length is equal and sorts as equal.
 */
package unnamed;

import java.io.IOException;

import org.joda.convert.ToString;
import org.joda.time.ReadableDuration;
import org.joda.time.format.FormatUtils;

public abstract class ISODuration implements ReadableDuration {
    
    @Override
    public final int compareTo(ReadableDuration obj) {
        long other = ((ReadableDuration) obj).getMillis();
        long thisInstant = getMillis();
        if (thisInstant < other) {
            return -1;
        }
        return (thisInstant > other) ? 1 : 0;
    }

    
    @Override
    public final boolean equals(Object duration) {
        if (this == duration) {
            return true;
        }
        // Any ReadableDuration with the same length is equal, whatever its class.
        if (!(duration instanceof ReadableDuration)) {
            return false;
        }
        ReadableDuration other = (ReadableDuration) duration;;
        boolean equal = getMillis() == other.getMillis();
        return equal;
    }

    
    @Override
    public final int hashCode() {
        long len = getMillis();
        // Folds the high 32 bits into the low 32, the same mix Long.hashCode uses.
        return (int) (len ^ (len >>> 32));
    }

    
    @Override
    @ToString
    public final String toString() {
        long durationMillis = getMillis();
        StringBuffer buf = new StringBuffer();
        buf.append("PT");
        boolean minus = (durationMillis < 0);
        try {
            // Values that fit in an int go through FormatUtils; larger ones fall back to
            // Long.toString.
            if (((long) ((int) durationMillis)) == durationMillis) {
                FormatUtils.appendUnpaddedInteger(buf, (int) durationMillis);
            } else {
                ((Appendable) buf).append(Long.toString(durationMillis));
            }
        } catch (IOException e) {
            // Appending to a StringBuffer does not fail
        }
        // Left-pads the digits with zeros to at least four, placed after the sign for negatives,
        // so that three can become the fraction; for example, 5 becomes PT0005.
        while (true) {
            int minLen = minus ? 7 : 6;
            if (buf.length() >= minLen) {
                break;
            }
            buf.insert(minus ? 3 : 2, "0");
        }
        // Whole seconds drop the three millisecond digits, so 2000 gives PT2S. Otherwise a point
        // goes before them, so 1500 gives PT1.500S and -5 gives PT-0.005S.
        if (((durationMillis / 1000) * 1000) == durationMillis) {
            buf.setLength(buf.length() - 3);
        } else {
            buf.insert(buf.length() - 3, ".");
        }
        buf.append('S');
        return buf.toString();
    }
}
