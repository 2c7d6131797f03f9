/*
 * Converts a nullable list of hashtag search payloads from the network layer into UI models, with
 * one output item per input item, kept in the same order. invoke passes the list to
 * getHashTagSearchUi, which copies plain fields straight across. Each nested object goes through a
 * small private converter: the cover image, the details with their native blocks, and the
 * targeting with its locked, visibility, action and router parts. Every converter accepts a null
 * source and still returns a non-null UI object, with its fields null, or false for booleans. The
 * class holds no state, so one injected instance can serve any number of calls.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.Action
import app.dranevik.feature.media.center.api.network.response.CoverImage
import app.dranevik.feature.media.center.api.network.response.DetailsJson
import app.dranevik.feature.media.center.api.network.response.ExternalLink
import app.dranevik.feature.media.center.api.network.response.HashTagSearchPayload
import app.dranevik.feature.media.center.api.network.response.Locked
import app.dranevik.feature.media.center.api.network.response.Native
import app.dranevik.feature.media.center.api.network.response.Router
import app.dranevik.feature.media.center.api.network.response.Style
import app.dranevik.feature.media.center.api.network.response.TargetingJson
import app.dranevik.feature.media.center.api.network.response.Visibility
import app.dranevik.feature.media.center.model.media.ActionUi
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.DetailsJsonUi
import app.dranevik.feature.media.center.model.media.ExternalLinkUi
import app.dranevik.feature.media.center.model.media.LockedUi
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.StyleUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.VisibilityUi
import app.dranevik.feature.media.center.model.media.model.HashTagSearchUi
import javax.inject.Inject

class HashTagSearchResponseMapper @Inject constructor() :
    SingleMapper<List<HashTagSearchPayload>?, List<HashTagSearchUi>> {

    /**
     * A null input gives an empty list rather than null, because the helper starts from an empty
     * mutable list and fills it only when a list is present.
     */
    override fun invoke(from: List<HashTagSearchPayload>?): List<HashTagSearchUi> {

        return getHashTagSearchUi(from)
    }

    private fun getHashTagSearchUi(hashTagSearchPayload: List<HashTagSearchPayload>?): List<HashTagSearchUi> {
        val finalList = mutableListOf<HashTagSearchUi>()
        // When the payload list is null the loop is skipped and the empty list is returned; an
        // empty payload list gives the same empty result.
        hashTagSearchPayload?.let {
            hashTagSearchPayload.forEach {
                // The arguments are positional, so their order must match the HashTagSearchUi
                // constructor; moving a field in either place would silently swap values of the
                // same type.
                finalList.add(
                    HashTagSearchUi(
                        it.categoryId,
                        it.channelId,
                        it.channelName,
                        it.channelSorting,
                        getCoverImage(it.coverImage),
                        it.createdBy,
                        it.createdOn,
                        it.description,
                        getDetailJson(it.detailsJson),
                        it.searchKeywords,
                        it.status,
                        it.subCategoryId,
                        getTargetingJsonUi(it.targetingJson),
                        it.enableDetails,
                        it.enableTargeting,
                        it.isDeleted,
                        it.updatedBy,
                        it.updatedOn,
                        it.mediaType,
                        it.displayOrder,
                        it.url,
                        it.isShowInApp,
                        it.migration,
                        it.isAutoSort,
                        it.appId,
                        it.searchValue,
                        it.keyword,
                        it.isLocked
                    )
                )
            }
        }
        return finalList
    }

    /**
     * A null cover image gives a CoverImageUi with all three URLs null. The constructor takes the
     * sizes largest first, the reverse of the order in which they are read here.
     */
    private fun getCoverImage(from: CoverImage?): CoverImageUi {
        val smallUrl = from?.smallUrl
        val mediumUrl = from?.mediumUrl
        val largeUrl = from?.largeUrl

        return CoverImageUi(largeUrl, mediumUrl, smallUrl)
    }

    /**
     * A null details object yields null content and, through getNative, an empty native list
     * rather than null.
     */
    private fun getDetailJson(from: DetailsJson?): DetailsJsonUi {
        return DetailsJsonUi(from?.content, getNative(from?.native))
    }

    private fun getNative(list: List<Native>?): List<NativeUi> {
        val ui = mutableListOf<NativeUi>()
        // A null list maps to an empty list. Each block keeps its position, a missing inner list
        // becomes an empty list, and style, action and router always become non-null objects.
        if (list != null) {
            list.forEach {
                ui.add(
                    NativeUi(
                        it.type,
                        it.text,
                        it.src,
                        it.tag, it.link,
                        getStyle(it.style),
                        getActionUi(it.action),
                        getRouterUi(it.router),
                        it.list ?: listOf(),
                        it.bulletType,
                        it.title,
                        it.channelMediaId
                    )
                )
            }
        }
        return ui
    }

    /**
     * With no style, or with a flag missing, bold, italic and underline default to false, while
     * background colour, colour, position and size stay null.
     */
    private fun getStyle(from: Style?): StyleUi {
        return StyleUi(
            from?.backgroundColor,
            from?.bold ?: false,
            from?.color,
            from?.italic ?: false,
            from?.position, from?.size,
            from?.underline ?: false
        )
    }

    /**
     * Missing targeting sets buttonEnable, enabled and enabledButtonOnLockedMessage to false, and
     * still builds the locked, action, visibility and router objects from null, so those nested UI
     * values are never null.
     */
    private fun getTargetingJsonUi(from: TargetingJson?): TargetingJsonUi {
        return TargetingJsonUi(
            from?.button_label,
            from?.buttonEnable ?: false,
            from?.buttonLabel,
            from?.enabled ?: false,
            from?.enabledButtonOnLockedMessage ?: false,
            getLockedUi(from?.locked), from?.lockedMessage,
            getActionUi(from?.lockedMessageButtonAction), from?.lockedMessage,
            getVisibility(from?.visibility), getRouterUi(from?.router)
        )
    }

    /**
     * Only isLocked gets a default (false); locked, operation and unlocked pass through as they
     * are, or null when there is no source.
     */
    private fun getLockedUi(from: Locked?): LockedUi {
        return LockedUi(from?.isLocked ?: false, from?.locked, from?.operation, from?.unlocked)
    }

    /**
     * isShowTo defaults to false; the other four fields stay null when the visibility object or
     * the field is missing.
     */
    private fun getVisibility(from: Visibility?): VisibilityUi {
        return VisibilityUi(
            from?.hideFrom, from?.hide_from, from?.isShowTo ?: false, from?.operation,
            from?.showTo, from?.show_to
        )
    }

    /**
     * A null action still gives an ActionUi, which wraps an ExternalLinkUi whose openWith and url
     * are both null.
     */
    private fun getActionUi(from: Action?): ActionUi {
        return ActionUi(getExternalLinkUi(from?.externalLink))
    }

    /**
     * A null router gives a RouterUi with key, value and routerValue all null.
     */
    private fun getRouterUi(from: Router?): RouterUi {
        return RouterUi(from?.key, from?.value, from?.routerValue)
    }

    private fun getExternalLinkUi(from: ExternalLink?): ExternalLinkUi {
        return ExternalLinkUi(from?.openWith, from?.url)
    }

}
