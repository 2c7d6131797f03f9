/*
 * Clears the photo's two string fields in profile state inside one Orbit reduce, while carrying
 * over the default-photo flag and default photo.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.feature.auth.model.PhotoUi
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/* Сбрасывает фото профиля, сохраняя настройки фото по умолчанию */
internal class ProfileViewModelRemoveProfileImageClosure :
  suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {
  override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
    syntax.reduce {
      // Both strings become empty rather than null, and isDefaultEnabled and defaultProfilePhoto
      // are read from the current state.
      state.copy(
        photo = PhotoUi("", "", state.photo.isDefaultEnabled, state.photo.defaultProfilePhoto)
      )
    }
  }
}
