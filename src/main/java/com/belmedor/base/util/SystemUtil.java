/*
 * Returns Build fields for the brand, model and release, and a device id from ViewUtil. The two
 * address methods walk the network interfaces and return a string, giving "" when nothing matches
 * or reading fails.
 */
package com.belmedor.base.util;

import android.content.Context;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The phone's brand, model and system version, and its network addresses. */
public abstract class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceId(Context context) {
        return ViewUtil.getDeviceId(context);
    }

    /** The first IPv4 address that isn't the loopback, or "" without one. */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces are checked in the order the system lists them, and the first match wins.
            // With two active networks, which address comes back depends on that order.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses and loopback addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no address matched or an exception was caught.
        return "";
    }

    /** The hardware address of wlan0 as "aa:bb:..", or "" if it can't be read. */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Only the interface named wlan0, in any letter case, is used. One that reports no
                // hardware address is skipped.
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null) {
                    continue;
                }
                StringBuilder text = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two lowercase hex digits, with a colon before every byte
                    // after the first. For example, bytes 0x02 and 0xAB give "02:ab", and a
                    // negative byte such as -1 gives "ff".
                    text.append(text.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns "" when wlan0 is missing, has no address, or an exception was caught.
        return "";
    }
}
