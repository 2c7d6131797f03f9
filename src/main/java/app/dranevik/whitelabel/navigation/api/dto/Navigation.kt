/*
 * Models one named, versioned navigation setting that holds top and bottom bar configurations for
 * decoding.
 */
package app.dranevik.whitelabel.navigation.api.dto

import app.dranevik.whitelabel.navigation.api.dto.bottombar.BottomNavigation
import app.dranevik.whitelabel.navigation.api.dto.topbar.TopNavigationDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required, so a missing key fails decoding; SerialName maps the snake_case keys
 * to these properties.
 */
@Serializable
data class Navigation(
    val version: Int,
    @SerialName("setting_name") val settingName: String,
    @SerialName("top_navigation") val topNavigationDto: TopNavigationDto,
    @SerialName("bottom_navigation") val bottomNavigation: BottomNavigation,
)
