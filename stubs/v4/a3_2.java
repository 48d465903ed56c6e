// Stand-in for the Google Mobile Ads client-side AdListener wrapper (shrunk name): a is the listener.
package v4;

public final class a3_2 {
    public final p4.a_2 a;

    public a3_2(p4.a_2 listener) {
        this.a = listener;
    }
}
