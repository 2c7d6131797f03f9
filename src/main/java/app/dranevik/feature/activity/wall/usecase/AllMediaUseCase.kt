/*
 * Implemented by AllMediaUseCaseImpl, which Hilt binds to this interface in the singleton
 * component.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.feature.activity.wall.model.post.Post

/**
 * One page of an account's media posts; an empty list when there are none or the call failed.
 */
interface AllMediaUseCase {
    suspend operator fun invoke(startPage: Int, loadSize: Int, accountId: Long): List<Post>
}
