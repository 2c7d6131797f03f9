/*
 * Three window size classes whose ordinals run 0, 1, 2 in declared order.
 */
package app.dranevik.ui

enum class WindowSizeClass {
    COMPACT,

    MEDIUM,

    EXPANDED
}
