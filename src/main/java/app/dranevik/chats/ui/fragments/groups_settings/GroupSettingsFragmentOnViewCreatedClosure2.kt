package app.dranevik.chats.ui.fragments.groups_settings

// Adapts the plain state callback to the suspend collector type
internal class GroupSettingsFragmentOnViewCreatedClosure2(
  val receiver: (GroupSettingsContract.State) -> Unit
) : suspend (GroupSettingsContract.State) -> Unit {
  override suspend fun invoke(state: GroupSettingsContract.State): Unit = receiver(state)
}
