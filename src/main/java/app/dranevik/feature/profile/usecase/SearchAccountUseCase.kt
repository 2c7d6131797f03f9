/*
 * Paged suspend search returning a Pair of an Int and a SearchAccountModel list, not a Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.SearchAccountModel

public interface SearchAccountUseCase {
    public suspend operator fun invoke(
        searchText: String,
        isChat: Boolean,
        limit: Int,
        page: Int,
    ): Pair<Int, List<SearchAccountModel>>
}
