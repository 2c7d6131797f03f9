/*
 * Suspend callback that forwards each settings SideEffect to the fragment's handleSideEffect.
 */
package app.dranevik.profile.ui.fragments.settings

internal class ProfileSettingsFragmentOnViewCreatedClosure2(private val receiver: ProfileSettingsFragment) :
    suspend (ProfileSettingsContract.SideEffect) -> Unit {
    override suspend fun invoke(value: ProfileSettingsContract.SideEffect) {
        receiver.handleSideEffect(value)
    }
}
