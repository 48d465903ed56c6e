package callbacks

/** What became of one ad load. */
interface AdLoadCallback {
    fun onAdFailed(message: String)

    fun onAdImpression()

    fun onAdLoaded()
}
