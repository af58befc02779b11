@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.ViewLayer
import com.daldario.purecloud.wfmandroid.R

/**
 * Holds layer views without measuring or laying them out; children are drawn only through
 * dispatchDraw or drawLayerChild.
 */
open class LayerContainerViewGroup(context: Context) : ViewGroup(context) {

    /**
     * Set while [dispatchDraw] runs; [getChildCount] reports the children only then.
     */
    var drawingChildren = false

    init {
        clipChildren = false

        // Recognize this View as hidden while traversing the View hierarchy in Layout Inspector.
        setTag(R.id.hide_in_inspector_tag, true)
    }

    /**
     * Always measures to zero size, so the container takes no space in its parent.
     */
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    public final override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Children are not laid out here.
    }

    public final override fun requestLayout() {
        // Layout requests are ignored.
    }

    fun drawLayerChild(canvasHolder: androidx.compose.ui.graphics.Canvas, layer: ViewLayer, l: Long) {
        super.drawChild(canvasHolder.nativeCanvas, layer, l)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Draws the children only when at least one layer is invalidated.
        for (i in 0 until super.getChildCount()) {
            // One invalidated layer is enough: all children are drawn once, then the loop stops.
            if ((getChildAt(i) as ViewLayer).isInvalidated) {
                drawingChildren = true
                // The finally resets the flag even if drawing throws, so getChildCount reports
                // zero again.
                try {
                    super.dispatchDraw(canvas)
                } finally {
                    drawingChildren = false
                }
                break
            }
        }
    }

    override fun getChildCount(): Int {
        // The children are only reported while [dispatchDraw] is running.
        return if (drawingChildren) {
            super.getChildCount()
        } else {
            0
        }
    }
}
