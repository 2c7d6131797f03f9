/*
 * Accepts text only when it is non-null and contains at least one non-whitespace character.
 */
package app.dranevik.core.validation

import javax.inject.Inject

class MessageTextValidator @Inject constructor() {
    fun isValid(text: String?) = !text.isNullOrBlank()
}
