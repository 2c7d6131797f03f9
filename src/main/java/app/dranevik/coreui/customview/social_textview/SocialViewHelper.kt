/*
 * Finds #hashtags and @mentions with one pattern, colours each match and attaches a tap span that
 * reports the tag without its sign. A text watcher restyles on every edit, and the colour and
 * mention setters restyle the current text at once. Each pass strips the previous colour and tap
 * spans first, so repeated passes never stack. Taps reach the spans only after a click listener is
 * set, because that is what installs the link movement method.
 */
package app.dranevik.coreui.customview.social_textview

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Colours #hashtags and @mentions in a text view and makes them tappable; the text is restyled
 * after every change.
 */
class SocialViewHelper private constructor(private val view: TextView) {

    private var hashtagColor = Color.BLUE
    private var mentionColor = Color.BLUE
    private var hashtagListener: ((TextView, CharSequence) -> Unit)? = null
    private var mentionListener: ((TextView, CharSequence) -> Unit)? = null
    /**
     * Turning mentions off removes their colour and tap spans at the next restyle; hashtags are
     * always styled.
     */
    var isMentionEnabled = true
        set(value) {
            field = value
            restyle()
        }

    init {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Styles the edited buffer in place. Setting spans leaves the characters
                // unchanged.
                s?.let { style(it) }
            }
        })
    }

    fun setHashtagColor(color: Int) {
        hashtagColor = color
        restyle()
    }

    fun setMentionColor(color: Int) {
        mentionColor = color
        restyle()
    }

    fun setOnHashtagClickListener(listener: (TextView, CharSequence) -> Unit) {
        hashtagListener = listener
        // Without this movement method the tap spans would get no touches.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnMentionClickListener(listener: (TextView, CharSequence) -> Unit) {
        mentionListener = listener
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Does nothing when the current text is not Spannable; a new setting then takes effect on the
     * next edit.
     */
    private fun restyle() {
        (view.text as? Spannable)?.let { style(it) }
    }

    private fun style(text: Spannable) {
        // Removes every ForegroundColorSpan in the text, including any set by other code, not just
        // this helper's.
        text.getSpans(0, text.length, ForegroundColorSpan::class.java).forEach { text.removeSpan(it) }
        text.getSpans(0, text.length, TagSpan::class.java).forEach { text.removeSpan(it) }
        // A match is # or @ followed by letters, digits, underscores or dots. In "hi #android.dev
        // @bob!" the matches are "#android.dev" and "@bob"; a lone "#" matches nothing.
        TAG.findAll(text).forEach { match ->
            val isHashtag = match.value.startsWith("#")
            if (!isHashtag && !isMentionEnabled) return@forEach
            val start = match.range.first
            // The range's last index is inclusive, so one is added for the exclusive span end:
            // "@bob" starting at index 4 spans 4 to 8.
            val end = match.range.last + 1
            text.setSpan(ForegroundColorSpan(if (isHashtag) hashtagColor else mentionColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // drop(1) strips the sign, so the listener gets "bob" for "@bob".
            text.setSpan(TagSpan(match.value.drop(1), isHashtag), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private inner class TagSpan(private val tag: String, private val isHashtag: Boolean) : ClickableSpan() {
        /**
         * Looks up the listener at tap time, so a listener set after styling still gets the tap;
         * with none set, the tap is ignored.
         */
        override fun onClick(widget: View) {
            (if (isHashtag) hashtagListener else mentionListener)?.invoke(view, tag)
        }

        /**
         * Leaves the paint untouched, so tags keep their ForegroundColorSpan colour without the
         * default link underline.
         */
        override fun updateDrawState(ds: TextPaint) = Unit
    }

    companion object {
        /**
         * \w matches letters, digits and the underscore.
         */
        private val TAG = Regex("""[#@][\w.]+""")

        /**
         * Creates the helper, whose init attaches a text watcher; each call adds another watcher
         * to the view.
         */
        fun install(view: TextView): SocialViewHelper = SocialViewHelper(view)
    }
}
