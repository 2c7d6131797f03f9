/*
 * Turns a REST CustomUrlDto into the CustomUrl model.
 */
package app.dranevik.feature.auth.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.rest.response.CustomUrlDto
import app.dranevik.feature.auth.model.CustomUrl

import javax.inject.Inject

class CustomUrlMapper @Inject constructor() : SingleMapper<CustomUrlDto, CustomUrl> {
    override fun invoke(from: CustomUrlDto): CustomUrl {
        // accessToken becomes token and clientId becomes deviceId; both values pass through
        // unchanged.
        return CustomUrl(token = from.accessToken, deviceId = from.clientId)
    }
}
