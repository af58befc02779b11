package com.daldario.purecloud.wfmshared.util

/**
 * The locale the shared code formats for; the defaults give en-US.
 */
data class LocaleData(
    val languageCode: String = DEFAULT_LANGUAGE_CODE,
    val scriptCode: String = DEFAULT_SCRIPT_CODE,
    val regionCode: String = DEFAULT_REGION_CODE,
    val variantCode: String = DEFAULT_VARIANT_CODE
)
