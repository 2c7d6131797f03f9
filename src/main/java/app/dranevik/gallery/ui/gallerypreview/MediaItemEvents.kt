/*
 * Listener through which preview rows report the adapter position of a tapped row.
 */
package app.dranevik.gallery.ui.gallerypreview

interface MediaItemEvents {

    fun onItemSelected(position: Int)

}
