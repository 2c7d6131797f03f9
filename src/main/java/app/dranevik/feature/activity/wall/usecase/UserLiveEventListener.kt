/*
 * Implemented by UserLiveEventListenerImpl, which maps each repository event payload through
 * LiveEventMapper.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import kotlinx.coroutines.flow.Flow

/**
 * Live wall events ("app.user.live") as they arrive, unknown ones dropped.
 */
interface UserLiveEventListener {
    operator fun invoke(): Flow<LiveEvent>
}
