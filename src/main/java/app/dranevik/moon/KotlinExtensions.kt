/*
 * Bridges socket.io callbacks to coroutines for Moon calls. A one-way emit returns at once. An
 * emit with an acknowledgement suspends until the Ack runs, then resumes with the converted
 * arguments or the conversion error. An event subscription becomes a Flow whose listener lives as
 * long as collection does, and suspendAndThrow raises an error only after a real suspension.
 */
@file:JvmName("KotlinExtensions")

package app.dranevik.moon

import app.dranevik.moon.convertor.EventConvertor
import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Emits the event with its payload; socket.io queues it until the socket is connected.
 */
@Suppress("RedundantSuspendModifier")
suspend fun Socket.emitWithoutResponse(event: String, logger: Logger, parameters: Array<Any?>) {
    logger.log(event, "EMIT")
    // The payload array is spread as separate event arguments.
    emit(event, *parameters)
}

/**
 * Emits the event asking for an acknowledgement, and resumes with the acknowledgement's arguments
 * converted.
 */
suspend fun <T> Socket.emitWithResponse(
    event: String,
    logger: Logger,
    converter: EventConvertor<Array<Any?>, T>,
    parameters: Array<Any?>,
): T = suspendCancellableCoroutine { continuation ->
    logger.log(event, "EMIT WITH ACK")
    // Passing an Ack as the last argument is what makes socket.io request an acknowledgement.
    emit(event, parameters, Ack { args ->
        logger.log(event, "ACK - ${args.contentToString()}")
        // A converter exception becomes the coroutine's exception; if the caller was cancelled
        // first, the resume is ignored.
        continuation.resumeWith(runCatching { converter(args) })
    })
}

/**
 * Each arrival of the event, converted; the listener is registered while the Flow is collected.
 */
fun <T> Socket.flowResponse(
    event: String,
    logger: Logger,
    converter: EventConvertor<Array<Any?>, T>,
): Flow<T> = callbackFlow {
    val listener = Emitter.Listener { args ->
        logger.log(event, "RESPONSE - ${args.contentToString()}")
        // A converted value is offered to the channel; a conversion failure closes the Flow with
        // that error.
        runCatching { converter(args) }
            .onSuccess { trySend(it) }
            .onFailure { close(it) }
    }
    on(event, listener)
    awaitClose { off(event, listener) }
}.buffer(Channel.UNLIMITED)

/**
 * Throws after a real suspension, so the error reaches the caller through its continuation and
 * not out of the proxy call.
 */
suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        // Returning this marker tells the caller the coroutine has suspended; the exception
        // arrives later on Dispatchers.Default.
        COROUTINE_SUSPENDED
    }
}
