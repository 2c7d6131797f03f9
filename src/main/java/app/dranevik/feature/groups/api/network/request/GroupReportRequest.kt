/*
 * Serializable body that reports a group by id; actionType defaults to "report".
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GroupReportRequest(
    val groupId : Long,
    val actionType : String = "report",
)
