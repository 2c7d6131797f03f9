package app.dranevik.gallery.ui.postcam

/**
 * Key under which the fragment's preview flag is passed; readers and writers must use this exact
 * string.
 */
const val USE_PREVIEW = "use_preview"
