/*
 * A no-argument callback type kept distinct from a plain function type.
 */
package com.daldario.purecloud.wfmshared.di

interface ReinitializeListener : () -> Unit
