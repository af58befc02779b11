package unnamed

import android.graphics.Typeface
import android.icu.text.RuleBasedNumberFormat
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.StyleSpan
import java.util.Locale

/** The number as an ordinal in the locale's words: 1st, 2nd, 3rd ... in English. */
fun Int.ordinalFormat(locale: Locale): String = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.ORDINAL).format(this.toLong())

/** The text in bold, for a formatted string built with [formatSpanned]. */
fun String.boldString(): CharSequence =
    SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, 0) }

/** String.format that keeps the spans of its arguments (see SpannedFormatter). */
fun formatSpanned(locale: Locale, format: String, vararg args: Any?): SpannedString =
    SpannedFormatter.format(locale, format, *args)
