package adsruntime;

/** The ad runtime's services as the app's ad code names them: the same exception reporter. */
public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final u4.AdRuntime.ExceptionReporter errors = u4.AdRuntime.INSTANCE.exceptionReporter;
}
