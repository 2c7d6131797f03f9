/*
 * Lists the camera actions a view model can emit as Command values, one singleton object per
 * action.
 */
package app.dranevik.gallery.ui.camera

sealed interface Command {
    object TakePhotoCommand : Command
    object StartRecord: Command
    object EndRecord : Command
    object FlashLight : Command
    object ShortDurationCommand : Command
    object ChangeCamera : Command

}
