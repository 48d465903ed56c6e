// Stand-in for the Google Mobile Ads bundled player's analytics collector (shrunk name): G stamps an
// event time, D records the last time per event flag and sends the event (kept in order in events).
package com.google.android.gms.internal.ads;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class u62 {
    public final SparseArray<k62> eventTimes = new SparseArray<>();
    public final List<t1_2> events = new ArrayList<>();

    public k62 G() {
        return new k62(SystemClock.elapsedRealtime());
    }

    public void D(k62 eventTime, int eventFlag, t1_2 event) {
        eventTimes.put(eventFlag, eventTime);
        events.add(event);
    }
}
