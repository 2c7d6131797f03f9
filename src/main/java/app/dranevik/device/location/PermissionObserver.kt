/*
 * Handles a permission result that arrives as a string, clears the requesting flag, and reports
 * success or an error to the callback. It then removes itself and resets the shared live data, so
 * each registration handles one result.
 */
package app.dranevik.device.location

import android.util.Log
import androidx.lifecycle.Observer

class PermissionObserver(
    private val onResult: (throwable: Throwable?) -> Unit
) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (isLoggingEnabled()) Log.d(javaClass.simpleName, "Received Permission broadcast")

        isRequestingPermission().set(false)

        // Only the exact string granted counts as success; any other value, including null, is
        // reported as an error.
        if (value == "granted") {
            if (isLoggingEnabled()) Log.d(javaClass.simpleName, "Permission granted")
            onResult(null)
        } else {
            val message = value ?: "Value is Null"
            if (isLoggingEnabled()) Log.d(javaClass.simpleName, message)
            onResult(Throwable(value))
        }

        permissionLiveData.removeObserver(this)
        permissionLiveData.postValue(null)
    }
}
