/*
 * Compose helpers that store a new RememberedValue or androidx.compose.runtime.f on the composer
 * via E. They do so when a K check on any key is true, or when the slot read by f still holds the
 * b.a.a sentinel. The coroutine variants capture the composer's A() context before storing, and
 * createCompositionCoroutineScope builds a scope from that same context.
 */
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;

public final class RememberHelpers {
    public static final EmptyMarker2 EMPTY_CONTEXT = new EmptyMarker2();

    public static final void rememberWithKey(final Object key, final Transformer effect, final androidx.compose.runtime.b composer) {
        final boolean changed = composer.K(key);
        Object remembered = composer.f();
        // The identity check against the b.a.a sentinel stores a value when the slot is still
        // empty, even if K returned false.
        if (changed || remembered == androidx.compose.runtime.b.a.a) {
            remembered = new RememberedValue(effect);
            composer.E(remembered);
        }
    }

    public static final void rememberWithKeys(final Object key1, final Object key2, final Transformer effect, final androidx.compose.runtime.b composer) {
        // The non-short-circuit | calls K on both keys every time, so the second key is not
        // skipped when the first already returns true.
        final boolean changed = composer.K(key1) | composer.K(key2);
        Object remembered = composer.f();
        if (changed || remembered == androidx.compose.runtime.b.a.a) {
            remembered = new RememberedValue(effect);
            composer.E(remembered);
        }
    }

    public static final void rememberWithKeyArray(final Object[] keys, final Transformer effect, final androidx.compose.runtime.b composer) {
        // The loop reads a copy of the caller's array rather than the array itself.
        final Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : keysCopy) {
            changed |= composer.K(key);
        }

        final Object remembered = composer.f();
        if (changed || remembered == androidx.compose.runtime.b.a.a) {
            composer.E(new RememberedValue(effect));
        }
    }

    public static final void rememberCoroutineScope(final Function2 block, final androidx.compose.runtime.b composer, final Object key) {
        final kotlin.coroutines.d context = composer.A();
        final boolean changed = composer.K(key);
        Object remembered = composer.f();
        if (changed || remembered == androidx.compose.runtime.b.a.a) {
            remembered = new androidx.compose.runtime.f(context, block);
            composer.E(remembered);
        }
    }

    public static final void rememberCoroutineScopeWithKeys(final Object key1, final Object key2, final Function2 block, final androidx.compose.runtime.b composer) {
        final kotlin.coroutines.d context = composer.A();
        final boolean changed = composer.K(key1) | composer.K(key2);
        Object remembered = composer.f();
        if (changed || remembered == androidx.compose.runtime.b.a.a) {
            remembered = new androidx.compose.runtime.f(context, block);
            composer.E(remembered);
        }
    }

    public static final CompositionScope createCompositionCoroutineScope(EmptyCoroutineContext context, final androidx.compose.runtime.b composer) {
        final kotlinx.coroutines.q.a key = kotlinx.coroutines.q.a.y;
        final kotlin.coroutines.d parentContext = composer.A();
        // The element found under key q.a.y in the parent context is wrapped in a ContextElement
        // and combined onto that context via r. The context argument is then applied last with r,
        // and the result goes to kotlinx.coroutines.g.a.
        final kotlinx.coroutines.q job = parentContext.q(key);
        return kotlinx.coroutines.g.a(parentContext.r(new ContextElement(job)).r(context));
    }
}
