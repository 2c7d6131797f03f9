/*
 * Builds a Media3 HTTP data source factory whose default headers depend on the URL. For a URL
 * ending in "download", three numeric ids are parsed from the path and passed to the media key use
 * case. A success adds the account id and token headers, and a failure adds one empty-keyed entry.
 * Any other URL gets no extra headers.
 */
package app.dranevik.braintap

import androidx.media3.datasource.DefaultHttpDataSource

import app.dranevik.core.AppConfig
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.media.center.usecase.mapper.ExternalMediaKeyUseCase
import app.dranevik.network.Try

import javax.inject.Inject

import timber.log.Timber

class DataSourceProviderImpl @Inject constructor(
    private val accountSource: AccountSource,
    private val mediaKeyUseCase: ExternalMediaKeyUseCase,
    private val appConfig: AppConfig
) : DataSourceProvider {
    override suspend fun provide(url: String): DefaultHttpDataSource.Factory {
        val requestProperties = if (url.endsWith("download")) {
            val splitUrl = url.split("/")

            // The ids are read from fixed path segments counted from the end of the URL
            val itemId = splitUrl[splitUrl.lastIndex - 5].toLong()
            // For ".../1/a/2/b/3/download", the item is 1, the lesson 2 and the account 3. A
            // non-numeric segment throws from toLong.
            val lessonId = splitUrl[splitUrl.lastIndex - 3].toLong()
            val accountId = splitUrl[splitUrl.lastIndex - 1].toLong()

            when (val mediaKeyResult = mediaKeyUseCase.invoke(itemId, lessonId, accountId)) {
                is Try.Failure -> mapOf("" to "")
                is Try.Success -> {
                    val key = mediaKeyResult.data
                    Timber.tag("BrainTapKeyDebug").d("Key received")
                    mapOf(
                        "X-User_Id" to accountSource.accountId.toString(),
                        "Authorization" to "Token $key"
                    )
                }
            }
        } else {
            emptyMap()
        }
        // Each call returns a new factory carrying the chosen headers.
        return DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(requestProperties)
    }
}
