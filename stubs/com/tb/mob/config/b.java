// Stand-in for the TB ad SDK's interstitial config (not served here).
package com.tb.mob.config;

public class b {
    public String posId;
    public int width;

    public static class a {
        private final b config = new b();

        public a b(String posId) {
            config.posId = posId;
            return this;
        }

        public a c(int width) {
            config.width = width;
            return this;
        }

        public b a() {
            return config;
        }
    }
}
