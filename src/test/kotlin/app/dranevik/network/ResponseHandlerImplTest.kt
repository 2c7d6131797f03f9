/*
 * Checks how ResponseHandlerImpl turns calls into Try or TryWithCode results. proceedEvent wraps
 * an EventResponse, proceed wraps a Retrofit Response of BaseResponse, and proceedWithCode wraps a
 * Response of BaseResponseWithCode. Each test passes the call as a lambda run under runBlocking,
 * then asserts on the success value or on the failure's messageCode and exception message.
 */
package app.dranevik.network

import app.dranevik.core.Text
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ResponseHandlerImplTest {
    private val handler = ResponseHandlerImpl()
    private val json = "application/json".toMediaType()

    /**
     * Only the payload and the error flag vary, while the display text "shown" and the code "CODE"
     * stay fixed so the tests can look for them in results.
     */
    private fun event(payload: String?, error: Boolean) =
        EventResponse(payload, "1", "shown", error, "post.list", "m", "CODE", 200)

    @Test
    fun eventResponsesBecomeSuccessOrServerFailure() = runBlocking {
        // A non-error event becomes Success of its payload together with its display text.
        assertEquals(Try.Success("p", "shown"), handler.proceedEvent { event("p", false) })
        val failure = handler.proceedEvent { event("p", true) } as Try.Failure
        assertEquals("CODE", failure.messageCode)
        // A server error's message is its display text wrapped as Text.PlainText.
        assertEquals(Text.PlainText("shown"), (failure.exception as FailureException.ServerException).message)
    }

    @Test
    fun httpErrorReadsDisplayMessageAndMessageCodeFromTheErrorBody() = runBlocking {
        // The error body is JSON, and its displayMessage and messageCode end up in the failure.
        val body = """{"displayMessage":"Wrong password","messageCode":"AUTH_FAILED"}""".toResponseBody(json)
        val failure = handler.proceed<String> { Response.error(401, body) } as Try.Failure
        assertEquals("AUTH_FAILED", failure.messageCode)
        assertEquals(Text.PlainText("Wrong password"), failure.exception.message)
    }

    @Test
    fun successfulHttpWithTheErrorFlagKeepsTheServersMessageAndCode() = runBlocking {
        // An HTTP 200 whose error flag is true still fails, using the body's own code and message.
        // The with-code variant behaves the same way.
        val failure = handler.proceed { Response.success(BaseResponse<String>(null, true, "m", 200, "TAKEN", "Name taken")) } as Try.Failure
        assertEquals("TAKEN", failure.messageCode)
        assertEquals(Text.PlainText("Name taken"), failure.exception.message)
        val withCode = handler.proceedWithCode<String, String> { Response.success(BaseResponseWithCode(null, true, "m", 200, "TAKEN", "Name taken")) }
        assertEquals("TAKEN", (withCode as TryWithCode.Failure).messageCode)
        assertEquals(Text.PlainText("Name taken"), withCode.exception.message)
    }

    @Test
    fun exceptionsBecomeUnknownFailuresButCancellationPassesThrough() = runBlocking {
        // Any other thrown exception becomes UnknownException with an empty messageCode.
        val unknown = handler.proceedEvent<String> { error("socket closed") } as Try.Failure
        assertTrue(unknown.exception is FailureException.UnknownException)
        assertEquals("", unknown.messageCode)
        // withTimeout(1) around a one-second delay throws TimeoutCancellationException. Because
        // runCatching outside the handler catches it, the handler must have let cancellation
        // through instead of wrapping it.
        val timedOut = runCatching { handler.proceedEvent { withTimeout(1) { delay(1_000); event("late", false) } } }
        assertTrue(timedOut.exceptionOrNull() is TimeoutCancellationException)
    }

    @Test
    fun withCodeSucceedsOnlyWithPayloadAndCode() = runBlocking {
        val ok = BaseResponseWithCode("p", false, "m", 200, "OK", "shown")
        // Success carries both the payload and the body's messageCode.
        assertEquals(TryWithCode.Success("p", "OK"), handler.proceedWithCode<String, String> { Response.success(ok) })
        val failure = handler.proceedWithCode<String, String> { throw IllegalStateException() }
        // A throwing call in the with-code variant leaves messageCode null, whereas proceedEvent
        // gives an empty string.
        assertEquals(null, (failure as TryWithCode.Failure).messageCode)
    }
}
