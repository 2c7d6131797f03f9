/*
 * Declares the badge detail screen's ViewModel and router. The ViewModel takes intents and exposes
 * Orbit state and side effects; the router navigates back. The state holds a loading flag and
 * optional badge data.
 */
package app.dranevik.dashboard.ui.fragments.badgedetailpost

import android.os.Parcelable
import app.dranevik.core.Text
import app.dranevik.feature.activity.wall.model.post.GetBadgeData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.orbitmvi.orbit.ContainerHost

interface BadgeDetailPostContract {

    interface ViewModel : ContainerHost<State, SideEffect> {
        fun dispatch(intent: Intent)
    }

    interface Router {
        suspend fun navigateBack()
    }

    @Parcelize
    data class State(
        val loading: Boolean = false,
        val data: @RawValue GetBadgeData? = null
    ) : Parcelable {
        val getBadgeData: GetBadgeData? get() = data
    }

    sealed class Intent {
        object BackClick : Intent()
    }

    sealed class SideEffect {
        data class ServerError(val error: Text) : SideEffect() {
            /**
             * A null message becomes empty plain text.
             */
            constructor(message: String?) : this(Text.PlainText(message.orEmpty()))
        }
        data class ServerMessage(val message: String) : SideEffect()
    }
}
