package media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.sms.ringtones.wingtech.R

object DurationUtils {

    /**
     * The raw tone's length in milliseconds, read from the file's own metadata. Throws when the
     * file has none.
     */
    fun getMediaDuration(context: Context, rawId: Int): Int {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.parse("android.resource://${context.packageName}/$rawId"))
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
        } finally {
            retriever.release()
        }
    }

    /** The duration text a row shows, in seconds. */
    fun getRingDuration(context: Context, millis: Int): String =
        context.getString(R.string.ring_duration, millis / 1000f)
}
