package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * App More Menu model
 * @property menuFeature The Menu item list
 * @property menuFeatureSettings The extra properties of the Menu
 * @property settingName The setting name
 * @property version The Menu version
 */
@Parcelize
data class MoreMenu(
    val menuFeature: List<MenuFeature>,
    val menuFeatureSettings: MenuFeatureSettings,
    val settingName: String?,
    val version: Int?
) : Parcelable
