package network

/** Tells whether the device can reach the internet right now. */
interface ConnectivityChecker {
    fun isConnected(): Boolean
}
