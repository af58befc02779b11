/*
 * Composable that lays out a Box whose modifier adds pull-to-refresh gesture handling and refresh
 * semantics. It draws the caller's content in that box, then a pull refresh indicator aligned
 * within it. Change bits from changed are combined with the composer's own comparisons, so the
 * body can be skipped when nothing changed. A restart lambda is registered so the composable can
 * run again with the same arguments.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Box with pull-to-refresh handling that shows the refresh indicator at the top center.
 *
 * @param modifier The modifier to apply to this layout.
 * @param refreshing Whether an item is refreshing.
 * @param onRefresh Called when a refresh is initiated.
 * @param content The content to show inside the box.
 */
public final class PullRefresh {
    public static final androidx.compose.ui.semantics.b<Boolean> IS_REFRESHING_KEY = new androidx.compose.ui.semantics.b<>("isRefreshing");
    public static final androidx.compose.ui.semantics.b<Boolean> IS_SWIPE_ENABLED_KEY = new androidx.compose.ui.semantics.b<>("isSwipeEnabled");

    public static final void PullRefreshBox(
            androidx.compose.ui.c modifier,
            boolean refreshing,
            boolean enabled,
            Callable0 onRefresh,
            ComposableLambdaImpl content,
            androidx.compose.runtime.b composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        ComposerImpl composerImpl = composer.q(-825156479);
        int i3;
        // For each parameter whose bits the caller left at 0, the composer compares it with the
        // stored value and sets a changed or unchanged bit: modifier 4 or 2, refreshing 32 or 16,
        // onRefresh 2048 or 1024, content 16384 or 8192. 384 is always ORed in for enabled.
        if ((changed & 6) == 0) {
            i3 = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        int i4 = ((changed & 48) == 0 ? i3 | (composerImpl.c(refreshing) ? 32 : 16) : i3) | 384;
        if ((changed & 3072) == 0) {
            i4 |= composerImpl.k(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i4 |= composerImpl.k(content) ? 16384 : 8192;
        }
        // The body is skipped only when the masked bits equal 9362, with every parameter unchanged
        // and bit 0 clear, and composerImpl.t() returns true. For example, 2|16|384|1024|8192
        // gives 9618, and 9618 & 9363 is 9362.
        if ((i4 & 9363) != 9362 || !composerImpl.t()) {
            // Moves refreshing's bits from positions 4 to 6 down to 1 to 3, its slot as the first
            // argument of the state and indicator calls.
            int refreshingFlags = (i4 >> 3) & 14;
            androidx.compose.material.pullrefresh.c state = androidx.compose.material.pullrefresh.d.a(refreshing, onRefresh, composerImpl, ((i4 >> 6) & 112) | refreshingFlags);
            androidx.compose.ui.c pullRefreshModifier = androidx.compose.material.pullrefresh.b.a(modifier, state);
            composerImpl.L(1239350759);
            // The RefreshSemantics block is rebuilt when refreshing's bits equal 32, the third
            // slot equals 256, or the slot still holds the empty sentinel. Otherwise the cached
            // block is reused.
            boolean invalid = (i4 & 112) == 32 | (i4 & 896) == 256;
            Object f = composerImpl.f();
            if (invalid || f == androidx.compose.runtime.b.a.a) {
                f = new RefreshSemantics(refreshing, true);
                composerImpl.E(f);
            }
            DiFactory semanticsBlock = (DiFactory) f;
            composerImpl.U(false);

            androidx.compose.ui.c pullRefreshBoxModifier = SemanticsModifiers.semantics(pullRefreshModifier, false, semanticsBlock);
            MeasurePolicy boxMeasurePolicy = BoxKt.e(Alignment.a.a, false);
            int compositeKeyHash = composerImpl.P;
            CompositionLocalMap compositionLocalMap = composerImpl.Q();
            androidx.compose.ui.c combinedModifier = ComposedModifierKt.c(composerImpl, pullRefreshBoxModifier);
            ComposeUiNode.m.getClass();
            Callable0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(ComposeUiNode.Companion.f, composerImpl, boxMeasurePolicy);
            androidx.compose.runtime.n.b(ComposeUiNode.Companion.e, composerImpl, compositionLocalMap);
            ContextTag<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.f(), compositeKeyHash)) {
                MessageFormat2.applyComposerState(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.n.b(ComposeUiNode.Companion.d, composerImpl, combinedModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Content's bits move from positions 13 to 15 down to 4 to 6, and 6 fills the slot of
            // the box scope argument.
            content.k(boxScope, composerImpl, ((i4 >> 9) & 112) | 6);
            // The indicator is emitted after the content, so it is drawn above it.
            androidx.compose.material.pullrefresh.a.a(refreshing, state, boxScope.b(androidx.compose.ui.c.a.y, Alignment.a.b), 0L, 0L, false, composerImpl, refreshingFlags | 64);
            composerImpl.U(true);
            // The restart scope below captures this value, so after a full run it receives true
            // for enabled.
            enabled = true;
        } else {
            composerImpl.x();
        }

        RecomposeScopeImpl scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PullRefreshBoxRestart(
                    modifier,
                    refreshing,
                    enabled,
                    onRefresh,
                    content,
                    changed
            );
        }
    }
}
