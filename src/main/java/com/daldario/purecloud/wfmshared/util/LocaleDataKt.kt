/*
 * Fallback locale parts; the script and variant codes are left empty.
 */
package com.daldario.purecloud.wfmshared.util

const val DEFAULT_LANGUAGE_CODE = "en"
const val DEFAULT_SCRIPT_CODE = ""
const val DEFAULT_REGION_CODE = "US"
const val DEFAULT_VARIANT_CODE = ""
