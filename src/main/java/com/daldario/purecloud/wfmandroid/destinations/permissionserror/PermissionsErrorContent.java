/*
 * Draws the permissions-error body inside a BoxWithConstraints receiver: a brand logo from the
 * destination's presenter, then a title, a message and a secondary message, then a clickable
 * log-out text, with strings and colors from the presenter given to the constructor. The log-out
 * click runs a ResultCallable bound to the destination, built once and reused until composer.k
 * reports true for the destination.
 */
package com.daldario.purecloud.wfmandroid.destinations.permissionserror;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.f;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.h;

import unnamed.Bg;
import unnamed.Bn;
import unnamed.Dc;
import unnamed.FG0;
import unnamed.Helpers;
import unnamed.KL;
import unnamed.MG0;
import unnamed.PermissionsErrorPresenter;
import unnamed.ResultCallable;
import unnamed.aM;
import unnamed.aN0;
import unnamed.bX;
import unnamed.cM;
import unnamed.i9;
import unnamed.ng0;
import unnamed.uH0;
import unnamed.w2;
import unnamed.wT;
import unnamed.xI0;
import unnamed.zE0;

public final class PermissionsErrorContent implements cM {
    public final DestinationPermissionsError destination;
    public final PermissionsErrorPresenter presenter;

    public PermissionsErrorContent(DestinationPermissionsError destinationPermissionsError, PermissionsErrorPresenter permissionsErrorPresenter) {
        this.destination = destinationPermissionsError;
        this.presenter = permissionsErrorPresenter;
    }

    @Override
    public final Object k(Object scopeObject, Object composerObject, Object changedObject) {
        Bg scope = (Bg) scopeObject;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerObject;
        int intValue = ((Number) changedObject).intValue();
        String receiverName = "$this$BoxWithConstraints";
        wT.f(scope, receiverName);
        // If the 2 and 4 bits of changed are clear, composer.K(scope) sets 4 when true and 2 when
        // false.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(scope) ? 4 : 2;
        }
        // With mask 19, only a masked 18, such as changed 16 plus the 2 bit, lets composer.t()
        // skip the whole body to composer.x().
        if ((intValue & 19) != 18 || !composer.t()) {
            androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.y;
            // scope.e() is the only value taken from the receiver; it goes to SizeKt.i together
            // with the base modifier.
            androidx.compose.ui.c columnModifier = SizeKt.i(modifier, scope.e(), 0.0f, 2);
            Dc.a horizontalAlignment = w2.a.n;
            f measurePolicy = e.a(androidx.compose.foundation.layout.c.c_3, horizontalAlignment, composer, 48);
            int compoundKeyHash = composer.F();
            ng0 localMap = composer.B();
            androidx.compose.ui.c materializedModifier = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.m.getClass();
            KL<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // When composer.u() is null the method calls xI0.p() and then throw null, so no node
            // is built; throw null raises a NullPointerException if xI0.p() returns.
            if (composer.u() != null) {
                composer.s();
                // composer.n() chooses between composer.l(nodeFactory) and composer.C(), and a
                // true n() also forces the key-hash update below.
                if (composer.n()) {
                    composer.l(nodeFactory);
                } else {
                    composer.C();
                }
                n.b(ComposeUiNode.Companion.f, composer, measurePolicy);
                n.b(ComposeUiNode.Companion.e, composer, localMap);
                aM<ComposeUiNode, Integer, aN0> setCompositeKeyHash = ComposeUiNode.Companion.g;
                // The key hash is written when composer.n() is true or the wT.a check of
                // composer.f() against compoundKeyHash fails.
                if (composer.n() || !wT.a(composer.f(), compoundKeyHash)) {
                    Helpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                n.b(ComposeUiNode.Companion.d, composer, materializedModifier);
                // bX.e calls with SizeKt.g space the items: 72 before the logo, then 32, 16, 16,
                // then Bn.a_4.b(true) before the log-out text, and 48 at the end.
                bX.e(composer, SizeKt.g(modifier, 72));
                DestinationPermissionsError destinationPermissionsError = this.destination;
                String propertyName = "presenter";
                PermissionsErrorPresenter destinationPresenter = destinationPermissionsError.presenter;
                // The logo needs the destination's own presenter field; if it is null,
                // wT.m("presenter") is called and throw null follows, so none of the later items
                // are drawn.
                if (destinationPresenter != null) {
                    Painter painter = FG0.s(destinationPresenter.logo, composer);
                    androidx.compose.ui.c logoModifier = h.a(PaddingKt.e(modifier, 24), "permissionsErrorLogo");
                    ImageKt.a(painter, "brandLogo", logoModifier, null, null, 0.0f, null, composer, 432, 120);
                    bX.e(composer, SizeKt.g(modifier, 32));
                    // The texts and colors below come from the constructor's presenter, not from
                    // the destination's field checked above.
                    PermissionsErrorPresenter errorPresenter = this.presenter;
                    // Each item gets a string label through h.a, here "permissionsErrorTitle"; the
                    // title uses uH0.r(24), and both messages use uH0.r(16) with MG0(3).
                    TextKt.b(zE0.a(errorPresenter.title, composer), h.a(PaddingKt.f(modifier, 24, 4), "permissionsErrorTitle"), i9.h(errorPresenter.textColor, composer), uH0.r(24), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    bX.e(composer, SizeKt.g(modifier, 16));
                    String message = zE0.a(errorPresenter.message, composer);
                    androidx.compose.ui.c messageModifier = h.a(PaddingKt.f(modifier, 32, 4), "permissionsErrorMessage");
                    TextKt.b(message, messageModifier, i9.h(errorPresenter.textColor, composer), uH0.r(16), null, null, null, 0, null, new MG0(3), 0, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                    bX.e(composer, SizeKt.g(modifier, 16));
                    TextKt.b(zE0.a(errorPresenter.secondaryMessage, composer), h.a(PaddingKt.f(modifier, 32, 4), "permissionsErrorSecondaryMessage"), i9.h(errorPresenter.textColor, composer), uH0.r(16), null, null, null, 0, null, new MG0(3), 0, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                    bX.e(composer, Bn.a_4.b(true));
                    String logOutText = zE0.a(errorPresenter.logOutText, composer);
                    androidx.compose.ui.c logOutPadding = PaddingKt.f(modifier, 24, 4);
                    composer.L(1948038922);
                    boolean destinationChanged = composer.k(destinationPermissionsError);
                    Object remembered = composer.f();
                    // The click callback is rebuilt only when composer.k(destination) is true or
                    // composer.f() returns the b.a.a marker; otherwise the stored ResultCallable
                    // is reused.
                    if (destinationChanged || remembered == androidx.compose.runtime.b.a.a) {
                        remembered = new ResultCallable(0, destinationPermissionsError);
                        composer.E(remembered);
                    }
                    KL onLogOut = (KL) remembered;
                    composer.D();
                    // The log-out text uses logOutTextColor, is made clickable through
                    // ClickableKt.c with onLogOut, and is labelled "logOutButton".
                    TextKt.b(logOutText, h.a(ClickableKt.c(logOutPadding, false, null, null, onLogOut, 7), "logOutButton"), i9.h(errorPresenter.logOutTextColor, composer), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    bX.e(composer, SizeKt.g(modifier, 48));
                    composer.J();
                } else {
                    wT.m(propertyName);
                    throw null;
                }
            } else {
                xI0.p();
                throw null;
            }
        } else {
            composer.x();
        }
        return aN0.a;
    }
}
