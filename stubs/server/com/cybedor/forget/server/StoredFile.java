// Stand-in for the app's backend (in-memory test server); not part of the app.
package com.cybedor.forget.server;

/** A file received by ossUpload, served back at GET /files/{name}. */
public class StoredFile {
    public final String name;
    public final String originalName;
    public final String contentType;
    public final byte[] data;
    public final String ownerUserId;

    public StoredFile(String name, String originalName, String contentType, byte[] data, String ownerUserId) {
        this.name = name;
        this.originalName = originalName;
        this.contentType = contentType;
        this.data = data;
        this.ownerUserId = ownerUserId;
    }
}
