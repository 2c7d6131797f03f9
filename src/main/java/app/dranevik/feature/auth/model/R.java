package app.dranevik.feature.auth.model;

public final class R {
  private R() {
  }
}
