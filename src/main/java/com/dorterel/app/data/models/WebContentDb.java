/*
 * Web content model that adds a title, URL, provider display text and favicon URL to the base
 * content fields. Unlike FileContentDb it is not final and does not override equals, so comparison
 * falls back to identity.
 */
package com.dorterel.app.data.models;

public class WebContentDb extends ContentDb {

    private String title;
    private String url;
    private String providerDisplay;

    private String favIconUrl;

    public WebContentDb(String localId, long createdAt, String previewImageUri,
                        String title, String url, String providerDisplay,
                        String favIconUrl) {
        super(localId, createdAt, previewImageUri);
        this.title = title;
        this.url = url;
        this.providerDisplay = providerDisplay;
        this.favIconUrl = favIconUrl;
    }

    public final String getFavIconUrl() {
        return favIconUrl;
    }

    public final String getProviderDisplay() {
        return providerDisplay;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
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

    // Applies the Kotlin default argument for previewImageUri when its bit is set in mask.
    public WebContentDb(String localId, long createdAt, String previewImageUri,
                        String title, String url, String providerDisplay,
                        String favIconUrl, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // previewImageUri is the third parameter, so its bit is 4. Mask 4 stores null as the
        // preview. Other bits leave every argument as passed.
        this(localId, createdAt, (mask & 4) != 0 ? null : previewImageUri, title, url, providerDisplay, favIconUrl);
    }

    /**
     * No-argument form. The id, title and URL become empty strings, createdAt becomes 0, and the
     * preview, provider and favicon become null.
     */
    public WebContentDb() {
        this("", 0L, null, "", "", null, null);
    }
}
