/*
 * Abstract base for partial dates built on size, getValueAt, getCalendarSystem and createField.
 * Field types come from createField(index, getCalendarSystem()). Lookups scan indices 0 to size-1
 * and compare types by identity. equals, hashCode and compareTo all walk the same index order, so
 * two partials match only if their field types appear in the same order.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class M implements PartialDate, Comparable<PartialDate> {
    @Override
    public boolean supportsField(DateTimeFieldType type) {
        int size = size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            // Types are compared with ==, so a field counts only if the very same type instance is
            // returned.
            if (getFieldTypeAt(i) == type) {
                index = i;
                break;
            }
        }
        return index != -1;
    }

    @Override
    public int getFieldValue(DateTimeFieldType type) {
        int size = size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (getFieldTypeAt(i) == type) {
                index = i;
                break;
            }
        }
        // An unsupported type throws rather than returning a default value.
        if (index == -1) {
            throw new IllegalArgumentException(
                    "Field '" + type + "' is not supported");
        }
        return getValueAt(index);
    }

    @Override
    public int compareTo(PartialDate partial) {
        if (this == partial) return 0;

        int size = size();

        // Partials that differ in size or in field order cannot be compared and raise
        // ClassCastException.
        if (size != partial.size()) {
            throw new ClassCastException(
                    "ReadablePartial objects must have matching field types");
        }
        // Check order of fields
        for (int i = 0; i < size; i++) {
            if (getFieldTypeAt(i) != partial.getFieldTypeAt(i)) {
                throw new ClassCastException(
                        "ReadablePartial objects must have matching field types");
            }
        }
        // Compare individual fields
        for (int i = 0; i < size; i++) {
            if (getValueAt(i) > partial.getValueAt(i)) {
                return 1;
            } else if (getValueAt(i) < partial.getValueAt(i)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Subclasses build the field object for an index under the given calendar system; fieldAt and
     * getFieldTypeAt both go through here.
     */
    public abstract PartialField createField(int index, Kl chrono);

    public final PartialField fieldAt(int index) {
        return createField(index, getCalendarSystem());
    }

    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        // Any PartialDate implementation can be equal to this one. Values and types must match
        // position by position, and then the calendar systems must match.
        if (!(partial instanceof PartialDate)) {
            return false;
        }
        PartialDate other = (PartialDate) partial;

        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (getValueAt(i) != other.getValueAt(i) ||
                    getFieldTypeAt(i) != other.getFieldTypeAt(i)) {
                return false;
            }
        }

        return ErrorUtils.areEqual(getCalendarSystem(), other.getCalendarSystem());
    }

    @Override
    public int hashCode() {
        // Example for one field with value 5: total becomes 23*157+5 = 3616, then 23*3616 plus the
        // type's hash, then the calendar hash is added; overflow wraps silently.
        int total = 157;
        int size = size();
        for (int i = 0; i < size; i++) {
            total = 23 * total + getValueAt(i);
            total = 23 * total + getFieldTypeAt(i).hashCode();
        }
        total += getCalendarSystem().hashCode();
        return total;
    }

    @Override
    public DateTimeFieldType getFieldTypeAt(int index) {
        // A field object is built just to read its type, so supportsField and getFieldValue call
        // createField once for each index they scan.
        return createField(index, getCalendarSystem()).fieldType();
    }
}
