/*
 * Reports connectivity from the capabilities of the active network. No active network, or no
 * capabilities for it, means not connected, and a network using any transport besides Wi-Fi,
 * cellular or Ethernet also counts as not connected.
 */
package utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import network.ConnectivityChecker

/** Connected means there is an active network over Wi-Fi, cellular or Ethernet. */
class NetworkHelper(private val connectivityManager: ConnectivityManager) : ConnectivityChecker {

    override fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
