package net.calnovan;

import java.net.InetSocketAddress;

/**
 * How connections go out: directly or through an HTTP proxy.
 */
public class Proxy {

    private final java.net.Proxy proxy;

    private Proxy(java.net.Proxy proxy) {
        this.proxy = proxy;
    }

    public static Proxy httpProxy(String host, int port) {
        // createUnresolved does no DNS lookup, so building this never blocks or fails on an
        // unknown host.
        return new Proxy(new java.net.Proxy(java.net.Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port)));
    }

    public static Proxy noProxy() {
        return new Proxy(java.net.Proxy.NO_PROXY);
    }

    /**
     * The proxy to open a connection through, as in url.openConnection(proxy.toJavaProxy())
     */
    public java.net.Proxy toJavaProxy() {
        return proxy;
    }
}
