/*
 * Builds the close control for the licenses top bar. It resolves a close label through the
 * destination, tags a padded modifier with "closeButton" and keeps one DeferredAction per
 * destination as the click handler. It then hands the icon, the label and the clickable modifier
 * to IconKt.a. Nothing is drawn when bit 0x10 of the change flags is set, bit 0x01 is clear and
 * composer.t() returns true.
 */
package com.daldario.purecloud.wfmandroid.destinations.settings;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.IconKt;
import androidx.compose.ui.platform.h;

import com.daldario.purecloud.wfmandroid.destinations.common.Destination;

import unnamed.ButtonScope;
import unnamed.CloseIcon;
import unnamed.DeferredAction;
import unnamed.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KPropertyRef;
import unnamed.KotlinUnit;
import unnamed.StringResource;
import unnamed.StringResourceHolder;
import unnamed.Supplier2;
import unnamed.VectorIcon;

public final class LicensesTopBarContent implements Function3 {
    public final DestinationLicenses licenses;

    public LicensesTopBarContent(DestinationLicenses licenses) {
        this.licenses = licenses;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ButtonScope topAppBarScope = (ButtonScope) scope;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        if (((changed & 17) ^ 16) == 0 && composer.t()) {
            composer.x();
        } else {
            final VectorIcon startIcon = CloseIcon.get();
            StringResource closeLabel = StringResourceHolder.closeButton;
            KPropertyRef<Object>[] properties = DestinationLicenses.VIEW_MODEL_PROPERTIES;
            Destination destination = licenses;
            // The label is resolved through the Destination view of licenses and becomes the
            // icon's content description.
            final String contentDescription = destination.resolveTextRes(closeLabel);
            final androidx.compose.ui.c modifier = h.a(PaddingKt.i(androidx.compose.ui.c.a.y, 0.0F, 0.0F, 8, 0.0F, 11), "closeButton");
            composer.L(1746240086);
            boolean destinationChanged = composer.k(destination);
            Object remembered = composer.f();
            // A new DeferredAction is made only when composer.k(destination) returns true or
            // composer.f() returned the shared b.a.a value. Otherwise the object from composer.f()
            // is reused, so the handler stays the same object while the destination is unchanged.
            if (destinationChanged || remembered == androidx.compose.runtime.b.a.a) {
                remembered = new DeferredAction(1, destination);
                composer.E(remembered);
            }
            Supplier2 onClose = (Supplier2) remembered;
            composer.D();
            IconKt.a(startIcon, contentDescription, ClickableKt.c(modifier, false, null, null, onClose, 7), composer, 0, 8);
        }
        return KotlinUnit.INSTANCE;
    }
}
