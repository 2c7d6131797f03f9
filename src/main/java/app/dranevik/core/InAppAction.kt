/*
 * Cross-screen event kinds; only one exists, for a changed follow state.
 */
package app.dranevik.core

/**
 * Events one screen sends through [ActionDispatcher] for other screens to react to.
 */
enum class InAppAction {
    FOLLOW_CHANGED,
}
