/*
 * TextWatcher for the handle field. Only afterTextChanged does work: it removes all whitespace,
 * then anything that is not an ASCII letter or digit. If that changed the text, it writes the
 * cleaned value into etUserHandle. It then dispatches HandleEdited with the cleaned value.
 */
package app.dranevik.profile.ui.fragments.settings

import android.text.Editable
import android.text.TextWatcher

import app.dranevik.profile.databinding.FlowMenuProfileFragmentSettingsBinding

class ProfileSettingsFragmentInitTextListenersLambdaInlinedAddTextChangedListenerDefaultClosure27x1(
    private val binding: FlowMenuProfileFragmentSettingsBinding,
    private val fragment: ProfileSettingsFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // A null Editable skips both the rewrite and the dispatch.
        s?.let {
            val withoutSpaces = it.replace("\\s".toRegex(), "")
            // The space in this class has no effect here, because the earlier step already removed
            // whitespace; for example "Ann Lee_1!" ends as "AnnLee1".
            val filtered = withoutSpaces.replace("[^A-Za-z0-9 ]".toRegex(), "")
            // Rewriting only on a difference keeps a second run over its own output from calling
            // setText again.
            if (it.toString() != filtered) {
                binding.etUserHandle.setText(filtered)
                binding.etUserHandle.setSelection(filtered.length)
            }
            fragment.vm.dispatch(ProfileSettingsContract.Intent.HandleEdited(filtered))
        }
    }
}
