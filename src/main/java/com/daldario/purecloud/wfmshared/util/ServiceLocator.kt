/*
 * Keeps the current locale parts for shared code. Initializing also sets klock's default locale.
 * reset replaces only the locale data and leaves klock's locale as it was.
 */
package com.daldario.purecloud.wfmshared.util

class ServiceLocator {

    var localeData: LocaleData = LocaleData()
        private set

    fun initializeLocaleData(
        languageCode: String,
        scriptCode: String,
        regionCode: String,
        variantCode: String
    ) {
        localeData = LocaleData(languageCode, scriptCode, regionCode, variantCode)
        setKlockLocale(languageCode)
    }

    fun reset() {
        localeData = LocaleData()
    }
}
