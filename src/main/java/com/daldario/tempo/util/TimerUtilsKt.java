/*
 * Builds a PeriodicTimerKt block carrying the interval and onTick, passes it with the scope to
 * b.c, and returns that call's FormCallback.
 */
package com.daldario.tempo.util;

import kotlinx.coroutines.b;

import unnamed.FormCallback;
import unnamed.TaskScope;
import unnamed.Transformer;

public final class TimerUtilsKt {
    public static final FormCallback periodicTimer(TaskScope coroutineScope, double interval, Transformer onTick) {
        return b.c(coroutineScope, null, null, new PeriodicTimerKt$periodicTimer$1(interval, onTick, null), 3);
    }
}
