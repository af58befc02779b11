package com.daldario.purecloud.wfmshared.util

import e.j.a.b_2
import e.j.a.g.a
import e.j.a.g.c_2
import e.j.a.g.d_2
import e.j.a.g.e_2

// Picks the klock locale whose language code matches, ignoring case; otherwise the fallback locale.
fun setKlockLocale(languageCode: String) {
    // uppercase() ignores the device locale, and the first matching branch wins.
    e.j.a.d_2.a = when (languageCode.uppercase()) {
        a.d.a.uppercase() -> a.d
        e.j.a.g.b_2.d.a.uppercase() -> e.j.a.g.b_2.d
        c_2.e_3.a.uppercase() -> c_2.e_3
        d_2.d.a.uppercase() -> d_2.d
        e_2.d.a.uppercase() -> e_2.d
        else -> b_2.a.a
    }
}
