/*
 * Watches every edit to detect mentions. Before a deletion it checks the removed range for mention
 * spans. After an insertion it reads the word ending at the inserted text and reports either a
 * lone "@" or a longer "@word". After every change, all mention spans are rebuilt from the regex.
 */
package app.dranevik.media_center.util

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A comment field that colours "@handle" words and reports a mention being typed: the "@" itself
 * (with its index in the text), then the whole "@word" under the cursor as it grows.
 */
class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnMentionInputListener {
        fun onMentionCharacterInput(tag: String?, index: Int)
        fun onMentionFullWordInput(tag: String?)
        fun onSelectionDeletion()
    }

    private var mentionTextColor = Color.BLUE
    private var onMentionInputListener: OnMentionInputListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // A deletion that touches a coloured mention removes (part of) it.
                val text = s as? Spanned ?: return
                // count > 0 with after == 0 is a pure deletion; a replacement or an insertion is
                // not reported.
                if (count > 0 && after == 0 &&
                    text.getSpans(start, start + count, MentionSpan::class.java).isNotEmpty()
                ) {
                    onMentionInputListener?.onSelectionDeletion()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Pure deletions insert nothing, so they are not reported as mention input.
                if (s == null || count == 0) return
                val end = start + count
                var wordStart = end
                // Walks left to the first whitespace. Example: typing "o" at the end of "hi @j"
                // gives start 5, end 6, wordStart 3 and the word "@jo"; typing "@" at the end of
                // "hi " reports "@" with index 3.
                while (wordStart > 0 && !s[wordStart - 1].isWhitespace()) wordStart--
                val word = s.subSequence(wordStart, end).toString()
                if (!word.startsWith(MENTION)) return
                if (word == MENTION) {
                    onMentionInputListener?.onMentionCharacterInput(word, wordStart)
                } else {
                    onMentionInputListener?.onMentionFullWordInput(word)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let(::colourMentions)
            }
        })
    }

    fun setMentionTextColor(color: Int) {
        mentionTextColor = color
        text?.let(::colourMentions)
    }

    fun setOnMentionInputListener(listener: OnMentionInputListener?) {
        onMentionInputListener = listener
    }

    private fun colourMentions(text: Editable) {
        // Only MentionSpan instances are removed, so other colour spans in the text stay; old
        // mention colouring is dropped before the regex runs again.
        text.getSpans(0, text.length, MentionSpan::class.java).forEach(text::removeSpan)
        MENTION_REGEX.findAll(text).forEach {
            // The match range is inclusive while setSpan's end is exclusive, hence the + 1; in
            // "@jo.doe," only "@jo.doe" is coloured.
            text.setSpan(MentionSpan(mentionTextColor), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private class MentionSpan(color: Int) : ForegroundColorSpan(color)

    private companion object {
        const val MENTION = "@"
        val MENTION_REGEX = Regex("@[\\w.]+")
    }
}
