/*
 * Declares a one-way conversion from FROM to TO, called directly as mapper(value).
 */
package app.dranevik.core.mapper

interface SingleMapper<FROM, TO> {
    operator fun invoke(from: FROM): TO
}
