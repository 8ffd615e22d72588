/*
 * Reports whether the device's active network uses Wi-Fi, cellular or Ethernet transport, as given
 * by ConnectivityManager. Each call recomputes the answer and also stores it in a static field
 * shared by all instances.
 */
package com.priviro.masterdigitalphotography;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class InternetStatus {

    private Context context;

    public InternetStatus(Context context) {
        this.context = context;
    }

    public static Boolean isConnectedStatus;

    public Boolean getConnectivity() {
        isConnectedStatus = false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network nw = connectivityManager.getActiveNetwork();
        NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
        // No active network, or no capabilities for it, yields false. A network that carries only
        // some other transport, such as Bluetooth, also yields false.
        if (nw != null && actNw != null) {
            isConnectedStatus = (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        } else isConnectedStatus = false;
        return isConnectedStatus;
    }
}
