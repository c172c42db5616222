/*
 * Stored row for a web item. It adds title, URL, provider display text and favicon URL to the
 * ContentDb fields, and all of them can be set after construction. Unlike FileContentDb it keeps
 * the inherited equals.
 */
package com.dorterel.app.data.storage.database.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebContentDb extends ContentDb {
    private String favIconUrl;
    private String providerDisplay;
    private String title;
    private String url;

    public WebContentDb(String localId, long createdAt, String previewImageUri, String caption, String title, String url, String providerDisplay, String favIconUrl) {
        super(localId, createdAt, previewImageUri, caption);
        this.title = title;
        this.url = url;
        this.providerDisplay = providerDisplay;
        this.favIconUrl = favIconUrl;
    }

    // Applies the default values for the arguments flagged in mask.
    public WebContentDb(String localId, long createdAt, String previewImageUri, String caption, String title, String url, String providerDisplay, String favIconUrl, int mask, DefaultConstructorMarker marker) {
        // Bits 4 and 8 clear previewImageUri and caption, the third and fourth arguments, to null;
        // mask 12 clears both. Title, url, providerDisplay and favIconUrl have no default and
        // always pass through.
        this(localId, createdAt, (mask & 4) != 0 ? null : previewImageUri, (mask & 8) != 0 ? null : caption, title, url, providerDisplay, favIconUrl);
    }

    public final String getFavIconUrl() {
        return this.favIconUrl;
    }

    public final String getProviderDisplay() {
        return this.providerDisplay;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setFavIconUrl(String favIconUrl) {
        this.favIconUrl = favIconUrl;
    }

    public final void setProviderDisplay(String providerDisplay) {
        this.providerDisplay = providerDisplay;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
