/*
 * Stand-in for the app's servers (the account server and the permission-text service), which cannot be
 * had here: one small HTTP server on this machine's loopback. Runs and tests point the app at it through
 * the setting lansadex.base.url (see AppConfigInfo). Start it alone with: LocalServer [port].
 */
package com.lansadex.stub.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class LocalServer {

    private LocalServer() {
    }

    /** Starts the server on 127.0.0.1 at the given port (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Each service registers its paths here.
        PermissionTextService.register(server);
        AccountService.register(server);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Local server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
