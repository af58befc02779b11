/*
 * Base for Joda-Time periods that takes its size and field types from getPeriodType and builds
 * equals, hashCode, get and the ISO toString on getValue. Subclasses supply only the type and the
 * values, and every method here reads them through those accessors.
 */
package unnamed;

import org.joda.convert.ToString;
import org.joda.time.DurationFieldType;
import org.joda.time.ReadablePeriod;
import org.joda.time.format.ISOPeriodFormat;

/**
 * Equality and hash use only the ordered field types and values. Any ReadablePeriod with the same layout
 * and numbers compares equal, whatever its class.
 */
public abstract class PeriodValues implements ReadablePeriod {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadablePeriod)) {
            return false;
        }
        ReadablePeriod fieldSet = (ReadablePeriod) obj;
        // Comparing sizes first lets the loop index both periods over the same range.
        if (size() != fieldSet.size()) {
            return false;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            // Field types are compared by reference here, while get uses equals.
            if (getValue(i) != fieldSet.getValue(i) || getFieldType(i) != fieldSet.getFieldType(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 17;
        for (int index = 0; index < size; index++) {
            // Each step computes hash = (hash*27 + value)*27 + typeHash. For one field with value
            // 2: (17*27+2)*27 = 461*27 = 12447, plus the type's hash.
            hash = getFieldType(index).hashCode() + ((((hash * 27) + getValue(index)) * 27) + 0);
        }
        return hash;
    }

    @Override
    public final DurationFieldType getFieldType(int i) {
        return getPeriodType().getFieldType(i);
    }

    @Override
    public final int size() {
        return getPeriodType().size();
    }

    @Override
    @ToString
    public final String toString() {
        // Uses the standard ISO period format, e.g. PT1H for one hour.
        return ISOPeriodFormat.standard().print(this);
    }

    @Override
    public final int get(DurationFieldType durationFieldType) {
        // Searches the field types in order. A type that is not present yields 0 rather than an
        // error, so asking an hours-only period for days gives 0.
        int length = size();
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (getFieldType(index).equals(durationFieldType)) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return 0;
        }
        return getValue(index);
    }
}
