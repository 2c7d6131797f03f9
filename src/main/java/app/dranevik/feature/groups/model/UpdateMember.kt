/*
 * Domain result of a member update or a group leave, holding the optional member id.
 */
package app.dranevik.feature.groups.model

data class UpdateMember(
    val memberId: Long?
)
