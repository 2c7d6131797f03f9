/*
 * Declares a suspending step that consumes a link's JSON data, looked up by type in the handler's
 * default map.
 */
package app.dranevik.navigation.core.branch

import org.json.JSONObject

interface BranchLinkProcessor {
    suspend fun process(data: JSONObject)
}
