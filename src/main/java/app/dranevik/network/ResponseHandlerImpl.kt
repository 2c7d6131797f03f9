/*
 * Runs suspend network calls and turns their outcome into Try or TryWithCode results. Each proceed
 * method invokes the supplied lambda, rethrows coroutine cancellation, and routes any other
 * exception to handleException or handleExceptionWithCode. A returned value goes to a matching
 * converter, which checks the payload and the server's error flag. When a Retrofit response has no
 * parsed body, its error body is read as JSON for displayMessage and messageCode. The class keeps
 * no state of its own.
 */
package app.dranevik.network

import app.dranevik.core.Text
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import kotlin.text.Charsets

@Singleton
class ResponseHandlerImpl @Inject constructor() : ResponseHandler {
    /**
     * Logs the HTTP status code, the body message and the raw response, then hands the Retrofit
     * response to convertResourceUI.
     */
    override suspend fun <T> proceed(body: suspend () -> Response<BaseResponse<T>>): Try<T> {
        return try {
            val response = body()
            Timber.d(response.code().toString())
            Timber.d(response.body()?.message)
            Timber.d(response.raw().toString())
            convertResourceUI(response)
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating. Without it, the broad
            // Exception catch below would turn a cancelled call into an ordinary failure result.
            throw ex
        } catch (exception: Exception) {
            Timber.d("$exception")
            handleException(exception)
        }
    }

    /**
     * Follows the same flow as proceed but yields TryWithCode. A thrown exception ends up as a
     * Failure with a null code.
     */
    override suspend fun <T, E> proceedWithCode(
        body: suspend () -> Response<BaseResponseWithCode<T, E>>
    ): TryWithCode<T, E> {
        return try {
            val response = body()
            Timber.d(response.code().toString())
            Timber.d(response.body()?.message)
            Timber.d(response.raw().toString())
            convertResourceUIWithCode(response)
        } catch (ex: CancellationException) {
            throw ex
        } catch (exception: Exception) {
            Timber.d("$exception")
            handleExceptionWithCode(exception)
        }
    }

    /**
     * The lambda returns an already parsed EventResponse, so there is no HTTP status or error body
     * to inspect.
     */
    override suspend fun <T> proceedEvent(body: suspend () -> EventResponse<T>): Try<T> {
        return try {
            convertEventResponse(body())
        } catch (ex: CancellationException) {
            throw ex
        } catch (exception: Exception) {
            Timber.d("$exception")
            handleException(exception)
        }
    }

    /**
     * The failure code from convertResponse is always the empty string, whatever the server sent.
     */
    override suspend fun <T> proceedReaction(body: suspend () -> BaseResponse<T>): Try<T> {
        return try {
            convertResponse(body())
        } catch (ex: CancellationException) {
            throw ex
        } catch (exception: Exception) {
            Timber.d("$exception")
            handleException(exception)
        }
    }

    /**
     * The failure code is always empty. The success message is the server's displayMessage.
     */
    override suspend fun <T> proceedMediaCenterEvent(body: suspend () -> EventMediaCenterResponse<T>): Try<T> {
        return try {
            convertMediaCenterResponse((body()))
        } catch (ex: CancellationException) {
            throw ex
        } catch (exception: Exception) {
            Timber.d("$exception")
            handleException(exception)
        }
    }

    /**
     * Success depends only on mediaDashboard being present; no error flag is consulted.
     */
    override suspend fun <T> proceedMediaCenterFilterEvent(body: suspend () -> EventMediaCenterFilterResponse<T>): Try<T> {
        return try {
            convertMediaCenterFilterResponse((body()))
        } catch (ex: CancellationException) {
            throw ex
        } catch (exception: Exception) {
            Timber.d("$exception")
            handleException(exception)
        }
    }

    /**
     * Success needs a non-null payload and error equal to false. Both branches pass an empty code.
     */
    private fun <T> convertResponse(response: BaseResponse<T>): Try<T> =
        if (response.payload != null && !response.error) {
            Try.Success(response.payload, "")
        } else {
            val msg = Text.PlainText(response.displayMessage)
            val ex = NullPointerException()
            Try.Failure(FailureException.ServerException(msg, ex), "")
        }

    private fun <T> convertEventResponse(response: EventResponse<T>): Try<T> =
        if (response.payload != null && !response.error) {
            Try.Success(response.payload, response.displayMessage)
        } else {
            val msg = Text.PlainText(response.displayMessage)
            val ex = NullPointerException()

            // Unlike convertResponse, the failure here carries the server's messageCode.
            Try.Failure(FailureException.ServerException(msg, ex), response.messageCode)
        }

