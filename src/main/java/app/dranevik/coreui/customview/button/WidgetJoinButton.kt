/*
 * Inflates a layout holding one button and copies the XML android:text onto it at creation. The
 * frame itself is made clickable.
 */
package app.dranevik.coreui.customview.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.dranevik.coreui.databinding.WidgetJoinButtonBinding

/**
 * The group membership button (join, requested, leave, admin, ...); its label comes from the
 * layout's android:text.
 */
class WidgetJoinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetJoinButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text)).apply {
                // With no android:text in XML, getText returns null and the button shows no label.
                binding.button.text = getText(0)
                recycle()
            }
        }
        // Makes the frame clickable from construction onward, rather than only once a click
        // listener is set on it.
        isClickable = true
    }
}
