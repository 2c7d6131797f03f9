/*
 * Top-bar FrameLayout that inflates its layout into itself and takes its title from android:title
 * in XML. It also shows or hides a back button whose click calls the given lambda.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.dranevik.coreui.databinding.WidgetCustomAppbarBinding

/**
 * A screen's top bar: back arrow, title, optional extra icons and a progress line.
 */
class CustomAppbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetCustomAppbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // Only android:title is requested, so index 0 is that attribute; when it is absent the
            // title is set to null and shows nothing.
            context.obtainStyledAttributes(it, intArrayOf(android.R.attr.title)).apply {
                binding.title.text = getText(0)
                recycle()
            }
        }
    }

    fun setUpBackButton(onBack: () -> Unit) {
        binding.navigationIcon.isVisible = true
        // Each call replaces the earlier listener and also makes the icon visible.
        binding.navigationIcon.setOnClickListener { onBack() }
    }

    fun isBackButtonVisible(visible: Boolean) {
        binding.navigationIcon.isVisible = visible
    }
}
