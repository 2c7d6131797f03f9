/*
 * Holds the post-settings screen state in an Orbit container seeded from create-post arguments
 * read out of the saved state. Every dispatched intent runs inside an Orbit intent block, which
 * launches PostSettingsViewModelDispatchClosure1x1 in viewModelScope with the intent, this view
 * model and that block's context. Back presses launch router.finish() in the same scope.
 */
package app.dranevik.createpost.setting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.feature.post.api.datasource.local.PostSettingStore
import app.dranevik.post.PostFlowArgs
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class PostSettingsViewModel @Inject constructor(
    internal val router: PostSettingsContract.Router,
    internal val postSettingStore: PostSettingStore,
    savedStateHandle: SavedStateHandle
) : ViewModel(), PostSettingsContract.ViewModel {

    /**
     * The arguments must be stored under this exact key before the view model is created,
     * otherwise construction fails with IllegalArgumentException.
     */
    private val createPostArg: PostFlowArgs.CreatePostArgs =
        savedStateHandle["app.dranevik.post.ui.create"]
            ?: throw IllegalArgumentException("Create Post Args not found")

    init {
        Timber.tag("POST_SETTINGS_DEBUG").d("createPostArg = $createPostArg")
    }

    /**
     * The initial state copies each matching field from the arguments; accountIdsData is not
     * passed, so it starts at whatever default State declares.
     */
    override val container = container<PostSettingsContract.State, PostSettingsContract.SideEffect>(
        PostSettingsContract.State(
            accountIds = createPostArg.accountIds,
            facebook = createPostArg.facebook,
            instagram = createPostArg.instagram,
            lat = createPostArg.lat,
            lng = createPostArg.lng,
            email = createPostArg.email,
            everyone = createPostArg.everyone,
            follower = createPostArg.follower,
            isPrivate = createPostArg.isPrivate,
            address = createPostArg.address,
        )
    )

    override fun dispatch(intent: PostSettingsContract.Intent) {
        intent {
            // The intent itself is handled in a coroutine of the view model scope.
            viewModelScope.launch(block = PostSettingsViewModelDispatchClosure1x1(intent, this@PostSettingsViewModel, this))
        }
    }

    override fun onBackPressed(): Boolean {
        viewModelScope.launch {
            router.finish()
        }
        // Returns false at once, while finish() runs later in the launched coroutine.
        return false
    }
}
