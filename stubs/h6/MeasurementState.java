// Stand-in for the measurement SDK's collection state (shrunk package): setEnabledState keeps the
// state and whether it was set by the app.
package h6;

public final class MeasurementState {
    public volatile Boolean enabled;
    public volatile boolean setByApp;

    public void setEnabledState(Boolean enabled, boolean setByApp) {
        this.enabled = enabled;
        this.setByApp = setByApp;
    }
}
