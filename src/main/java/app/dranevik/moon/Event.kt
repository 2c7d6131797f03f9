package app.dranevik.moon

/**
 * Names the socket event of a Moon interface method; `{name}` parts are filled from [Path] arguments.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Event(val value: String)
