package app.dranevik.moon

/**
 * Fills the `{value}` part of the method's [Event] name with this argument's text.
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Path(val value: String)
