/*
 * Builds styled Android text for a content block by adding spans to a caller-supplied
 * SpannableStringBuilder, which is changed in place and returned. applySpanStyles first covers the
 * whole text with a default text colour, background colour and 16dip size. It then walks the
 * inline style ranges: the four exact names bold, italic, underline and strikethrough go to
 * applyStyleSpan, while any other name is checked for font size, colour, background colour and
 * link markers, each taking its value from the text after the last hyphen. Link ranges get a
 * clickable span that looks up the matching entry in links when tapped and reports its URL through
 * onLinkClick. Alignment from dataUi is added last, across the whole text.
 */
package app.dranevik.coreui.dynamic

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import app.dranevik.coreui.R
import app.dranevik.coreui.extentions.colorRes

import timber.log.Timber

/**
 * onLinkClick receives true when the matched link's targetOption is "_self", otherwise false,
 * together with the link URL or an empty string; by default it does nothing.
 */
class ContentUITextStyler constructor(
    private val context: Context,
    private val spannableTxtBuilder: SpannableStringBuilder,
    private val inlineStyles: List<InlineStyleRangesUi>?,
    private val links: List<LinkList>,
    private val dataUi: DataUi?,
    private val onLinkClick: ((Boolean, String) -> Unit) = { _, _ -> }
) {

    // These three default spans are set once over the whole text, before any inline range is
    // added.
    private val colorSpan = ForegroundColorSpan(context.colorRes(R.color.blackWhite))
    private val backgroundColorSpan = BackgroundColorSpan(context.colorRes(R.color.whiteBlack))
    // The true flag makes 16 a size in density-independent pixels rather than raw pixels.
    private val textSizeSpan = AbsoluteSizeSpan(16, true)
    private val textBoldStyleSpan = StyleSpan(Typeface.BOLD)
    private val textItalicStyleSpan = StyleSpan(Typeface.ITALIC)
    private val textUnderlineSpan = UnderlineSpan()
    private val textStrikethroughSpan = StrikethroughSpan()

    // flags = 34 -> Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    fun applySpanStyles(): SpannableStringBuilder {
        // The 34 flag keeps each span's end inclusive, so text appended to the builder later also
        // falls inside these whole-text spans.
        spannableTxtBuilder.setSpan(colorSpan, 0, spannableTxtBuilder.length, 34)
        spannableTxtBuilder.setSpan(backgroundColorSpan, 0, spannableTxtBuilder.length, 34)
        spannableTxtBuilder.setSpan(textSizeSpan, 0, spannableTxtBuilder.length, 34)

        // A null or empty style list skips all inline styling; the default spans and alignment
        // still apply.
        inlineStyles?.takeIf { it.isNotEmpty() }?.onEach {
            val key = it.style
            val validStyle = isValidStyle(key)

            if (validStyle) {
                val offset = it.offset
                // An end is only computed when both offset and length are present; for example,
                // offset 3 and length 4 give the range 3 to 7.
                val end = it.length?.let { len -> offset?.plus(len) }

                if (offset != null && end != null && key != null) {
                    applyStyleSpan(spannableTxtBuilder, key, offset, end)
                }
            } else {
                // Only style names that are not exactly one of the four simple styles reach this
                // branch. A single name can match several of the checks below, and each check that
                // matches adds its own span.
                val type = key!!

                if (type.contains(Style.FONTSIZE.type)) {
                    // The value after the last hyphen becomes the size, so a name ending in "-20"
                    // gives 20dip. With no hyphen, lastIndexOf returns -1, the whole name is
                    // parsed, and the parse fails. The 16dip default is then kept, the same as the
                    // whole-text size.
                    var fontSize = 16
                    try {
                        val count = type.lastIndexOf("-")
                        fontSize = type.substring(count + 1).toInt()
                    } catch (e: Exception) {
                        Timber.tag("onEach fontSize error").i(e.toString())
                    }
                    // The offset and offset plus length must lie within the builder's text,
                    // because setSpan throws for a range outside it.
                    if (it.offset != null && it.length != null) {
                        spannableTxtBuilder?.setSpan(
                            AbsoluteSizeSpan(fontSize, true),
                            it.offset!!,
                            it.offset!!.plus(it.length!!),
                            34
                        )
                    }
                }
                // A name that contains both the colour and background colour markers is handled
                // only by the background branch below, not as a text colour.
                if (type.contains(Style.COLOR.type) && !type.contains(Style.BGCOLOR.type)) {
                    var color = Color.BLACK
                    try {
                        val count = type.lastIndexOf("-")
                        val colorcode = type.substring(count + 1)
                        Timber.tag("onEach color error").i("Style BgColor -> $colorcode")
                        // Color.parseColor accepts forms like "#RRGGBB". Any other suffix throws,
                        // and the text colour falls back to the blackWhite resource.
                        color = Color.parseColor(colorcode)
                    } catch (e: Exception) {
                        Timber.tag("onEach color error").i("Exp -> $e")
                        color = context.colorRes(R.color.blackWhite)
                    }
                    if (it.offset != null && it.length != null) {
                        spannableTxtBuilder?.setSpan(
                            ForegroundColorSpan(color),
                            it.offset!!,
                            it.offset!!.plus(it.length!!),
                            34
                        )
                    }
                }
                if (type.contains(Style.BGCOLOR.type)) {
                    var color = Color.WHITE
                    try {
                        val count = type.lastIndexOf("-")
                        val colorcode = type.substring(count + 1)
                        // An unparseable suffix falls back to the whiteBlack resource instead of
                        // the initial white.
                        color = Color.parseColor(colorcode)
                    } catch (e: Exception) {
                        Timber.tag("onEach bgColor error").i(e.toString())
                        color = context.colorRes(R.color.whiteBlack)
                    }
                    if (it.offset != null && it.length != null) {
                        spannableTxtBuilder?.setSpan(
                            BackgroundColorSpan(color),
                            it.offset!!,
                            it.offset!!.plus(it.length!!),
                            34
                        )
                    }
                }
                if (type.contains(Style.LINK.type)) {
                    var lKey: Any = 0
                    try {
                        val count = type.lastIndexOf("-")
                        // The text after the last hyphen becomes the key used to find the link
                        // entry when the span is tapped.
                        lKey = type.substring(count + 1)
                    } catch (e: Exception) {
                        Timber.tag("onEach Link error").i(e.toString())
                    }

                    val clickableSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.BLUE
                            ds.isUnderlineText = true
                        }

                        // Every entry in links is checked on each tap, so two entries with the
                        // same key would each call onLinkClick.
                        override fun onClick(view: View) {
                            Timber.tag("onEach link onClick").i("$lKey")
                            links?.onEach { linkList ->
                                if (linkList.key == lKey) {
                                    if (linkList.data?.targetOption == "_self") {
                                        onLinkClick?.invoke(true, linkList.data?.url.orEmpty())
                                    } else {
                                        onLinkClick?.invoke(false, linkList.data?.url.orEmpty())
                                    }
                                }
                            }
                        }
                    }

                    if (it.offset != null && it.length != null) {
                        spannableTxtBuilder?.setSpan(
                            clickableSpan,
                            it.offset!!,
                            it.offset!!.plus(it.length!!),
                            34
                        )
                    }
                }
            }
        }

        // Alignment is applied only when dataUi is present and its textAlign is non-null. A value
        // that matches none of the constants adds no span.
        dataUi?.let {
            applyAlignmentSpan(spannableTxtBuilder, it.textAlign)
        }
        return spannableTxtBuilder
    }

    // A new span object is made for each range, so every range with the same style keeps its
    // own span.
    private fun applyStyleSpan(
        txt: SpannableStringBuilder,
        type: String,
        start: Int,
        end: Int
    ) {
        // The name is matched by exact equality. Each call creates a new span object, so ranges
        // with the same style never share one. The else branch is never reached from
        // applySpanStyles, which calls this only after isValidStyle returns true.
        when (type) {
            Style.BOLD.type -> {
                txt.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            Style.ITALIC.type -> {
                txt.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            Style.UNDERLINE.type -> {
                txt.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            Style.STRIKETHROUGH.type -> {
                txt.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {}
        }
    }

    private fun applyAlignmentSpan(txt: SpannableStringBuilder,alignment: String?){
        alignment?.let {
            when (it) {
                // ALIGN_NORMAL and ALIGN_OPPOSITE follow the text direction, so in left-to-right
                // text they put lines on the left and right edges.
                LEFT -> txt?.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                CENTER -> txt?.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                JUSTIFY -> {
                    txt?.setSpan(5, 0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                RIGHT -> txt?.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), 0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    }

    // This uses exact string equality, so any name that carries a suffix, such as a colour or size
    // value, fails here and goes to the hyphen-parsing branch.
    private fun isValidStyle(style: String?): Boolean {
        return style == Style.BOLD.type || style == Style.ITALIC.type || style == Style.UNDERLINE.type || style == Style.STRIKETHROUGH.type
    }

    // These string constants are compared directly against dataUi.textAlign in applyAlignmentSpan.
    private companion object Alignment {
        @Deprecated("Moved to enum ContentUIAlignment", ReplaceWith("Alignment.LEFT"))
        const val LEFT = "left"

        @Deprecated("Moved to enum ContentUIAlignment", ReplaceWith("Alignment.CENTER"))
        const val CENTER = "center"

        @Deprecated("Moved to enum ContentUIAlignment", ReplaceWith(" Alignment.RIGHT"))
        const val RIGHT = "right"

        @Deprecated("Moved to enum ContentUIAlignment", ReplaceWith("Alignment.JUSTIFY"))
        const val JUSTIFY = "justify"
    }
}
