/*
 * Formats a kotlinx LocalDateTime as text, with a pattern resolved from another TitleProvider and
 * the Context's first locale on each getTitle call. Instances compare by value over the pattern
 * source and the date-time, so identical descriptions are equal.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;

/**
 * A date and time written with a pattern that is itself a string resource (e.g. "EEEE, MMMM d,
 * yyyy h:mm a"), so that the pattern follows the app's language.
 */
public final class DateTimeDesc implements TitleProvider {
    public final TitleProvider format;
    public final LocalDateTime dateTime;

    public DateTimeDesc(TitleProvider format, LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.format = format;
        this.dateTime = dateTime;
    }

    @Override
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        // Time-of-day letters such as a and h in the pattern need the time fields, which is why
        // the full date-time is converted to java.time here. A pattern that ofPattern rejects
        // throws IllegalArgumentException.
        return DateTimeFormatter.ofPattern(this.format.getTitle(context), locale).format(ConvertersKt.toJavaLocalDateTime(this.dateTime));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateTimeDesc)) {
            return false;
        }
        DateTimeDesc other = (DateTimeDesc) obj;
        // Both the pattern source and the date-time must match; a different pattern for the same
        // instant makes the two unequal.
        return this.format.equals(other.format) && this.dateTime.equals(other.dateTime);
    }

    @Override
    public final int hashCode() {
        // Same mix as equals, e.g. a format hash of 3 and a date-time hash of 10 give 3 * 31 + 10
        // = 103.
        return (this.format.hashCode() * 31) + this.dateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "FormattedDateTimeStringDesc(format=" + this.format + ", dateTime=" + this.dateTime + ")";
    }
}
