/*
 * Drives a graphics layer through an Android View child of a container: each setter stores its
 * value in a field and copies it onto layerView, and most getters read that field back. Placement
 * arrives through q, which re-lays the view out when the packed size changes and only offsets it
 * otherwise. Clipping goes to the view's own clipToOutline when an outline exists, and otherwise
 * to rectangular clipBounds, which e recomputes while clipDirty is set. u attaches the view when
 * needed, hands it the draw block and records it through a canvas that reports hardware
 * acceleration; s detaches it.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.RenderEffect
import android.os.Build
import android.view.View
import android.view.ViewParent

import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.unit.LayoutDirection

import kotlin.jvm.internal.Lambda

class AndroidGraphicsLayer(val container: LayerContainer) : GraphicsLayerImpl {
    val canvasBuilder = CanvasBuilder()
    /**
     * Shares canvasBuilder with this class: u swaps the inner canvas of the builder's canvas while
     * the container draws this view.
     */
    val layerView = androidx.compose.ui.graphics.layer.d(container, canvasBuilder, LayerCanvasState())
    val resources: Resources = container.resources
    val clipRect = Rect()

    var left: Int = 0
    var top: Int = 0
    /**
     * Packed size: width in the upper 32 bits, height in the lower, so width 200 and height 100 is
     * (200 shl 32) or 100.
     */
    var size: Long = 0L

    init {
        // The view is attached at construction; u adds it again only if its parent has since
        // become null, as after s.
        container.addView(layerView)
        layerView.clipBounds = null
        View.generateViewId()
    }

    val defaultLayerType: Int = 3
    var compositingStrategy: Int = 0

    /**
     * True when a clip was requested but no outline exists, so e clips to the view rectangle
     * through clipBounds instead.
     */
    var clipToOutline = false
    /**
     * Tells e to recompute clipBounds on its next draw.
     */
    var clipDirty = false
    var hasOutline = false
    /**
     * Set when the pivot was centered by hand before API 28, so q recenters it on each resize.
     */
    var pivotSet = false

    var alpha: Float = 1f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var elevation: Float = 0f
    var rotationX: Float = 0f
    var rotationY: Float = 0f
    var rotationZ: Float = 0f
    /**
     * G and J change the shadow colors only on API 28 and later; below that, x and A keep
     * returning this default.
     */
    var ambientShadowColor: Long = ColorDefaults.defaultShadow
    var spotShadowColor: Long = ColorDefaults.defaultShadow
    var renderEffect: EffectSource? = null

    override fun A(): Long = spotShadowColor

    /**
     * o stores the distance multiplied by densityDpi and this divides it back: o(8) at densityDpi
     * 420 sets 3360, and this returns 8.
     */
    override fun B(): Float = layerView.cameraDistance / resources.displayMetrics.densityDpi

    override fun C(): Float = translationX

    override fun D(): Float = rotationX

    /**
     * l keeps returning the requested strategy, but the view gets it only when it is not 1 and
     * defaultLayerType matches 3; otherwise the view gets strategy 1.
     */
    override fun E(strategy: Int) {
        compositingStrategy = strategy
        if (!CompositingModes.matches(strategy, 1) && LayerTypes.matches(defaultLayerType, 3)) {
            applyCompositingStrategy(compositingStrategy)
        } else {
            applyCompositingStrategy(1)
        }
    }

    override fun F(): Matrix = layerView.matrix

    override fun G(color: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = color
            val argb = ColorConversions.toArgb(color)
            layerView.outlineAmbientShadowColor = argb
        }
    }

    override fun H(clip: Boolean) {
        // H(true) without an outline sets clipToOutline and leaves view clipping off, so e clips
        // to the rectangle; H(false) clears both, and the dirty flag makes e reset clipBounds to
        // null.
        clipToOutline = clip && !hasOutline
        clipDirty = true
        layerView.clipToOutline = clip && hasOutline
    }

    override fun I(): Float = elevation

    override fun J(color: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = color
            val argb = ColorConversions.toArgb(color)
            layerView.outlineSpotShadowColor = argb
        }
    }

    override fun K(): Float = scaleY

    override fun L(): Int = defaultLayerType

    /**
     * Strategy 1 forces a hardware layer; 2 removes the layer and also forbids a compositing
     * layer; any other value removes the layer but still allows one.
     */
    fun applyCompositingStrategy(strategy: Int) {
        var canUseCompositingLayer = true
        val view = layerView
        if (CompositingModes.matches(strategy, 1)) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (CompositingModes.matches(strategy, 2)) {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
            canUseCompositingLayer = false
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        view.`setCanUseCompositingLayer$ui_graphics_release`(canUseCompositingLayer)
    }

    fun needsClipping(): Boolean {
        return clipToOutline || layerView.clipToOutline
    }

    override fun a(): Float = scaleX

    override fun b(): EffectSource? = renderEffect

    override fun c(outline: Outline?, outlineSize: Long) {
        val view = layerView
        view.C = outline
        view.invalidateOutline()

        // Once an outline arrives, a pending clip moves from the clipBounds fallback to the view's
        // outline clipping, and clipDirty lets e drop the rectangle.
        if (needsClipping() && outline != null) {
            view.clipToOutline = true
            if (clipToOutline) {
                clipToOutline = false
                clipDirty = true
            }
        }
        hasOutline = outline != null
    }

    override fun d(value: Float) {
        rotationY = value
        layerView.rotationY = value
    }

    override fun e(canvas: DrawCanvas) {
        val view = layerView
        if (clipDirty) {
            // Clipping without an outline means the full view rectangle; every other case clears
            // clipBounds.
            val clipBounds = if (needsClipping() && !hasOutline) {
                clipRect.set(0, 0, view.width, view.height)
                clipRect
            } else {
                null
            }
            view.clipBounds = clipBounds
        }
        // Only hardware-accelerated canvases get drawn; a software canvas receives nothing from
        // this layer.
        if (NativeCanvasAccess.nativeCanvas(canvas).isHardwareAccelerated) {
            container.drawLayer(canvas, view, view.drawingTime)
        }
    }

    override fun f(value: Float) {
        rotationZ = value
        layerView.rotation = value
    }

    override fun g(value: Float) {
        translationY = value
        layerView.translationY = value
    }

    override fun h(effect: EffectSource?) {
        renderEffect = effect
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val androidEffect: RenderEffect? = effect?.asAndroidRenderEffect()
            layerView.setRenderEffect(androidEffect)
        }
    }

    override fun i(value: Float) {
        scaleY = value
        layerView.scaleY = value
    }

    override fun j(value: Float) {
        alpha = value
        layerView.alpha = value
    }

    override fun k(value: Float) {
        scaleX = value
        layerView.scaleX = value
    }

    override fun l(): Int = compositingStrategy

    override fun m(value: Float) {
        translationX = value
        layerView.translationX = value
    }

    override fun n(): Float = alpha

    override fun o(distance: Float) {
        layerView.cameraDistance = distance * resources.displayMetrics.densityDpi
    }

    override fun p(value: Float) {
        rotationX = value
        layerView.rotationX = value
    }

    override fun q(left: Int, top: Int, size: Long) {
        // Example: size 200 by 100 at (10, 20) lays out to (10, 20, 210, 120); a later q(15, 20)
        // with the same size only calls offsetLeftAndRight(5).
        val sameSize = IntSizes.isEqual(this.size, size)
        val view = layerView
        if (!sameSize) {
            if (needsClipping()) {
                // The clip rectangle follows the view size, so a resize must refresh it.
                clipDirty = true
            }
            val width = (size shr 32).toInt()
            val height = (size and 0xffffffffL).toInt()
            view.layout(left, top, left + width, top + height)
            this.size = size

            if (pivotSet) {
                view.pivotX = width / 2.0f
                view.pivotY = height / 2.0f
            }
        } else {
            val previousLeft = this.left
            if (previousLeft != left) {
                view.offsetLeftAndRight(left - previousLeft)
            }
            val previousTop = this.top
            if (previousTop != top) {
                view.offsetTopAndBottom(top - previousTop)
            }
        }

        // Stored in both branches so the next offset is measured from the latest position.
        this.left = left
        this.top = top
    }

    override fun r(value: Float) {
        elevation = value
        layerView.elevation = value
    }

    override fun s() {
        // Detaches without a layout request; a later u adds the view back.
        container.removeViewInLayout(layerView)
    }

    override fun t(): Float = rotationY

    override fun u(
        density: ScreenDensity,
        layoutDirection: LayoutDirection,
        layer: androidx.compose.ui.graphics.layer.a,
        block: Transformer<in LayerDrawScope, NoResult>
    ) {
        val view = layerView
        val parent: ViewParent? = view.parent
        val container = this.container
        if (parent == null) {
            container.addView(view)
        }

        view.E = density
        view.F = layoutDirection
        // block must be a Kotlin Lambda subclass; any other Transformer makes this cast throw
        // ClassCastException.
        view.G = block as Lambda<*>
        view.H = layer

        if (view.isAttachedToWindow) {
            // Hide and show again so the view is redrawn
            view.visibility = View.INVISIBLE
            view.visibility = View.VISIBLE

            // The inner canvas is briefly replaced by HARDWARE_CANVAS so the view is drawn as on a
            // hardware-accelerated canvas, and the previous inner canvas is then put back.
            try {
                val builder = canvasBuilder
                val hardwareCanvas: Canvas = HARDWARE_CANVAS
                val canvas = builder.canvas
                val prevCanvas = canvas.internalCanvas
                canvas.internalCanvas = hardwareCanvas
                container.drawLayer(canvas, view, view.drawingTime)

                builder.canvas.internalCanvas = prevCanvas
            } catch (e: Throwable) {
                // Failures while recording are ignored
            }
        }
    }

    override fun v(): Float = rotationZ

    override fun w(pivotOffset: Long) {
        // Unspecified means centered: from API 28 resetPivot does that, while older versions
        // compute the center from size, 200 by 100 giving (100, 50), and set pivotSet; an explicit
        // offset clears pivotSet.
        val unspecified = OffsetChecks.isUnspecified(pivotOffset)
        val view = layerView
        if (unspecified) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.resetPivot()
            } else {
                pivotSet = true
                view.pivotX = (size shr 32).toInt() / 2.0f
                view.pivotY = (size and 0xffffffffL).toInt() / 2.0f
            }
        } else {
            pivotSet = false
            view.pivotX = OffsetParts.x(pivotOffset)
            view.pivotY = OffsetParts.y(pivotOffset)
        }
    }

    override fun x(): Long = ambientShadowColor

    override fun z(): Float = translationY

    companion object {
        // Canvas that reports hardware acceleration, used while recording the layer
        @JvmField
        val HARDWARE_CANVAS: Canvas = object : Canvas() {
            override fun isHardwareAccelerated(): Boolean {
                return true
            }
        }
    }
}
