/*
 * Wraps an SSLSocketFactory so that every socket it hands out has its enabled protocols set to
 * exactly TLSv1.2. The constructor picks the delegate once. It tries a factory from a freshly
 * initialised TLSv1.2 SSLContext, and uses the HttpsURLConnection default when that context cannot
 * be built. Every createSocket overload forwards to the delegate and passes the result through
 * enableTls12. The cipher-suite queries are answered by the delegate unchanged.
 */
package app.security;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSLSocketFactory that restricts every socket it creates to TLSv1.2.
 */
public class Tls12SocketFactory extends SSLSocketFactory {

    /**
     * The single protocol name applied to every socket; setEnabledProtocols receives this array,
     * so the sockets allow TLSv1.2 and nothing else.
     */
    public static final String[] PROTOCOLS = {"TLSv1.2"};

    private final SSLSocketFactory delegate;

    public Tls12SocketFactory ()
    {
        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLSv1.2");
            // Null key managers, trust managers and random source make init use the installed
            // defaults, so server certificates are checked against the platform trust store.
            sc.init(null, null, null);
            socketFactory = sc.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException ignored) {
        }
        // Fall back to the platform default when no TLSv1.2 context is available
        delegate = socketFactory == null ? HttpsURLConnection.getDefaultSSLSocketFactory() : socketFactory;
    }

    /**
     * The cast is unchecked, so a delegate that returned a plain Socket would raise
     * ClassCastException here. setEnabledProtocols throws IllegalArgumentException if the provider
     * does not support TLSv1.2.
     */
    public final SSLSocket enableTls12(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        sslSocket.setEnabledProtocols(PROTOCOLS);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket gets its protocols restricted before it connects, so the later
        // handshake already offers TLSv1.2 only.
        return enableTls12(delegate.createSocket());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; autoClose decides whether closing the returned
        // socket also closes s.
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }
}
