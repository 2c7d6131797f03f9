package app.dranevik.platform.datetime;

public final class R {
    private R() {
    }
}
