/*
 * Handles SMS Retriever broadcasts. For a successfully retrieved message, it pulls out a numeric
 * verification code and passes it to the callback.
 */
package app.dranevik.core.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsVerificationReceiver(private val onSmsCallback: (String) -> Unit) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions and a null intent are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // A status other than success, such as a timeout, produces no callback.
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                // Extract the first 5–6 digit verification code, or pass an empty string
                val count = 6
                // Greedy matching takes at most six digits, so "Code 1234567" yields 123456, while
                // "Code 1234" has no match.
                val regex = "\\d{5,$count}".toRegex()
                val code = regex.find(message)?.value ?: ""
                onSmsCallback(code)
            }
        }
    }
}
