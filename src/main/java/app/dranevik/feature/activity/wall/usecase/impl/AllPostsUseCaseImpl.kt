/*
 * Loads one page of an account's posts on the IO dispatcher and maps each one to a Post. Before
 * any post is mapped, the mapper receives the verification logo URL from the current settings.
 */
package app.dranevik.feature.activity.wall.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.AllPostsUseCase
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class AllPostsUseCaseImpl @Inject constructor(
    private val repository: PostRemoteRepository,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: PostMapper,
    private val verificationSettingsRepository: VerificationSettingsRepository,
) : AllPostsUseCase {

    override suspend fun invoke(startPage: Int, loadSize: Int, accountId: Long): List<Post> =
        withContext(dispatchers.io) {
            // A failed settings read or request gives the empty list, as the interface says.
            runCatching {
                // Only the first settings value is read; when logoUrl is null the mapper keeps
                // whatever URL it already had.
                verificationSettingsRepository.provideVerificationSettingsConfiguration().first()
                    .settings.logoUrl?.let { mapper.setVerificationUrl(it) }
                // The argument order is loadSize, then startPage; a null payload maps to an empty
                // list.
                repository.loadAllUserPosts(loadSize, startPage, accountId)
                    .payload?.posts.orEmpty().map { mapper(it) }
            }.getOrDefault(emptyList())
        }
}
