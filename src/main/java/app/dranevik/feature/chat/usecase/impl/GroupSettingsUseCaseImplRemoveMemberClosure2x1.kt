/*
 * Wraps one remove-member call as a suspend function object that holds the use case and the
 * request it sends.
 */
package app.dranevik.feature.chat.usecase.impl

import app.dranevik.feature.chat.api.network.request.RemoveMemberRequest
import app.dranevik.feature.chat.api.network.response.RemoveMemberData
import app.dranevik.network.EventResponse

internal class GroupSettingsUseCaseImplRemoveMemberClosure2x1(
    private val impl: GroupSettingsUseCaseImpl,
    private val request: RemoveMemberRequest
) : suspend () -> EventResponse<RemoveMemberData> {
    /**
     * Nothing is cached: each call makes a new repository request and returns its EventResponse
     * unchanged.
     */
    override suspend fun invoke(): EventResponse<RemoveMemberData> {
        return impl.remoteRepository.removeMember(request)
    }
}
