/*
 * Turns the onboarding data from the repository into a list of tag groups for the UI. It keeps the
 * active tags, orders them, maps each one through TagGroupMapper, and runs that upstream work on
 * the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.usecase.GetTagsUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.TagGroupMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class GetTagsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: OnboardingRepository,
    private val mapper: TagGroupMapper,
) : GetTagsUseCase {
    override fun invoke(): Flow<List<TagGroupUi>> {

        return repository
            .provideOnboarding()
            .map { data ->
                Timber.tag("TAG").d(data.tagListDto.tag.toString())

                // Only tags whose status is exactly true are kept, so false and null both drop a
                // tag. Sorting is descending by order with null orders placed last, so orders 3,
                // null, 1 come out as 3, 1, null.
                data.tagListDto.tag.filter { it.status == true }
                    .sortedByDescending { it.order?.toInt() }
                    .map(mapper::invoke)
            }
            .flowOn(dispatchers.IO)
            .catch {

                // Any error from the repository or the mapping above is logged and swallowed, so
                // the flow completes without emitting a list rather than failing the collector.
                Timber.tag("TagsUseCaseDebug").d("Exception " + it)
            }
    }
}
