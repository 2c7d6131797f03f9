/*
 * Dagger factory that builds a DefaultMainLaunchListener from ten Socket.io Socket providers. The
 * constructor, reached through create, only stores the providers. Nothing is resolved until get()
 * runs: it calls each provider once, in declared order, and hands the ten sockets to newInstance,
 * which calls the listener's constructor. newInstance can also be called directly with sockets
 * already in hand, which skips the providers entirely.
 */
package app.dranevik.launch;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class DefaultMainLaunchListener_Factory implements Factory<DefaultMainLaunchListener> {
  /**
   * Providers are held instead of sockets, so each socket is resolved only when get() is called,
   * not when the factory is built.
   */
  private final Provider<Socket> postSocketProvider;

  private final Provider<Socket> chatSocketProvider;

  private final Provider<Socket> accountSocketProvider;

  private final Provider<Socket> groupSocketProvider;

  private final Provider<Socket> mediaCenterSocketProvider;

  private final Provider<Socket> membershipSocketProvider;

  private final Provider<Socket> notificationSocketProvider;

  private final Provider<Socket> discoverLiveSocketProvider;

  private final Provider<Socket> gamificationSocketProvider;

  private final Provider<Socket> adsSocketProvider;

  /**
   * All ten parameters share the type Provider<Socket>, so the compiler cannot catch a swapped
   * pair. Position alone decides which socket becomes which listener argument.
   */
  public DefaultMainLaunchListener_Factory(Provider<Socket> postSocketProvider,
      Provider<Socket> chatSocketProvider, Provider<Socket> accountSocketProvider,
      Provider<Socket> groupSocketProvider, Provider<Socket> mediaCenterSocketProvider,
      Provider<Socket> membershipSocketProvider, Provider<Socket> notificationSocketProvider,
      Provider<Socket> discoverLiveSocketProvider, Provider<Socket> gamificationSocketProvider,
      Provider<Socket> adsSocketProvider) {
    this.postSocketProvider = postSocketProvider;
    this.chatSocketProvider = chatSocketProvider;
    this.accountSocketProvider = accountSocketProvider;
    this.groupSocketProvider = groupSocketProvider;
    this.mediaCenterSocketProvider = mediaCenterSocketProvider;
    this.membershipSocketProvider = membershipSocketProvider;
    this.notificationSocketProvider = notificationSocketProvider;
    this.discoverLiveSocketProvider = discoverLiveSocketProvider;
    this.gamificationSocketProvider = gamificationSocketProvider;
    this.adsSocketProvider = adsSocketProvider;
  }

  @Override
  public DefaultMainLaunchListener get() {
    // Providers are read left to right, post first and ads last, and must match newInstance
    // position by position. If a provider throws, the listener is never created.
    return newInstance(postSocketProvider.get(), chatSocketProvider.get(), accountSocketProvider.get(), groupSocketProvider.get(), mediaCenterSocketProvider.get(), membershipSocketProvider.get(), notificationSocketProvider.get(), discoverLiveSocketProvider.get(), gamificationSocketProvider.get(), adsSocketProvider.get());
  }

  public static DefaultMainLaunchListener_Factory create(Provider<Socket> postSocketProvider,
      Provider<Socket> chatSocketProvider, Provider<Socket> accountSocketProvider,
      Provider<Socket> groupSocketProvider, Provider<Socket> mediaCenterSocketProvider,
      Provider<Socket> membershipSocketProvider, Provider<Socket> notificationSocketProvider,
      Provider<Socket> discoverLiveSocketProvider, Provider<Socket> gamificationSocketProvider,
      Provider<Socket> adsSocketProvider) {
    return new DefaultMainLaunchListener_Factory(postSocketProvider, chatSocketProvider, accountSocketProvider, groupSocketProvider, mediaCenterSocketProvider, membershipSocketProvider, notificationSocketProvider, discoverLiveSocketProvider, gamificationSocketProvider, adsSocketProvider);
  }

  /**
   * The listener receives the sockets in exactly this order, so a caller passing them by hand must
   * keep the sequence: post, chat, account, group, media center, membership, notification,
   * discover live, gamification, ads.
   */
  public static DefaultMainLaunchListener newInstance(Socket postSocket, Socket chatSocket,
      Socket accountSocket, Socket groupSocket, Socket mediaCenterSocket, Socket membershipSocket,
      Socket notificationSocket, Socket discoverLiveSocket, Socket gamificationSocket,
      Socket adsSocket) {
    return new DefaultMainLaunchListener(postSocket, chatSocket, accountSocket, groupSocket, mediaCenterSocket, membershipSocket, notificationSocket, discoverLiveSocket, gamificationSocket, adsSocket);
  }
}
