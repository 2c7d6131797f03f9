package app.dranevik.coreui.dynamic.vimeoextractor

/**
 * Callbacks for an extraction, one success method per request type; failures from either path
 * arrive in onFailure.
 */
interface OnVimeoExtractionListener {

    /**
     * The link extraction was a success
     * @param video: The extracted video files
     * */
    fun onSuccess(video: VimeoVideoFiles?)

    /**
     * The link extraction was a success
     * @param video: The extracted video
     * */
    fun onPublicUrlSuccess(video: VimeoVideo?)

    /**
     * An exception has occurred
     * @param throwable: cause
     * */
    fun onFailure(throwable: Throwable?)
}
