package app.dranevik.whitelabel.appsetup.domain.model;

public final class R {
  private R() {
  }
}
