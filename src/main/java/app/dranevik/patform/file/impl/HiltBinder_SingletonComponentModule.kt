/*
 * Hilt module that supplies FileHelperImpl wherever FileHelper is injected, installed in the
 * singleton component so the binding resolves application-wide.
 */
package app.dranevik.patform.file.impl

import app.dranevik.patform.file.FileHelper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltBinder_SingletonComponentModule {

  @Binds
  public fun bind_app_dranevik_patform_file_impl_FileHelperImpl(binding:
      FileHelperImpl): FileHelper
}
