/*
 * Builds a bottom bar whose whole look comes from a SimpleCustomSnackbarView. make inflates that
 * view, fills in the message, icon, colour and close action, then wraps it; the same view serves
 * as both the bar's content and its animation callback.
 */
package app.dranevik.media_center.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.dranevik.media_center.databinding.LayoutSimpleCustomSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * A snackbar with an icon, a message and a close button, on a background of the given colour.
 */
class SimpleCustomSnackbar(
    parent: ViewGroup,
    content: SimpleCustomSnackbarView
) : BaseTransientBottomBar<SimpleCustomSnackbar>(parent, content, content) {

    init {
        // Clears the bar frame's own background and padding so only the content's background
        // shows.
        getView().setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        getView().setPadding(0, 0, 0, 0)
    }

    companion object {

        /**
         * Shows in the CoordinatorLayout (or content frame) above view; actiononClick runs when the
         * close button is tapped. Null if view has no suitable parent.
         */
        fun make(
            view: View,
            message: String,
            duration: Int,
            actiononClick: ((View) -> Unit)?,
            drawable: Int?,
            colorId: Int?
        ): SimpleCustomSnackbar? {
            val parent = view.findSuitableParent() ?: return null
            val content = LayoutSimpleCustomSnackbarBinding.inflate(LayoutInflater.from(view.context), parent, false).root
            content.binding.tvMessage.text = message
            drawable?.let { content.binding.imActionLeft.setImageResource(it) }
            colorId?.let { content.setBackgroundColor(it) }
            // The button only invokes the callback; the bar is not dismissed here.
            content.binding.tvAction.setOnClickListener { actiononClick?.invoke(it) }
            // The bar is returned unshown; the caller must call show().
            return SimpleCustomSnackbar(parent, content).setDuration(duration)
        }
    }
}
