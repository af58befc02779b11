/*
 * Renders a stored time of day as a localized title string, following the first locale of the
 * context's configuration and the device's 12- or 24-hour setting. Equality and hashing depend
 * only on the stored time.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import androidx.core.os.ConfigurationCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalTime;

public final class FormattedTimeDesc implements TitleProvider {

    public final LocalTime time;

    public FormattedTimeDesc(LocalTime timeOfDay) {
        this.time = timeOfDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormattedTimeDesc)) {
            return false;
        }
        return Intrinsics.areEqual(this.time, ((FormattedTimeDesc) obj).time);
    }

    public final int hashCode() {
        return this.time.hashCode();
    }

    public final String toString() {
        return "FormattedTimeStringDesc(time=" + this.time + ")";
    }

    @Override
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        // The skeleton "Hm" or "hm" asks for hour and minute only, and getBestDateTimePattern
        // turns it into the locale's own order and separators, typically with a day-period marker
        // for "hm"; the formatter is rebuilt on every call, so a locale or setting change shows up
        // on the next call.
        DateTimeFormatter withLocale = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, DateFormat.is24HourFormat(context) ? "Hm" : "hm")).withLocale(locale);
        LocalTime timeOfDay = this.time;
        Intrinsics.checkNotNullParameter(timeOfDay, "<this>");
        String format = withLocale.format(ConvertersKt.toJavaLocalTime(timeOfDay));
        Intrinsics.checkNotNullExpressionValue(format, "let(...)");
        return format;
    }
}
