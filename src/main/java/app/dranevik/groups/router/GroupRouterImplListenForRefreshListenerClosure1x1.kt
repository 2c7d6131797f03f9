package app.dranevik.groups.router

import app.dranevik.feature.groups.model.ExtendedGroupModel
import com.github.terrakok.cicerone.ResultListener
import kotlinx.coroutines.channels.ProducerScope

// Forwards refreshed groups from the router result into the callback flow.
internal class GroupRouterImplListenForRefreshListenerClosure1x1(
    private val scope: ProducerScope<ExtendedGroupModel>
) : ResultListener {

    /**
     * The cast assumes senders of this result pass an ExtendedGroupModel; trySend drops the value
     * if the channel is closed.
     */
    override fun onResult(data: Any) {
        scope.trySend(data as ExtendedGroupModel)
    }
}
