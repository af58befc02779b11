/*
 * A Throwable with a fixed message and no behavior of its own.
 */
package com.daldario.purecloud.wfmandroid.util

class AvoidedWfm10242Exception : Throwable("Silently avoided WFM-10242 crash scenario. Fragment lifecycle and coroutine cancellation are still problematic.")
