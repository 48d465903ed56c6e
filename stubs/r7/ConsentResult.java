// Stand-in for the UMP consent SDK's result (shrunk package; type only).
package r7;

public final class ConsentResult {
}
