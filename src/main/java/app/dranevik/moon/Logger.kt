/*
 * Formats each line as "event: message" and hands it to the sink.
 */
package app.dranevik.moon

/**
 * Writes Moon traffic lines, each prefixed with its event name, to the given sink.
 */
class Logger(private val logger: (String) -> Unit) {

    fun log(event: String, message: String) {
        logger("$event: $message")
    }
}
