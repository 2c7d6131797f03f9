/*
 * Names the discover sections, and each one carries a human-readable label string.
 */
package app.dranevik.discover.data

import kotlinx.serialization.Serializable

/**
 * By default, kotlinx.serialization encodes an enum by its constant name, such as PEOPLE_RECENT,
 * and not by its value string.
 */
@Serializable
enum class DiscoverNavRouterKey(val value: String) {
    MEDIA(value = "Media"),
    PEOPLE(value = "People"),
    GROUPS("Groups"),
    EVERYTHING(value = "Everything"),
    EVENTS(value = "Events"),
    PLACES(value = "Places"),
    OFFERS(value = "Offers"),
    PEOPLE_RECENT(value = "People Recent"),
    PEOPLE_SEARCH("People Search"),
    GROUP_RECENT(value = "Groups Recent"),
    GROUP_SEARCH(value = "Groups Search"),
    POSTS(value = "Posts"),
}
