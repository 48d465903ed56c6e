package com.sms.ringtones

import android.content.Context
import android.media.MediaMetadataRetriever
import com.sms.ringtones.wingtech.R
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The host's part of playing the raw tones under Robolectric: its media shadows are told each raw
 * tone's length, read from the tone's own WAV header, for the android.resource URI that
 * MediaPlayer.create and DurationUtils open. Call once per test (Robolectric resets them).
 */
object MediaFacts {

    fun register(context: Context) {
        for (field in R.raw::class.java.fields) {
            val rawId = field.getInt(null)
            // raw files of the libraries (keep lists) are no media
            if (context.resources.openRawResource(rawId).use { String(it.readNBytes(4), Charsets.US_ASCII) } != "RIFF") continue
            val uri = "android.resource://${context.packageName}/$rawId"
            val millis = durationOf(context, rawId)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(millis, 0))
            ShadowMediaMetadataRetriever.addMetadata(uri, MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString())
        }
    }

    /** Length in ms of a raw WAV tone: its data chunk's size over the byte rate of its fmt chunk. */
    fun durationOf(context: Context, rawId: Int): Int {
        val bytes = context.resources.openRawResource(rawId).use { it.readBytes() }
        val wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        var chunk = 12
        var byteRate = 0
        while (chunk + 8 <= bytes.size) {
            val size = wav.getInt(chunk + 4)
            when (String(bytes, chunk, 4, Charsets.US_ASCII)) {
                "fmt " -> byteRate = wav.getInt(chunk + 12)
                "data" -> return (size * 1000L / byteRate).toInt()
            }
            chunk += 8 + size + (size and 1)
        }
        error("raw tone $rawId has no data chunk")
    }
}
