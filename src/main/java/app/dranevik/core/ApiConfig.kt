/*
 * Groups ten service strings into one read-only value.
 */
package app.dranevik.core

/**
 * Configs with equal strings are equal, and copy() changes single fields.
 */
data class ApiConfig(
    val userService: String,
    val chatService: String,
    val groupService: String,
    val whiteLabelService: String,
    val mediaCenterService: String,
    val discoverService: String,
    val membershipService: String,
    val notificationService: String,
    val gamificationService: String,
    val wallTimeService: String
)
