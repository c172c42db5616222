/*
 * Maps the two permission levels to the strings "follower" and "editor", which getValue returns.
 */
package com.dorterel.app.data.net.api.body;

public enum InviteTeamToBucketPermissions {

    READ_ONLY("follower"),

    EDIT("editor");

    private final String value;

    InviteTeamToBucketPermissions(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
