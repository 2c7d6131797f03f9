/*
 * Coroutine block for a picked image. A non-null uri is turned into a file by the view model's
 * uriHandler, and that file is passed to uploadFile.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GroupSettingsViewModelImagePickedClosure1x1(
  private val uri: Uri?,
  private val model: GroupSettingsViewModel,
  private val syntax: SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    if (uri != null) {
      model.uploadFile(model.uriHandler.getFile(uri))
    } else {
      // A null uri is reported only as UriMalformed. Nothing is uploaded and state is not reduced
      // here.
      syntax.postSideEffect(GroupSettingsContract.SideEffect.UriMalformed)
    }
  }
}
