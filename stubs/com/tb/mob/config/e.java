// Stand-in for the TB ad SDK's content page config (not served here).
package com.tb.mob.config;

public class e {
    public String posId;
    public int containerId;
    public boolean flag;

    public static class a {
        private final e config = new e();

        public a b(String posId) {
            config.posId = posId;
            return this;
        }

        public a c(int containerId) {
            config.containerId = containerId;
            return this;
        }

        public a d(boolean flag) {
            config.flag = flag;
            return this;
        }

        public e a() {
            return config;
        }
    }
}
