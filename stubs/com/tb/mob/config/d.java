// Stand-in for the TB ad SDK's splash config (not served here).
package com.tb.mob.config;

import android.view.ViewGroup;

public class d {
    public String posId;
    public ViewGroup container;

    public static class a {
        private final d config = new d();

        public a b(String posId) {
            config.posId = posId;
            return this;
        }

        public a c(ViewGroup container) {
            config.container = container;
            return this;
        }

        public d a() {
            return config;
        }
    }
}
