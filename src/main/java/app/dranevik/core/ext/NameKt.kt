/*
 * Keeps the first name and the last initial, e.g. 'Ann Marie Lee' -> 'Ann L.'; a single word
 * returns trimmed.
 */
package app.dranevik.core.ext

/**
 * A full name shortened to the first name and the last name's initial: "John Smith" -> "John S.".
 */
val String.shortName: String
    get() {
        val parts = trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return if (parts.size < 2) trim() else "${parts.first()} ${parts.last().first()}."
    }
