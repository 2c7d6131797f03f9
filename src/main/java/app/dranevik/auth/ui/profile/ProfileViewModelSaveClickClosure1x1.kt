/*
 * Runs the profile save flow on Orbit state. It first rejects a handle that is taken or blank,
 * then saves user tags. After that it calls editProfile when linkedAccountId is null and
 * createProfile otherwise. Loading is switched on before either call and off after it, whether the
 * call succeeds or fails. A failure posts its exception message as CreateProfileError.
 */
package app.dranevik.auth.ui.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Сохраняет профиль пользователя: редактирует существующий или создает новый
 * @param viewModel - инстанс [ProfileViewModel]
 */
internal class ProfileViewModelSaveClickClosure1x1(
  private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
  private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Проверка хендла на наличие и валидность
    if (!syntax.state.handleUi.isFree || syntax.state.handleUi.handle.isBlank()) {
      // When this fires, no tags are saved and loading is never shown.
      syntax.postSideEffect(ProfileContract.SideEffect.HandleIsTaken)
      return
    }
    // Tags are saved before either profile call, even when that call later fails.
    viewModel.saveUserTags()

    if (syntax.state.linkedAccountId == null) {
      syntax.reduce { state.copy(isLoading = true) }
      /* Сохраняет изменения профиля, обновленные в State */
      when (val response = viewModel.editProfile(syntax.state)) {
        is Try.Failure -> {
          syntax.postSideEffect(ProfileContract.SideEffect.CreateProfileError(response.exception.message))
        }

        is Try.Success -> {
          viewModel.router.navigateToMain()
        }
      }
      // This runs after success too, so loading is reset even though navigation was already
      // requested.
      syntax.reduce { state.copy(isLoading = false) }
    } else {
      syntax.reduce { state.copy(isLoading = true) }
      /* Создает профиль */
      when (val response = viewModel.createProfile(syntax.state)) {
        is Try.Failure -> {
          syntax.postSideEffect(ProfileContract.SideEffect.CreateProfileError(response.exception.message))
        }

        is Try.Success -> {
          // Only this branch stores the returned accountId, and it does so before navigating.
          viewModel.accountSource.updateAccountId(response.data.accountId)
          viewModel.router.navigateToMain()
        }
      }
      syntax.reduce { state.copy(isLoading = false) }
    }
  }
}
