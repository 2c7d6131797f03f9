/*
 * Build flavors, plus a lookup that matches flavorName ignoring case and underscores, e.g.
 * 'dranevikPortal'; unknown names give DRANEVIK.
 */
package app.dranevik.core

/**
 * The build flavors: the single-community app and the portal that lists several apps.
 */
enum class Flavor {
    DRANEVIK,
    DRANEVIK_PORTAL,
}

val AppConfig.flavor: Flavor
    get() = Flavor.entries.firstOrNull { it.name.replace("_", "").equals(flavorName, ignoreCase = true) }
        ?: Flavor.DRANEVIK
