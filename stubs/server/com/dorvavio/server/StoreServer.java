package com.dorvavio.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Server stand-in: the app's store server (the ApiService endpoints) and its messaging server
 * (CRetrofitAdapterMessaging), replaced by a small HTTP server on 127.0.0.1 at a free port. Its
 * state is {@link StoreState}, seeded from seed.json. {@link #start()} starts it and
 * {@link #pointAppAtIt()} sets the app's server address settings to it; tests and the start
 * command do both before the app's component is built.
 */
public final class StoreServer implements AutoCloseable {

    /** The setting of the store server's address that CModuleApplication reads. */
    public static final String API_URL_PROPERTY = "dorvavio.api.url";
    /** The setting of the messaging server's address that CRetrofitAdapterMessaging reads. */
    public static final String MESSAGING_URL_PROPERTY = "dorvavio.messaging.url";

    private final StoreState mState;
    private final HttpServer mHttp;

    private StoreServer(StoreState state) throws IOException {
        mState = state;
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mHttp.createContext("/", this::answer);
        mHttp.start();
    }

    /** Starts a stand-in with the seeded account. */
    public static StoreServer start() throws IOException {
        return new StoreServer(StoreState.seeded());
    }

    public String url() {
        return "http://127.0.0.1:" + mHttp.getAddress().getPort() + "/";
    }

    /** Points the app's store and messaging server addresses at this stand-in. */
    public StoreServer pointAppAtIt() {
        System.setProperty(API_URL_PROPERTY, url());
        System.setProperty(MESSAGING_URL_PROPERTY, url());
        return this;
    }

    public StoreState state() {
        return mState;
    }

    @Override
    public void close() {
        mHttp.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new StoreState.ApiError(405, "METHOD_NOT_ALLOWED", "Only POST is served");
            }
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (!body.isJsonObject()) {
                throw new StoreState.ApiError(400, "BAD_REQUEST", "The body is not a JSON object");
            }
            answer = mState.handle(exchange.getRequestURI().getPath().substring(1), body.getAsJsonObject());
        } catch (StoreState.ApiError e) {
            status = e.status;
            answer = error(e.code, e.getMessage());
        } catch (JsonParseException e) {
            status = 400;
            answer = error("BAD_REQUEST", "The body is not JSON");
        } catch (RuntimeException e) {
            status = 400;
            answer = error("BAD_REQUEST", "The request does not have the expected form: " + e);
        }
        // Gson leaves out the fields that are null.
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }
}
