/*
 * Number of processors the runtime reports, read once when the class loads.
 */
package concurrent;

public final class SystemInfo {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}
