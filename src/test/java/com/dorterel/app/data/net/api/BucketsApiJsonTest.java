/*
 * Starts a JDK HttpServer on a free local port and sets the app's backend URL property to it
 * before any test runs, so that the app's Retrofit instances take its address. The test then calls
 * BucketsApi.editBucketType from the app's Koin graph and checks both the recorded request and the
 * parsed reply. The server answers /v2/authorize with a device token and every other path with one
 * fixed collection JSON, keeping only the last request that is not an authorization. The server
 * and the property live for the whole class, while stopApp clears the app after each test.
 */
package com.dorterel.app.data.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorterel.app.data.net.entities.CollectionEntity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.di.BackendUrls;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.dorterel.app.live.AppHost;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The app's own Retrofit and Gson, from its Koin graph, write and read the annotated JSON names. */
@RunWith(RobolectricTestRunner.class)
public class BucketsApiJsonTest {
    private static HttpServer server;
    /**
     * Written on the server's handler thread and read by the test thread, so it is kept in an
     * AtomicReference.
     */
    private static final AtomicReference<String> sent = new AtomicReference<>();

    /** Before the app starts, so that its Retrofit instances take this server's URL. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                // Authorization calls are not recorded, so sent holds the call under test even
                // though the app authorizes first.
                if (!exchange.getRequestURI().getPath().equals("/v2/authorize")) {
                    sent.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString(StandardCharsets.UTF_8));
                }
            }
            // The app first authorizes the device, then sends the call under test.
            byte[] answer = (exchange.getRequestURI().getPath().equals("/v2/authorize") ? "{\"token\":\"device-token\"}"
                    : "{\"id\":\"b1\",\"name\":\"Trip\",\"shortened_url\":\"https://s.example/x\",\"collection_type\":\"shared\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Sending the exact length lets the client read a fixed-size body.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Retrofit requires a base URL ending in a slash, hence the trailing one.
        System.setProperty(BackendUrls.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Clearing the property keeps later test classes from inheriting this server's address.
        System.clearProperty(BackendUrls.PROPERTY);
    }

    @After
    public void stopApp() {
        // Ends Koin, pending work and the static instances, so the next test's app builds them
        // afresh.
        AppHost.stopApp();
    }

    @Test
    public void bodyAndAnswerUseTheAnnotatedFieldNames() throws Exception {
        // Takes the BucketsApi that the app itself built, so the app's own Gson and Retrofit setup
        // is what gets exercised.
        BucketsApi api = GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BucketsApi.class), null, null);
        // Only the collection type is set, and that is the field the request assertion looks for
        // in the body.
        CollectionEntity change = new CollectionEntity(null, null, null, null, null, null, null, null, null, "shared", null, null, null, null);
        // runBlocking drives the suspend call on this thread and hands its continuation to the
        // Retrofit method; the untyped result is cast back to the entity.
        CollectionEntity answer = (CollectionEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.editBucketType("b1", change, continuation));

        // The recorded text is method, URI and body, so its start checks both the PATCH verb and
        // the path built from id b1.
        assertTrue(sent.get(), sent.get().startsWith("PATCH /v2/collections/b1 "));
        // The body must carry the annotated JSON name collection_type for the field.
        assertTrue(sent.get(), sent.get().contains("\"collection_type\":\"shared\""));
        // Parsing the reply must map shortened_url and collection_type back into the entity's
        // fields.
        assertEquals("https://s.example/x", answer.getShortenedUrl());
        assertEquals("shared", answer.getCollectionType());
    }
}
