/*
 * Makes sure this device is online, then uses the shared FirebaseRemoteConfig instance in three
 * steps: it sets a 2-second minimum fetch interval, puts key/value defaults read from an XML
 * resource into the defaults cache, and fetches and activates remote values. If the fetch chain
 * succeeds, five numeric values are copied into AdConfig and the callback gets true. It gets false
 * when the device is offline or any step of the chain fails. The settings task and the defaults
 * write are started but not awaited, so the fetch chain starts right after them.
 */
package com.sms.ringtones.helpers.firebase

import ads.AdConfig
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.remoteconfig.ActivateContinuation
import com.google.firebase.remoteconfig.DropResultContinuation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.SetConfigSettingsCallable
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation
import com.sms.ringtones.wingtech.R
import java.io.IOException
import network.ConnectivityChecker
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfiguration(val connectivityChecker: ConnectivityChecker) {

    val logTag = "TAG_REMOTE_CONFIG"

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun checkRemoteConfig(callback: (Boolean) -> Unit) {

        // When offline, Firebase is not used at all and the callback gets false at once.
        if (connectivityChecker.isConnected()) {

            // Applies the settings and the defaults from remote_config_defaults.xml
            FirebaseRemoteConfig.getInstance().apply {

                val configSettings = FirebaseRemoteConfigSettings(
                    FirebaseRemoteConfigSettings.Builder().apply { minimumFetchInterval = 2L }
                )
                // The returned task is dropped, so nothing below waits for the new settings to be
                // stored.
                Tasks.call(executor, SetConfigSettingsCallable(this, 0, configSettings))

                // Parse errors are caught below and leave this map holding the entries read so
                // far, and those entries are still cached.
                val defaultsMap = HashMap<String, String>()
                try {
                    val resources = context.resources
                    if (resources == null) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying"
                                    + " to set defaults from an XML."
                        )
                    } else {
                        val defaultsXml = resources.getXml(R.xml.remote_config_defaults)
                        // xmlTag is the name of the tag open right now; key and value hold the
                        // text of the entry being read.
                        var xmlTag: String? = null
                        var key: String? = null
                        var value: String? = null
                        var event = defaultsXml.eventType
                        // Example: for <entry><key>interSplash</key><value>1</value></entry>, the
                        // TEXT events set key to "interSplash" and value to "1", each END_TAG
                        // clears xmlTag, and the END_TAG of entry stores interSplash to 1.
                        while (event != XmlPullParser.END_DOCUMENT) {
                            if (event == XmlPullParser.START_TAG) {
                                xmlTag = defaultsXml.name
                            } else if (event == XmlPullParser.END_TAG) {
                                // Only the closing entry tag commits a pair, and a repeated key
                                // replaces the earlier value in the HashMap.
                                if (defaultsXml.name == "entry") {
                                    if (key != null && value != null) {
                                        defaultsMap[key] = value
                                    } else {
                                        Log.w(
                                            "FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key"
                                                    + " and/or value tag."
                                        )
                                    }
                                    // These are reset so an entry that lacks a key or value tag
                                    // does not take one from the entry before it.
                                    key = null
                                    value = null
                                }
                                xmlTag = null
                            } else if (event == XmlPullParser.TEXT && xmlTag != null) {
                                when (xmlTag) {
                                    "key" -> key = defaultsXml.text
                                    "value" -> value = defaultsXml.text
                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the"
                                                + " defaults XML."
                                    )
                                }
                            }
                            event = defaultsXml.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        e
                    )
                } catch (e: IOException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        e
                    )
                }

                // A JSONException gives null, and then no defaults are written.
                val defaultConfigMap: ConfigContainer? = try {
                    ConfigContainer(
                        JSONObject(defaultsMap as Map<*, *>),
                        ConfigContainer.DEFAULTS_FETCH_TIME,
                        JSONArray(),
                        JSONObject(),
                        0L
                    )
                } catch (e: JSONException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "The provided defaults map could not be processed.",
                        e
                    )
                    Tasks.forResult(null)
                    null
                }

                // The cache write runs asynchronously and its result is discarded.
                if (defaultConfigMap != null) defaultConfigsCache.put(defaultConfigMap)
                    .onSuccessTask(FirebaseExecutors.directExecutor(), DropResultContinuation())
            }

            // Fetches with the stored minimum interval, then activates the fetched values
            FirebaseRemoteConfig.getInstance().apply {
                // Uses the interval stored in the fetch metadata, or the library default when none
                // is stored.
                val minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong(
                    "minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
                )
                // Copies the handler's headers so the fetch-type header is added only to this
                // request.
                val customHeaders = HashMap(fetchHandler.customHttpHeaders)
                customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
                // Reads the cached fetched configs, fetches only if they are older than the
                // interval, and then activates them. Any failure along the chain makes the
                // callback get false.
                fetchHandler.fetchedConfigsCache.get()
                    .continueWithTask(
                        fetchHandler.executor,
                        FetchIfCacheExpiredContinuation(fetchHandler, minimumFetchInterval, customHeaders)
                    )
                    .onSuccessTask(FirebaseExecutors.directExecutor(), DropResultContinuation())
                    .onSuccessTask(executor, ActivateContinuation(this))
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful)
                            applyRemoteValues(callback)
                        else
                            callback.invoke(false)
                    }
            }
        } else {
            Log.d(logTag, "checkRemoteConfig: Internet Not Found!")
            callback.invoke(false)
        }
    }

    /**
     * Each key is read as a Long and cut to Int with toInt, so 4294967297 becomes 1. A key missing
     * from both the remote values and the defaults reads as 0.
     */
    fun applyRemoteValues(callback: (Boolean) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        AdConfig.interSplash = remoteConfig.getValue("interSplash").asLong().toInt()
        AdConfig.interSetting = remoteConfig.getValue("interSetting").asLong().toInt()
        AdConfig.nativeLanguage = remoteConfig.getValue("nativeLanguage").asLong().toInt()
        AdConfig.bannerMain = remoteConfig.getValue("bannerMain").asLong().toInt()
        // This remote key is written in snake case, unlike the field it fills.
        AdConfig.clickCount = remoteConfig.getValue("click_count").asLong().toInt()
        Log.d(logTag, "checkRemoteConfig: Fetched Successfully")
        callback.invoke(true)
    }
}
