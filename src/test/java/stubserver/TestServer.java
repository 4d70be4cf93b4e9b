package stubserver;

/**
 * One replacement API server for the whole test run, started on a free loopback port, with
 * ApiClient's base-URL setting pointed at it. AppTestRunner keeps this package out of
 * Robolectric's class loader, so the tests and the app share this one instance.
 */
public final class TestServer {

    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("footbagram.api.url", server.baseUrl());
        }
        return server;
    }
}
