/*
 * Text-field input filter: for each edit, the system passes the inserted text through filter and
 * inserts the lower-case result instead.
 */
package app.dranevik.profile.ui.fragments.settings

import android.text.InputFilter
import android.text.Spanned

import java.util.Locale

// Forces everything typed into the field to lower case.
class ProfileSettingsFragmentInitTextListenersClosure1x1 internal constructor() : InputFilter.AllCaps() {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        // Lower-casing uses the device's default locale, so letter mapping follows that locale's
        // rules.
        return source.toString().lowercase(Locale.getDefault())
    }
}
