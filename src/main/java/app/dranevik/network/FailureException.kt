/*
 * Sorts failures into server, timeout and unknown cases, each pairing a display Text with the
 * Throwable behind it; being sealed, a `when` over these cases can be exhaustive.
 */
package app.dranevik.network

import app.dranevik.core.Text

sealed interface FailureException {

    val message: Text
    val throwable: Throwable

    data class ServerException(
        override val message: Text,
        override val throwable: Throwable,
    ) : FailureException

    data class TimeOutException(
        override val message: Text,
        override val throwable: Throwable,
    ) : FailureException

    data class UnknownException(
        override val message: Text,
        override val throwable: Throwable,
    ) : FailureException


}
