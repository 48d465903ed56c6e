/*
 * Bundles one of ten deferred actions into a single Runnable. An integer kind picks the branch in
 * run, and the two stored objects are cast to whatever types that branch expects. The two-argument
 * constructor fixes kind 9, which falls to the default branch. Callers must pair each kind with
 * objects of the matching types, or run throws ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.a62;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.e00;
import com.google.android.gms.internal.ads.e52;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.ge1;
import com.google.android.gms.internal.ads.k62;
import com.google.android.gms.internal.ads.kg0;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.o41;
import com.google.android.gms.internal.ads.om1;
import com.google.android.gms.internal.ads.s42;
import com.google.android.gms.internal.ads.sp0;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u62;
import com.google.android.gms.internal.ads.u72;
import com.google.android.gms.internal.ads.z61;
import com.google.android.gms.internal.ads.zzil;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.ump.ConsentInformation;

import h6.MeasurementState;

import java.util.concurrent.Executor;

public final class EventRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value other than 0 through 8 takes the default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Builds the default-branch action. It stores state as the second value and enabled as the
     * first, so run later calls setEnabledState(enabled, true) on state.
     */
    public EventRunnable(MeasurementState state, Boolean enabled) {
        this.kind = 9;
        this.target = state;
        this.payload = enabled;
    }

    /**
     * The payload becomes the first value that run casts, and the target becomes the second.
     */
    public EventRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        Object first = this.payload;
        Object second = this.target;
        switch (currentKind) {
            case 0:
                AdRequestInfo adRequestInfo = (AdRequestInfo) first;
                Executor executor = (om1) second;
                // Dereferences the request so that a null payload fails here with
                // NullPointerException.
                adRequestInfo.getClass();
                u4.AdRuntime adRuntime = u4.AdRuntime.INSTANCE;
                DebugSignalManager debugSignalManager = adRuntime.debugSignalManager;
                String primaryId = adRequestInfo.primaryId;
                String secondaryId = adRequestInfo.secondaryId;
                Context context = adRequestInfo.context;
                // If the two ids are not yet linked on this context, linking is started and
                // nothing is queued. The listener task runs on the executor only once checkLinked
                // succeeds.
                if (!debugSignalManager.checkLinked(context, primaryId, secondaryId)) {
                    String currentPrimaryId = adRequestInfo.primaryId;
                    String currentSecondaryId = adRequestInfo.secondaryId;
                    adRuntime.debugSignalManager.startLinking(context, currentPrimaryId, currentSecondaryId);
                    return;
                }
                executor.execute(new ListenerTask(0, adRequestInfo));
                return;
            case 1:
                fq source = (fq) first;
                source.p.d((String) second);
                return;
            case 2:
                kg0 emitter = (kg0) first;
                try {
                    emitter.g_4(second);
                    return;
                } catch (Throwable throwable) {
                    u4.AdRuntime.INSTANCE.exceptionReporter.report("EventEmitter.notify", throwable);
                    AdLog.error("Event emitter exception.", throwable);
                    return;
                }
            case 3:
                sp0 provider = (sp0) first;
                np callback = (np) second;
                try {
                    callback.W1(provider.a());
                } catch (RemoteException exception) {
                    e00.e("", exception);
                }
                return;
            case 4:
                ((z61) first).t.d.U((zze) second);
                return;
            case 5:
                Context appContext = (Context) first;
                ((com.google.android.gms.tasks.TaskCompletionSource) second).setResult(bg1.a(appContext, "GLAS"));
                return;
            case 6:
                a62 message = (a62) second;
                try {
                    e52.E(message);
                    return;
                } catch (zzil error) {
                    o41.c("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 7:
                u72 playerListener = (u72) first;
                Exception failure = (Exception) second;
                // Dereferences the listener so that a null payload fails here.
                playerListener.getClass();
                int ignored = ge1.a;
                u62 eventSource = ((s42) playerListener.b).p.p;
                // The event time is read first so the posted event and its payload object carry
                // the same time.
                k62 eventTime = eventSource.G();
                eventSource.D(eventTime, 1029, new t1_2(eventTime, 7, failure));
                return;
            case 8:
                ConsentInformation.a_2 consentListener = (ConsentInformation.a_2) first;
                // The result is taken from the second value and passed to the first, which must
                // also be a ConsentCallback.
                r7.ConsentResult result = ((zzi) second).a();
                ((g8.ConsentCallback) consentListener).onResult(result);
                return;
            default:
                ((MeasurementState) second).setEnabledState((Boolean) first, true);
                return;
        }
    }
}
