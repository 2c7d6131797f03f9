/*
 * Subclasses the androidx FileProvider and adds no behavior of its own.
 */
package app.dranevik.core.file;

import androidx.core.content.FileProvider;

@SuppressWarnings("unused")
public class GenericFileProvider extends FileProvider {

}
