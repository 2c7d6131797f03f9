/*
 * Turns chat text into an AnnotatedString where links, @mentions and #hashtags are coloured and
 * carry string annotations for tap lookup, while the rest keeps textColor; a second helper returns
 * Compose's nested-scroll interop connection.
 */
package app.dranevik.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * Constant names are used as annotation tags, so renaming one changes the tag that tap handlers
 * must look up.
 */
enum class SymbolAnnotationType {
    PERSON, HASHTAG, LINK
}

/**
 * findAll takes the leftmost match and never overlaps matches, so an @ or # inside a URL is
 * consumed by the link match that began earlier.
 */
private val symbolPattern = Regex("""(https?://[^\s]+)|(@[\w.]+)|(#\w+)""")

/**
 * Styles mentions, hashtags and links in [text]; each gets a string annotation tagged with its
 * [SymbolAnnotationType] name whose item is the link, or the name without its @ or #.
 */
@Composable
fun messageFormatter(
    text: String,
    primary: Boolean,
    textColor: Color = Color.Unspecified,
): AnnotatedString {
    val symbolColor = if (primary) Color(0xFF1E63D6) else Color(0xFF5C8FE6)
    return remember(text, primary, textColor) {
        buildAnnotatedString {
            var cursor = 0
            for (match in symbolPattern.findAll(text)) {
                // This is the plain text between the previous match and this one. For 'hi @ann!'
                // it appends 'hi ', then '@ann' spans 3..6, the cursor moves to 7, and '!' is
                // added after the loop.
                withStyle(SpanStyle(color = textColor)) { append(text.substring(cursor, match.range.first)) }
                val (type, item) = when (match.value.first()) {
                    '@' -> SymbolAnnotationType.PERSON to match.value.drop(1)
                    '#' -> SymbolAnnotationType.HASHTAG to match.value.drop(1)
                    else -> SymbolAnnotationType.LINK to match.value
                }
                pushStringAnnotation(tag = type.name, annotation = item)
                withStyle(
                    SpanStyle(
                        color = symbolColor,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = if (type == SymbolAnnotationType.LINK) TextDecoration.Underline else null,
                    )
                ) { append(match.value) }
                // pop ends the annotation, so it covers only the symbol's characters.
                pop()
                cursor = match.range.last + 1
            }
            // This is the tail after the last match; with no matches it is the whole text.
            withStyle(SpanStyle(color = textColor)) { append(text.substring(cursor)) }
        }
    }
}

/**
 * Lets a Compose list inside a View that scrolls (CoordinatorLayout, collapsing toolbar) take part
 * in that View's nested scrolling.
 */
@Composable
fun rememberViewInteropNestedScrollConnection(): NestedScrollConnection = rememberNestedScrollInteropConnection()
