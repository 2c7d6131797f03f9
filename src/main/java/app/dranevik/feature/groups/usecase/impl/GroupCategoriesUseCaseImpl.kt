/*
 * Loads the group categories once from the repository through the response handler. Each returned
 * DTO is converted into a GroupCategory, and the list stays inside the Try.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.model.GroupCategory
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.GroupCategoryMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GroupCategoriesUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val groupCategoryMapper: GroupCategoryMapper,
) : GroupUseCase.Categories {
    override suspend operator fun invoke(): Try<List<GroupCategory>> {
        // first() takes only the first value of the categories flow and then stops collecting. An
        // empty flow makes first() throw NoSuchElementException inside the handler's lambda.
        return responseHandler.proceedEvent { repository.categories().first() }.map {
            // The inner list map keeps order and size, giving one GroupCategory per DTO.
            it.map { dto -> groupCategoryMapper(dto) }
        }
    }
}
