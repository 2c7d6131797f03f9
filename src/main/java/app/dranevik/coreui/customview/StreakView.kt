/*
 * Inflates a streak layout that shows a count with a caption chosen by string resource; nothing is
 * filled until setStreak is called.
 */
package app.dranevik.coreui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.dranevik.coreui.databinding.ViewProfileStreaksBinding

/**
 * A streak count (days) with its caption.
 */
class StreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileStreaksBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStreak(streak: Number, @StringRes caption: Int) {
        // Any Number is accepted and printed with toString, so 7 shows "7" and 7.5 shows "7.5".
        binding.currentStreak.text = streak.toString()
        // caption is a string resource id, not text.
        binding.streakText.setText(caption)
    }
}
