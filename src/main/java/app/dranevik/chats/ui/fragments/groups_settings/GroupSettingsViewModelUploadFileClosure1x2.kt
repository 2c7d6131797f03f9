/*
 * Uploads a chosen file as the new group avatar. It fetches bucket credentials for the request and
 * uploads with them. It then applies the resulting avatar to the group and returns it under the
 * chat_avatar result key.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.imageupload.mediaBucketCredentials
import app.dranevik.imageupload.data.MediaBucket
import app.dranevik.imageupload.data.toDto

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class GroupSettingsViewModelUploadFileClosure1x2(
    private val viewModel: GroupSettingsViewModel,
    private val bucketRequest: MediaBucket,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            with(viewModel.mediaBucketService.mediaBucketCredentials(bucketRequest.toDto())) {
                // uploadSync gets the credentials as this from the with block, and its result
                // feeds both calls below.
                val chatAvatar = viewModel.imageUploader.uploadSync(this, file)
                viewModel.changeGroupImage(chatAvatar)
                viewModel.coreRouter.sendResult("chat_avatar", chatAvatar)
            }
        } catch (ex: Exception) {
            // Any exception from any step above ends here, and the steps after the failing one are
            // skipped.
            viewModel.callException()
        }
    }
}
