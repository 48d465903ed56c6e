// Stand-in for the Google Mobile Ads background executor type (shrunk name).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface om1 extends Executor {
}