    /**
     * Chooses between three cases. A parsed body with payload and no error is a Success. Any other
     * parsed body is a server Failure. A missing body, as Retrofit gives for non-2xx responses, is
     * read from errorBody.
     */
    private fun <T> convertResourceUI(response: Response<BaseResponse<T>>): Try<T> =
        if (response.body()?.payload != null && !response.body()!!.error) {
            Try.Success(response.body()!!.payload!!, response.body()!!.displayMessage)
        } else if (response.body() != null) {
            val body = response.body()!!
            val msg = Text.PlainText(body.displayMessage)
            val ex = NullPointerException()

            Try.Failure(FailureException.ServerException(msg, ex), body.messageCode.orEmpty())
        } else {
            // An unsuccessful response is expected to carry a JSON error body. A missing
            // body throws IllegalArgumentException and malformed JSON throws JSONException; both
            // escape to the caller's catch and become an UnknownException.
            val jsonObject = JSONObject(requireNotNull(response.errorBody()?.bytes()?.toString(Charsets.UTF_8)))
            val msg = handleError(jsonObject)
            val ex = NullPointerException()

            // An empty message code in the body falls back to the one in the error JSON
            val messageCode =
                response.body()?.messageCode.orEmpty().ifEmpty {
                    try {
                        // In this branch body() is null, so the fallback always runs. getString
                        // throws when the key is absent or null, and that yields "".
                        jsonObject.getString("messageCode")
                    } catch (itself: Exception) {
                        ""
                    }
                }

            Try.Failure(FailureException.ServerException(msg, ex), messageCode)
        }

    /**
     * Success also needs a non-null messageCode. `error == false` accepts the nullable flag, so a
     * null error counts as failure.
     */
    private fun <T, E> convertResourceUIWithCode(response: Response<BaseResponseWithCode<T, E>>): TryWithCode<T, E> {
        val body = response.body()
        val data = body?.payload
        val code = body?.messageCode

        return if (data != null && body.error == false && code != null) {
            TryWithCode.Success(data, code)
        } else if (body != null) {
            val msg = Text.PlainText(body.displayMessage)
            val ex = NullPointerException()

            // The code may be null when the body carries no messageCode.
            TryWithCode.Failure(FailureException.ServerException(msg, ex), code?.toString())
        } else {
            val jsonObject = JSONObject(requireNotNull(response.errorBody()?.bytes()?.toString(Charsets.UTF_8)))
            val msg = handleError(jsonObject)
            val ex = NullPointerException()

            // No fallback here: a missing messageCode throws JSONException out to
            // proceedWithCode's catch, which gives an UnknownException with a null code.
            val messageCode = jsonObject.getString("messageCode")

            TryWithCode.Failure(FailureException.ServerException(msg, ex), messageCode)
        }
    }

    /**
     * Reads the whole body as UTF-8 JSON. Only JSONException is caught, so a null body's
     * IllegalArgumentException from requireNotNull propagates.
     */
    private fun handleError(body: ResponseBody?): Text =
        try {
            Text.PlainText(
                JSONObject(
                    requireNotNull(body?.bytes()?.toString(Charsets.UTF_8))
                ).getString("displayMessage")
            )
        } catch (exception: JSONException) {
            Text.ResText(R.string.unknown_server_error)
        }

    /**
     * A missing displayMessage falls back to the generic unknown-server-error resource text.
     */
    private fun handleError(body: JSONObject): Text =
        try {
            Text.PlainText(
                body.getString("displayMessage")
            )
        } catch (exception: JSONException) {
            Text.ResText(R.string.unknown_server_error)
        }

    /**
     * Maps a TimeoutCancellationException to TimeOutException with the timed-out text. Every other
     * throwable becomes UnknownException, and the original is kept as the cause.
     */
    private fun <T> handleException(throwable: Throwable): Try<T> {
        val exception =
            if (throwable is TimeoutCancellationException) {
                FailureException.TimeOutException(Text.ResText(R.string.request_timed_out), throwable)
            } else {
                FailureException.UnknownException(
                    Text.ResText(R.string.unknown_server_error),
                    throwable
                )
            }
        // Exception-based failures always carry an empty code.
        return Try.Failure(exception, "")
    }

    /**
     * Makes no timeout distinction: every throwable becomes UnknownException with a null code.
     */
    private fun <T, E> handleExceptionWithCode(throwable: Throwable): TryWithCode<T, E> {
        val failure = FailureException.UnknownException(
            Text.ResText(R.string.unknown_server_error),
            throwable
        )

        return TryWithCode.Failure(failure, null)
    }

    private fun <T> convertMediaCenterResponse(response: EventMediaCenterResponse<T>): Try<T> =
        if (response.payload != null && !response.error) {
            Try.Success(response.payload, response.displayMessage)
        } else {
            val msg = Text.PlainText(response.displayMessage)
            val ex = NullPointerException()

            Try.Failure(FailureException.ServerException(msg, ex), "")
        }

    /**
     * The failure message is an empty PlainText, since this response type exposes no
     * displayMessage here.
     */
    private fun <T> convertMediaCenterFilterResponse(response: EventMediaCenterFilterResponse<T>): Try<T> =
        if (response.mediaDashboard != null) {
            Try.Success(response.mediaDashboard, "")
        } else {
            val msg = Text.PlainText("")
            val ex = NullPointerException()

            Try.Failure(FailureException.ServerException(msg, ex), "")
        }
}
