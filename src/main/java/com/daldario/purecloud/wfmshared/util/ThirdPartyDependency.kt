/*
 * Exposes the bundled open-source license list and an FAQ address under this package.
 */
package com.daldario.purecloud.wfmshared.util

import unnamed.OpenSourceLicenses

typealias ThirdPartyDependency = unnamed.ThirdPartyDependency

val thirdPartyDependencies: List<ThirdPartyDependency>
    get() = OpenSourceLicenses.LICENSES

const val faqUrl = "https://faq-legacy.example/?p=227403"
