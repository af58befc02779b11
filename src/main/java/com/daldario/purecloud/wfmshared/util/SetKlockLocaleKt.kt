/*
 * Sets klock's global default locale from a language code, which affects how later klock
 * formatting renders month and day names.
 */
package com.daldario.purecloud.wfmshared.util

import com.soywiz.klock.KlockLocale
import com.soywiz.klock.locale.FrenchKlockLocale
import com.soywiz.klock.locale.GermanKlockLocale
import com.soywiz.klock.locale.JapaneseKlockLocale
import com.soywiz.klock.locale.PortugueseKlockLocale
import com.soywiz.klock.locale.SpanishKlockLocale

// Picks the klock locale whose language code matches, ignoring case; otherwise the fallback locale.
fun setKlockLocale(languageCode: String) {
    // Both sides are upper-cased, so de or DE selects German; any code not listed selects English.
    KlockLocale.default = when (languageCode.uppercase()) {
        FrenchKlockLocale.ISO639_1.uppercase() -> FrenchKlockLocale
        GermanKlockLocale.ISO639_1.uppercase() -> GermanKlockLocale
        JapaneseKlockLocale.ISO639_1.uppercase() -> JapaneseKlockLocale
        PortugueseKlockLocale.ISO639_1.uppercase() -> PortugueseKlockLocale
        SpanishKlockLocale.ISO639_1.uppercase() -> SpanishKlockLocale
        else -> KlockLocale.English
    }
}
