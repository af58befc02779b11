/*
 * Draws one license row for the item at a given index: a clickable, padded column holding the
 * project name, the license name and a divider. The incoming flags decide whether the row is
 * skipped. Otherwise the click handler built from viewModel and the license is read back through
 * the composer and rebuilt only when needed, and the column node is set up before its three
 * children are emitted.
 */
package com.daldario.tempo.ui.license

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.e
import androidx.compose.material.DividerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.b
import androidx.compose.runtime.n
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.c
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.h
import androidx.compose.ui.text.font.i

import kotlin.jvm.internal.Lambda

import unnamed.AlignmentValues
import unnamed.ComposeErrors
import unnamed.Equality
import unnamed.Function0
import unnamed.Function4
import unnamed.Helpers
import unnamed.ItemScope
import unnamed.KotlinUnit
import unnamed.LicenseClickAction
import unnamed.LicensesViewModel
import unnamed.ListKt
import unnamed.ThirdPartyDependency

class LicenseItemBody(
    private val items: List<Any?>,
    private val viewModel: LicensesViewModel,
) : Lambda<Any?>(4), Function4<ItemScope, Int, b, Int, KotlinUnit> {
    override fun invoke(
        scope: ItemScope,
        index: Int,
        composer: b,
        changed: Int
    ): KotlinUnit {
        var dirty = changed
        // When the caller leaves the bits with values 2 and 4 unset, the scope check fills in 4 or
        // 2; the index check below does the same with 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.K(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // Nothing changed and the composer allows skipping this row.
        if ((dirty and 0x93) == 146 && composer.t()) {
            composer.x()
        } else {
            // An element that is not a ThirdPartyDependency fails this cast with
            // ClassCastException, and an index outside items throws.
            val license = items[index] as ThirdPartyDependency
            composer.L(-2139891306)
            val modifier = c.a.y
            composer.L(900804203)
            // Remember the click handler as long as the license stays the same.
            val licenseChanged = composer.K(license)
            var onClickValue = composer.f()
            if (licenseChanged || onClickValue === b.a.a) {
                onClickValue = LicenseClickAction(viewModel, license)
                composer.E(onClickValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = onClickValue as Function0<KotlinUnit>
            composer.D()
            val clickable = ClickableKt.c(modifier, false, null, null, onClick, 7)
            val spacing = 8f
            val columnModifier = h.a(scope.fillParentWidth(PaddingKt.e(clickable, spacing), 1.0f), "column")
            val measurePolicy = e.a(androidx.compose.foundation.layout.c.c_3, AlignmentValues.start, composer, 0)
            val hash = composer.F()
            val locals = composer.B()
            val materialized = ComposedModifierKt.c(composer, columnModifier)
            val factory = ComposeUiNode.Companion.b
            // The throw ends the row even if invalidApplier returns normally, so no node work runs
            // after u() returns null.
            if (composer.u() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // Column node
            composer.s()
            if (composer.n()) {
                composer.l(factory)
            } else {
                composer.C()
            }
            n.b(ComposeUiNode.Companion.f, composer, measurePolicy)
            n.b(ComposeUiNode.Companion.e, composer, locals)
            val setHash = ComposeUiNode.Companion.g
            // The hash is written on the n() branch or when the value read back by f() differs
            // from it, which avoids rewriting an unchanged hash.
            if (composer.n() || !Equality.areEqual(composer.f(), hash)) {
                Helpers.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            n.b(ComposeUiNode.Companion.d, composer, materialized)
            val projectName = license.projectName
            val projectFontSize = ListKt.sp(14)
            val fontWeight = i.D
            val startPadding = 16f
            // Both texts use 14 sp and a 16 start inset so that their left edges line up; only the
            // project name gets the i.D weight.
            TextKt.b(projectName, h.a(PaddingKt.i(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14), "projectName"), 0L,
                projectFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199728, 0, 131028)
            val licenseFontSize = ListKt.sp(14)
            val licenseModifier = h.a(PaddingKt.i(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14), "licenseName")
            TextKt.b(license.licenseName, licenseModifier, 0L, licenseFontSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3120, 0, 131060)
            // The divider reuses spacing 8 as its second inset value and keeps the same 16 start
            // inset as the texts.
            DividerKt.a(PaddingKt.i(modifier, startPadding, spacing, 0.0f, 0.0f, 12), 0L, 0.0f, 0.0f, composer, 6, 14)
            composer.J()
            composer.D()
        }
        return KotlinUnit
    }
}
