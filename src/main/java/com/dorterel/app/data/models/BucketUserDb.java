/*
 * Mutable row that links a user's public id to a bucket id together with that user's role string.
 */
package com.dorterel.app.data.models;

public final class BucketUserDb {

    private String userPublicId;
    private String bucketLocalId;
    private String userRole;

    public BucketUserDb(String userPublicId, String bucketLocalId, String userRole) {
        this.userPublicId = userPublicId;
        this.bucketLocalId = bucketLocalId;
        this.userRole = userRole;
    }

    public final String getBucketLocalId() {
        return bucketLocalId;
    }

    public final String getUserPublicId() {
        return userPublicId;
    }

    public final String getUserRole() {
        return userRole;
    }

    public final void setBucketLocalId(String bucketLocalId) {
        this.bucketLocalId = bucketLocalId;
    }

    public final void setUserPublicId(String userPublicId) {
        this.userPublicId = userPublicId;
    }

    public final void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * No-argument form that sets all three fields to empty strings, so a new row starts with
     * non-null values.
     */
    public BucketUserDb() {
        this("", "", "");
    }
}
