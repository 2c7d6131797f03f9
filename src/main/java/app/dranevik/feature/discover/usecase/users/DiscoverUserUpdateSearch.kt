/*
 * Declares a suspend invoke operator that takes an id String and yields a String inside Try.
 */
package app.dranevik.feature.discover.usecase.users

import app.dranevik.network.Try

interface DiscoverUserUpdateSearch {
    suspend operator fun invoke(id: String): Try<String>
}
