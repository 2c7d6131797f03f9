/*
 * Lays out the snackbar's icon, message and close button, and fades them with the bar's show and
 * hide animations, using the delay and duration the bar passes in.
 */
package app.dranevik.media_center.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dranevik.media_center.databinding.ViewSnackbarSimpleBinding
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Content of SimpleCustomSnackbar: an icon, the message and a close button; it fades in and out
 * with the bar.
 */
class SimpleCustomSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * The layout is inflated straight into this view, so its children belong to this
     * ConstraintLayout.
     */
    val binding: ViewSnackbarSimpleBinding = ViewSnackbarSimpleBinding.inflate(LayoutInflater.from(context), this)

    init {
        clipToPadding = false
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        // Starts from fully transparent so the fade-in covers its whole range.
        alpha = 0f
        animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong())
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1f
        animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong())
    }
}
