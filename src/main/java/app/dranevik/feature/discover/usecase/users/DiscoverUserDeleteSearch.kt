/*
 * Declares a suspend invoke operator that takes an id String and yields an
 * UpdateDeleteUserResponse inside Try.
 */
package app.dranevik.feature.discover.usecase.users

import app.dranevik.feature.discover.api.response.UpdateDeleteUserResponse
import app.dranevik.network.Try

interface DiscoverUserDeleteSearch {
    suspend operator fun invoke(id: String): Try<UpdateDeleteUserResponse>
}
