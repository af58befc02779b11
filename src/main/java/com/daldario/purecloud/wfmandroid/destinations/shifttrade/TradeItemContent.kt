/*
 * Composes one entry of a list of AgentItem values for the index it receives. It looks up the item
 * and remembers a ShowShiftAction built from presenter and that item as onClick. It then picks a
 * painter: either an AsyncImagePainter for the item's imageUrl, loaded through the composition's
 * image loader or a shared loader created on first use, or, when the URL is null, the placeholder
 * from destination's presenter. That painter, a localized description and item.name are passed on
 * to the image and text calls. Bits of the flags argument, combined with composer checks, can skip
 * the whole body.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.content.Context
import android.os.Trace

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.DividerKt
import androidx.compose.material.TextKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.InspectionModeKt

import coil.compose.AsyncImagePainter

import com.daldario.tempo.presentation.presenters.BaseCreateUpdateTradePresenter

import kotlin.jvm.internal.Lambda

import unnamed.AgentItem
import unnamed.AlignmentDefaults
import unnamed.ApplierChecks
import unnamed.Booleans
import unnamed.ClipShapes
import unnamed.ContentScaling
import unnamed.CropTransformation
import unnamed.DelegatingCreateUpdateTradePresenter
import unnamed.Function4
import unnamed.ImageLoaderHolder
import unnamed.ImageRequestSpec
import unnamed.ImageTransformation
import unnamed.Intrinsics
import unnamed.IoC
import unnamed.ItemScope
import unnamed.KotlinUnit
import unnamed.ListCopies
import unnamed.ListKt
import unnamed.LoaderFactory
import unnamed.NodeUpdates
import unnamed.PackingUtils
import unnamed.SharedDefaults
import unnamed.Supplier2

/**
 * items is read by position; presenter and the current item decide when the click action is
 * rebuilt; destination supplies the presenter, the placeholder image and localizedString.
 */
