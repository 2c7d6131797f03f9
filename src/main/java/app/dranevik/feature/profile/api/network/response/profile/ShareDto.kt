/*
 * Sealed root of share payloads; ShareDtoSerializer chooses the concrete subtype from each JSON
 * object's keys.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable(with = ShareDtoSerializer::class)
sealed class ShareDto
