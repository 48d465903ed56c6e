// Stand-in for the Google Mobile Ads AdListener (shrunk name): b failed to load, c impression, d loaded.
package p4;

public abstract class a_2 {
    public abstract void b(h_2 loadAdError);

    public abstract void c();

    public abstract void d();
}
