/*
 * Checks that the whole string matches the Android platform's email address pattern.
 */
package app.dranevik.core.validation

import android.util.Patterns
import javax.inject.Inject

class EmailValidator @Inject constructor() {
    fun isValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
