/*
 * Suspend collector that passes each received side effect straight to the fragment's
 * handleSideEffect and returns its result.
 */
package app.dranevik.chats.ui.fragments.groups_settings

internal class GroupSettingsFragmentOnViewCreatedClosure3(
  val fragment: GroupSettingsFragment
) : suspend (GroupSettingsContract.SideEffect) -> Unit {
  override suspend fun invoke(effect: GroupSettingsContract.SideEffect) = fragment.handleSideEffect(effect)
}
