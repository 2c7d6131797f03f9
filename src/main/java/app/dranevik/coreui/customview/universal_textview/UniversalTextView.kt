/*
 * Turns on automatic linking of web addresses, e-mail addresses and phone numbers, and lets taps
 * on those links reach them.
 */
package app.dranevik.coreui.customview.universal_textview

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose web links, e-mail addresses and phone numbers are tappable.
 */
class UniversalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
        movementMethod = LinkMovementMethod.getInstance()
        // XML text is set during superclass construction, before the mask exists. Setting it again
        // applies the linking to it.
        text = text
    }
}
