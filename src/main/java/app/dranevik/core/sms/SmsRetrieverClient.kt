/*
 * Registers a receiver for SMS Retriever broadcasts and starts the Play services retriever, which
 * passes each extracted code to the callback given at construction. Nothing happens until
 * startListen is called. The receiver is unregistered in onDestroy, which the lifecycle calls only
 * if this object has been added to it as an observer.
 */
package app.dranevik.core.sms

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsRetrieverClient(
    private val context: Context,
    private val lifecycle: Lifecycle,
    onNewSms: (sms: String) -> Unit,
) : DefaultLifecycleObserver {

    private val smsReceiver = SmsVerificationReceiver(onNewSms)

    fun startListen() {
        // Does nothing while the lifecycle is still initialized or already destroyed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // The receiver is registered before the retriever starts, so a message that arrives
            // quickly still finds a receiver.
            registerReceiver()
            val client = SmsRetriever.getClient(context)
            client.startSmsRetriever()
        }
    }

    private fun registerReceiver() {
        // Only senders that hold the SMS Retriever send permission can deliver this broadcast.
        context.registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.unregisterReceiver(smsReceiver)
    }
}
