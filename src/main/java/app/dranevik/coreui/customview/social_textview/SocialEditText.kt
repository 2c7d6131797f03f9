/*
 * An AppCompat edit text that installs the hashtag and mention styler when it is built, so typed
 * text is recoloured after every change; by default it uses the platform edit text style.
 */
package app.dranevik.coreui.customview.social_textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that colours #hashtags and @mentions as they are typed.
 */
class SocialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Kept as a field so the helper lives as long as the view. Mentions stay styled, by the
     * helper's default.
     */
    private val helper = SocialViewHelper.install(this)
}
