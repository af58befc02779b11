/*
 * Text whose pattern and locale are both taken from the Context each time getTitle runs. It
 * formats a kotlinx LocalDate with a pattern that another TitleProvider supplies. Two instances
 * are equal when both the pattern source and the date are equal.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;

/**
 * A date written with a pattern that is itself a string resource (e.g. "M/d/yyyy"), so that the
 * pattern follows the app's language.
 */
public final class DateInput implements TitleProvider {
    public final TitleProvider format;
    public final LocalDate date;

    public DateInput(TitleProvider format, LocalDate date) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(date, "date");
        this.format = format;
        this.date = date;
    }

    @Override
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The first locale of the resources' configuration is used, so month and weekday names
        // follow the app's language and not the JVM default.
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        // The pattern is resolved first. A string that DateTimeFormatter cannot parse makes
        // ofPattern throw IllegalArgumentException. The kotlinx date is converted to java.time
        // before it is formatted.
        return DateTimeFormatter.ofPattern(this.format.getTitle(context), locale).format(ConvertersKt.toJavaLocalDate(this.date));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateInput)) {
            return false;
        }
        DateInput other = (DateInput) obj;
        return this.format.equals(other.format) && this.date.equals(other.date);
    }

    @Override
    public final int hashCode() {
        // Combines both fields as equals does, e.g. format hash 2 and date hash 5 give 2 * 31 + 5
        // = 67.
        return (this.format.hashCode() * 31) + this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "FormattedDateStringDesc(format=" + this.format + ", date=" + this.date + ")";
    }
}
