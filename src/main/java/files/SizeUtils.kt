package files

import android.content.Context

object SizeUtils {

    /** The raw tone's size in bytes, as stored in the app's resources. */
    fun getSize2Mb(context: Context, rawId: Int, @Suppress("UNUSED_PARAMETER") owner: Context): Int =
        context.resources.openRawResourceFd(rawId).use { it.length.toInt() }
}
