/*
 * Base for member records: Gson fills publicId from the JSON key "id" and name from "name".
 * CollectionEntityMember extends it with a role, and no setters are offered.
 */
package com.dorterel.app.data.net.entities;

import com.google.gson.annotations.SerializedName;

public class MemberEntity {

    @SerializedName("id")
    private final String publicId;
    @SerializedName("name")
    private final String name;

    public MemberEntity(String publicId, String name) {
        this.publicId = publicId;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPublicId() {
        return this.publicId;
    }
}
