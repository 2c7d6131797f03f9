/*
 * Handles the deactivate dialog's intents on the IO dispatcher: a CancelClick deletes all cached
 * profile rows, logs the user out through the user store and then routes to sign-in.
 */
package app.dranevik.dialog.ui.deactivate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.UserStore
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class DeactivateVm @Inject constructor(
    private val router: DeactivateContract.Router,
    private val dispatchers: CoroutineDispatchers,
    private val profileDao: ProfileDao,
    private val userStore: UserStore
) : ViewModel(), DeactivateContract.ViewModel {
    override fun dispatch(intent: DeactivateContract.Intent) {
        // All steps run on the IO dispatcher as NonCancellable, so they still complete if the
        // ViewModel is cleared.
        viewModelScope.launch(dispatchers.IO + NonCancellable) {
            when (intent) {
                // Order matters here: local profile data is removed before logout, and navigation
                // runs last so sign-in opens only after both steps finished, while a thrown
                // exception skips the later steps.
                DeactivateContract.Intent.CancelClick -> {
                    profileDao.deleteAll()
                    userStore.logout()
                    router.navigateToSignIn()
                }
            }
        }
    }
}
