/*
 * The TLS socket factory of the MQTT connection when the broker's host asks for ssl: sockets
 * checked against the phone's trusted certificates, with the TLS versions the phone offers.
 */
package com.ralmerex.lot.mqtt_sdk.lib;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Wraps one platform SSLSocketFactory that the constructor builds. Every other method only
 * forwards to it, so the whole TLS setup lives in the constructor.
 */
public class MySocketFactory extends SSLSocketFactory {

    /**
     * How the factory is set up; the defaults use the phone's trusted certificates and no client
     * certificate.
     */
    public static class SocketFactoryOptions {
    }

    /**
     * Set once by the constructor and never replaced, so every socket from one instance uses the
     * same key and trust managers.
     */
    private final SSLSocketFactory factory;

    /**
     * The options argument is not read here. The steps run in order because each feeds the next:
     * key store, key managers, trust managers, then the context that joins them. Any of the
     * checked exceptions aborts construction, so the caller never gets a half-built factory.
     */
    public MySocketFactory(SocketFactoryOptions options) throws IOException, NoSuchAlgorithmException,
            KeyStoreException, CertificateException, KeyManagementException, UnrecoverableKeyException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and a null password gives an empty store, so the key managers
        // hold no client certificate to present.
        keyStore.load(null, null);
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, new char[0]);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // With a null store, the trust manager factory falls back to the platform's default
        // trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        SSLContext context = SSLContext.getInstance("TLS");
        // A null SecureRandom lets the provider choose its own source of randomness.
        context.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        factory = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return factory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return factory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return factory.createSocket();
    }

    /**
     * Layers TLS over an already connected socket. With autoClose true, closing the TLS socket
     * also closes the socket underneath.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return factory.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return factory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return factory.createSocket(address, port, localAddress, localPort);
    }
}
