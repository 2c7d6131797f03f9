package app.dranevik.gallery.ui.widgets

/**
 * The pages of a two-tab pager; the ordinal is the page index.
 */
enum class TabPage {
    Photos, Albums
}
