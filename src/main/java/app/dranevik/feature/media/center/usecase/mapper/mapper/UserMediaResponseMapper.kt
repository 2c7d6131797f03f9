/*
 * Copies the status, message, error and payload fields of a user media response into a UserMediaUi
 * unchanged, with no filtering and no defaults.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.UserMediaResponse
import app.dranevik.feature.media.center.model.media.model.UserMediaUi
import javax.inject.Inject

class UserMediaResponseMapper @Inject constructor() :
    SingleMapper<UserMediaResponse, UserMediaUi> {
    /**
     * The arguments are positional, so they must follow the parameter order of the UserMediaUi
     * constructor.
     */
    override fun invoke(from: UserMediaResponse): UserMediaUi {
        return UserMediaUi(
            from.displayMessage,
            from.error,
            from.errorPayload,
            from.event,
            from.id,
            from.message,
            from.messageCode,
            from.payload,
            from.statusCode
        )
    }

}
