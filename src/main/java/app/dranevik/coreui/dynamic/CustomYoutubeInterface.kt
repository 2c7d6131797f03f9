/*
 * The callbacks through which the full-screen controls hand picture in picture, resize, mute and
 * close to their hosting screen.
 */
package app.dranevik.coreui.dynamic

/**
 * What the full-screen YouTube controls ask of their screen.
 */
interface CustomYoutubeInterface {
    fun onPIP()
    fun onResize(isZoom: Boolean)
    fun onMute(isMuter: Boolean)
    fun onFinished()
    fun onNextScreenListener()
}
