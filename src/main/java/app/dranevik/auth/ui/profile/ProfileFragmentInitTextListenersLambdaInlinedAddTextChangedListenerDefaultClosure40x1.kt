/*
 * Text watcher for the handle field that removes whitespace and every character outside ASCII
 * letters and digits, then passes the cleaned handle to the view model's handleEdited.
 */
package app.dranevik.auth.ui.profile

import android.text.Editable
import android.text.TextWatcher
import app.dranevik.auth.databinding.FlowAuthFragmentProfileBinding

class ProfileFragmentInitTextListenersLambdaInlinedAddTextChangedListenerDefaultClosure40x1(
    private val binding: FlowAuthFragmentProfileBinding,
    private val fragment: ProfileFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val handle = s.replace("\\s".toRegex(), "").replace("[^A-Za-z0-9 ]".toRegex(), "")
            // Example: "a b_c!" becomes "abc". The setText call fires this watcher again, but the
            // text then already matches, so that nested pass only reports and does not rewrite.
            if (s.toString() != handle) {
                binding.editTextHandle.setText(handle)
                binding.editTextHandle.setSelection(handle.length);
                fragment.vm.handleEdited(handle)
            } else {
                fragment.vm.handleEdited(handle)
            }
        }
    }

}
