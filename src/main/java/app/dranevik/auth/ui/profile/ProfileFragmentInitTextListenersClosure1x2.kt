/*
 * Strips every character of a fixed symbol class from a typed profile name and hands the result to
 * the view model's nameEdited.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.auth.databinding.FlowAuthFragmentProfileBinding
import java.util.regex.Pattern

internal class ProfileFragmentInitTextListenersClosure1x2(
    private val binding: FlowAuthFragmentProfileBinding,
    private val fragment: ProfileFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(string: String) {
        val pattern = "[$#!`@%&*()\\-=|\\]\\[\",:;?/.~+\u00d7\u00f7_<>\u20ac\u00a3\u00a5\u20a9\u2667\u25c7\u2661\u2664\u25a0\u25a1\u25cf\u25cb\u2022\u00b0\u2606{}]"
        val finalPattern = Pattern.compile(pattern)
        val matcher = finalPattern.matcher(string)
        val newProfileName = matcher.replaceAll("")
        // The field is rewritten only when something was removed, e.g. "Ann#a" becomes "Anna";
        // setSelection then puts the cursor back at the end of the cleaned text.
        if (string != newProfileName) {
            binding.editTextName.setText(newProfileName)
            binding.editTextName.setSelection(newProfileName.length)
            fragment.vm.nameEdited(newProfileName)
        } else {
            fragment.vm.nameEdited(newProfileName)
        }
    }
}
