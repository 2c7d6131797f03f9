/*
 * Decodes one live wall event with kotlinx.serialization, mapping JSON keys to nullable payloads
 * for post, edit, delete, like, comment or report data, plus counters and status.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings the six payload keys without defaults must appear, even as null, and
 * action is required; fields with defaults may be omitted and become null.
 */
@Serializable
data class LiveEventWrapper(
    @SerialName("post_data") val postData: LivePostResponse?,
    @SerialName("post_edit_data") val postEditData: LivePostResponse?,
    @SerialName("post_delete_data") val postDeleteData: DeleteData?,
    @SerialName("post_like_data") val data: LikeData?,
    @SerialName("post_comment_data") val commentData: CommentData?,
    @SerialName("post_report_data") val postReportData: PostReportData?,
    @SerialName("sharescount") val shareCount: Int? = null,
    @SerialName("signupCount") val signupCount: Int? = null,
    @SerialName("rippleCount") val rippleCount: Int? = null,
    @SerialName("profileAnalytics") val profileAnalytics: ProfileAnalytics? = null,
    @SerialName("status") val status: Status? = null,
    @SerialName("accountId") val accountId: Long? = null,
    @SerialName("action") val action: String,
)
