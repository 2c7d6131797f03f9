/*
 * A Material tab layout in fixed fill mode that, once told the item count, gives every tab a
 * minimum width equal to an even share of the screen, applied at each measure pass.
 */
package app.dranevik.coreui.customview.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The main screen's bottom tab bar; tabs share the screen width equally.
 */
class BottomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {

    private var itemCount = 0

    init {
        tabMode = MODE_FIXED
        tabGravity = GRAVITY_FILL
    }

    /**
     * Sets how many tabs the bar will hold, so each gets an equal share of the screen width.
     */
    fun changeItemCount(count: Int) {
        // Takes effect at the next measure, which requestLayout schedules.
        itemCount = count
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Zero, the starting value, skips the sizing, which also avoids dividing by zero.
        if (itemCount > 0) {
            // Splits the first value from Utils.getScreenSize evenly: 1080 across 4 items gives
            // 270 per tab. The loop covers the tabs actually present, which may differ in number
            // from itemCount.
            val tabWidth = Utils.getScreenSize(context)[0] / itemCount
            for (i in 0 until tabCount) getTabAt(i)?.view?.minimumWidth = tabWidth
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
