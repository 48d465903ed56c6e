// Stand-in for the UMP consent information (not served): a_2 is its listener type.
package com.google.android.ump;

public interface ConsentInformation {
    interface a_2 {
    }
}
