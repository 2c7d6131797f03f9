/*
 * Turns create-post screen requests into Cicerone navigation commands and reads back results that
 * other screens send. Forward moves push a screen with its arguments, while finish, backToMain and
 * replaceWithPostDetails pop or swap the stack. Each result is read through a router listener
 * under a string key, set up inside a callbackFlow. That listener exists only while its flow is
 * collected and is disposed when collection stops. The highlight category path suspends for one
 * result, while the other flows emit every result that arrives.
 */
package app.dranevik.post.router

import android.net.Uri
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.main.MainScreens
import app.dranevik.media.model.Media
import app.dranevik.post.PostFlowArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.post.ui.create.CreatePostContract
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * All navigation goes through this one injected Router, so the pushed screens and the result
 * listeners share one back stack and one set of result keys.
 */
class CreatePostRouterImpl @Inject constructor(
    private val router: Router
) : CreatePostContract.Router {

    override suspend fun navigateToHighlightCategory(
        title: String,
        highlightCategoryId: String,
        isCustom: Boolean,
        description: String,
        backgroundImage: String,
        highlightBoxColor: String?,
        iconTextColor: String?,
        highlightBoxTransparency: String?
    ): HighlightDto? {
        // The screen is pushed first, and the listener below is attached only when first() starts
        // collecting the callbackFlow.
        router.navigateTo(
            HighlightFlowScreens.HighlightCategoryScreen(
                HighlightFlowArgs.HighlightCategoryArg(
                    title,
                    highlightCategoryId,
                    isCustom,
                    description,
                    backgroundImage,
                    highlightBoxColor,
                    iconTextColor,
                    highlightBoxTransparency,
                    true
                )
            )
        )
        // Waits for the first highlight returned by the category screen
        return callbackFlow<HighlightDto?> {
            val cancellable = router.setResultListener(
                "highlight",
                CreatePostRouterImplNavigateToHighlightCategoryListenerClosure2x1(this)
            )
            // first() cancels the flow after one value, which runs awaitClose and disposes the
            // listener, so no "highlight" listener outlives this call.
            awaitClose { cancellable.dispose() }
        }.first()
    }

    /**
     * Replaces the current screen instead of pushing one, so going back from post details does not
     * return here.
     */
    override suspend fun replaceWithPostDetails(postId: String) {
        router.replaceScreen(PostFlowScreens.PostDetailScreen(postId))
    }

    override suspend fun navigatePostSettings(
        accountIds: List<Long>,
        address: String,
        follower: Boolean,
        everyone: Boolean,
        facebook: Boolean,
        instagram: Boolean,
        email: Boolean,
        isPrivate: Boolean,
        lat: Double,
        lng: Double
    ) {
        router.navigateTo(
            PostFlowScreens.PostSettingsScreen(
                PostFlowArgs.CreatePostArgs.PostSetting(
                    accountIds = accountIds,
                    address = address,
                    everyone = everyone,
                    follower = follower,
                    email = email,
                    instagram = instagram,
                    facebook = facebook,
                    isPrivate = isPrivate,
                    lat = lat,
                    lng = lng,
                )
            )
        )
    }

    override suspend fun navigateToGallery() {
        router.navigateTo(PostFlowScreens.GalleryScreen(false))
    }

    override suspend fun navigateToCropImage(uri: Uri) {
        router.navigateTo(
            PostFlowScreens.CropImageScreen(
                uri,
                backToPostFlow = true,
            )
        )
    }

    override suspend fun navigateToCropVideo(uri: Uri) {
        router.navigateTo(
            PostFlowScreens.VideoTrimScreen(
                uri,
                backToPostFlow = false,
            )
        )
    }

    override suspend fun navigateToCamera() {
        router.navigateTo(PostFlowScreens.PostCameraScreen(usePreview = false))
    }

    override suspend fun navigateHighlightCreate() {
        router.navigateTo(HighlightFlowScreens.HighlightCreateScreen())
    }

    override suspend fun navigateToGifs() {
        router.navigateTo(PostFlowScreens.SelectGifScreen())
    }

    override suspend fun finish() {
        router.exit()
    }

    override suspend fun backToMain() {
        // Pops every screen above MainScreen at once, unlike exit() in finish, which pops only one
        // screen.
        router.backTo(MainScreens.MainScreen())
    }

    /**
     * The listener is registered when the flow is collected, not when this method is called, and
     * each "medias" result emits one list.
     */
    override fun listenSelectedMedias(): Flow<List<Media>> {
        return callbackFlow {
            val cancellable = router.setResultListener("medias") { result ->
                Timber.tag("MediaSelectionDebug").d("Resulted Media Tracked -> $result")
                // A result that is not a List becomes an empty list, and elements that are not
                // Media are dropped. For example, [media, "x", null] emits a one-item list.
                val mediaList =
                    (result as? List<*> ?: emptyList<Any?>()).also {
                        Timber.tag("MediaSelectionDebug").d("Resulted Media List Size -> ${it.size}")
                    }.filterIsInstance<Media>()
                // trySend never suspends, and its result is ignored, so a value it cannot deliver
                // is lost.
                this.trySend(mediaList)
            }
            awaitClose { cancellable.dispose() }
        }
    }

    override fun listenRemovedUri(): Flow<Uri> {
        return callbackFlow {
            val cancellable = router.setResultListener("uri") { result ->
                val uri = result as? Uri ?: Uri.EMPTY
                this.trySend(uri)
            }
            awaitClose { cancellable.dispose() }
        }
    }

    override fun highlightRefresh(): Flow<Boolean> {
        return callbackFlow {
            // The result is cast without a check, so a result that is not a Boolean makes the
            // listener throw instead of emitting.
            val cancellable = router.setResultListener("refreshHighlight") { result ->
                this.trySend(result as Boolean)
            }
            awaitClose { cancellable.dispose() }
        }
    }

    override fun listenPostSetting(): Flow<PostFlowArgs.CreatePostArgs> {
        return callbackFlow {
            val cancellable = router.setResultListener("postSetting") { result ->
                this.trySend(result as PostFlowArgs.CreatePostArgs)
            }
            awaitClose { cancellable.dispose() }
        }
    }
}
