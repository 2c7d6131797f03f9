/*
 * Inflates a search layout into this frame and keeps the clear button in step with the text. It
 * exposes the field and the mic and back buttons so callers can attach their own listeners.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.dranevik.coreui.databinding.SlSearchBarBinding
import app.dranevik.coreui.extentions.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

/**
 * A search field with back, clear (shown while there is text) and microphone buttons.
 */
class SLSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SlSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each getter reads through the binding every time, giving callers direct access to the inner
     * views.
     */
    val editText: TextInputEditText get() = binding.searchEdittext
    val buttonMic: ImageView get() = binding.buttonMic
    val buttonBack: ImageView get() = binding.buttonBack

    init {
        // Starts hidden to match the empty field; the watcher on the next line keeps it in step
        // after that.
        binding.buttonClear.isVisible = false
        binding.searchEdittext.doAfterTextChanged { binding.buttonClear.isVisible = !it.isNullOrEmpty() }
        // Clearing the text fires the watcher above, and the watcher hides this button again.
        binding.buttonClear.setOnClickListener { binding.searchEdittext.text = null }
    }

    /**
     * Returns whatever the hideKeyboard extension reports for the search field.
     */
    fun hideKeyboard(): Boolean = binding.searchEdittext.hideKeyboard()
}
