package app.dranevik.feature.notificationcenter.doamin.model;

public final class R {

    private R() {
    }
}
