/*
 * Installs HiltBinder_SingletonComponentModule into the singleton component, so its bindings are
 * available application-wide; it declares nothing itself.
 */
package app.dranevik.activity.wall.router;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        HiltBinder_SingletonComponentModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_HiltBinder_SingletonComponentModule {
}
