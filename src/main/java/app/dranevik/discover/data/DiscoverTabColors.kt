/*
 * Pairs a tab's background color with its badge color, both stored as Int.
 */
package app.dranevik.discover.data

data class DiscoverTabColors(
    val backgroundColor: Int,
    val badgeColor: Int
)
