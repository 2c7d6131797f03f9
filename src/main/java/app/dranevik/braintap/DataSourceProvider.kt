/*
 * Contract for building an HTTP data source factory for a URL.
 */
package app.dranevik.braintap

import androidx.media3.datasource.DefaultHttpDataSource

interface DataSourceProvider {
    suspend fun provide(url: String): DefaultHttpDataSource.Factory
}
