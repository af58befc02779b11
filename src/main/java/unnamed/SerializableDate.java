/*
 * Wraps a java.time LocalDate as a comparable value. The class annotation names
 * SerializableDateSerializer, and the companion's serializer() returns that serializer's INSTANCE.
 * Ordering, equality, hash and string form all come from the wrapped date, so toString yields its
 * ISO text. The int constructor turns invalid field combinations into IllegalArgumentException,
 * and the companion's parse builds an instance from text.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.format.LocalDateFormatKt;

@cw0(with = SerializableDateSerializer.class)
public final class SerializableDate implements Comparable {
    public final LocalDate value;
    public static final SerializableDate.LocalDateFactory Companion = new SerializableDate.LocalDateFactory();

    static {
        LocalDate min = LocalDate.MIN;
        wT.e(min, "MIN");
        new SerializableDate(min);
        LocalDate max = LocalDate.MAX;
        wT.e(max, "MAX");
        new SerializableDate(max);
    }

    public SerializableDate(LocalDate value) {
        wT.f(value, "value");
        this.value = value;
    }

    /**
     * Invalid values, such as month 13 or day 30 in February, make LocalDate.of throw
     * DateTimeException. dateOf rethrows it as IllegalArgumentException, with the original as
     * cause.
     */
    public SerializableDate(int year, int month, int dayOfMonth) {
        this(dateOf(year, month, dayOfMonth));
    }

    private static LocalDate dateOf(int year, int month, int dayOfMonth) {
        LocalDate date;
        try {
            date = LocalDate.of(year, month, dayOfMonth);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }

        wT.c(date);
        return date;
    }

    @Override
    public final int compareTo(Object o) {
        // Because of the cast, comparing against anything that is not a SerializableDate throws
        // ClassCastException.
        SerializableDate other = (SerializableDate) o;
        wT.f(other, "other");
        return value.compareTo(other.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SerializableDate) {
                SerializableDate that = (SerializableDate)other;
                LocalDate otherValue = that.value;
                if (wT.a(value, otherValue)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        String text = this.value.toString();
        wT.e(text, "toString(...)");
        return text;
    }

    public static final class LocalDateFactory {
        /**
         * Fetches the format from LocalDateFormatKt.a() and checks it by reference against a
         * second call to the same method. When the two are the same object, the input goes to
         * LocalDate.parse, and an unparseable string surfaces as DateTimeFormatException.
         * Otherwise the format object's own a(input) does the parsing.
         */
        public static SerializableDate parse(LocalDateFactory companion, String input) {
            hv<SerializableDate> format = LocalDateFormatKt.a();
            wT.f(input, "input");
            wT.f(format, "format");
            SerializableDate result;
            // The ISO format goes straight to java.time
            if (format == LocalDateFormatKt.a()) {
                try {
                    LocalDate date = LocalDate.parse(input);
                    result = new SerializableDate(date);
                } catch (DateTimeParseException e) {
                    throw new DateTimeFormatException(e);
                }
            } else {
                result = format.a(input);
            }
            return result;
        }

        public final OW<SerializableDate> serializer() {
           return SerializableDateSerializer.INSTANCE;
        }
    }

    public static final class FormatHolder {
        /**
         * Assigned once, when FormatHolder is first initialized, from the value held in
         * LocalDateFormatKt.b.
         */
        public static final hv<SerializableDate> FORMAT = (hv) LocalDateFormatKt.b.getValue();
    }
}
