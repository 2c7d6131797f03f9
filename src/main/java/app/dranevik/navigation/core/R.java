package app.dranevik.navigation.core;

public final class R {
    private R() {
    }
}
