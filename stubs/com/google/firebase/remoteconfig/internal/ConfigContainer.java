// Stands in for Firebase Remote Config's ConfigContainer: a set of parameter values and the time
// they were fetched (DEFAULTS_FETCH_TIME: the fixed time given to defaults).
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    /** The experiments, personalization metadata and template version are not read here. */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata, long templateVersion) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
