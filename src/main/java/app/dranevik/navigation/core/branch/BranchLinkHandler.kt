/*
 * Routes a link to a processor chosen from a map by its type string, and reports with a Boolean
 * whether any processor ran.
 */
package app.dranevik.navigation.core.branch

import org.json.JSONObject

interface BranchLinkHandler {
    companion object {
        @JvmStatic
        fun Default(processors: Map<String , BranchLinkProcessor?>) = object:
            BranchLinkHandler {
            override suspend fun handleLink(type: String,json: JSONObject): Boolean {
                // A missing key and a key mapped to null both return false without processing
                // anything.
                val processor = processors[type] ?: return false
                processor.process(json)
                return true
            }

        }
    }

    suspend fun handleLink(type : String , json : JSONObject) : Boolean
}
