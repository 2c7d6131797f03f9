/*
 * Each call arrives as a suspend lambda, so the handler runs it itself and can catch what it
 * throws. REST variants get a retrofit2 Response, and the others get the decoded body directly.
 */
package app.dranevik.network

import retrofit2.Response

/**
 * Runs a REST or socket call and turns its response, or the exception it throws, into a [Try].
 */
interface ResponseHandler {
    suspend fun <T> proceed(body: suspend () -> Response<BaseResponse<T>>): Try<T>

    suspend fun <T, E> proceedWithCode(body: suspend () -> Response<BaseResponseWithCode<T, E>>): TryWithCode<T, E>

    suspend fun <T> proceedEvent(body: suspend () -> EventResponse<T>): Try<T>

    suspend fun <T> proceedReaction(body: suspend () -> BaseResponse<T>): Try<T>

    suspend fun <T> proceedMediaCenterEvent(body: suspend () -> EventMediaCenterResponse<T>): Try<T>

    suspend fun <T> proceedMediaCenterFilterEvent(body: suspend () -> EventMediaCenterFilterResponse<T>): Try<T>
}
