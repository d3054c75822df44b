/*
 * Checks sign against a known MD5 of a non-ASCII text, whose digest begins with a zero byte.
 */
package com.example.linxin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignUtilsTest {
    @Test
    public void signIsLowercaseHexMd5OfUtf8KeepingLeadingZeros() {
        assertEquals("0c3595ebf83a787140d4dc11c71efe53", SignUtils.sign("用户39"));
    }
}
