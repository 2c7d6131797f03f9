/*
 * Runs as one suspending block in which every step waits for the one before it. Reducers bracket
 * the work. Each media item is uploaded in turn and advances a shared progress value. The
 * collected media list then feeds one create or edit request, and a failed request becomes a
 * server error side effect.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.activity.wall.model.CreatePost
import app.dranevik.activity.wall.model.MediaCreatePost
import app.dranevik.feature.post.api.network.model.PostMedia
import app.dranevik.feature.post.api.network.request.PostCreateRequest
import app.dranevik.feature.post.api.network.request.PostEditRequest
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto
import app.dranevik.imageupload.mediaBucketCredentials
import app.dranevik.network.Try
import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Sends a post composed elsewhere: uploads its local media one by one while the wall shows the
 * progress, then creates or edits the post. Media already on the server keep their path.
 */
internal class ActivityWallViewModelNotifyPostClosure(
    private val viewModel: ActivityWallViewModel,
    private val media: List<MediaCreatePost>,
    private val value: CreatePost
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        // This reducer is applied before any upload starts.
        syntax.reduce(ActivityWallViewModelNotifyPostClosure1x1)
        // Starts at 0 and is handed to the per-item reducer after each item.
        val progress = AtomicReference<Float?>(0f)
        val postMedias = media.mapIndexed { index, item ->
            val url = if (item.isFromServer) item.fileName.orEmpty() else {
                // Local media must carry a file, and a null file throws NullPointerException here.
                val file = item.file!!
                // Fetches upload credentials for the file name and media type, using "image" when
                // the type is null. It then uploads synchronously, and the returned string becomes
                // the media's file name.
                viewModel.mediaBucketService.mediaBucketCredentials(
                    MediaBucket(mediaType = item.type ?: "image", fileName = file.name).toDto()
                ).run { viewModel.imageUploader.uploadSync(data = this, file = file) }
            }
            // Example: three media set 1/3, then 2/3, then 1.0. Media already on the server count
            // as steps too.
            progress.set((index + 1f) / media.size)
            syntax.reduce(ActivityWallViewModelNotifyPostMediasClosure1x1x1(progress))
            PostMedia(fileName = url, mediaType = item.mediaType, orientation = item.orientation, aspectRatio = item.aspectRatio)
        }
        syntax.reduce(ActivityWallViewModelNotifyPostClosure1x2)
        val result = with(value) {
            // The edit and create requests take the same fields, except that the edit request
            // starts with postId. All fields are passed in constructor order.
            if (isEdit) viewModel.editPostUseCase(
                PostEditRequest(
                    postId, text, gost, facebook, location, groupId, postGroup, isPrivate, postType, igStories,
                    visibility, postMedias, taggedUserList, highlightId, isHighlighted, highlightType, highlightTitle
                )
            ) else viewModel.createPostUseCase(
                PostCreateRequest(
                    text, gost, facebook, location, groupId, postGroup, isPrivate, postType, igStories,
                    visibility, postMedias, taggedUserList, highlightId, isHighlighted, highlightType, highlightTitle
                )
            )
        }
        syntax.reduce(ActivityWallViewModelNotifyPostClosure1x3)
        if (result is Try.Failure) {
            syntax.postSideEffect(ActivityWallContract.SideEffect.ServerError(result.exception.message))
        }
        // These two reducers run whether or not the request failed.
        syntax.reduce(ActivityWallViewModelNotifyPostClosure1x4)
        syntax.reduce(ActivityWallViewModelNotifyPostClosure1x5)
    }
}
