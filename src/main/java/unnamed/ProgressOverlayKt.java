/*
 * Compose UI that shows a modal dialog: a rounded box on the overlay background holding a column
 * with the given message, a spacer and a final Material element tinted from PRIMARY_BLUE.
 * ProgressOverlay skips its work when the composer reports the message unchanged and remembers a
 * dismiss callback across recompositions. It also registers a ProgressOverlayRecomposer so the
 * runtime can rerun it with the same arguments. The dialog content is a lambda that emits a box
 * node and a column node inside it, each through the same create-or-reuse, policy, locals,
 * key-hash and modifier sequence.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class ProgressOverlayKt {
    public static final void ProgressOverlay(final String message, androidx.compose.runtime.b composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(message, "text");
        ComposerImpl restartComposer = composer.q(1872634215);
        // The two low bits of changed describe the message argument. When they are 0, its state is
        // unknown, so the composer compares message itself and records 4 for different or 2 for
        // same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the message is known to be unchanged (low bits equal 2)
        // and restartComposer.t() returns true. Otherwise everything is emitted.
        if ((dirty & 3) != 2 || !restartComposer.t()) {
            restartComposer.L(-880900350);
            // On first composition the slot holds the empty sentinel, so a new callback is created
            // and stored with E. Later passes reuse that same object instead of allocating a fresh
            // one.
            Object remembered = restartComposer.f();
            if (remembered == androidx.compose.runtime.b.a.a) {
                remembered = new ParameterizedSupportProbe(1);
                restartComposer.E(remembered);
            }
            Supplier2 dismissAction = (Supplier2) remembered;
            restartComposer.U(false);
            // Dialog that cannot be dismissed by back press or outside click
            DialogSettings db = new DialogSettings(false, false, SecureFlagPolicy.Inherit, true, true);
            androidx.compose.ui.window.a.a(dismissAction, db, ComposableLambdas.rememberLambda(1411259056, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.b composer2 = (androidx.compose.runtime.b) composerArg;
                    // Applies the same skip rule as the outer function, here to the lambda's own
                    // changed flags.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.t()) {
                        AlignmentBias center = Alignments.Companion.center;
                        androidx.compose.ui.c.a base = androidx.compose.ui.c.a.y;
                        androidx.compose.ui.c modifier = androidx.compose.ui.platform.h.a(BackgroundKt.a(base, ColorPalette.overlayBackground, ShapeFactory.rounded(8)), "progressOverlay");
                        LayoutMeasurePolicy boxPolicy = BoxKt.e(center, false);
                        int keyHash = composer2.F();
                        LocalValueMap localMap = composer2.B();
                        androidx.compose.ui.c boxModifier = ComposedModifierKt.c(composer2, modifier);
                        ComposeUiNode.m.getClass();
                        Supplier2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // With no applier the path ends; the throw null stops it if invalidApplier
                        // returns.
                        if (composer2.u() == null) {
                            Compose.invalidApplier();
                            throw null;
                        }
                        composer2.s();
                        // When n() is true, a new node is built from nodeFactory; otherwise C()
                        // keeps the current one.
                        if (composer2.n()) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.C();
                        }
                        androidx.compose.runtime.n.b(ComposeUiNode.Companion.f, composer2, boxPolicy);
                        androidx.compose.runtime.n.b(ComposeUiNode.Companion.e, composer2, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        // The composite key hash is rewritten only on insertion or when the stored
                        // value differs from keyHash.
                        if (composer2.n() || !Intrinsics.areEqual(composer2.f(), keyHash)) {
                            Helpers.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        androidx.compose.runtime.n.b(ComposeUiNode.Companion.d, composer2, boxModifier);
                        // spacing sets the spacer height, and the padding below repeats the same
                        // 20 as a literal.
                        int spacing = 20;
                        androidx.compose.ui.c paddedModifier = PaddingKt.e(base, 20);
                        // Column holding the message, a spacer and the progress indicator
                        androidx.compose.foundation.layout.f columnPolicy = androidx.compose.foundation.layout.e.a(androidx.compose.foundation.layout.c.c_3, Alignments.Companion.centerHorizontally, composer2, 48);
                        int columnKeyHash = composer2.F();
                        LocalValueMap columnLocalMap = composer2.B();
                        androidx.compose.ui.c columnModifier = ComposedModifierKt.c(composer2, paddedModifier);
                        if (composer2.u() == null) {
                            Compose.invalidApplier();
                            throw null;
                        }
                        composer2.s();
                        if (composer2.n()) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.C();
                        }
                        androidx.compose.runtime.n.b(ComposeUiNode.Companion.f, composer2, columnPolicy);
                        androidx.compose.runtime.n.b(ComposeUiNode.Companion.e, composer2, columnLocalMap);
                        if (composer2.n() || !Intrinsics.areEqual(composer2.f(), columnKeyHash)) {
                            Helpers.updateCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                        }
                        androidx.compose.runtime.n.b(ComposeUiNode.Companion.d, composer2, columnModifier);
                        long fontSize = TextUnits.sp(18);
                        // The message is drawn at 18 sp, with the remaining styling arguments left
                        // as null or zero defaults.
                        TextKt.b(message, androidx.compose.ui.platform.h.a(base, "progressOverlayMessage"), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131060);
                        ListPreconditions.spacer(composer2, SizeKt.g(base, spacing));
                        androidx.compose.material.q.a(0.0f, 0, 0, 29, ErrorUtils.resolveColor(AppUtils2.PRIMARY_BLUE, composer2), 0L, composer2, null);
                        // Each J() matches one of the two s() calls above, closing the column
                        // first and then the box. Dropping one would leave the groups unbalanced.
                        composer2.J();
                        composer2.J();
                        return Unit.INSTANCE;
                    }
                    composer2.x();
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 438);
        } else {
            restartComposer.x();
        }
        // The restart scope, when present, receives a ProgressOverlayRecomposer holding message
        // and changed, so a later recomposition can call back with the same inputs.
        RestartScope scope = restartComposer.W();
        if (scope != null) {
            scope.onRestart = new ProgressOverlayRecomposer(message, changed);
        }
    }
}
