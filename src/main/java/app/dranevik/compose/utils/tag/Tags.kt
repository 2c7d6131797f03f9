/*
 * Colours @mentions and #hashtags while typing. Each Tag holds a symbol, a colour and a regex, and
 * TagTransformation applies the regexes of its tags as colour spans in a text field's visual
 * transformation.
 */
package app.dranevik.compose.utils.tag

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

/**
 * A kind of word that starts with [symbol] and is drawn in [color] while typing.
 */
sealed class Tag(val symbol: Char, val color: Color) {
    /**
     * In the raw string the backslash escapes the symbol, giving for example \@[\w.]+: the symbol,
     * then one or more word characters or dots.
     */
    val regex = Regex("""\${symbol}[\w.]+""")
}

object MentionTag : Tag('@', Color(0xFF1E63D6))

object HashTag : Tag('#', Color(0xFF1E63D6))

/**
 * Colours the given tags in a text field; the text itself is unchanged, so offsets map one to one.
 */
class TagTransformation(private vararg val tags: Tag) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val styled = buildAnnotatedString {
            append(text)
            tags.forEach { tag ->
                tag.regex.findAll(text.text).forEach {
                    // range.last is inclusive, so +1 gives the exclusive end that addStyle
                    // expects.
                    addStyle(SpanStyle(color = tag.color), it.range.first, it.range.last + 1)
                }
            }
        }
        return TransformedText(styled, OffsetMapping.Identity)
    }

    /**
     * The array's contents, in order, decide equality: a new TagTransformation(MentionTag,
     * HashTag) equals the previous one, but (HashTag, MentionTag) does not.
     */
    override fun equals(other: Any?): Boolean = other is TagTransformation && other.tags.contentEquals(tags)

    override fun hashCode(): Int = tags.contentHashCode()
}
