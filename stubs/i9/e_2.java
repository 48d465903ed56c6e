// Stands in for Firebase Remote Config's ConfigContainer: a set of parameter values and the time
// they were fetched (g: the fixed time given to defaults).
package i9;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class e_2 {
    public static final Date g = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    /** The experiments, personalization metadata and template version are not read here. */
    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata, long templateVersion) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
