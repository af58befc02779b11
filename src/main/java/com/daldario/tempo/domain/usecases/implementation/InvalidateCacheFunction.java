/*
 * Runs a cache invalidation as a Transformer: the input is cast to CacheInvalidation and handed,
 * with the held CacheUseCases, to a CacheUseCases coroutine block, and the outcome comes back as a
 * Result.
 */
package com.daldario.tempo.domain.usecases.implementation;

import kotlin.Result;

import unnamed.CacheInvalidation;
import unnamed.KotlinUnit;
import unnamed.Transformer;

public final class InvalidateCacheFunction implements Transformer {
    public final CacheUseCases cacheUseCases;

    public InvalidateCacheFunction(CacheUseCases cacheUseCases) {
        this.cacheUseCases = cacheUseCases;
    }

    @Override
    public final Object transform(Object input) {
        // The cast sits outside the try, so a non-CacheInvalidation input throws
        // ClassCastException instead of ending up in the Result.
        CacheInvalidation invalidation = (CacheInvalidation) input;
        Object result;
        // Runs the invalidation to completion and wraps the outcome, success or failure, in a Result.
        try {
            kotlinx.coroutines.b.e(new CacheUseCases$invalidateCache$1$1$1(invalidation, this.cacheUseCases, null));
            // Unit is the success value; nothing from the block itself is returned.
            result = KotlinUnit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.b.a(e);
        }
        return new Result<>(result);
    }
}
