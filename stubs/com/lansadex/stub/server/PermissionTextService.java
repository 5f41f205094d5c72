/*
 * Stand-in for the permission-text service (BaseUrlService.loadPermissionData): serves, at GET
 * /permission/texts, the JSON of permission_texts.json beside this file, read anew on each request.
 * stubs/ holds sources only, so the file is found on the file system, as
 * stubs/com/lansadex/stub/server/permission_texts.json under the working directory or its parent (the
 * project root when LocalServer is started alone, app/ under the tests).
 */
package com.lansadex.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PermissionTextService {

    static final String DATA_FILE = "stubs/com/lansadex/stub/server/permission_texts.json";

    private PermissionTextService() {
    }

    public static void register(HttpServer server) {
        server.createContext("/permission/texts", PermissionTextService::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status;
        Path file = dataFile();
        if (file == null) {
            status = 500;
            body = ("no " + DATA_FILE).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 200;
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Path dataFile() {
        for (Path candidate : new Path[]{Paths.get(DATA_FILE), Paths.get("..", DATA_FILE)}) {
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        return null;
    }
}
