/*
 * Builds an icon-and-label row in code, with padding, an outline background, a 24dp icon and a
 * label that fills the rest. The text and icon come from XML attributes or from the setters.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.dranevik.coreui.R

/**
 * An outlined row button of the post option sheets: an icon and a label.
 */
class DialogButtonOutlined @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val label = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Dp are converted to px by density: 12dp at density 2.0 gives 24 px, used as padding on
        // all sides and as the label's start margin.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // The outline is set only when no background came from XML or a style, so a layout can
        // override it.
        if (background == null) background = ContextCompat.getDrawable(context, R.drawable.bg_dialog_button_outlined)
        isClickable = true
        isFocusable = true
        // Converted the same way, 24dp is a square icon of 48 px at density 2.0.
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        // Width 0 with weight 1 gives the label all the width left after the icon.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        label.setTextColor(ContextCompat.getColor(context, R.color.neutral_gray_900))
        attrs?.let {
            context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text, android.R.attr.src)).apply {
                label.text = getText(0)
                getDrawable(1)?.let(icon::setImageDrawable)
                recycle()
            }
        }
    }

    fun setLabel(text: String) {
        label.text = text
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        icon.setImageResource(drawableRes)
    }
}
