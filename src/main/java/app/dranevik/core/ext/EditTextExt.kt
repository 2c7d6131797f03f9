package app.dranevik.core.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun EditText.afterTextChangedDebounce(
    delayMillis: Long,
    input: (String) -> Unit
) {
    // Shared by every callback of this listener; each text that differs from the last cancels the
    // pending job, so only the last edit within the delay fires.
    var debounceJob: Job? = null
    var lastInput = ""

    // Never cancelled here, so a pending callback can still run after the view is gone.
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    this.addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.let {
                // Repeated identical text (e.g. a reset to the same value) neither restarts the
                // timer nor fires again; a callback still pending for it goes on.
                if (lastInput != it) {
                    debounceJob?.cancel()
                    lastInput = it

                    debounceJob = uiScope.launch {
                        delay(delayMillis)
                        // Re-checks after the delay in case a newer edit replaced the input while
                        // waiting.
                        if (lastInput == it) {
                            input.invoke(it)
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}
