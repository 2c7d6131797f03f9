/*
 * Validates phone numbers with libphonenumber and treats input that cannot be parsed as invalid.
 */
package app.dranevik.core.validation

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject

class PhoneValidator @Inject constructor() {
    fun isValid(phone: String): Boolean {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // Input the library cannot parse returns false instead of throwing.
        return try {
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parseAndKeepRawInput(phone, ""))
        } catch (e: NumberParseException) {
            false
        }
    }
}
