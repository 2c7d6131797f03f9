/*
 * Pairs API status names with HTTP codes; only 200 is listed.
 */
package app.dranevik.core.status

enum class APIStatusCode(val code: Int) {
    SUCCESS(200),
}
