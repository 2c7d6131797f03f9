/*
 * A text view that forces every text it gets into a spannable buffer, so the installed helper can
 * add its colour and tap spans and later restyle them. setMentionEnabled switches mention styling
 * on or off.
 */
package app.dranevik.coreui.customview.social_textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that colours #hashtags and, when enabled, @mentions.
 */
class SocialTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so its text watcher is in place when init sets the text
     * again.
     */
    private val helper = SocialViewHelper.install(this)

    init {
        // Text from XML is set during superclass construction, before the helper exists. Setting
        // it again lets the watcher style it.
        setText(text, BufferType.SPANNABLE)
    }

    fun setMentionEnabled(enabled: Boolean) {
        helper.isMentionEnabled = enabled
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The requested buffer type is ignored, so the view's text is always Spannable and
        // restyle's cast succeeds. The override only calls super, so it also works when called
        // during superclass construction.
        super.setText(text, BufferType.SPANNABLE)
    }
}
