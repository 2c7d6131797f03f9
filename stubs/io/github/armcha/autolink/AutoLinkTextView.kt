// Stand-in for io.github.armcha:AutoLinkTextView (not on Maven Central): only the members this app calls.
// Finds hashtags, mentions, URLs and phone numbers in its text, colours and styles them, and reports taps.
package io.github.armcha.autolink

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class Mode internal constructor(internal val regex: Regex)

val MODE_HASHTAG = Mode(Regex("#\\w+"))
val MODE_MENTION = Mode(Regex("@\\w+"))
val MODE_URL = Mode(Patterns.WEB_URL.toRegex())
val MODE_PHONE = Mode(Patterns.PHONE.toRegex())

/**
 * Holds only the mode and the matched text; the library's item also carries the match's start and
 * end positions and a transformed text.
 */
class AutoLinkItem(val mode: Mode, val originalText: String)

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    // Nullable: TextView's constructor calls setText before these are initialised.
    private var modes: MutableList<Mode>? = null
    private var colors: MutableMap<Mode, Int>? = null
    private var spans: MutableMap<Mode, List<CharacterStyle>>? = null
    private var onClick: ((AutoLinkItem) -> Unit)? = null

    fun addAutoLinkMode(vararg modes: Mode) {
        this.modes = (this.modes ?: mutableListOf()).apply { addAll(modes) }
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onClick = body
    }

    fun setHashTagModeColor(color: Int) = setModeColor(MODE_HASHTAG, color)

    fun setMentionModeColor(color: Int) = setModeColor(MODE_MENTION, color)

    fun setUrlModeColor(color: Int) = setModeColor(MODE_URL, color)

    fun setPhoneModeColor(color: Int) = setModeColor(MODE_PHONE, color)

    fun addSpan(mode: Mode, vararg spans: CharacterStyle) {
        this.spans = (this.spans ?: mutableMapOf()).apply { put(mode, spans.toList()) }
    }

    private fun setModeColor(mode: Mode, color: Int) {
        colors = (colors ?: mutableMapOf()).apply { put(mode, color) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val modes = modes
        if (text.isNullOrEmpty() || modes.isNullOrEmpty()) return super.setText(text, type)
        val spannable = SpannableString(text)
        modes.forEach { mode ->
            mode.regex.findAll(text).forEach { match ->
                val start = match.range.first
                val end = match.range.last + 1
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke(AutoLinkItem(mode, match.value))
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                colors?.get(mode)?.let { spannable.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                spans?.get(mode)?.forEach { spannable.setSpan(CharacterStyle.wrap(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
