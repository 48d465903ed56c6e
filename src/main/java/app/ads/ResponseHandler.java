package app.ads;

/** Handles an ad response when SwitchRunnable runs it. */
public interface ResponseHandler {
    void handle();
}
