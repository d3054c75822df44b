// Stand-in for the TB ad SDK's init config (not served here).
package com.tb.mob.config;

public class a {
    public String appId;

    public static class a_2 {
        private final a config = new a();

        public a_2 a(String appId) {
            config.appId = appId;
            return this;
        }

        public a b() {
            return config;
        }
    }
}
