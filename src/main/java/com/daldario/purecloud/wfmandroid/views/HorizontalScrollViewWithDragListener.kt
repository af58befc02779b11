/*
 * A horizontal scroll view that tells one listener when a touch drag starts and ends. The base
 * class's intercept result sets the flag, and an up or cancel in touch handling clears it. Both
 * paths go through setDraggingState, so the listener fires only when the value changes.
 */
package com.daldario.purecloud.wfmandroid.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class HorizontalScrollViewWithDragListener(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {

    private var _draggingState: Boolean = false
    val draggingState get() = _draggingState

    private var _draggingListener: ((Boolean) -> Unit)? = null
    var draggingListener: ((Boolean)-> Unit)?
        get() = _draggingListener
        set(value) { _draggingListener = value }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The base class returns true once it takes over the gesture as a drag, and false
        // otherwise, which also resets the flag.
        return super.onInterceptTouchEvent(ev).also { state ->
            setDraggingState(state)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev).also {
            // ACTION_UP and ACTION_CANCEL clear the dragging flag here.
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                setDraggingState(false)
            }
        }
    }

    fun setDraggingState(value: Boolean) {
        // Identical repeated states are dropped, so the listener sees each transition once.
        if (_draggingState != value) {
            _draggingState = value
            _draggingListener?.invoke(value)
        }
    }
}
