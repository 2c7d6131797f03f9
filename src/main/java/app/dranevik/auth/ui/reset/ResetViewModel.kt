/*
 * Runs the password reset screen on an Orbit MVI container whose state starts from the navigation
 * arguments saved in SavedStateHandle. The edit handlers update the two password fields.
 * confirmClick first checks that they match, then calls setPassword for migrated users and
 * changePassword for everyone else. A successful change posts the server message and starts
 * emailLogin. The use cases are injected through Dagger Lazy, so each is created only when its get
 * is first called.
 */
package app.dranevik.auth.ui.reset

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppConfig
import app.dranevik.core.Flavor
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.flavor
import app.dranevik.feature.auth.usecase.ChangePasswordUseCase
import app.dranevik.feature.auth.usecase.EmailLoginUseCase
import app.dranevik.feature.auth.usecase.SetPasswordUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ResetViewModel @Inject constructor(
    internal val router: ResetContract.Router,
    internal val changePasswordUseCase: Lazy<ChangePasswordUseCase>,
    internal val emailLoginUseCase: Lazy<EmailLoginUseCase>,
    internal val setPasswordUseCase: Lazy<SetPasswordUseCase>,
    onboardingRepository: OnboardingRepository,
    internal val appConfig: AppConfig,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
) : ResetContract.ViewModel, ViewModel() {

    /**
     * The repository is asked for the flow once, at construction, and the same flow is exposed on
     * every read.
     */
    override val onboarding: Flow<OnboardDto> = onboardingRepository.provideOnboarding()

    /**
     * A getter, so appConfig is read again on each access.
     */
    override val flavor: Flavor get() = appConfig.flavor

    // Initial state is taken from the navigation arguments
    override val container: Container<ResetContract.State, ResetContract.SideEffect> =
        container<ResetContract.State, ResetContract.SideEffect>(
            ResetContract.State(
                isMigratedUser = savedStateHandle["MIGRATED"] ?: false,
                token = savedStateHandle["TOKEN"] ?: "",
                email = savedStateHandle["EMAIL"] ?: "",
            ),
            savedStateHandle = savedStateHandle
        )

    override fun dispatch(intent: ResetContract.Intent) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = ResetViewModelDispatchClosure(intent, this))
    }

    internal fun confirmEdited(text: String) = intent {
        reduce { state.copy(confirmPassword = text) }
    }


    internal fun passwordEdited(text: String) = intent(transformer = ResetViewModelPasswordEditedClosure(text))

    internal fun confirmClick() = intent {
        // If the fields differ, for example "abc" and "abd", only PasswordsNotMatch is posted and
        // the state is left unchanged.
        if (state.password == state.confirmPassword) {
            // The two conditions are opposite cases of one Boolean, so exactly one branch runs.
            if (state.isMigratedUser) setPassword() else if (!state.isMigratedUser) changePassword()
        } else postSideEffect(ResetContract.SideEffect.PasswordsNotMatch)
    }

    private fun setPassword() = intent {
        viewModelScope.launch(dispatchers.IO, block = ResetViewModelSetPasswordClosure1x1(this, this@ResetViewModel))
    }

    private fun changePassword() = intent {
        viewModelScope.launch(dispatchers.IO) {
            // isLoading is set here and cleared after the when, which both result branches reach.
            reduce { state.copy(isLoading = true) }
            // Sends confirmPassword, which confirmClick compared with password before calling
            // here.
            changePasswordUseCase.get().invoke(
                state.token,
                state.email,
                state.confirmPassword
            ).also {
                when (it) {
                    is Try.Failure -> postSideEffect(
                        ResetContract.SideEffect.ServerError(
                            it.exception.message
                        )
                    )
                    is Try.Success -> {
                        postSideEffect(
                            ResetContract.SideEffect.ServerMessage(it.message)
                        )
                        // Starts a separate intent without waiting for it, so isLoading may turn
                        // false before the login finishes.
                        emailLogin()
                    }
                }
            }
            reduce { state.copy(isLoading = false) }
        }
    }

    internal fun emailLogin() = intent {
        // Runs on the IO dispatcher inside viewModelScope.
        viewModelScope.launch(dispatchers.IO, block = ResetViewModelEmailLoginClosure1x1(this, this@ResetViewModel))
    }
}
