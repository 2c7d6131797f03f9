// Stand-in for the callback type of Huawei's install-referrer library (an ad service, not served by Maven Central).
// Branch's StoreReferrerHuaweiAppGallery implements it; Android tolerates the missing optional type until it is called,
// the JVM under Robolectric does not. Branch only uses the Huawei store when Huawei's client class is present: it is not.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
