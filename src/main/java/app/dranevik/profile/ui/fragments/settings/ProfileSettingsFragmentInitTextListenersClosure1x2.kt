/*
 * Suspend callback for edits to the username field. It removes a fixed set of punctuation and
 * symbol characters, writes the cleaned text back into etUserName if anything was removed, and
 * always dispatches UserNameEdited with the cleaned value.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.databinding.FlowMenuProfileFragmentSettingsBinding

// ---------------------------------------------------------------------
// Username Edit
// ---------------------------------------------------------------------
internal class ProfileSettingsFragmentInitTextListenersClosure1x2(
    private val binding: FlowMenuProfileFragmentSettingsBinding,
    private val fragment: ProfileSettingsFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(userName: String) {
        // Letters, digits and spaces pass through untouched; for example "a.b_c!" becomes "abc".
        val filtered = userName.replace(
            Regex("[\$#!`@%&*()\\-=|\\]\\[\",:;?/.~+×÷_<>€£¥₩♧◇♡♤■□●○•°☆{}]"), ""
        )
        // Rewriting only when something was removed means a second pass over already clean text
        // leaves the field alone.
        if (userName != filtered) {
            binding.etUserName.setText(filtered)
            // Puts the cursor after the last character, since setText would otherwise move it.
            binding.etUserName.setSelection(filtered.length)
        }
        fragment.vm.dispatch(
            ProfileSettingsContract.Intent.UserNameEdited(
                filtered
            )
        )
    }
}
