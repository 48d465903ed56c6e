// Stand-in for a Google Mobile Ads bundled player component (shrunk name): p.p is the player's
// analytics collector.
package com.google.android.gms.internal.ads;

public final class s42 {
    public static final class Player {
        public final u62 p;

        public Player(u62 collector) { this.p = collector; }
    }

    public final Player p;

    public s42(Player player) {
        this.p = player;
    }
}
