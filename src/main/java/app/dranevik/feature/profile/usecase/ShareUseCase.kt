/*
 * Suspend invoke returning a Try of Share; chatRoomId and users are nullable lists, so callers can
 * pass null rather than an empty list.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.Share
import app.dranevik.network.Try

public interface ShareUseCase {
    public suspend operator fun invoke(
        shareTypeId: String,
        shareType: ShareType,
        sharedVia: SharedVia,
        chatRoomId: List<String>?,
        bookmark: Boolean,
        users: List<Long>?,
    ): Try<Share>
}
