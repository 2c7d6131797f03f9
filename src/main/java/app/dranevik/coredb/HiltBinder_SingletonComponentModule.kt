/*
 * Binds AppInfoSourceImpl as the AppInfoSource that Dagger injects.
 */
package app.dranevik.coredb

import app.dranevik.core.AppInfoSource

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_coredb_AppInfoSourceImpl(binding: AppInfoSourceImpl):
      AppInfoSource
}
