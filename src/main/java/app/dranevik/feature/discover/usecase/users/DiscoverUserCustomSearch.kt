/*
 * Declares a suspend invoke operator that maps a DiscoverUserRequest to a Person wrapped in Try,
 * so an instance can be called like a function.
 */
package app.dranevik.feature.discover.usecase.users

import app.dranevik.feature.discover.api.request.DiscoverUserRequest
import app.dranevik.feature.discover.model.Person
import app.dranevik.network.Try

interface DiscoverUserCustomSearch {
    suspend operator fun invoke(discoverUserRequest: DiscoverUserRequest): Try<Person>
}
