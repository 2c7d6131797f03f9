package app.dranevik.feature.ads.model;

public final class R {
    private R() {
    }
}
