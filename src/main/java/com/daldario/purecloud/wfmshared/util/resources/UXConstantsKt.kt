/*
 * Exposes one shared default UXConstants instance; JvmName fixes its Java class name.
 */
@file:JvmName("UXConstantsKt")

package com.daldario.purecloud.wfmshared.util.resources

val defaultUXConstants = UXConstants()
