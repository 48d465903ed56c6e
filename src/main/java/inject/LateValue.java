package inject;

/**
 * A value that is provided later.
 */
public interface LateValue {
    // Told once, with the provider, when the value is provided
    interface Handler {
        void onProvided(ValueProvider provider);
    }
}
