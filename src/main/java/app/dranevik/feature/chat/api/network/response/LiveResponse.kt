package app.dranevik.feature.chat.api.network.response

/**
 * A live response is the shared BaseResponse envelope wrapping a LiveMessageResponse, not a
 * separate response type.
 */
internal typealias LiveResponse = BaseResponse<LiveMessageResponse>
