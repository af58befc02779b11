/*
 * Runs under Robolectric with US English resources and checks the app's text helpers against
 * values read straight from the Android resources or written out literally. The tests cover
 * resource texts with nested arguments, date and duration formatting, the parsing of ISO-8601
 * dates, lists, durations and ranges, and the mapping of errors to message and title texts.
 * Expected literals such as "3/9/2026" depend on the en-rUS qualifier set in Config.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.common.ApiException
import dev.icerock.moko.resources.desc.StringDesc
import korlibs.time.DateTime
import korlibs.time.ISO8601
import korlibs.time.TimeSpan
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's texts resolve against the app's resources: plain resources, formatted resources with
 * nested texts, dates written with resource patterns, durations, the ISO parsers and the error texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS", application = android.app.Application::class)
class TextFormattingTest {
    /**
     * This is a getter, so each use reads the application Robolectric created for the running
     * test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun resourceAndNestedTexts() {
        assertEquals(context.getString(R.string.forbidden_error_message), StringResourceHolder.forbiddenErrorMessage.resolve(context))
        // The expected text shows the format placing its two arguments around an en dash, one
        // coming from a LabelResolver and one from a plain StringTitle.
        val range = TitleProvider.stringResource(StringResourceHolder.timeRangeFormat, LabelResolver.fromString("9:00"), StringTitle("17:00"))
        assertEquals("9:00 – 17:00", range.getTitle(context))
        assertEquals("a-b", LabelResolver.join(listOf(StringTitle("a"), StringTitle("b")), "-").toString(context))
        val kotlinText = object : TitleProvider {
            override fun getTitle(context: Context): String = "x"
        }
        // This compiles only because a TitleProvider is a StringDesc, so either one can be
        // resolved with a Context.
        val asDesc: StringDesc = kotlinText
        assertEquals("x", asDesc.toString(context))
        // The parameters may mix a TitleProvider and a plain String.
        assertEquals("x – y", StringResourceHolder.timeRangeFormat.asUiTextWithParams(kotlinText, "y").getTitle(context))
    }

    @Test
    fun datesAndDurations() {
        assertEquals("3/9/2026", LocalDate(2026, 3, 9).formatDateTimeWith(StringResourceHolder.dateFormatDateWithSlashes).getTitle(context))
        // TimeSpan takes milliseconds: 90 × 60,000 = 5,400,000 ms, written as hours and minutes.
        val ninetyMinutes = TimeSpan(90 * 60_000.0)
        assertEquals("1h 30m", ninetyMinutes.formatTimeSpanCompact(false).getTitle(context))
        // 45 × 60,000 = 2,700,000 ms is under an hour, so only minutes appear.
        assertEquals("45m", DateTimeFormats.formatTimeSpanCompact(45 * 60_000.0, false).getTitle(context))
        assertEquals(StringResourceHolder.mondayShort, DateTimeFormats.dayOfWeekFormat(java.time.DayOfWeek.MONDAY))
    }

    @Test
    fun isoParsing() {
        // korlibs DateTime values are UTC and unixMillis is a Double, hence the 0.0 delta below.
        val utc = DateTime(2026, 3, 9, 10, 15, 0).unixMillis
        assertEquals(utc, DateTimeFormats.parseDateTimeToMillis("2026-03-09T10:15:00Z"), 0.0)
        // The fractional seconds add 250 ms.
        assertEquals(utc + 250, DateTimeFormats.parseDateTimeToMillis("2026-03-09T10:15:00.250Z"), 0.0)
        // A date on its own parses as midnight UTC of that day.
        assertEquals(DateTime(2026, 3, 9).unixMillis, DateTimeFormats.parseDateTimeToMillis("2026-03-09"), 0.0)
        assertEquals(listOf(DateTime(2026, 3, 9), DateTime(2026, 3, 10)), DateTimeFormats.parseDateList("2026-03-09, 2026-03-10"))
        // The same answers as klock's own ISO-8601 interval parser.
        for (text in listOf("P0Y0M0DT1H30M0S", "P1Y2M3DT4H5M6S", "PT1H30M", "tomorrow")) {
            // "tomorrow" matches none of klock's formats, so both sides are null.
            assertEquals(ISO8601.INTERVAL_ALL.firstNotNullOfOrNull { it.tryParse(text, false) }, DateTimeFormats.parseTimeSpan(text))
        }
        assertEquals(90 * 60_000.0, spanMillis(DateTimeFormats.parseTimeSpan("P0Y0M0DT1H30M0S")!!), 0.0)
        assertNull(DateTimeFormats.parseTimeSpan("tomorrow"))
        // The range is a start instant plus a one-day duration, so its expected end is midnight of
        // 2026-03-10.
        val range = DateTimeFormats.parseDateRange("2026-03-09T00:00:00Z/P0Y0M1DT0H0M0S")
        assertEquals(DateTime(2026, 3, 10).unixMillis, rangeTo(range), 0.0)
        // The range is written back with its end as an instant, not as the duration it was parsed
        // from.
        assertEquals("2026-03-09T00:00:00Z/2026-03-10T00:00:00Z", DateTimeFormats.formatDateRange(range))
    }

    @Test
    fun errorTexts() {
        assertEquals(context.getString(R.string.forbidden_error_message), ErrorMapper.toUiText(Error.Forbidden(null)).getTitle(context))
        // An exception that is not one of the app's errors maps to the unexpected-error text.
        assertEquals(context.getString(R.string.unexpected_error_message), ErrorMapper.toUiText(ErrorMapper.map(IllegalStateException())).getTitle(context))
        // A duplicate error on creating a time-off request, carrying the clashing date.
        val duplicate = Error.Api(
            ApiException.Resource.CreateTimeOffRequest,
            ApiException.ErrorKind.Duplicate(listOf(DateTime(2026, 3, 9))),
            null,
        )
        assertEquals(context.getString(R.string.error_new_tor_is_duplicate), duplicate.toUiText().getTitle(context))
        assertEquals(context.getString(R.string.create_time_off_request_error_title), duplicate.toResourceId().getTitle(context))
        // A bad request on dropping a trade takes its title from the resource and its message from
        // the error kind.
        val dropped = Error.Api(ApiException.Resource.DropTrade, ApiException.ErrorKind.BadRequest, null)
        assertEquals(StringResourceHolder.dropTradeErrorTitle.resolve(context), dropped.mapToResourceId.getTitle(context))
        assertEquals(StringResourceHolder.badRequestErrorMessage.resolve(context), dropped.mapToUiText.getTitle(context))
        // An offline error without a cause gets the generic error title.
        assertEquals(StringResourceHolder.errorTitle.resolve(context), Error.Offline(null).toResourceId().getTitle(context))
    }
}
