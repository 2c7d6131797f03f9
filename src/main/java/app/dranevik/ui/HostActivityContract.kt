package app.dranevik.ui

import android.os.Parcelable

import app.dranevik.coreui.data.AudioInfo
import app.dranevik.feature.gamification.model.livebadge.LiveBadge

import kotlinx.parcelize.Parcelize

import org.orbitmvi.orbit.ContainerHost

/**
 * The main host activity contract, follows UDF (Uni-Direction Data Flow) structure
 */
interface HostActivityContract {

  /**
   * The state of a host activity
   *
   * @property liveBadge live event user badge to be shown
   */
  @Parcelize
  data class State(
    val liveBadge: LiveBadge? = null
  ) : Parcelable

  /**
   * The side effect of a host activity
   */
  sealed class SideEffect {

    /**
     * Audio playback completion side effect
     *
     * @property isClose boolean indicator if player is in a "closed" state
     */
    data class UpdateAudioCompleted(val isClose: Boolean) : SideEffect()
  }

  /**
   * The ui intention of a host activity
   */
  sealed class Intent

  /**
   * The entity to handle business logic
   */
  interface ViewModel : ContainerHost<State, SideEffect> {

    /**
     * ui intention handler
     *
     * @param intent intent to be handled
     */
    fun dispatch(intent: Intent)

    /**
     * audio playback completion handler
     *
     * @param audioInfo playback completion info
     */
    fun onAudioCompleted(audioInfo: AudioInfo)
  }
}
