/*
 * Composes one entry of a lazy list of shifts. It picks the Shift at index and builds a ListItem
 * from it plus a ShiftContext looked up in a DI container. It then emits a box whose modifier
 * carries a row handler. The box holds a row and a bottom divider. The row holds a 16 spacer, a
 * 32-sized trade button, and review.shiftRow with the item's title, time range, subtitle and the
 * list from onMatchClick. The DI container comes from DiLocals.localDI, or is built from the
 * Android Context when that yields null.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.TestTagKt
import com.daldario.tempo.domain.entities.Shift
import org.kodein.di.DI
import unnamed.Alignment
import unnamed.AndroidDiFactory
import unnamed.ButtonStyles
import unnamed.ColorTokens
import unnamed.ComposeChecks
import unnamed.ComposeLambdas
import unnamed.ContextSupplier
import unnamed.CornerShapes
import unnamed.DiLocals
import unnamed.ErrorUtils
import unnamed.Function4
import unnamed.IndexedInitializer
import unnamed.Intrinsics
import unnamed.JvmTypeToken
import unnamed.KotlinUnit
import unnamed.LazyItemScope
import unnamed.ListItem
import unnamed.NodeUpdates
import unnamed.Padding
import unnamed.PropertyRefs
import unnamed.ShiftContext
import unnamed.Spacers
import unnamed.Supplier2
import unnamed.ThemeColors
import unnamed.Transformer
import unnamed.TypeTokenDelegate
import unnamed.TypeTokens

class NonMatchedItemContentLambda(
    @JvmField val items: List<Shift>,
    @JvmField val onTradeClick: Transformer<Shift,Any?>,
    @JvmField val onRemoveClick: Transformer<Shift,Any?>,
    @JvmField val review: DestinationTradeReview,
    @JvmField val onMatchClick: Transformer<Any, Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Any?> {
    override fun invoke(
        scope: LazyItemScope, index: Int, composer: Composer,
        changed: Int
    ): Any? {
        // flags2 starts as changed and gains bits only where the matching bits of changed are
        // zero. For scope it gains 4 if composer.K(scope) is true, else 2. For index it gains 32
        // if composer.h(index) is true, else 16.
        var flags2   = changed
        if ((changed and 6) == 0) {
            flags2  = changed  or (if(composer.K(scope))    4 else 2)
        }
        if ((changed and 0x30) == 0) {
            flags2  = flags2  or (if(composer.h(index))    32 else 16)
        }
        // The body is skipped only when flags2 and 0x93 equals 146 and composer.t() is true. For
        // example, changed 0 with both checks false gives flags2 18. Then 18 and 0x93 is 18, not
        // 146, so the body runs.
        if ((flags2  and 0x93) != 146|| !composer.t()) {
            // An index outside items throws IndexOutOfBoundsException here, before anything is
            // emitted.
            val shift  = items[index]
            composer.L(-1845572091)
            val localDi = DiLocals.localDI
            composer.e(-987541159)
            var di = composer.w(DiLocals.localDI) as DI?
            val empty = Composer.Empty
            // The fallback DI is built from the Context read through composer.w and passed to
            // kotlin.a.a. lazyDi.value is read only when composer.f() returns Composer.Empty.
            // Otherwise the returned object is used as the DI.
            if (di == null) {
                val properties = PropertyRefs.properties
                composer.e(-201656847)
                composer.e(-1155646039)
                val context = composer.w(AndroidCompositionLocals_androidKt.b_3) as Context
                val contextSupplier = ContextSupplier(context)
                val diFactory = AndroidDiFactory(contextSupplier)
                val property = PropertyRefs.properties[0]
                val lazyDi = kotlin.a.a(IndexedInitializer(5, diFactory))
                composer.e(1595514047)
                var remembered = composer.f()
                if (remembered === empty) {
                    remembered = lazyDi.value as DI
                    composer.E(remembered)
                }
                di = remembered as DI
                // These three composer.I() calls pair with the three composer.e calls opened in
                // this branch. The call below pairs with the one made before the lookup, so it
                // runs whether di was null or not.
                composer.I()
                composer.I()
                composer.I()
            }
            composer.I()
            // The ShiftContext is resolved from di through a type token and
            // DestinationTradeReview.delegatedProperties[1]. The cast throws if the result is not
            // a ShiftContext.
            val typeToken = TypeTokens.typeToken(DestinationTradeReview.ShiftContextTypeReference().superType) as JvmTypeToken<ShiftContext>
            val details = ListItem.create(shift,
                org.kodein.di.b.b(di, TypeTokenDelegate(typeToken, ShiftContext::class.java))
                    .b(DestinationTradeReview.delegatedProperties[1], null).value as ShiftContext)
            val modifier = Modifier.Companion
            composer.L(1741584733)
            val ml = onTradeClick
            val clickChanged = composer.K(ml)
            // indexFlags decides whether index must be rechecked. If the 0x70 bits of flags2 hold
            // 32, indexFlags is 16 and (flags2 and 0x30) == 32 makes the index part true. If they
            // hold 16, indexFlags is 32 and the index part is false. If they hold neither,
            // indexFlags is 48, which is above 32, so composer.h(index) decides.
            val indexFlags = (flags2  and 0x70) xor 0x30
            val rowChanged = clickChanged or (indexFlags > 32 && composer.h(index) || (flags2 and 0x30) == 32)
            var rowHandler = composer.f()
            // A new InvokeWithIndex wrapping index and onTradeClick is made and passed to
            // composer.E when rowChanged is true or composer.f() returns Composer.Empty. Otherwise
            // the earlier object is reused.
            if(rowChanged||rowHandler===empty){
                rowHandler = DestinationTradeReview.InvokeWithIndex(index,ml)
                composer.E(rowHandler)
            }
            val onRowClick = rowHandler as Supplier2<Any?>
            composer.D()
            val clickableModifier  = ClickableKt.c(modifier,false  ,null ,null  ,onRowClick,7)
            val boxPolicy  = BoxKt.e(Alignment.Companion.TopStart ,false )
            val boxHash = composer.F()
            val boxLocals  = composer.B()
            val boxModifier  = ComposedModifierKt.c(composer,clickableModifier  )
            val constructor = ComposeUiNode.Companion.b
            // Emitting the box requires composer.u() to be non-null. Otherwise
            // ComposeChecks.invalidApplier() is called and NullPointerException is thrown. The row
            // below repeats this check.
            if (composer.u() == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.s()
            if(composer.n()){
                composer.l(constructor)
            }else{
                composer.C()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            n.b(setMeasurePolicy, composer, boxPolicy)
            val setLocals = ComposeUiNode.Companion.e
            n.b(setLocals, composer, boxLocals)
            val setHash = ComposeUiNode.Companion.g
            // setCompositeKeyHash is skipped only when composer.n() is false and composer.f()
            // equals boxHash. The row below applies the same rule with rowHash.
            if(composer.n()||! Intrinsics.a(composer.f(), boxHash)){
                NodeUpdates.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            n.b(setModifier, composer, boxModifier)
            val boxScope =BoxScopeInstance
            val verticalAlignment=Alignment.Companion.CenterVertically
            val rowPolicy = RowKt.b(Arrangement.a, verticalAlignment,composer,
                48 )
            val rowHash  = composer.F()
            val rowLocals  = composer.B()
            val rowModifier  = ComposedModifierKt.c(composer,modifier)
            if (composer.u() == null) {
                ComposeChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.s()
                if (composer .n())  {
                    composer.l(constructor)
                }else{
                composer .C() }
                n.b(setMeasurePolicy, composer, rowPolicy)
                n.b(setLocals, composer, rowLocals)
                if(composer.n() || !Intrinsics.a(composer.f(),rowHash)){
                    NodeUpdates.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                n.b(setModifier, composer, rowModifier)
                val spacing = 16f
                Spacers.spacer(composer, SizeKt.q (modifier,spacing))
                val shape = CornerShapes.rounded(4)
                val contentPadding=ButtonStyles.contentPadding
                val colors = ButtonStyles.colors(ThemeColors.resolve(ColorTokens.accent, composer),ThemeColors.resolve(ColorTokens.onAccent, composer), 0L, 0L, composer, 0,
                    12)
                val zero = 0f
                val noPadding= Padding(zero, zero, zero, zero)
                // The test tag embeds index: index 2 gives
                // nonMatchedTrade.matchingShifts[2].tradeButton.
                val buttonModifier = TestTagKt.a(SizeKt.m(modifier,32f), "nonMatchedTrade.matchingShifts["+index+"].tradeButton")
                composer.L(362431996)
                val ml1 = onRemoveClick
                // Kotlin's or on Booleans evaluates both sides, so composer.K(ml1) is always
                // called. The index part reuses indexFlags, and the handler wraps onRemoveClick.
                val tradeChanged = composer.K(ml1) or (indexFlags > 32 && composer.h(index) || (flags2 and 0x30) == 32)
                var tradeHandler = composer.f()
                if(tradeChanged||tradeHandler===empty){
                    tradeHandler = DestinationTradeReview.InvokeWithIndexCopy(index,ml1)
                    composer.E(tradeHandler)
                }
                val onTradeButtonClick  = tradeHandler as Supplier2<Any?>
                composer.D()
                ButtonKt.a(onTradeButtonClick,buttonModifier, false, null, null, shape, null, colors,noPadding, ComposeLambdas.tradeButtonContent, composer, 0x36000000, 92)
                // onMatchClick.transform(details) must return a List or the cast throws. The shift
                // row's tag is built by ErrorUtils.concat from index.
                review.shiftRow(    review.resolveText(details.title), review.resolveText(details.timeRange.text),
                    review.resolveText(details.subtitle),          onMatchClick.transform(details) as List<*>,
                    true, ErrorUtils
                        .concat(index,"nonMatchedTrade.matchingShifts[","]"), composer, 24576
                )
                // This composer.J() pairs with the row's composer.s() and the next pairs with the
                // box's, so the divider falls inside the box but outside the row.
                composer.J()
                val dividerColor = ThemeColors.resolve(ColorTokens.divider, composer)
                DividerKt.a (boxScope.b(modifier,Alignment.Companion.BottomStart),dividerColor,1f, spacing,composer,3456, 0)
                composer.J()
                composer.D()
        }else {
            composer.x()
        }
        return KotlinUnit.INSTANCE
    }
}
