package app.dranevik.coreui.extentions

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned

/**
 * A null receiver gives an empty SpannableString instead of throwing. API 24+ parses with
 * FROM_HTML_MODE_LEGACY, and older versions use the single-argument fromHtml.
 */
fun String?.parseHTML(): Spanned {
return this?.run {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
} ?: SpannableString("")
}
