/*
 * Dagger bindings that map the FileCompressor and ImageUploader interfaces to their Impl classes.
 */
package app.dranevik.imageupload.di

import app.dranevik.imageupload.ImageUploader
import app.dranevik.imageupload.compressor.FileCompressor
import app.dranevik.imageupload.compressor.FileCompressorImpl
import app.dranevik.imageupload.impl.ImageUploaderImpl
import dagger.Binds
import dagger.Module

@Module
interface MediaServiceBindModule {

    /**
     * Injecting FileCompressor anywhere yields FileCompressorImpl.
     */
    @Binds
    fun bindFileCompressor(impl: FileCompressorImpl): FileCompressor

    @Binds
    fun bindImageUploader(binder: ImageUploaderImpl): ImageUploader

}
