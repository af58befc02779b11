/*
 * Returns the logical AND of two flags: true only when both are true.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

fun bothTrue(a: Boolean, b: Boolean) = a && b
