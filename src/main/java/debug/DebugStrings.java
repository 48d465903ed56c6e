/*
 * Hex form of an object's identity hash code; a hash of 255 gives "ff".
 */
package debug;

public final class DebugStrings {
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
