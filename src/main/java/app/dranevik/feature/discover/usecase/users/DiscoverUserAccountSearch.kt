/*
 * Declares a suspend invoke operator that takes a DiscoverUserCreateRecent and yields a String
 * inside Try.
 */
package app.dranevik.feature.discover.usecase.users

import app.dranevik.feature.discover.api.request.DiscoverUserCreateRecent
import app.dranevik.network.Try

interface DiscoverUserAccountSearch {
    suspend operator fun invoke(discoverUserCreateRecent: DiscoverUserCreateRecent): Try<String>
}
