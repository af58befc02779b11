/*
 * Wraps one untyped target and treats it in one of two ways, depending on which method is called.
 * As a DataStore corruption handler, it produces replacement data. As a draw context, its canvas
 * receives clip, inset, rotate, scale and translate transforms. Nothing records which constructor
 * was used, so a drawing call on a handler-backed instance, or handleCorruption on a draw-context
 * instance, throws ClassCastException. Pivoted rotate and scale move the origin to the pivot,
 * apply the change, then move it back, so the pivot point stays fixed on screen.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.datastore.core.CorruptionException

import kotlin.jvm.internal.Lambda

class CanvasDrawerAdapter : Launcher {
    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(produceNewData: (CorruptionException) -> Any?) {
        target = produceNewData as Lambda<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleCorruption(exception: CorruptionException): Any? {
        val produceNewData = (target as Lambda<*> as (CorruptionException) -> Any?)
        return produceNewData.invoke(exception)
    }

    fun clipPath(path: Path, clipOp: Int) {
        val drawContext = target as CanvasDrawer.DrawContext
        val canvas = drawContext.canvas()
        canvas.clipPath(path, clipOp)
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        val drawContext = target as CanvasDrawer.DrawContext
        val canvas = drawContext.canvas()
        canvas.clipRect(left, top, right, bottom, clipOp)
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as CanvasDrawer.DrawContext
        val canvas = drawContext.canvas()
        val size = drawContext.size()
        val width = SizeUtils.width(size)
        val horizontalInset = left + right
        val newWidth = width - horizontalInset
        val height = SizeUtils.height(size)
        val verticalInset = top + bottom
        val newHeight = height - verticalInset
        val dimen = CommonUtils.packSize(newWidth, newHeight)
        val insetWidth = SizeUtils.width(dimen)
        val insetHeight = SizeUtils.height(dimen)

        // The negated comparisons also reject NaN, since NaN >= 0 is false. For example, a
        // 100-wide area inset by 60 left and 50 right gives width -10 and throws before the size
        // or the canvas changes.
        if (!(insetWidth >= 0.0f) || !(insetHeight >= 0.0f)) {
            val message = "Width and height must be greater than or equal to zero"
            throw IllegalArgumentException(message)
        }

        // The size shrinks first and the origin then moves by left and top, so later drawing at
        // (0,0) lands at the inset corner within the reduced area.
        drawContext.updateSize(dimen)
        canvas.translate(left, top)
    }

    fun rotate(degrees: Float, pivot: Long) {
        val drawContext = target as CanvasDrawer.DrawContext
        val canvas = drawContext.canvas()
        canvas.translate(OffsetUtils.x(pivot), OffsetUtils.y(pivot))
        canvas.rotate(degrees)
        canvas.translate(-OffsetUtils.x(pivot), -OffsetUtils.y(pivot))
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val drawContext = target as CanvasDrawer.DrawContext
        val canvas = drawContext.canvas()
        canvas.translate(OffsetUtils.x(pivot), OffsetUtils.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-OffsetUtils.x(pivot), -OffsetUtils.y(pivot))
    }

    fun translate(left: Float, top: Float) {
        val drawContext = target as CanvasDrawer.DrawContext
        val canvas = drawContext.canvas()
        canvas.translate(left, top)
    }
}
