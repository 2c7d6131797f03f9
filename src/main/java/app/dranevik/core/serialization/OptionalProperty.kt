/*
 * Tells a property holding a value, possibly null, apart from one that is absent.
 */
package app.dranevik.core.serialization

sealed class OptionalProperty<out T> {

    data class Present<T>(val value: T) : OptionalProperty<T>()

    object NotPresent : OptionalProperty<Nothing>()
}
