/*
 * map and fold take suspend lambdas, so a success can be transformed by further suspend calls.
 * onSuccess and onFailure are inline side effects that return the same instance for chaining.
 */
package app.dranevik.network

/**
 * Result of a server call: the payload with the server's display message, or the failure with
 * the server's message code.
 */
sealed class Try<out T> {

    data class Success<out T>(val data: T, val message: String) : Try<T>()

    data class Failure(val exception: FailureException, val messageCode: String) : Try<Nothing>()

    /**
     * A failure returns unchanged, which type-checks because Failure is a Try<Nothing>; a success
     * keeps its message.
     */
    suspend fun <R> map(transform: suspend (T) -> R): Try<R> = when (this) {
        is Success -> Success(transform(data), message)
        is Failure -> this
    }

    suspend fun <R> fold(onSuccess: suspend (T) -> R, onFailure: suspend (FailureException) -> R): R =
        when (this) {
            is Success -> onSuccess(data)
            is Failure -> onFailure(exception)
        }

    inline fun onSuccess(action: (T) -> Unit): Try<T> {
        if (this is Success) action(data)
        return this
    }

    inline fun onFailure(action: (FailureException) -> Unit): Try<T> {
        if (this is Failure) action(exception)
        return this
    }
}
