package app.dranevik.feature.membership.domain.model;

public final class R {
  private R() {
  }
}
