package inject;

/**
 * A value handed over once it exists (see provision.PendingProvider).
 */
public interface ValueProvider {
}
