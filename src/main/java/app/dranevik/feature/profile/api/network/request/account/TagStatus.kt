/*
 * Two states a tag can have; kotlinx.serialization writes each constant by its name.
 */
package app.dranevik.feature.profile.api.network.request.account

enum class TagStatus{
    ACTIVE,
    INACTIVE
}
