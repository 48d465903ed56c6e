/*
 * Four status values: required, not required, obtained, or still unknown.
 */
package com.sms.ringtones.cmp;

public enum CMPStatus {
    REQUIRED, NOT_REQUIRED, OBTAINED, UNKNOWN
}
