// Stand-in for the UMP consent SDK's listener that takes the result (shrunk package).
package g8;

import com.google.android.ump.ConsentInformation;

public interface ConsentCallback extends ConsentInformation.a_2 {
    void onResult(r7.ConsentResult result);
}
