// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** The release shelf: installers the releases link to (served at GET /files/{name}), and withdrawing releases. */
public final class Releases {
    private Releases() {}

    /** Publishes an installer and returns its URL, for {@link BackendServer#addRelease}. */
    public static String publishInstaller(BackendServer server, String name, byte[] apk) {
        Store st = server.store();
        synchronized (st) {
            st.files.put(name, new StoredFile(name, name, "application/vnd.android.package-archive", apk, ""));
        }
        return server.baseUrl() + "files/" + name;
    }

    /** Withdraws every release (the server then offers no update). */
    public static void withdrawAll(BackendServer server) {
        Store st = server.store();
        synchronized (st) {
            st.releases.clear();
        }
    }
}
