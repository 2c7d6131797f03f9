/*
 * Wraps the live chat payload in the shared network response type.
 */
package app.dranevik.feature.chat.api.network.response

import app.dranevik.network.BaseResponse

internal typealias LiveResponse = BaseResponse<LiveMessagePayload>
