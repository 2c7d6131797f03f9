/*
 * Empty injectable class; Dagger can construct it with no dependencies.
 */
package app.dranevik.gallery.repository

import javax.inject.Inject

class MediasRepository @Inject constructor()
