/*
 * Holds a Gson-mapped list response: the "collections" array as CollectionEntity objects and the
 * "total_collections" count, with getters and no setters.
 */
package com.dorterel.app.data.net.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionsResponseEntity {
    @SerializedName("collections")
    private final List<CollectionEntity> collections;
    @SerializedName("total_collections")
    private final int totalCollections;

    public CollectionsResponseEntity() {
        // Mask 3 sets both default bits, so a no-argument instance has a total of 0 and an empty
        // list rather than a null list.
        this(0, null, 3, null);
    }

    public CollectionsResponseEntity(int totalCollections, List<CollectionEntity> collections) {
        this.totalCollections = totalCollections;
        this.collections = collections;
    }

    // Applies the default values for the arguments flagged in mask.
    public CollectionsResponseEntity(int totalCollections, List collections, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the count with 0 and bit 2 replaces the list with an empty list;
        // arguments whose bit is clear pass through unchanged.
        this((mask & 1) != 0 ? 0 : totalCollections, (mask & 2) != 0 ? CollectionsKt.emptyList() : collections);
    }

    public final List<CollectionEntity> getCollections() {
        return this.collections;
    }

    public final int getTotalCollections() {
        return this.totalCollections;
    }
}
