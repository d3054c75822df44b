// Stand-in for the XSW offer-wall SDK's config (not served here).
package com.flashgame.xswsdk;

public class XswConfig {
    public final String appId;
    public final String appKey;

    public XswConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
