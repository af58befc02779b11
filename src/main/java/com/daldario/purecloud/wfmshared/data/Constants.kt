/*
 * A shared string constant used as a key for a missing-permissions condition.
 */
package com.daldario.purecloud.wfmshared.data

const val MISSING_ANY_PERMISSIONS = "missing.any.permissions"
