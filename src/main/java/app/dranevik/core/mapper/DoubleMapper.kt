/*
 * Converts values both ways: map turns FROM into TO, and toDto turns TO back into FROM.
 */
package app.dranevik.core.mapper

interface DoubleMapper<FROM, TO> {
    fun map(from: FROM): TO
    fun toDto(from: TO): FROM
}
