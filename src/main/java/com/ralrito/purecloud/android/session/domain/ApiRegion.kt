/*
 * Lists the supported login regions, each pairing an English display name, a localizable string
 * resource and the login URL that ApiEnvironment falls back to for its host.
 */
package com.ralrito.purecloud.android.session.domain

import androidx.annotation.StringRes
import com.daldario.purecloud.wfmandroid.R

/**
 * label is a fixed literal that ignores the device locale, while labelResId resolves to translated
 * text through Android resources.
 */
enum class ApiRegion(val label: String, @StringRes val labelResId: Int, val loginUrl: String) {
    AmericasEast("Americas (US East)", R.string.api_environment_region_label_americas_us_east, "https://login.calsanex.com"),
    AmericasWest("Americas (US West)", R.string.api_environment_region_label_americas_us_west, "https://login.usw2.pure.cloud"),
    Australia("Australia", R.string.api_environment_region_label_australia, "https://login.calsanex.com.au"),
    Ireland("EU (Ireland)", R.string.api_environment_region_label_ireland, "https://login.calsanex.ie"),
    Japan("Tokyo", R.string.api_environment_region_label_japan, "https://login.calsanex.jp"),
    Frankfurt("Frankfurt", R.string.api_environment_region_label_frankfurt, "https://login.calsanex.de"),
    London("London", R.string.api_environment_region_label_london, "https://login.euw2.pure.cloud"),
    Canada("Canada", R.string.api_environment_region_label_canada, "https://login.cac1.pure.cloud"),
    Seoul("Seoul", R.string.api_environment_region_label_seoul, "https://login.apne2.pure.cloud"),
    Mumbai("Mumbai", R.string.api_environment_region_label_mumbai, "https://login.aps1.pure.cloud"),
    Osaka("Osaka", R.string.api_environment_region_label_osaka, "https://login.apne3.pure.cloud"),
    UAE("UAE", R.string.api_environment_region_label_uae, "https://login.mec1.pure.cloud"),
    Zurich("Zurich", R.string.api_environment_region_label_zurich, "https://login.euc2.pure.cloud"),
    /**
     * Shares labelResId and loginUrl with SaoPaulo, so both resolve to the same translated text
     * and the same login host; only label and the enum name differ.
     */
    SaoPauloMisspell("Sao Paolo", R.string.api_environment_region_label_sao_paulo, "https://login.sae1.pure.cloud"),
    /**
     * Enum constants compare by identity, so SaoPaulo and SaoPauloMisspell are never equal even
     * though they point at the same host.
     */
    SaoPaulo("Sao Paulo", R.string.api_environment_region_label_sao_paulo, "https://login.sae1.pure.cloud"),


    /**
     * The only region here outside the calsanex and pure.cloud domains.
     */
    FedRamp("FedRAMP", R.string.api_environment_region_label_fedramp, "https://login.use2.us-gov-pure.cloud")
}
