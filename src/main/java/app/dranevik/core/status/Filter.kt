/*
 * Choices for ordering or narrowing a list of items.
 */
package app.dranevik.core.status

enum class Filter {
    ALPHABETICAL, FEATURED, RECENTLY_ADDED
}
