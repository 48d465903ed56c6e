// Stands in for the ad SDK's shrunk string helper o8_2 that the binder mapper borrows: b joins a
// message and the value it reports.
package com.google.android.gms.internal.ads;

public class o8_2 {

    public static String b(String message, Object value) {
        return message + value;
    }
}
