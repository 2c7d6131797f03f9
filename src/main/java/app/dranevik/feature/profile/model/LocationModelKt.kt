/*
 * Builds a LocationModel with empty-string id and names, not selected.
 */
@file:JvmName("LocationModelKt")

package app.dranevik.feature.profile.model

fun emptyLocation(): LocationModel {
    return LocationModel(
        id = "",
        primaryName = "",
        secondaryName = "",
        isSelected = false
    )
}
