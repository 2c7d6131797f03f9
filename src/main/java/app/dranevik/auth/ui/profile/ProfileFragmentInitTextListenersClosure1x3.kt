/*
 * Input filter that replaces each inserted chunk of the field's text with the whole source,
 * lowercased under the device's default locale.
 */
package app.dranevik.auth.ui.profile

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale

class ProfileFragmentInitTextListenersClosure1x3 internal constructor() : InputFilter.AllCaps() {
    override fun filter(source: CharSequence, start: Int, end: Int,
                        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence {
        return source.toString().lowercase(Locale.getDefault())
    }
}
