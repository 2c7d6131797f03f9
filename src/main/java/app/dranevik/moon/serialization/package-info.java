/**
 * Applies the EverythingIsNonNull annotation to the whole serialization package.
 */
@EverythingIsNonNull
package app.dranevik.moon.serialization;

import app.dranevik.moon.EverythingIsNonNull;
