/*
 * Declares a suspending, invokable contract that takes a DiscoverGroupCreateRecent and yields a
 * Try-wrapped String.
 */
package app.dranevik.feature.discover.usecase.groups

import app.dranevik.feature.discover.api.request.DiscoverGroupCreateRecent
import app.dranevik.network.Try

interface DiscoverGroupAccountSearch {
    suspend operator fun invoke(discoverGroupCreateRecent: DiscoverGroupCreateRecent): Try<String>
}
