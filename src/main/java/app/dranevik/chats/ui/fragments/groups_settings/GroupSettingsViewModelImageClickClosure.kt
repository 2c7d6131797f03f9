/*
 * Suspend handler that only posts a CheckPermissions side effect through the given Orbit syntax
 * and never touches state. It has no constructor arguments, so every instance acts alike.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GroupSettingsViewModelImageClickClosure :
  suspend (SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) -> Unit {

  override suspend fun invoke(syntax: SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) {
    syntax.postSideEffect(GroupSettingsContract.SideEffect.CheckPermissions)
  }
}
