package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelRemoveReferClosure :
  suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
  override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
    syntax.reduce {
      // Both fields are cleared in one reduce, so state never pairs isSharedBy true with a null
      // refer.
      state.copy(
        referrer = null,
        isSharedBy = false
      )
    }
  }
}
