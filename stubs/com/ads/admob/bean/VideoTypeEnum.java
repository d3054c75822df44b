// Stand-in for the ad SDK's video type (not served here).
package com.ads.admob.bean;

public enum VideoTypeEnum {
    VIDEO
}
