/*
 * Drives a web screen. It reads its URL and flags from saved state. When the URL ends with
 * requestParam=true, it fetches a token and device id on creation and stores them in state as
 * query parameters. Messages from the page are parsed as JSON and passed to a sign-up use case,
 * whose result code picks the next route or a snackbar. Back clicks go straight to the router, and
 * use-case calls run on the IO dispatcher inside viewModelScope.
 */
package app.dranevik.notification.ui.web

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.usecase.CustomSignUpUseCase
import app.dranevik.feature.auth.usecase.CustomUrlUseCase
import app.dranevik.network.Try
import app.dranevik.network.TryWithCode
import app.dranevik.notification.R
import org.json.JSONObject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

internal class WebViewModel @Inject constructor(
    private val router: WebContract.Router,
    private val customSignUpUseCase: CustomSignUpUseCase,
    private val customUrlUseCase: CustomUrlUseCase,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), WebContract.ViewModel {

    /**
     * A missing URL becomes empty, so isUrlNeedAuth is false and no custom URL load starts.
     */
    private val url = savedStateHandle.get<String>("URL") ?: ""
    private val showBack = savedStateHandle.get<Boolean>(
        "SHOW_BACK",
    ) ?: true
    private val isAuth = savedStateHandle.get<Boolean>(
        "IS_AUTH",
    ) ?: false
    /**
     * The case is ignored, so "...?requestParam=TRUE" matches. "...?requestParam=true&a=1" does
     * not match, because only the end of the URL counts.
     */
    private val isUrlNeedAuth = url.endsWith("requestParam=true", ignoreCase = true)

    /**
     * Passing savedStateHandle lets the container keep its state in saved state, and onCreate
     * starts the token load only for URLs that need it.
     */
    override val container = container<WebContract.State, WebContract.SideEffect>(
        WebContract.State(
            url = url,
            showBack = showBack,
            isAuth = isAuth,
            isUrlNeedAuth = isUrlNeedAuth
        ),
        savedStateHandle = savedStateHandle,
        onCreate = {
            if (isUrlNeedAuth) loadCustomUrl()
        }
    )

    /**
     * dispatch returns at once, and the work runs in a coroutine that is cancelled when the view
     * model is cleared.
     */
    override fun dispatch(intent: WebContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                is WebContract.Intent.AuthMessage -> handleAuthMessage(intent.data)
                WebContract.Intent.BackClick -> router.navigateBack()
            }
        }

    }

    private fun handleAuthMessage(message: String) {
        Timber.tag("AuthMessageDebug").d("Message -> $message")
        // Blank messages are dropped. Text that is not valid JSON is only logged, so a malformed
        // message shows no snackbar and causes no navigation.
        if (message.isNotBlank()) {
            runCatching { JSONObject(message) }
                .onSuccess {
                    Timber.tag("AuthMessageDebug").d("Success")
                    customSignUp(it)
                }
                .onFailure { Timber.tag("AuthMessageDebug").d(it) }
        }
    }

    private fun customSignUp(jsonObject: JSONObject) = intent {
        // The use case runs in a separate launch on the IO dispatcher, so the intent block
        // finishes before the result arrives.
        viewModelScope.launch(dispatchers.io) {
            when (val tryCustomSignUp = customSignUpUseCase(jsonObject)) {
                is TryWithCode.Failure -> postSideEffect(
                    WebContract.SideEffect.ShowSnackbar(
                        text = tryCustomSignUp.exception.message
                    )
                )

                is TryWithCode.Success -> {
                    // Login success and success go to main, and a deactivated login shows a
                    // snackbar then goes to main. A missing handle or a sign-up success goes to
                    // profile, and any other code is ignored.
                    when (tryCustomSignUp.code) {
                        LoginMessageCode.LOGIN_SUCCESS,
                        LoginMessageCode.SUCCESS -> router.newRootToMain()

                        // The suspension snackbar is posted before the route change, so it is
                        // emitted before this screen is replaced.
                        LoginMessageCode.LOGIN_SUCCESS_DEACTIVATED -> {
                            postSideEffect(
                                WebContract.SideEffect.ShowSnackbar(
                                    text = Text.ResText(resId = R.string.account_suspended)
                                )
                            )
                            router.newRootToMain()
                        }

                        LoginMessageCode.HANDLE_MISSING,
                        LoginMessageCode.SIGNUP_SUCCESS -> router.newRootToProfile()

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun loadCustomUrl() = intent {
        viewModelScope.launch(dispatchers.io) {
            // On failure the exception message is shown, and any other result leaves the state
            // unchanged.
            when (val tryCustomUrl = customUrlUseCase()) {
                is Try.Failure -> postSideEffect(
                    WebContract.SideEffect.ShowSnackbar(
                        text = tryCustomUrl.exception.message
                    )
                )

                is Try.Success -> {
                    // copy changes only queryParams, and the url, showBack and auth flags set at
                    // creation stay as they were.
                    reduce {
                        state.copy(
                            queryParams = mapOf(
                                "accessToken" to tryCustomUrl.data.token,
                                "clientId" to tryCustomUrl.data.deviceId
                            )
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