class TradeItemContent(
    val items: List<AgentItem>,
    val presenter: DelegatingCreateUpdateTradePresenter,
    val destination: DestinationCreateUpdateTrade
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped: p1 must be an ItemScope, p2 and p4 must be Numbers and p3 must be
     * the composer, otherwise the casts below throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as ItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.b
        val flags = (p4 as Number).toInt()
        var flags2 = flags
        // The bits with values 2 and 4 are filled in only when the caller left both zero: 4 if
        // composer.K(scope) is true, else 2. The bits 16 and 32 follow the same rule using
        // composer.h(index).
        if ((flags and 6) == 0) {
            flags2 = (if (composer.K(scope)) 4 else 2) or flags
        }
        if ((flags and 0x30) == 0) {
            flags2 = flags2 or (if (composer.h(index)) 32 else 16)
        }
        // 0x93 masks the values 1, 2, 16 and 128, and 146 needs 2, 16 and 128 set with 1 clear.
        // For example, flags 128 with both checks false gives 128|2|16 = 146, so if composer.t()
        // is true the body is skipped through composer.x(). With flags 0 the value can never reach
        // 146, so the body always runs.
        if ((flags2 and 0x93) == 146 && composer.t()) {
            composer.x()
        } else {
            // An index outside items throws here, before any other composer call in this branch.
            val item = items[index]
            composer.L(-670320037)
            val modifier = androidx.compose.ui.c.a.y
            DividerKt.a(PaddingKt.i(modifier, 0.0f, 8f, 0.0f, 8f, 5), 0L, 0.0f, 0.0f, composer, 6, 14)
            val verticalAlignment = AlignmentDefaults.Companion.verticalAlignment
            val fillMax = SizeKt.e(modifier, 1.0f)
            composer.L(-991431164)
            // the click action is recreated only when the presenter or the item changes
            val clickChanged = composer.k(presenter) or composer.k(item)
            // Because the two checks are joined with or rather than ||, both composer.k calls run
            // every time. A new ShowShiftAction is also built when composer.f() returns the
            // sentinel androidx.compose.runtime.b.a.a; each new action goes to composer.E, and
            // otherwise the returned value is reused.
            var remembered = composer.f()
            if (clickChanged || remembered == androidx.compose.runtime.b.a.a) {
                remembered = ShowShiftAction(presenter, item)
                composer.E(remembered)
            }
            // Only the type argument is unchecked, so this line fails only if the stored value is
            // not a Supplier2 at all.
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Supplier2<KotlinUnit>
            composer.D()
            val builder = ClickableKt.c(fillMax, false, null, null, onClick, 7)
            val rowPolicy = androidx.compose.foundation.layout.k.b(
                androidx.compose.foundation.layout.c.a,
                verticalAlignment, composer, 48
            )
            val keyHash = composer.F()
            val localMap = composer.B()
            val materialized = ComposedModifierKt.c(composer, builder)
            val factory = ComposeUiNode.Companion.b
            // When composer.u() is null, ApplierChecks.fail() runs, and a NullPointerException
            // follows if fail returns normally.
            if (composer.u() == null) {
                ApplierChecks.fail()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.l(factory)
            } else {
                composer.C()
            }
            androidx.compose.runtime.n.b(ComposeUiNode.Companion.f, composer, rowPolicy)
            androidx.compose.runtime.n.b(ComposeUiNode.Companion.e, composer, localMap)
            val setKeyHash = ComposeUiNode.Companion.g
            // Unless composer.n() is true, applyKeyHash runs only when composer.f() is not equal
            // to keyHash by Intrinsics.areEqual.
            if (composer.n() || !Intrinsics.areEqual(composer.f(), keyHash)) {
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.n.b(ComposeUiNode.Companion.d, composer, materialized)
            val imageUrl = item.imageUrl
            composer.L(-1400344138)

            var painter: AsyncImagePainter?
            if (imageUrl == null) {
                painter = null
            } else {
                val localContext = AndroidCompositionLocals_androidKt.b_3
                val requestBuilder = ImageRequestSpec.Builder(composer.w(localContext))
                requestBuilder.source = imageUrl
                requestBuilder.transformations = ListCopies.of(
                    kotlin.collections.c.t0(arrayOf<ImageTransformation>(CropTransformation()))
                )
                val request = requestBuilder.build()
                composer.e(236159766)
                val transform = AsyncImagePainter.S
                val scaling = ContentScaling.Companion.defaultScale

                // The loader taken from composer.w(SharedDefaults.localImageLoader) comes first;
                // ImageLoaderHolder.instance is used, or created, only when that is null.
                var imageLoader = composer.w(SharedDefaults.localImageLoader) as coil.b?
                if (imageLoader == null) {
                    val context = composer.w(localContext) as Context
                    // lazily created shared image loader
                    imageLoader = ImageLoaderHolder.instance
                    if (imageLoader == null) {
                        synchronized(ImageLoaderHolder.lock) {
                            // The second read inside the lock means a thread that waited on
                            // ImageLoaderHolder.lock reuses the loader another thread has just
                            // stored instead of creating a second one.
                            imageLoader = ImageLoaderHolder.instance
                            if (imageLoader == null) {
                                val applicationContext = context.applicationContext
                                // An application context that implements LoaderFactory supplies
                                // the loader through create(); otherwise coil.c.a receives the
                                // composition context, not the application context.
                                val loaderFactory: LoaderFactory? =
                                    if (applicationContext is LoaderFactory) applicationContext else null
                                imageLoader = if (loaderFactory != null) loaderFactory.create() else coil.c.a(context)
                                ImageLoaderHolder.instance = imageLoader
                            }
                        }
                    }
                }
                composer.e(1645646697)
                composer.e(952940650)
                // Trace.endSection sits in finally, so the section opened here is closed even when
                // building the painter throws.
                Trace.beginSection("rememberAsyncImagePainter")
                try {
                    val painterConstant = coil.compose.b.a
                    composer.e(1087186730)
                    composer.I()
                    coil.compose.a.b(request)
                    composer.e(1094691773)
                    // Unlike the click action, the painter has no change check: it is built only
                    // on the sentinel. A later request or loader reaches the existing painter
                    // through the Q and R setValue calls below.
                    var rememberedPainter = composer.f()
                    if (rememberedPainter == androidx.compose.runtime.b.a.a) {
                        rememberedPainter = AsyncImagePainter(request, imageLoader!!)
                        composer.E(rememberedPainter)
                    }
                    val asyncPainter = rememberedPainter as AsyncImagePainter
                    painter = asyncPainter

                    composer.I()
                    asyncPainter.K = transform
                    asyncPainter.L = null
                    asyncPainter.M = scaling
                    asyncPainter.N = 1
                    asyncPainter.O = composer.w(InspectionModeKt.a) as Boolean?
                    asyncPainter.R.setValue(imageLoader)
                    asyncPainter.Q.setValue(request)
                    asyncPainter.e()
                    composer.I()
                } finally {
                    Trace.endSection()
                }
                composer.I()
                composer.I()
            }
            composer.D()
            composer.L(-1400346966)
            // When painter is null, the painter comes from IoC.painterFor with
            // destination.presenter.placeholderImage.
            val image: Painter = if (painter == null) IoC.painterFor(
                destination.presenter.placeholderImage,
                composer
            ) else painter

            composer.D()
            val trade = destination
            val tradePresenter: BaseCreateUpdateTradePresenter = trade.presenter
            // The description is trade.localizedString of the presenter's imageDescription, and
            // the modifier is clipped to ClipShapes.shape through PackingUtils.clip.
            ImageKt.a(
                image, trade.localizedString(tradePresenter.imageDescription),
                PackingUtils.clip(
                    SizeKt.m(
                        modifier,
                        28
                    ), ClipShapes.shape
                ), null, null, 0.0f, null, composer, 0, 120
            )
            Booleans.spacer(
                composer,
                SizeKt.m(modifier, 18)
            )
            TextKt.b(
                item.name, null, 0L, ListKt.sp(14), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
            )

            // Each of the four composer.L calls in this branch is followed later by a
            // composer.D(); this last one comes after J and closes the sequence opened by
            // composer.L(-670320037).
            composer.J()
            composer.D()
        }
        return KotlinUnit.INSTANCE
    }
}
