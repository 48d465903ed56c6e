/*
 * Callable whose result is chosen by the kind fixed at construction: kind 0 reads the source as an
 * m11 and builds an n11 from three of its values, while every other kind builds a q01 from whether
 * the requester type equals requester_type_2.
 */
package com.google.android.gms.internal.ads;

import adsutil.RequestParams;

import com.google.android.gms.ads.internal.client.zzw;

import java.util.concurrent.Callable;

public final class l11 implements Callable {
    public final int a;
    public final t41 b;

    public l11(t41 source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Object call() {
        switch (this.a) {
            case 0:
                m11 task = (m11) this.b;
                zzw clientData = task.b.j;
                boolean enabled = task.d.g;
                zzcag adInfo = task.c;
                return new n11(clientData, adInfo, enabled);
            default:
                return new q01(1, "requester_type_2".equals(RequestParams.requesterType(((b31) this.b).b.d)));
        }
    }
}
