/*
 * Handles a successful links response for ChatMediaLinksViewModel: it clears the loading flag,
 * publishes placeholder link items, then publishes the same items with fetched site info. Both
 * lists come from the same deduplicated input, so item positions match between the two emissions.
 */
package app.dranevik.chats.ui.dialogs

import app.dranevik.core.ext.asValidUrl
import app.dranevik.feature.chat.api.network.response.ListMediaLinksData
import app.dranevik.feature.chat.usecase.SiteInfo

internal class ChatMediaLinksViewModelClosure2x1(
    private val viewModel: ChatMediaLinksViewModel,
) : suspend (ListMediaLinksData) -> Unit {

    // Shows the links with bare URLs first, then replaces them with the fetched site info.
    override suspend fun invoke(data: ListMediaLinksData) {
        with(viewModel) {
            _stateFlow.value = state.copy(
                loadingLinks = false,
            )
            val initialData = data.list
                .distinctBy {
                    // Keeps the first item per path; three items where two share a path yield two
                    // LinkItems.
                    it.attachmentPath
                }.map { photo ->
                    LinkItem(
                        photo,
                        SiteInfo(null, photo.attachmentPath, null),
                    )
                }
            _linksFlow.value = initialData

            // The fetches run one by one inside map, so this list is ready only after every URL
            // has been looked up.
            val dataTo = data.list
                .distinctBy {
                    it.attachmentPath
                }.map { link ->
                    val url = link
                        .attachmentPath
                        .asValidUrl()
                    LinkItem(
                        link,
                        fetchUrlInfoUseCase.fetch(url),
                    )
                }
            _linksFlow.value = dataTo
        }
    }
}
