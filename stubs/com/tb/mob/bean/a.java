// Stand-in for the TB ad SDK's ad object (not served here).
package com.tb.mob.bean;

public class a {
}
