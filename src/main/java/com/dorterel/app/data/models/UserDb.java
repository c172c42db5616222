/*
 * Mutable row that pairs a user's public id with a display name.
 */
package com.dorterel.app.data.models;

public final class UserDb {

    private String publicId;
    private String name;

    public UserDb(String publicId, String name) {
        this.publicId = publicId;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getPublicId() {
        return publicId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPublicId(String publicId) {
        this.publicId = publicId;
    }
}
