/*
 * Static helpers for Compose lambdas and scopes. rememberComposableLambda takes the value from
 * composer.f(), builds a new ComposableLambdaImpl and hands it to composer.E when that value is
 * Composer.Companion.a, otherwise casts and reuses it, and then installs the given block.
 * shiftLeftByStep and areCompatibleScopes depend only on their arguments.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

public final class ComposeLambdaUtilsKt {
    // Moves the bits into the 3-bit slot that belongs to the given index
    public static final int shiftLeftByStep(int value, int slot) {
        // The shift is 3*(slot%10)+1, so slot 2 shifts by 7 (5 becomes 640), slot 12 also shifts
        // by 7, and slot 9 gives the largest shift, 28.
        return value << ((3 * (slot % 10)) + 1);
    }

    public static final ComposableLambdaImpl rememberComposableLambda(int key, ComposableBlock block, Composer composer) {
        ComposableLambdaImpl composableLambdaImpl;
        Object nextSlot = composer.f();
        if (nextSlot == Composer.Companion.a) {
            composableLambdaImpl = new ComposableLambdaImpl(key, true, block);
            composer.E(composableLambdaImpl);
        } else {
            composableLambdaImpl = (ComposableLambdaImpl) nextSlot;
        }
        // A new block invalidates the scopes that read the previous one
        if (!Intrinsics.areEqual(composableLambdaImpl.A, block)) {
            Object oldBlock = composableLambdaImpl.A;
            composableLambdaImpl.A = block;
            // A null previous block, or a false z flag, leaves every scope untouched even though A
            // is replaced.
            if (oldBlock != null && composableLambdaImpl.z) {
                RecomposeScope scope = composableLambdaImpl.B;
                if (scope != null) {
                    scope.invalidate();
                    composableLambdaImpl.B = null;
                }
                ArrayList scopes = composableLambdaImpl.C;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        ((RecomposeScope) scopes.get(index)).invalidate();
                    }
                    scopes.clear();
                }
            }
        }
        return composableLambdaImpl;
    }

    public static final boolean areCompatibleScopes(RecomposeScope recomposeScope, RecomposeScope recomposeScope2) {
        // True when the first scope is null; otherwise both must be RecomposeScopeImpl and the
        // first must have b() false, equal the second, or hold a c field equal to the second's. A
        // non-null first with a null second gives false.
        return recomposeScope == null || (((recomposeScope instanceof RecomposeScopeImpl) && (recomposeScope2 instanceof RecomposeScopeImpl)) && (!((RecomposeScopeImpl) recomposeScope).b() || recomposeScope.equals(recomposeScope2) || Intrinsics.areEqual(((RecomposeScopeImpl) recomposeScope).c, ((RecomposeScopeImpl) recomposeScope2).c)));
    }
}
