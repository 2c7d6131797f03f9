/*
 * Inflates the bar layout into this frame and offers setters that fill its title and wire its back
 * and action buttons. The action button stays hidden until setupActionButton is called.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.dranevik.coreui.databinding.SlAppBarBinding

/**
 * A top bar with a back button, a title and one text action on the right.
 */
class SLAppbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SlAppBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden at start so a bar with no action shows none; only setupActionButton makes it
        // visible.
        binding.buttonAction.isVisible = false
    }

    fun setupBackButton(icon: Drawable? = null, onBack: (() -> Unit)? = null) {
        // A null icon keeps whatever drawable the layout gives the button.
        icon?.let { binding.buttonBack.setImageDrawable(it) }
        binding.buttonBack.isVisible = true
        // The button shows even when onBack is null, and then a tap does nothing. Each call
        // replaces the earlier click listener.
        binding.buttonBack.setOnClickListener { onBack?.invoke() }
    }

    fun setupAppbarTitle(title: String) {
        binding.textTitle.text = title
    }

    fun setupActionButton(text: String, onClick: () -> Unit) {
        binding.buttonAction.isVisible = true
        binding.buttonAction.text = text
        // Replaces any earlier listener, so only the last onClick passed in runs.
        binding.buttonAction.setOnClickListener { onClick() }
    }
}
