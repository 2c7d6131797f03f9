/*
 * Inflates an icon, title and value layout and fills the title and icon once, from the XML
 * attributes android:title and android:src; the number is set later through setValue.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.dranevik.coreui.databinding.CustomLayoutStatsBinding

/**
 * One figure of the profile's influence block: an icon, a title and a count.
 */
class StatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomLayoutStatsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // Index 0 of the returned array is android:title and index 1 is android:src, in the
            // order of this request.
            context.obtainStyledAttributes(it, intArrayOf(android.R.attr.title, android.R.attr.src)).apply {
                binding.title.text = getText(0)
                // Without a src attribute the layout's own icon stays.
                getDrawable(1)?.let(binding.icon::setImageDrawable)
                // Returns the typed array to the system, so it must not be read after this line.
                recycle()
            }
        }
    }

    fun setValue(value: Int) {
        // Shown as plain digits, so 1200 appears as "1200".
        binding.value.text = value.toString()
    }
}
