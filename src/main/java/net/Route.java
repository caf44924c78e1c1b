/*
 * Immutable description of one way to reach an Address, made up of the proxy used and the resolved
 * socket address. The constructor rejects a null address or socket address, and equality and
 * hashing combine all three fields.
 */
package net;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {

    final Address address;

    final Proxy proxy;

    final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        if (address == null) {
            throw new NullPointerException("address == null");
        } else {
            if (inetSocketAddress == null) {
                throw new NullPointerException("inetSocketAddress == null");
            } else {
                this.address = address;
                this.proxy = proxy;
                socketAddress = inetSocketAddress;
                return;
            }
        }
    }

    public final Address getAddress() {
        return address;
    }

    public final Proxy getProxy() {
        return proxy;
    }

    /**
     * True only when the address carries a TLS config and the proxy is of HTTP type.
     */
    public final boolean usesHttpProxy() {
        return address.tlsConfig != null && proxy.type() == Proxy.Type.HTTP;
    }

    public final InetSocketAddress getSocketAddress() {
        return socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (route.address.equals(address) && route.proxy.equals(proxy) && route.socketAddress.equals(socketAddress)) {
                result = true;
            };
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Since 527 is 17 times 31, this equals ((17*31 + address)*31 + proxy)*31 + socket
        // address.
        return ((((address.hashCode() + 527) * 31) + proxy.hashCode()) * 31) + socketAddress.hashCode();
    }

    public final String toString() {
        // Shows only the socket address.
        return "Route{" + socketAddress + "}";
    }
}
