/*
 * Checks InternetStatus.getConnectivity against the active network set by
 * MainActivityTest.setNetwork. Wi-Fi, cellular and Ethernet give true; Bluetooth and having no
 * active network give false.
 */
package com.priviro.masterdigitalphotography;

import static org.junit.Assert.assertEquals;

import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternetStatusTest {

    @Test
    public void connectedOnlyOverWifiCellularOrEthernet() {
        InternetStatus status = new InternetStatus(RuntimeEnvironment.getApplication());
        int[] connected = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_ETHERNET};
        for (int transport : connected) {
            MainActivityTest.setNetwork(transport);
            assertEquals(true, status.getConnectivity());
        }
        MainActivityTest.setNetwork(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        assertEquals(false, status.getConnectivity());
        MainActivityTest.setNetwork(-1);
        assertEquals(false, status.getConnectivity());
        // After the last false result, the static isConnectedStatus also holds false, so
        // getConnectivity records its result there as well.
        assertEquals(false, InternetStatus.isConnectedStatus);
    }
}
