// Stand-in for the OAID SDK's id supplier (not served here).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
