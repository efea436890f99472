/*
 * Builds the connection proxy from three settings: an HTTP proxy on host and port when the enabled
 * flag is true, otherwise no proxy.
 */
package net.calnovan;

import settings.Settings;

public class ProxySettings {

    public static final String SETTING_PROXY_ENABLED = "proxyEnabled";
    public static final String SETTING_PROXY_HOST = "proxyHost";
    public static final String SETTING_PROXY_PORT = "proxyPort";

    public static Proxy getProxySettings(Settings s) {
        // Host and port are read only when the flag is set, so they may be absent while proxying
        // is off.
        if (s.getBoolean(SETTING_PROXY_ENABLED)) {
            return Proxy.httpProxy(s.getString(SETTING_PROXY_HOST), s.getInt(SETTING_PROXY_PORT));
        } else {
            return Proxy.noProxy();
        }
    }
}
