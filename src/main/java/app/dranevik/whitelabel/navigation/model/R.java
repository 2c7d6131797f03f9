package app.dranevik.whitelabel.navigation.model;

public final class R {
  private R() {
  }
}
