/*
 * Failure is a TryWithCode<Nothing, Nothing>, so with covariant T and E one failure fits any pair
 * of types, and map returns it unchanged. Unlike in Try, its messageCode may be null.
 */
package app.dranevik.network

/**
 * Like [Try], but a success carries the server's typed message code.
 */
sealed class TryWithCode<out T, out E> {

    data class Success<out T, out E>(val data: T, val code: E) : TryWithCode<T, E>()

    data class Failure(val exception: FailureException, val messageCode: String?) :
        TryWithCode<Nothing, Nothing>()

    /** Maps the data of a success, keeping its code; the transform also sees the code. */
    suspend fun <R> map(transform: suspend (T, E) -> R): TryWithCode<R, E> = when (this) {
        is Success -> Success(transform(data, code), code)
        is Failure -> this
    }
}
