package app.dranevik.feature.chat.api.network.response

/**
 * Rooms list their participants with the same keys as the participants listing.
 */
typealias Participant = GroupMember
