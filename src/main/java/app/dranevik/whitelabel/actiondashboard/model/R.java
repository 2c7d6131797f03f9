package app.dranevik.whitelabel.actiondashboard.model;

public final class R {
  private R() { }
}
