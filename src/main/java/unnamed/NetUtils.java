package unnamed;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 【作用】网络与广告 ID 相关工具
 */
public final class NetUtils {

    private NetUtils() {
    }

    /**
     * 【作用】本设备的 IPv4 地址（非回环），没有时返回空串
     */
    public static String getIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            AdLog.log(Messages.decode(""), Messages.decode("") + e.getMessage());
        }
        return "";
    }

    /**
     * 【作用】广告 ID：设备上没有广告 ID 服务，取设备的 Android ID
     */
    public static String getAdvertisingId(Context context) {
        return DeviceIds.getAndroidId(context);
    }
}
