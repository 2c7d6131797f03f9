// Stand-in for com.github.thekhaeng:pushdown-anim-click (not on Maven Central): only the members
// this app calls. The views shrink a little while pressed and take the given click listener.
package com.thekhaeng.pushdownanim

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class PushDownAnim private constructor(private val views: Array<out View>) {

    fun setOnClickListener(listener: View.OnClickListener?): PushDownAnim {
        views.forEach { it.setOnClickListener(listener) }
        return this
    }

    companion object {
        private const val PRESSED_SCALE = 0.97f
        private const val DURATION = 50L

        @SuppressLint("ClickableViewAccessibility")
        @JvmStatic
        fun setPushDownAnimTo(vararg views: View): PushDownAnim {
            views.forEach { view ->
                view.setOnTouchListener { v, event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
                    }
                    false
                }
            }
            return PushDownAnim(views)
        }
    }
}
