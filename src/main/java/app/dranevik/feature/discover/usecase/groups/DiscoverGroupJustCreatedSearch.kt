/*
 * Declares a suspending, invokable contract that maps a DiscoverGroupRequest to a Try-wrapped
 * Person result for just-created group search.
 */
package app.dranevik.feature.discover.usecase.groups

import app.dranevik.feature.discover.api.request.DiscoverGroupRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.network.Try

interface DiscoverGroupJustCreatedSearch {
    suspend operator fun invoke(discoverGroupRequest: DiscoverGroupRequest): Try<Person>
}
