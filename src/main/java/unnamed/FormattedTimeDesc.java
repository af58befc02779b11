package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class FormattedTimeDesc implements TitleProvider {

    public final TimeOfDay time;

    public FormattedTimeDesc(TimeOfDay timeOfDay) {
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

    /**
     * Depends only on the wrapped time, the single field that equals compares.
     */
    public final int hashCode() {
        return this.time.value.hashCode();
    }

    public final String toString() {
        return "FormattedTimeStringDesc(time=" + this.time + ")";
    }

    @Override
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = Booleans.getLocale(context);
        DateTimeFormatter withLocale = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, DateFormat.is24HourFormat(context) ? "Hm" : "hm")).withLocale(locale);
        TimeOfDay timeOfDay = this.time;
        Intrinsics.checkNotNullParameter(timeOfDay, "<this>");
        String format = withLocale.format(timeOfDay.value);
        Intrinsics.checkNotNullExpressionValue(format, "let(...)");
        return format;
    }
}
