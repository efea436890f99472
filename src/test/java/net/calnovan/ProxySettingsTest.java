/*
 * Checks that ProxySettings builds its result from a Settings over Properties. When enabled, the
 * host and port give an HTTP proxy at that address. When not enabled, it gives NO_PROXY.
 */
package net.calnovan;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.util.Properties;

import org.junit.Test;

import settings.Settings;

public class ProxySettingsTest {

    @Test
    public void enabledProxyGivesHostAndPort() {
        Properties p = new Properties();
        p.setProperty(ProxySettings.SETTING_PROXY_ENABLED, "true");
        p.setProperty(ProxySettings.SETTING_PROXY_HOST, "proxy.example.com");
        p.setProperty(ProxySettings.SETTING_PROXY_PORT, "3128");

        java.net.Proxy proxy = ProxySettings.getProxySettings(new Settings(p)).toJavaProxy();

        assertEquals(java.net.Proxy.Type.HTTP, proxy.type());
        // getHostString gives the host name as it was set, without a reverse lookup.
        InetSocketAddress address = (InetSocketAddress) proxy.address();
        assertEquals("proxy.example.com", address.getHostString());
        assertEquals(3128, address.getPort());
    }

    @Test
    public void proxyNotEnabledGivesNoProxy() {
        Properties p = new Properties();
        // Only the host is set, and the enabled key is absent; Settings.getBoolean parses that
        // missing value as false.
        p.setProperty(ProxySettings.SETTING_PROXY_HOST, "proxy.example.com");

        assertEquals(java.net.Proxy.NO_PROXY, ProxySettings.getProxySettings(new Settings(p)).toJavaProxy());
    }
}
