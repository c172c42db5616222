/*
 * Adds a role string to the id and name held by MemberEntity; all three are set once, in the
 * constructor.
 */
package com.dorterel.app.data.net.entities;

public final class CollectionEntityMember extends MemberEntity {

    private final String role;

    public CollectionEntityMember(String publicId, String name, String role) {
        super(publicId, name);
        this.role = role;
    }

    public final String getRole() {
        return this.role;
    }
}
