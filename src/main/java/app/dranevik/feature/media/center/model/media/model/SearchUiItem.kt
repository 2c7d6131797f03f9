/*
 * Declares SearchUiItem, an empty interface with no members for implementers to provide.
 */
package app.dranevik.feature.media.center.model.media.model

interface SearchUiItem
