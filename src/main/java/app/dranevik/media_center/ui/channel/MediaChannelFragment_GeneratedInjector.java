/*
 * Declares one method that receives a MediaChannelFragment so its dependencies can be injected
 * into it.
 */
package app.dranevik.media_center.ui.channel;

public interface MediaChannelFragment_GeneratedInjector {

    void injectMediaChannelFragment(MediaChannelFragment mediaChannelFragment);
}
