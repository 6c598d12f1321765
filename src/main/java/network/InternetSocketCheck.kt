package network

import ae.soldavik.nativelib.NativeLib
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI

/**
 * Tells whether the app's server is reachable by opening a TCP connection to the host and port of
 * its base URL within 1.5 seconds. Blocking: call it off the main thread.
 */
fun isInternetAvailableUsingSocket(): Boolean {
    return try {
        val uri = URI(NativeLib.INSTANCE.baseUrl)
        val port = if (uri.port != -1) uri.port else if (uri.scheme == "https") 443 else 80
        Socket().use { socket ->
            socket.connect(InetSocketAddress(uri.host, port), 1500)
        }
        true
    } catch (e: IOException) {
        false
    }
}
